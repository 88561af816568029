package br.org.selritec.volp.events;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import br.org.selritec.volp.MainActivity;
import br.org.selritec.volp.R;
import br.org.selritec.volp.tasks.AutocompleteTask;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Classe que representa o evento de autocompletação da ActionBar.
 * 
 */
public class AutocompleteEvent implements TextWatcher {

	private final long DELAY = 700; // Evita "flooding" no asynctask
	private Timer timer = new Timer(); // Cria timer para aguardar DELAY
	private MainActivity activity; // Atividade a ser manipulada após a execução
									// do evento.
	private AutocompleteTask at;

	/**
	 * Construtor da classe.
	 * 
	 * @param activity
	 *            atividade a ser manipulada após a execução do evento.
	 */
	public AutocompleteEvent(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onTextChanged(CharSequence cs, int start, int before, int count) {
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	@Override
	public void afterTextChanged(final Editable s) {
		// The text is captured now because the Editable may change before the timer fires.
		final String input = s.toString(); // Pega o texto do EditText
		// Each keystroke restarts the 700 ms wait, so a search runs only after typing pauses. A
		// cancelled Timer cannot be reused, so a new one is created.
		timer.cancel(); // Cancela a última request para evitar "flood"
		timer = new Timer(); // Cria um novo timer para o delay
		timer.schedule(new TimerTask() {

			@Override
			public void run() {
				// TimerTask runs on the timer's own thread, but views and AsyncTask.execute must
				// be used from the UI thread.
				activity.runOnUiThread(new Runnable() {

					@Override
					public void run() {
						activity.findViewById(R.id.view_search_loader)
								.setVisibility(View.VISIBLE);
						// An earlier search still running is cancelled before the new one starts.
						if (at != null)
							at.cancel(true); // Cancels last request
						at = new AutocompleteTask(activity);
						at.execute(new String[] { input });
					}
				});

			}
		}, DELAY);

	}
}
