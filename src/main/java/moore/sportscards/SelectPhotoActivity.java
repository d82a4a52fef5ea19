package moore.sportscards;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Asks the system for an image and copies it into the app's files under the name given in
 * "RESULTTYPEPHOTO". Backing out or a failed copy finishes with RESULT_CANCELED.
 */
public class SelectPhotoActivity extends Activity {

	private static final int RESULT_FROM_PICKER = 1;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		if (savedInstanceState == null) {
			Intent i = new Intent(Intent.ACTION_GET_CONTENT);
			i.setType("image/*");
			startActivityForResult(i, RESULT_FROM_PICKER);
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == RESULT_FROM_PICKER && resultCode == RESULT_OK && data != null && data.getData() != null) {
			try (InputStream in = getContentResolver().openInputStream(data.getData());
				 OutputStream out = openFileOutput(getIntent().getStringExtra(EditCardActivity.RESULT_TYPE_PHOTO), Context.MODE_PRIVATE)) {
				EditCardActivity.copyStream(in, out);
				setResult(RESULT_OK);
			} catch (IOException e) {
				setResult(RESULT_CANCELED);
				e.printStackTrace();
			}
		}
		finish();
	}
}
