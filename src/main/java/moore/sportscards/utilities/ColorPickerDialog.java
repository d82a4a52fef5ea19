/*
 * Builds a fixed 16-colour palette in code, four swatches per row, and reports a tapped colour
 * through OnColorChangedListener before closing. The host passes its current colour, which gets a
 * thick contrasting ring when it exactly equals a palette entry. ColorPickerActivity relies on the
 * order in the click handler: colorChanged sets its result before dismiss fires the dismiss
 * listener that finishes it.
 */
package moore.sportscards.utilities;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import moore.sportscards.R;

/**
 * A palette of colour swatches with the initial colour ringed. A tap hands the swatch's colour to
 * the listener and closes the dialog.
 */
public class ColorPickerDialog extends Dialog {

	public interface OnColorChangedListener {
		void colorChanged(int color);
	}

	/**
	 * With 16 colours this gives four rows of four.
	 */
	private static final int COLUMNS = 4;
	private static final int[] COLORS = {
			Color.RED, 0xFFFF8C00, Color.YELLOW, 0xFF7CFC00,
			0xFF008000, Color.CYAN, Color.BLUE, 0xFF000080,
			Color.MAGENTA, 0xFF800080, 0xFF8B4513, Color.WHITE,
			Color.LTGRAY, Color.GRAY, Color.DKGRAY, Color.BLACK };

	private final OnColorChangedListener _listener;
	private final int _initialColor;

	public ColorPickerDialog(Context context, OnColorChangedListener listener, int initialColor) {
		super(context);
		_listener = listener;
		_initialColor = initialColor;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle(R.string.button_Color);

		float density = getContext().getResources().getDisplayMetrics().density;
		// Sizes are in density-independent units: at density 2 a swatch is 112 px square with 8 px
		// margins.
		int swatchSize = (int) (56 * density);
		int margin = (int) (4 * density);

		LinearLayout palette = new LinearLayout(getContext());
		palette.setOrientation(LinearLayout.VERTICAL);
		palette.setPadding(margin, margin, margin, margin);
		LinearLayout row = null;
		for (int i = 0; i < COLORS.length; i++) {
			// A new row starts at indexes 0, 4, 8 and 12; the swatches in between join the row
			// opened last.
			if (i % COLUMNS == 0) {
				row = new LinearLayout(getContext());
				palette.addView(row);
			}
			final int color = COLORS[i];
			GradientDrawable swatch = new GradientDrawable();
			swatch.setColor(color);
			// A 1 dp grey outline keeps light swatches such as white visible against the dialog.
			swatch.setStroke((int) density, Color.GRAY);
			// The match is exact, so a colour that is not in the palette opens with no swatch
			// ringed.
			if (color == _initialColor) {
				// A ring that stands out against the swatch marks the card's current colour.
				int brightness = (Color.red(color) * 299 + Color.green(color) * 587 + Color.blue(color) * 114) / 1000;
				// These are the common luma weights: yellow (255, 255, 0) gives 225 and a black
				// ring, while blue gives 29 and a white ring.
				swatch.setStroke(margin, brightness > 128 ? Color.BLACK : Color.WHITE);
			}
			View view = new View(getContext());
			view.setBackground(swatch);
			view.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The listener runs before dismiss, so a host that finishes on dismiss already
					// holds the result.
					_listener.colorChanged(color);
					dismiss();
				}
			});
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(swatchSize, swatchSize);
			params.setMargins(margin, margin, margin, margin);
			row.addView(view, params);
		}
		setContentView(palette);
	}
}
