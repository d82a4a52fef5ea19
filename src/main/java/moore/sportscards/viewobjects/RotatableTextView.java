package moore.sportscards.viewobjects;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.TextView;

public class RotatableTextView extends TextView {

    /**
     * Angle in degrees last applied by draw. setTextRotation sets the angle that the next draw
     * applies.
     */
    private int _currentTextRotation = 0;
    private int _textRotation = 0;

    public RotatableTextView(Context context) {
        super(context);
    }

    public RotatableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RotatableTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setCurrentTextRotation(int rotation) {
        _currentTextRotation = rotation;
    }

    public int getCurrentTextRotation() {
        return _currentTextRotation;
    }

    public void setTextRotation(int rotation) {
        _textRotation = rotation;
    }

    public int getTextRotation() {
        return _textRotation;
    }

    @Override
    public void draw(Canvas canvas) {
        // Each draw gets a fresh canvas, so it rotates by the whole target angle about the canvas
        // origin. For example, going from 90 to 180 rotates 180 degrees.
        canvas.rotate(_textRotation);
        _currentTextRotation = _textRotation;
        super.draw(canvas);
    }

}
