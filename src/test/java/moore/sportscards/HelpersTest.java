/*
 * Renders a RotatableTextView into fresh bitmaps at set angles and checks both the pixel it paints
 * and the canvas matrix it leaves, then checks the height Images.scaleDownBitmap returns for a
 * small photo on an xxhdpi screen.
 */
package moore.sportscards;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.view.View;

import org.junit.Test;
import org.robolectric.annotation.Config;

import moore.sportscards.utilities.Images;
import moore.sportscards.viewobjects.RotatableTextView;

import static org.junit.Assert.assertEquals;

/** The helpers that no screen calls yet. */
public class HelpersTest extends CardTestBase {

    /**
     * Each call draws onto a new 100x100 canvas and copies that canvas's final matrix into
     * applied, so the caller sees only the transform left by this one draw.
     */
    static Bitmap draw(RotatableTextView view, int rotation, Matrix applied) {
        Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.setTextRotation(rotation);
        view.draw(canvas);
        canvas.getMatrix(applied);
        return bitmap;
    }

    @Test
    public void rotatableTextIsDrawnEveryTimeAtItsAbsoluteAngle() {
        RotatableTextView view = new RotatableTextView(context());
        view.setBackgroundColor(Color.WHITE);
        // Measuring and laying out at exactly 100x100 gives the view the whole bitmap, so its
        // white background reaches the centre pixel instead of the bitmap's initial all-zero
        // colour.
        view.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 100, 100);
        Matrix applied = new Matrix();

        assertEquals(Color.WHITE, draw(view, 0, applied).getPixel(50, 50));

        draw(view, 90, applied);
        draw(view, 180, applied);
        float[] values = new float[9];
        applied.getValues(values);
        // Only the 180 draw's matrix is read: cos 180 gives -1, while angles summed to 270 would
        // give 0.
        assertEquals(-1, values[Matrix.MSCALE_X], 0.001);
    }

    @Test
    @Config(qualifiers = "xxhdpi")
    public void oneArgumentScaleDownFitsTheScreenHeightOnADenseScreen() {
        int screenHeight = context().getResources().getDisplayMetrics().heightPixels;
        Bitmap photo = Bitmap.createBitmap(10, 20, Bitmap.Config.ARGB_8888);
        assertEquals(screenHeight, Images.scaleDownBitmap(photo, context()).getHeight());
    }
}
