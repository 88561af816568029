/*
 * Runs a word search off the UI thread, then swaps the matches into the list that the main
 * screen's adapter shows. doInBackground asks the DAO for words like the query and keeps them in a
 * field. onPostExecute clears the shared list, copies those words in, refreshes the adapter, hides
 * the loading view, and may show a not-found toast.
 */
package br.org.selritec.volp.tasks;

import android.os.AsyncTask;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import br.org.selritec.volp.MainActivity;
import br.org.selritec.volp.R;
import br.org.selritec.volp.adapter.MyListAdapter;
import br.org.selritec.volp.dao.WordDAO;
import br.org.selritec.volp.model.Word;

import java.util.Collections;
import java.util.List;

public class AutocompleteTask extends AsyncTask<String, String, String> {

	private WordDAO dao;
	private List<Word> myWords;
	private List<Word> resultList;
	private MyListAdapter adapter;
	private MainActivity ma;
	/**
	 * Stays true unless the query is blank, so an empty search clears the list without a toast.
	 */
	private boolean showWordNotFound = true;

	public AutocompleteTask(MainActivity ma) {
		this.dao = ma.getDao();
		this.myWords = Collections.synchronizedList(ma.getMyWords());
		this.adapter = ma.getAdapter();
		this.ma = ma;
	}

	@Override
	protected String doInBackground(String... params) {

		String query = params[0];
		
		synchronized (this.myWords) {
			try {
				// For an empty or single-space query resultList stays null, so the list is only
				// cleared afterwards.
				if (query.isEmpty() || " ".equals(query)){
					showWordNotFound = false;
				}else{
					resultList = dao.listLike(query);
					// A result of exactly 20 rows gets Word.getDefault() appended as an extra
					// entry.
					if (resultList.size() == 20){
						resultList.add(Word.getDefault());
					}
				}

			} catch (Exception e) {
				e.printStackTrace();
			}

			return null;
		}

	}

	@Override
	protected void onPostExecute(String result) {
		// The shared list is replaced only when not cancelled, and only while its lock is
		// held, on the UI thread, so the list view never sees it change before it is notified.
		synchronized (this.myWords) {
			if (!isCancelled()) {
				eraseList(this.myWords);
				if (resultList != null)
					this.myWords.addAll(resultList);

			}
		}
		adapter.setHeightsCalculation();
		adapter.notifyDataSetChanged();
		ma.findViewById(R.id.view_search_loader).setVisibility(View.GONE);
		
		if (myWords.size() == 0 && showWordNotFound){
			Toast toast = Toast.makeText(ma.getApplicationContext(),
					"Nenhuma Palavra Encontrada", Toast.LENGTH_LONG);
			toast.setGravity(Gravity.CENTER, 0, 0);
			toast.show();
		}
	}

	public void eraseList(List<Word> myList) {
		if (myList.size() > 0) {
			// Removing from the end backwards keeps the remaining indices from shifting during the
			// loop.
			for (int i = myList.size(); i > 0; i--)
				myList.remove(i - 1);
		}
	}

}
