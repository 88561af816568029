package br.org.selritec.volp.events;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;

import br.org.selritec.volp.R;

/**
 * Classe que representa o evento de tocar fora do teclado, fazendo com que ele
 * feche.
 * 
 */
public class KeyboardCloseEvent implements View.OnTouchListener {

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		Context context = v.getContext();
		// The search field is found from the root view, so this listener works on any view in the
		// same window.
		AutoCompleteTextView viewSearch = v
				.getRootView().findViewById(R.id.view_txtSearch);

		InputMethodManager imm = (InputMethodManager) context
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(viewSearch.getWindowToken(), 0);
		// Returning false lets the touched view still handle the event.
		return false;
	}
}
