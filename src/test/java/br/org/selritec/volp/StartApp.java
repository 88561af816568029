package br.org.selritec.volp;

import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;
import android.widget.Toast;

import br.org.selritec.volp.model.Word;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/**
 * Starts the app as the launcher does, with Robolectric as its Android host, and prints what its
 * screens show: mvn test -Dtest=StartApp [-Dsearch=ca,cafe] [-Dabout=true]. Not part of the tests.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() {
		MainActivity main = App.start();
		System.out.println("== " + App.text(main, R.id.abl_text) + "   [" + App.text(main, R.id.view_incr_font)
				+ "] [" + App.text(main, R.id.view_desc_font) + "]   " + App.text(main, R.id.view_about));
		printToasts(main);
		for (String text : System.getProperty("search", "").split(",")) {
			if (text.isEmpty())
				continue;
			App.search(main, text);
			ListView list = main.findViewById(R.id.wordListView);
			System.out.println("search \"" + text + "\": " + list.getCount() + " rows");
			for (int i = 0; i < list.getCount(); i++) {
				Word word = (Word) list.getItemAtPosition(i);
				System.out.println("  " + word.getWord() + "  " + word.getClassification()
						+ (word.isForeign() ? "  [estrangeira]" : ""));
			}
			printToasts(main);
		}
		if (Boolean.getBoolean("about")) {
			AboutActivity about = App.openAbout(main);
			System.out.println("== " + App.text(about, R.id.view_about_title) + "\n"
					+ App.text(about, R.id.view_about_content));
		}
	}

	private static void printToasts(MainActivity main) {
		for (Toast toast : shadowOf(main.getApplication()).getShownToasts())
			System.out.println("toast: " + ReflectionHelpers.getField(shadowOf(toast), "text"));
		shadowOf(main.getApplication()).getShownToasts().clear();
	}
}
