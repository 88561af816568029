/*
 * Runs the main word search screen. onCreate builds three objects that share state. The first is a
 * synchronized Word list. The second is a MyListAdapter over that same list instance. The third is
 * a WordDAO. Public getters expose these, and the activity itself is handed to the search box's
 * AutocompleteEvent. Setup then wires the about link, requests an orientation on newer Android
 * versions and applies the Garamond font. It also binds the font-size buttons to the adapter,
 * closes the keyboard on list touches and attaches the adapter. Last, it shows a toast and starts
 * a ServerRequestTask. onDestroy closes the DAO's database.
 */
package br.org.selritec.volp;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Point;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import br.org.selritec.volp.adapter.MyListAdapter;
import br.org.selritec.volp.dao.WordDAO;
import br.org.selritec.volp.events.AutocompleteEvent;
import br.org.selritec.volp.events.ChangeFontSizeEvent;
import br.org.selritec.volp.events.KeyboardCloseEvent;
import br.org.selritec.volp.model.Word;
import br.org.selritec.volp.resources.GaramondRegularFont;
import br.org.selritec.volp.tasks.ServerRequestTask;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MainActivity extends Activity {
	
	private List<Word> myWords;
	private MyListAdapter adapter;
	private WordDAO dao;
	private Toast toast;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
        
		// Each single call on this list is synchronized. The adapter is created over this exact
		// instance, so the list must exist first and must not be replaced later.
		myWords  = Collections.synchronizedList(new ArrayList<Word>());
		adapter = new MyListAdapter(getApplicationContext(), myWords);
		dao = new WordDAO(getApplicationContext());
		
		setChangingScreenToAbout();
		
		// Only from API 16 onward is an orientation requested; on older versions this method
		// leaves it alone.
		if(Build.VERSION.SDK_INT > Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1)
			displayOrientationCheck();
		
		TextView ablText = findViewById(R.id.abl_text);
		
		Typeface garamond = GaramondRegularFont.getInstance(getApplicationContext());
		ablText.setTypeface(garamond);
		
		//set font size change events
		TextView increaseFont = findViewById(R.id.view_incr_font);
		TextView decreaseFont = findViewById(R.id.view_desc_font);
		// The listener changes the adapter's shared size offset; rows pick it up as they are
		// redrawn through getView.
		ChangeFontSizeEvent changeFontEvent = new ChangeFontSizeEvent(adapter);
		increaseFont.setOnTouchListener(changeFontEvent);
		decreaseFont.setOnTouchListener(changeFontEvent);

		//set keyboard clossing event
		View wrapperLayout = findViewById(R.id.wordListView);
		wrapperLayout.setOnTouchListener(new KeyboardCloseEvent());

         // Edit text search listener
		AutoCompleteTextView search = findViewById(R.id.view_txtSearch);
		search.addTextChangedListener(new AutocompleteEvent(this));

		// Attach the adapter to the word list
		populateListView();
		
		//get information from server
		getInformationFromServer();		
	}
	
	/**
	 * Shows a centered long toast, then starts the server request. Any exception from either step
	 * is printed and swallowed, so onCreate still completes.
	 */
	private void getInformationFromServer(){
		try{
			//to show toast, we need the UI Thread
			toast = Toast.makeText(getApplicationContext(), "Verificando atualizações", Toast.LENGTH_LONG);
			toast.setGravity(Gravity.CENTER, 0, 0);
			toast.show();
			
			new ServerRequestTask(getApplicationContext()).execute();
			
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	private void setChangingScreenToAbout(){
		TextView aboutLink = findViewById(R.id.view_about);
		aboutLink.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent aboutIntent = new Intent(v.getContext(), AboutActivity.class);
				MainActivity.this.startActivityForResult(aboutIntent, 0);
			}
		});
	}
	
	@SuppressWarnings("deprecation")
	private void displayOrientationCheck(){
		Display display = getWindowManager().getDefaultDisplay();
		
		float density = getResources().getDisplayMetrics().density;
		Point widthHeight = new Point();
		display.getSize(widthHeight);
		
		// The width is in the current orientation, converted to dp. For example, 1600 px at
		// density 2.0 is 800 dp, above 768, so rotation is left free. 1080 px at density 3.0 is
		// 360 dp, so the screen is locked to portrait.
		float wDP =  widthHeight.x / density;	
		//at this point we have to decide if it is a tablet or phone
		if(wDP > 768)
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
		else
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		
		
	}
	
	public List<Word> getMyWords() {
		return myWords;
	}
	
	public MyListAdapter getAdapter() {
		return adapter;
	}
	
	public WordDAO getDao() {
		return dao;
	}
	
	private void populateListView(){
		ListView listView = findViewById(R.id.wordListView);
		listView.setAdapter(adapter);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The DAO is created in onCreate, so it is non-null here.
		dao.closeDB();
	}
}
