/*
 * Activity that shows one information page, choosing its title and web page from a byte extra
 * named pageNumber, with a back button that acts like the system back key.
 */
package com.velvevo.myloc.Info;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvevo.myloc.R;

public class InfoDetailPage extends AppCompatActivity implements View.OnClickListener{
	
	private int pageNumber;
	private WebView infoWebView;
	private TextView titleText;
	private LinearLayout backButton;
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back_btn_view:
			this.onBackPressed();
			break;

		default:
			break;
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// setStatusBarColor exists from Lollipop and only takes effect when the system-bar
		// background flag is set.
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.blue_sea_70_color));
         }
		setContentView(R.layout.info_detail_layout);
		titleText =    (TextView)findViewById(R.id.headerText);
		backButton =   (LinearLayout)findViewById(R.id.back_btn_view);
		infoWebView =  (WebView)findViewById(R.id.info_webview);
		backButton.setOnClickListener(this);
		
		Bundle extras = getIntent().getExtras();
		if(extras != null){
			// Read as a byte, so an int extra under the same key gives 0; without extras,
			// pageNumber also stays 0.
			pageNumber = extras.getByte("pageNumber");
		}
		// Values outside 1 to 4, including 0, match no branch, so the title and WebView stay as
		// the layout set them.
		if(pageNumber == 1){
			titleText.setText(getString(R.string.program_info_text_1));
			// Page 1 loads remote page 4 and pages 2 to 4 load 1 to 3, so the two numbers do not
			// line up.
			infoWebView.loadUrl("http://myloc.example/Info/nonpage/4");
		}
		else if(pageNumber == 2){
			titleText.setText(getString(R.string.program_info_text_2));
			infoWebView.loadUrl("http://myloc.example/Info/nonpage/1");
		}
		else if(pageNumber == 3){
			titleText.setText(getString(R.string.program_info_text_3));
			infoWebView.loadUrl("http://myloc.example/Info/nonpage/2");
		}
		else if(pageNumber == 4){
			titleText.setText(getString(R.string.program_info_text_4));
			infoWebView.loadUrl("http://myloc.example/Info/nonpage/3");
		}
	}
}
