package br.org.selritec.volp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ListView;
import android.widget.TextView;

import br.org.selritec.volp.model.Word;
import br.org.selritec.volp.resources.GaramondRegularFont;
import br.org.selritec.volp.tasks.AutocompleteTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void startShowsTheSearchScreen() {
		MainActivity main = App.start();

		assertTrue(main.findViewById(R.id.view_txtSearch).isShown());
		assertEquals(0, list(main).getCount());
		assertEquals("A+", App.text(main, R.id.view_incr_font));
		assertEquals("a-", App.text(main, R.id.view_desc_font));
		assertEquals("Sobre", App.text(main, R.id.view_about));
		assertSame(GaramondRegularFont.getInstance(main),
				((TextView) main.findViewById(R.id.abl_text)).getTypeface());
		assertTrue(ShadowToast.showedToast("Verificando atualizações"));
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, main.getRequestedOrientation());
	}

	@Test
	public void typingListsTheFirstTwentyWordsWithClassAndForeignMark() {
		MainActivity main = App.start();
		App.search(main, "ca");

		assertEquals(21, list(main).getCount());
		assertEquals(Word.getDefault().getWord(), ((Word) list(main).getItemAtPosition(20)).getWord());
		View first = list(main).getChildAt(0);
		assertEquals("cabeça", App.text(first, R.id.view_txtWord));
		assertEquals("s.f.", App.text(first, R.id.view_txtClass));
		assertEquals(View.GONE, first.findViewById(R.id.view_txtForeign).getVisibility());
		View camping = row(main, "camping");
		assertEquals(View.VISIBLE, camping.findViewById(R.id.view_txtForeign).getVisibility());
		assertEquals(View.GONE, main.findViewById(R.id.view_search_loader).getVisibility());
	}

	@Test
	public void searchMatchesWithOrWithoutAccentsIgnoresPercentAndTellsWhenNothingIsFound() {
		MainActivity main = App.start();
		App.search(main, "cafe");
		assertEquals(1, list(main).getCount());
		assertEquals("café", App.text(list(main).getChildAt(0), R.id.view_txtWord));
		App.search(main, "café");
		assertEquals(1, list(main).getCount());
		App.search(main, "ca%sa");
		assertEquals(2, list(main).getCount());
		assertEquals("casa", App.text(list(main).getChildAt(0), R.id.view_txtWord));

		ShadowToast.reset();
		App.search(main, "xyz");
		assertEquals(0, list(main).getCount());
		assertEquals("Nenhuma Palavra Encontrada", ShadowToast.getTextOfLatestToast());

		App.search(main, "casa");
		ShadowToast.reset();
		App.search(main, "");
		assertEquals(0, list(main).getCount());
		assertEquals(0, ShadowToast.shownToastCount());
	}

	@Test
	public void searchResultsReachTheListOnlyOnTheUiThread() throws InterruptedException {
		MainActivity main = App.start();
		new AutocompleteTask(main).execute("ca");
		while (shadowOf(Looper.getMainLooper()).isIdle())
			Thread.sleep(5);
		assertEquals(0, main.getMyWords().size());
		App.await(() -> list(main).getCount() == 21);
	}

	@Test
	public void fontButtonsChangeEveryRowByFivePixelsPerTouch() {
		MainActivity main = App.start();
		App.search(main, "ca");
		float word = size(main, 0, R.id.view_txtWord), cls = size(main, 3, R.id.view_txtClass);

		App.touch(main, main.findViewById(R.id.view_incr_font));
		assertEquals(word + 5, size(main, 0, R.id.view_txtWord), 0.01);
		assertEquals(cls + 5, size(main, 3, R.id.view_txtClass), 0.01);
		App.touch(main, main.findViewById(R.id.view_incr_font));
		App.touch(main, main.findViewById(R.id.view_desc_font));
		assertEquals(word + 5, size(main, 0, R.id.view_txtWord), 0.01);
	}

	@Test
	public void touchingTheListClosesTheKeyboard() {
		MainActivity main = App.start();
		View search = main.findViewById(R.id.view_txtSearch);
		InputMethodManager imm = (InputMethodManager) main.getSystemService(Context.INPUT_METHOD_SERVICE);
		search.requestFocus();
		imm.showSoftInput(search, 0);
		assertTrue(shadowOf(imm).isSoftInputVisible());

		App.touch(main, list(main));
		assertFalse(shadowOf(imm).isSoftInputVisible());
	}

	private static ListView list(MainActivity main) {
		return main.findViewById(R.id.wordListView);
	}

	private static View row(MainActivity main, String word) {
		ListView list = list(main);
		for (int i = 0; i < list.getCount(); i++)
			if (((Word) list.getItemAtPosition(i)).getWord().equals(word)) {
				list.setSelection(i);
				App.await(() -> !list.isLayoutRequested());
				return list.getChildAt(i - list.getFirstVisiblePosition());
			}
		throw new AssertionError(word + " not listed");
	}

	private static float size(MainActivity main, int row, int id) {
		return ((TextView) list(main).getChildAt(row).findViewById(id)).getTextSize();
	}
}
