/*
 * Caches screen size and density in static fields on init for dp conversions; before init, or
 * after a null Context, density is 0 and every conversion gives 0.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

public class ScreenUtil {

	public static int widthPixels;
	public static int heightPixels;

	public static float density;

	public static int widthDp;
	public static int heightDp;

	public static void init(Context context) {
		if (context != null) {
			DisplayMetrics displayMetrics = new DisplayMetrics();
			WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
			wm.getDefaultDisplay().getMetrics(displayMetrics);
			widthPixels = displayMetrics.widthPixels;
			heightPixels = displayMetrics.heightPixels;
			density = displayMetrics.density;
			widthDp = (int) (widthPixels / displayMetrics.density);
			heightDp = (int) (heightPixels / displayMetrics.density);
		}

	}

	public static int dpToPx(float dp)
	{
		// Rounds half up: density 2 and 10.3 dp give 21.1, so 21 px.
		return (int)(density * dp + 0.5f);
	}

	public static int widthScaledToPx(float dp) {
        // Scales dp by screen width against 320 dp: at 360 dp wide, 16 becomes 18, which at
        // density 2 is 36 px.
        float v = widthDp != 320 ? widthDp * dp / 320f : dp;
        return dpToPx(v);
    }
	
	public static void setPaddingDp(View view, float left, float top, float right, float bottom) {
		// Horizontal padding scales with screen width; vertical padding does not.
		view.setPadding(widthScaledToPx(left), dpToPx(top), widthScaledToPx(right), dpToPx(bottom));
	}

}
