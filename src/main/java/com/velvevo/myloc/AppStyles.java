package com.velvevo.myloc;

/**
 * The styleable arrays that the app's own views read, as aapt makes them from res/values/attrs.xml.
 */
public class AppStyles {

	public static class Styleable {
		// Index 0 is the integer fontType.
		public static final int[] MyTextView = R.styleable.MyTextView;
	}
}
