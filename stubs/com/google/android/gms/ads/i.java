// Stand-in for the ads SDK (an ad service, not rebuilt): hands out the rewarded video ad.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.d.b;

public class i {

	public static b a(Context context) {
		return new b();
	}
}
