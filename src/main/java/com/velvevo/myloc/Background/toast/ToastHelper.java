/*
 * Builds and shows a custom toast whose layout holds an icon glyph followed by the message, with
 * background and icon chosen by isSuccess.
 */
package com.velvevo.myloc.Background.toast;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.velvevo.myloc.Background.Utils.TextViewWithFont;
import com.velvevo.myloc.R;

public class ToastHelper {

	private static TextView createMessageView(Context context, String message){
		TextView messageText = new TextView(context);
		messageText.setTextColor(Color.WHITE);
		messageText.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
		messageText.setPadding(25,0,25,0);
		messageText.setGravity(Gravity.CENTER);
		messageText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
		messageText.setText(message);
		return messageText;
	}
	
	private static TextView createIconView(Context context, boolean isSuccess){
		// Font type 1 selects the webfont.ttf asset for the icon text.
		TextView iconText = new TextViewWithFont(context, (byte)1);
		iconText.setTextColor(Color.WHITE);
		// No unit is given, so 15 is in sp, like the message's 16.
		iconText.setTextSize(15);
		iconText.setGravity(Gravity.CENTER);
		if(isSuccess) iconText.setText(context.getString(R.string.check_icon));
		else iconText.setText(context.getString(R.string.error_icon));
		return iconText;
	}
	
	public static void show(Context context, boolean isSuccess, String text, int length){
		// A LinearLayout is horizontal by default, so the icon sits left of the message.
		LinearLayout toastLayout = new LinearLayout(context);
		if(isSuccess) toastLayout.setBackgroundResource(R.drawable.toast_success_ly);
		else  toastLayout.setBackgroundResource(R.drawable.toast_error_ly);
		toastLayout.setGravity(Gravity.CENTER);
		toastLayout.addView(createIconView(context, isSuccess));
		toastLayout.addView(createMessageView(context, text));
		Toast toast = new Toast(context);
		toast.setView(toastLayout);
		// Passed straight to the toast, which takes Toast.LENGTH_SHORT or Toast.LENGTH_LONG.
		toast.setDuration(length);
		// Anchored to the bottom edge, with a y offset of 100 pixels.
		toast.setGravity(Gravity.BOTTOM, 0, 100);
		toast.show();
	}
}
