/*
 * Loads an image file from the app's private files directory off the UI thread and shows it in an
 * ImageView, with a cancelable "Loading..." dialog up meanwhile. The constructor takes the file
 * name from the view's tag. doInBackground decodes the file sampled against 1400 by 1400 and, if
 * asked, turns landscape results to portrait. onPostExecute fills the view only if its tag still
 * names the same file, then dismisses the dialog.
 */
package moore.sportscards.utilities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ImageView;

import java.io.File;

public class AsyncLoadBitmap extends AsyncTask<Object, Void, Bitmap> {

    private ImageView imv;
    private String imageName;
    private boolean forceOrientation;
    private ProgressDialog _progressDialog;
    private Context _context;

    public AsyncLoadBitmap(Context context, ImageView imv, boolean forceOrientation) {
        this.imv = imv;
        // The tag must be set before construction; a null tag makes toString throw a
        // NullPointerException.
        this.imageName = imv.getTag().toString();
        this.forceOrientation = forceOrientation;

        this._context = context;
    }


    @Override
    protected void onPreExecute()
    {
        _progressDialog = new ProgressDialog(_context);
        _progressDialog.setCancelable(true);
        _progressDialog.setMessage("Loading...");


        // Cancelling only dismisses the dialog; the task itself keeps running and still reaches
        // onPostExecute.
        _progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                _progressDialog.dismiss();
            }
        });

        _progressDialog.show();
    }

    @Override
        protected Bitmap doInBackground(Object... params) {


        Bitmap imageBitmap = null;
        // A missing file skips decoding, so null is returned and the view is hidden later.
        File image = new File(_context.getFilesDir(), imageName);
        if (image.exists())
        {
            imageBitmap = BitmapUtilities.decodeSampledBitmapFromFile(image.getAbsolutePath(), 1400, 1400);

            if (forceOrientation && imageBitmap != null)  // Force portrait orientation.
            {
                if (imageBitmap.getWidth() > imageBitmap.getHeight())
                {
                    Matrix matrix = new Matrix();
                    matrix.postRotate(90);
                    // Rotating 90 degrees swaps the sides, so an 1200x800 bitmap becomes 800x1200.
                    imageBitmap = Bitmap.createBitmap(imageBitmap, 0, 0, imageBitmap.getWidth(), imageBitmap.getHeight(), matrix, true);
                }
            }

        }

        return imageBitmap;

    }

    @Override
    protected void onPostExecute(Bitmap resultImageBitmap) {

        if (imv.getTag().toString().equals(imageName)) // Just in case the user scrolled away from this imageview to another card and it has now been reused.
        {
            // If successful load into imv.
            if (resultImageBitmap != null && imv != null)
            {
                imv.setVisibility(View.VISIBLE);
                imv.setImageBitmap(resultImageBitmap);
            }
            else
            {
                // A null result hides the view rather than leaving an old image in it.
                imv.setVisibility(View.GONE);
            }
        }

        // Runs whether or not the view still matched, so the dialog never outlives the task.
        _progressDialog.dismiss();
    }


}
