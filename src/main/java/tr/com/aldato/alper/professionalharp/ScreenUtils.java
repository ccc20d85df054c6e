package tr.com.aldato.alper.professionalharp;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Point;

public class ScreenUtils {

    /**
     * The display size in pixels, as the activity's window gets it.
     */
    public static Point getScreenSize(Activity activity) {
        Point size = new Point();
        activity.getWindowManager().getDefaultDisplay().getSize(size);
        return size;
    }

    public static float getDensity() {
        return Resources.getSystem().getDisplayMetrics().density;
    }
}
