package br.org.selritec.volp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import br.org.selritec.volp.dao.AppDAO;
import br.org.selritec.volp.model.AboutChanged;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

	private MainActivity main;

	private AboutActivity openAbout() {
		main = App.start();
		return App.openAbout(main);
	}

	@Test
	public void aboutLinkShowsTheBundledTextAsHtml() {
		AboutActivity about = openAbout();
		String text = App.text(about, R.id.view_about_content);
		assertTrue(text.startsWith("Consulta de palavras da língua portuguesa"));
		assertFalse(text.contains("<p>"));
		assertEquals("Sobre o aplicativo", App.text(about, R.id.view_about_title));
	}

	@Test
	public void aboutTextStoredInTheDatabaseWinsOverTheBundledOne() {
		AboutChanged stored = new Gson().fromJson("{\"about\":\"<b>Texto novo</b>\"}", AboutChanged.class);
		new AppDAO(App.context()).updateAppTable("2026-09-01T00:00:00", stored);
		assertEquals("Texto novo", App.text(openAbout(), R.id.view_about_content));
	}

	@Test
	public void fontButtonsChangeTheAboutTextByFivePixelsUpToTwentyAbove() {
		AboutActivity about = openAbout();
		TextView content = about.findViewById(R.id.view_about_content);
		float first = content.getTextSize();

		App.touch(about, about.findViewById(R.id.view_incr_font));
		assertEquals(first + 5, content.getTextSize(), 0.01);
		for (int i = 0; i < 5; i++)
			App.touch(about, about.findViewById(R.id.view_incr_font));
		assertEquals(first + 20, content.getTextSize(), 0.01);
		App.touch(about, about.findViewById(R.id.view_desc_font));
		assertEquals(first + 15, content.getTextSize(), 0.01);
	}

	@Test
	public void backClosesAboutAndLeavesTheSearchScreen() {
		AboutActivity about = openAbout();
		App.touch(about, about.findViewById(R.id.view_about_back));
		assertTrue(about.isFinishing());
		assertFalse(main.isFinishing());
	}
}
