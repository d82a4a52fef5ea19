package moore.sportscards;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import moore.sportscards.utilities.ColorPickerDialog;

/**
 * Shows the colour picker for the colour given under "RESULTTYPECOLOR" and hands the chosen
 * colour back under the same key. Dismissing the picker finishes with RESULT_CANCELED.
 */
public class ColorPickerActivity extends Activity implements ColorPickerDialog.OnColorChangedListener {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		int color = getIntent().getIntExtra(EditCardActivity.RESULT_TYPE_COLOR, Color.RED);
		ColorPickerDialog dialog = new ColorPickerDialog(this, this, color);
		dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface d) {
				finish();
			}
		});
		dialog.show();
	}

	@Override
	public void colorChanged(int color) {
		Intent resultIntent = new Intent();
		resultIntent.putExtra(EditCardActivity.RESULT_TYPE_COLOR, color);
		setResult(RESULT_OK, resultIntent);
	}
}
