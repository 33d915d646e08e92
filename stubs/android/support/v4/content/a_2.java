// Stand-in: the support library's ContextCompat.getColor under the shrunk name that InfoDetailPage
// calls; it hands on to the real ContextCompat from the support-compat aar.
package android.support.v4.content;

import android.content.Context;

public class a_2 {

	public static int c(Context context, int id) {
		return ContextCompat.getColor(context, id);
	}
}
