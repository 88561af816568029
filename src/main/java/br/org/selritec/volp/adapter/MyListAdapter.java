/*
 * An ArrayAdapter that renders each Word as a row showing the word and its classification. The
 * foreign marker is shown only when isForeign is true. Each row's text size is a per-TextView
 * base, captured once from the first row filled, plus a shared offset sumFont. increaseFontSize
 * and decreaseFontSize change sumFont in 5 px steps. getView reads words straight from the list
 * passed in, which is the same list ArrayAdapter holds. setHeightsCalculation resets the
 * per-offset flags and counters and runs from the constructor.
 */
package br.org.selritec.volp.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import br.org.selritec.volp.R;
import br.org.selritec.volp.events.IChangeFontSizeEvent;
import br.org.selritec.volp.model.Word;
import br.org.selritec.volp.resources.GaramondRegularFont;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MyListAdapter extends ArrayAdapter<Word> implements IChangeFontSizeEvent{
	
	private final float MAX_INCREASE = 20;
	private final float INCREASE_FACTOR = 5;
	private final int HEIGHTS_TAM = 4;
	
	private List<Word> myWords;
	private Context context;
	private float wordFontSize = 0;
	private float classFontSize = 0;
	private float foreignFontSize = 0;
	private float sumFont = 0;
	private boolean isFontSizeSet = false;
	private int increaseCounter = 0;
	private int increaseCounterOld = 0;
	private int decreaseCounter = 0;
	private int decreaseCounterOld = 0;
	
	private List<int[]> wordHeights = new ArrayList<int[]>();
	private List<int[]> classHeights = new ArrayList<int[]>();
	private List<int[]> foreignHeights = new ArrayList<int[]>();
	
	/**
	 * Sized (int) MAX_INCREASE + 1, that is 21 entries.
	 */
	private boolean[] isFirstTimeGettingHeights = new boolean[(int) MAX_INCREASE+1];
	private int[] indexes = new int[(int) MAX_INCREASE+1];
	private boolean isFirstTimeSettingHeights = true;
	
	
	public MyListAdapter(Context context, List<Word> myWords) {
		super(context, R.layout.item_view, myWords);
		
		this.myWords = myWords;
		this.context = context;
		
		setHeightsCalculation();
	}
	
	/**
	 * Marks all 21 flags true, zeros indexes and resets the four counters; public so the reset can
	 * be repeated.
	 */
	public void setHeightsCalculation(){
		Arrays.fill(isFirstTimeGettingHeights, true);
		Arrays.fill(indexes, 0);
		increaseCounter = 0;
		increaseCounterOld = 0;
		decreaseCounter = 0;
		decreaseCounterOld = 0;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View listLine = convertView;
		// A recycled row is reused; a new one is inflated only when none is given, with
		// attachToRoot false because the ListView adds the row itself.
		if(listLine == null){
			LayoutInflater inflater = (LayoutInflater)context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			listLine = inflater.inflate(R.layout.item_view, parent, false);
		}
		
		// Get word selected
		if(myWords.size() > 0){
			
			Word word = myWords.get(position);
			Typeface garamond = GaramondRegularFont.getInstance(context);
			
			TextView txtWord = listLine.findViewById(R.id.view_txtWord);
			txtWord.setTypeface(garamond);
			
			TextView txtClass = listLine.findViewById(R.id.view_txtClass);
			txtClass.setTypeface(garamond);
			
			TextView txtForeign = listLine.findViewById(R.id.view_txtForeign);
			txtForeign.setTypeface(garamond);
			
			ViewGroup.LayoutParams parms = listLine.getLayoutParams();
			txtWord.setText(word.getWord());
			txtClass.setText(word.getClassification());
			
			// Bases are read once, from a row not yet resized. Later rows already carry base plus
			// sumFont, so reading from them would add the offset twice.
			if(!isFontSizeSet)
				setFontSizes(txtWord, txtClass, txtForeign);
			
			if (word.isForeign()) {
				txtForeign.setVisibility(View.VISIBLE);
			}else{
				txtForeign.setVisibility(View.GONE);
			}
			
			// getLayoutParams can return null. WRAP_CONTENT lets a row grow or shrink with its
			// text.
			if(parms != null){
				parms.height = ViewGroup.LayoutParams.WRAP_CONTENT;
			}
			
			// Sizes are in pixels. For example, a 48 px base with sumFont 10 gives 58 px.
			txtWord.setTextSize(TypedValue.COMPLEX_UNIT_PX, wordFontSize+sumFont);
			txtClass.setTextSize(TypedValue.COMPLEX_UNIT_PX, classFontSize+sumFont);
			txtForeign.setTextSize(TypedValue.COMPLEX_UNIT_PX, foreignFontSize+sumFont);
			listLine.setLayoutParams(parms);
		}
		
		return listLine;
	}
	
	private void setFontSizes(TextView txtWord, TextView txtClass, TextView txtForeign){
		foreignFontSize = txtForeign.getTextSize();
		wordFontSize = txtWord.getTextSize();
		classFontSize = txtClass.getTextSize();
		isFontSizeSet = true;
	}
	
	@Override
	public int getCount() {
		return super.getCount();
	}
	
	/**
	 * Counts the positive entries, so {0, 3, 0, 1} gives 2.
	 */
	private int indexesSet( int[] p ){
		int count = 0;
		for(int i = 0; i < p.length; i++){
			if(p[i] > 0)
				count++;
		}
		return count;
	}
	
	@Override
	public void increaseFontSize() {
		// Rows show the new size only when they are redrawn through getView. The offset never
		// passes 20.
		if(sumFont+INCREASE_FACTOR <= MAX_INCREASE)
			sumFont += INCREASE_FACTOR;
	}
	
	@Override
	public void decreaseFontSize() {
		// The smallest base size never reaches zero, so every row text stays visible.
		if(Math.min(wordFontSize, Math.min(classFontSize, foreignFontSize))+sumFont-INCREASE_FACTOR > 0)
			sumFont -= INCREASE_FACTOR;
	}
}
