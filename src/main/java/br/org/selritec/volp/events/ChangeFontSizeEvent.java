package br.org.selritec.volp.events;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * Classe com evento de mudança de fonte.
 * 
 */
public class ChangeFontSizeEvent implements View.OnTouchListener {

	// Constante usada como texto do botão de aumentar fonte.
	private final String INCREASE_IT = "A+";

	// Constante usada como texto do botão de diminuir fonte.
	private final String DECREASE_IT = "a-";

	private IChangeFontSizeEvent changeFontSizeSource;

	/**
	 * Construtor da classe.
	 * 
	 * @param changeFontSizeSource
	 *            instância que chamará este evento.
	 */
	public ChangeFontSizeEvent(IChangeFontSizeEvent changeFontSizeSource) {
		super();
		this.changeFontSizeSource = changeFontSizeSource;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {

		// A tap also sends move and release events; only the press changes the size.
		if (event.getAction() != MotionEvent.ACTION_DOWN)
			return false;

		TextView btnChangeFont = (TextView) v;
		// The button's text decides the action and must equal INCREASE_IT or DECREASE_IT, ignoring
		// case. Any other text only triggers the notify.
		String tag = (String) btnChangeFont.getText();

		if (tag.equalsIgnoreCase(INCREASE_IT)) {
			
			changeFontSizeSource.increaseFontSize();
			
		} else if (tag.equalsIgnoreCase(DECREASE_IT)) {
			
			changeFontSizeSource.decreaseFontSize();
		}
		
		changeFontSizeSource.notifyDataSetChanged();
		// Returning false leaves the touch unconsumed, so the view's own handling still runs.
		return false;
	}
}
