/*
 * A TextView whose size changes in 5 px steps on top of a base size recorded by textSet.
 * increaseFontSize and decreaseFontSize only move the offset. The view changes when
 * notifyDataSetChanged applies base plus offset in pixels.
 */
package br.org.selritec.volp.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import br.org.selritec.volp.events.IChangeFontSizeEvent;

public class AboutContentText extends TextView implements IChangeFontSizeEvent {

	private float aboutContentTextSize;
	/**
	 * Pixel offset from the base. It rises at most to 20 and may go below zero while the total
	 * stays positive.
	 */
	private float sumFactor = 0;
	private final float MAX_INCREASE = 20;
	private final float INCREASE_FACTOR = 5;
	
	public AboutContentText(Context context) {
		super(context);
	}
	
	public AboutContentText(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public AboutContentText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	@Override
	public void increaseFontSize() {
		
		// For example, offset 15 becomes 20, but a further step is refused since 25 is above 20.
		if(sumFactor+INCREASE_FACTOR <= MAX_INCREASE)
			sumFactor += INCREASE_FACTOR;
	}
	
	@Override
	public void decreaseFontSize() {
		// The size never reaches zero, so the text stays visible.
		if(aboutContentTextSize+sumFactor-INCREASE_FACTOR > 0)
			sumFactor -= INCREASE_FACTOR;
		System.out.println(this.getTextSize());
	}

	@Override
	public void notifyDataSetChanged() {
		// With a base of 42 px and an offset of 10, the text becomes 52 px.
		this.setTextSize(TypedValue.COMPLEX_UNIT_PX, sumFactor+aboutContentTextSize);
	}
	
	// remembers the base text size the size changes are applied to
	public void textSet(){
		// Until this is called the base is 0, so a decrease only goes through while the offset is
		// above 5.
		aboutContentTextSize = this.getTextSize();
		System.out.println(aboutContentTextSize);
	}
}
