/*
 * TextView that applies one of three bundled asset fonts, picked by a small number taken from the
 * fontType XML attribute or from a byte passed in code.
 */
package com.velvevo.myloc.Background.Utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import com.velvevo.myloc.R;

public class TextViewWithFont extends TextView {

	/**
	 * Stays null unless the font number is 1, 2 or 3; each construction loads a new Typeface from
	 * assets.
	 */
	private Typeface face;
	
	/**
	 * Reads the fontType attribute. Values 1 to 3 pick an asset font, and any
	 * other value leaves face null, so the default typeface is kept.
	 */
	public TextViewWithFont(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray styledAttrs = context.obtainStyledAttributes(attrs,R.styleable.MyTextView);
		int fontType = styledAttrs.getInt(R.styleable.MyTextView_fontType, 0);
		// The value is already read, so the array can be recycled before the font is chosen.
		styledAttrs.recycle();
		if(fontType ==  1) face = Typeface.createFromAsset(context.getAssets(), "webfont.ttf");
        else if(fontType ==  2) face = Typeface.createFromAsset(context.getAssets(), "linecons.ttf");
        else if(fontType ==  3) face = Typeface.createFromAsset(context.getAssets(), "arial_bold.ttf");
        setTypeface(face);
	}
	
	/**
	 * For views built in code, as ToastHelper does with 1; it uses the same mapping as the XML
	 * constructor but reads no attributes.
	 */
	public TextViewWithFont(Context context, byte fontType) {
	     super(context);
	     if(fontType ==  1) face = Typeface.createFromAsset(context.getAssets(), "webfont.ttf");
	     else if(fontType ==  2) face = Typeface.createFromAsset(context.getAssets(), "linecons.ttf");
	     else if(fontType ==  3) face = Typeface.createFromAsset(context.getAssets(), "arial_bold.ttf");
	     setTypeface(face);
	 }
}
