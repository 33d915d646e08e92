// Stand-in for the ads SDK (an ad service, not rebuilt): the rewarded video ad's listener.
package com.google.android.gms.ads.d;

public interface c {
	// The user earned the reward.
	void a(a_2 reward);
	// The ad was closed.
	void b();
	// The ad finished loading.
	void c();
	// Other lifecycle events that AdManager ignores.
	void a();
	void a(int code);
	void d();
	void e();
}
