// Stand-in for the ads SDK (an ad service, not rebuilt): a rewarded video ad. A load finishes later
// on the main looper, as an ad network answers later; showing uses the loaded ad up and rewards.
package com.google.android.gms.ads.d;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.c_2;

public class b {

	private c listener;
	private boolean loaded;

	public void a(c listener) {
		this.listener = listener;
	}

	public void a(String adUnitId, c_2 request) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				loaded = true;
				listener.c();
			}
		});
	}

	public boolean a() {
		return loaded;
	}

	public void b() {
		if (!loaded) return;
		loaded = false;
		listener.a(new a_2());
		listener.b();
	}

	// Pause, resume and destroy: nothing to do here.
	public void a(Context context) {}
	public void b(Context context) {}
	public void c(Context context) {}
}
