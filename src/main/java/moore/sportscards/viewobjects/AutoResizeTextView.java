/*
 * Takes the size set from XML or through setTextSize as the largest allowed. On each measure it
 * steps the size down one pixel at a time until the text fits the available width or reaches the 6
 * px floor.
 */
package moore.sportscards.viewobjects;

import android.content.Context;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * A TextView that shrinks its text below the size it was given until the text fits its width.
 */
public class AutoResizeTextView extends TextView {

    private static final float MIN_TEXT_SIZE = 6;
    /**
     * In pixels, as getTextSize returns it.
     */
    private float _maxTextSize;

    public AutoResizeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        _maxTextSize = getTextSize();
    }

    @Override
    public void setTextSize(int unit, float size) {
        super.setTextSize(unit, size);
        // The shrink in onMeasure calls the superclass directly, so it never lowers this ceiling;
        // text that gets shorter grows back on the next measure.
        _maxTextSize = getTextSize();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int available = MeasureSpec.getSize(widthMeasureSpec) - getCompoundPaddingLeft() - getCompoundPaddingRight();
        // With an UNSPECIFIED width there is no limit to fit, so the size is left alone.
        if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED && available > 0) {
            // Trial sizes are measured on a copy so they never touch the view's own paint.
            TextPaint paint = new TextPaint(getPaint());
            String text = getText().toString();
            float size = _maxTextSize;
            paint.setTextSize(size);
            while (size > MIN_TEXT_SIZE && paint.measureText(text) > available) {
                size -= 1;
                paint.setTextSize(size);
            }
            super.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
