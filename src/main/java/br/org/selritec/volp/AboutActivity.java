/*
 * Shows the about screen. The about text comes from AppDAO; when that returns null, it is read
 * from the "about_content" property of the "config" Resource. The text is rendered as HTML in an
 * AboutContentText, and the Garamond typeface is applied to the title, the content and the abl
 * text. Both font-size buttons share one ChangeFontSizeEvent bound to the content view, and the
 * back view closes the activity.
 */
package br.org.selritec.volp;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import br.org.selritec.volp.adapter.AboutContentText;
import br.org.selritec.volp.dao.AppDAO;
import br.org.selritec.volp.events.ChangeFontSizeEvent;
import br.org.selritec.volp.events.IChangeFontSizeEvent;
import br.org.selritec.volp.resources.GaramondRegularFont;
import br.org.selritec.volp.resources.Resource;

public class AboutActivity extends Activity implements IChangeFontSizeEvent{
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_about);
		
		AppDAO appDAO = new AppDAO(this);
		String aboutContent = appDAO.getAbout();
		
		
		View backAboutLink = findViewById(R.id.view_about_back); 
		AboutContentText contentAboutView = findViewById(R.id.view_about_content);
		TextView titleAboutView = findViewById(R.id.view_about_title);
		TextView ablTitle = findViewById(R.id.abl_text);
		
		Typeface garamond = GaramondRegularFont.getInstance(getApplicationContext());
		titleAboutView.setTypeface(garamond);
		contentAboutView.setTypeface(garamond);
		ablTitle.setTypeface(garamond);
		
		
		// fall back to the bundled text when the database has none
		if(aboutContent == null){
			Resource resc = new Resource("config");
			aboutContent = resc.getProperty("about_content");
		}
		
		contentAboutView.setText(Html.fromHtml(aboutContent));
		// textSet records the view's current pixel size as the base that later size steps are
		// added to, so it runs before the font buttons are wired.
		contentAboutView.textSet();
		
		TextView increaseFont = findViewById(R.id.view_incr_font);
		TextView decreaseFont = findViewById(R.id.view_desc_font);
		// A single listener serves both buttons and drives the content view's size methods, not
		// this activity's.
		ChangeFontSizeEvent changeFontSizeEvent = new ChangeFontSizeEvent(contentAboutView);
		increaseFont.setOnTouchListener(changeFontSizeEvent);
		decreaseFont.setOnTouchListener(changeFontSizeEvent);
		
		backAboutLink.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Returns to MainActivity, which opened this screen with startActivityForResult
				// and request code 0.
				finish();
			}
		});
		
		
	}

	@Override
	public void increaseFontSize() {
		
	}

	@Override
	public void decreaseFontSize() {
		
	}

	@Override
	public void notifyDataSetChanged() {
		
	}
}
