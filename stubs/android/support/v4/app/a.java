// Stand-in: the support library's ActivityCompat.checkSelfPermission and requestPermissions under
// the shrunk names that PermissionHelper calls; it hands on to the real ActivityCompat.
package android.support.v4.app;

import android.app.Activity;
import android.content.Context;

public class a {

	public static int b(Context context, String permission) {
		return ActivityCompat.checkSelfPermission(context, permission);
	}

	public static void a(Activity activity, String[] permissions, int requestCode) {
		ActivityCompat.requestPermissions(activity, permissions, requestCode);
	}
}
