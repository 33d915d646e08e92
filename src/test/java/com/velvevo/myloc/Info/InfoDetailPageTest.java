/*
 * Starts InfoDetailPage under Robolectric with and without the byte extra pageNumber and checks
 * the header text, the address its WebView last loaded, and that the back view finishes the
 * activity.
 */
package com.velvevo.myloc.Info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.velvevo.myloc.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InfoDetailPageTest {

	private InfoDetailPage start(Intent intent) {
		// setup() runs create, start and resume, so the page has loaded before the checks.
		return Robolectric.buildActivity(InfoDetailPage.class, intent).setup().get();
	}

	@Test
	public void showsTheChosenPageAndGoesBack() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), InfoDetailPage.class);
		// Must be a byte, as MainActivity.openInfo sends it.
		intent.putExtra("pageNumber", (byte)2);
		InfoDetailPage page = start(intent);
		TextView title = (TextView)page.findViewById(R.id.headerText);
		// Page 2 shows its own title string and loads its own address.
		assertEquals(page.getString(R.string.program_info_text_2), title.getText().toString());
		WebView web = (WebView)page.findViewById(R.id.info_webview);
		assertEquals("http://myloc.example/Info/nonpage/1", shadowOf(web).getLastLoadedUrl());

		page.findViewById(R.id.back_btn_view).performClick();
		assertTrue(page.isFinishing());
	}

	@Test
	public void withoutTheExtraLoadsNothing() {
		// Without the extra the header stays empty and the WebView is never asked to load.
		InfoDetailPage page = start(new Intent(RuntimeEnvironment.getApplication(), InfoDetailPage.class));
		assertEquals("", ((TextView)page.findViewById(R.id.headerText)).getText().toString());
		assertNull(shadowOf((WebView)page.findViewById(R.id.info_webview)).getLastLoadedUrl());
	}
}
