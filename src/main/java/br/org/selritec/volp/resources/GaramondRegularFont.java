/*
 * Loads a font from the app's assets once and caches it for later calls.
 */
package br.org.selritec.volp.resources;

import android.content.Context;
import android.graphics.Typeface;

public class GaramondRegularFont {
	
	private static Typeface garamond = null;

	public static Typeface getInstance(Context context) {
		// Only the first call's context is used to read the asset.
		if (garamond == null) {
			garamond = Typeface.createFromAsset(context.getAssets(),
					"fonts/AdobeGaramondRegular.ttf");
		}
		return garamond;
	}

}
