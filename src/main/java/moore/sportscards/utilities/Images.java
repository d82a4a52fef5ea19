/*
 * Scales bitmaps to a target height given in dp, keeping their aspect ratio.
 */
package moore.sportscards.utilities;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;

public class Images {

    public static Bitmap scaleDownBitmap(Bitmap photo, Context context) {

        DisplayMetrics displaymetrics = context.getResources().getDisplayMetrics();
        // The two-argument form multiplies by density, so the pixel height is given in dp.
        int newHeight = (int) (displaymetrics.heightPixels / displaymetrics.density);

        return scaleDownBitmap(photo, newHeight, context);

    }

    public static Bitmap scaleDownBitmap(Bitmap photo, int newHeight, Context context) {

        final float densityMultiplier = context.getResources().getDisplayMetrics().density;

        // Converts dp to pixels, e.g. 500 dp at density 2.0 gives 1000 px.
        int h= (int) (newHeight*densityMultiplier);
        // Width follows the original ratio: a 300x400 photo at h 1000 gives w 750.
        int w= (int) (h * photo.getWidth()/((double) photo.getHeight()));

        return Bitmap.createScaledBitmap(photo, w, h, true);

    }
}
