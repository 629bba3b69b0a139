package prophotoeffects.photolab.com.autolayout;

import android.app.Activity;
import android.content.Context;

/** Stand-in for a layout-scaling library: TextActivity only builds one, so it changes nothing. */
public class AutoLayout {
	public AutoLayout(Context context, Activity activity, boolean flag) {
	}
}
