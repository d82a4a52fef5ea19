/*
 * Drives the editor through the screens it starts for results: the sport list, the layout list,
 * the colour picker and the photo picker. Each test clicks an editor button, builds the child with
 * startChild, acts inside it and hands its result back with handBack. It then checks the card
 * drawn in the editor and, after a save, the stored row. Purchase rows are seeded straight into
 * the table to control which layouts the layout list offers.
 */
package moore.sportscards;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import moore.sportscards.database.table.CardORM;
import moore.sportscards.database.table.PurchaseORM;
import moore.sportscards.enums.Sport;
import moore.sportscards.model.Card;
import moore.sportscards.model.Purchase;
import moore.sportscards.model.Selection;

import static moore.sportscards.EditCardActivityTest.assertFrame;
import static moore.sportscards.EditCardActivityTest.assertTint;
import static moore.sportscards.EditCardActivityTest.click;
import static moore.sportscards.EditCardActivityTest.iconOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The editor's choices made in the screens it starts: sport, layout, colour and photo. */
public class ChildScreensTest extends CardTestBase {

    /**
     * List positions count the header rows first, so starting after them leaves only the layout
     * rows and their ids.
     */
    static List<Long> layoutIds(SelectFrameActivity frames) {
        ListView list = (ListView) frames.findViewById(R.id.listView1);
        List<Long> ids = new ArrayList<Long>();
        for (int position = list.getHeaderViewsCount(); position < list.getCount(); position++) {
            ids.add(list.getItemIdAtPosition(position));
        }
        return ids;
    }

    /**
     * Writes the row PurchaseStyleActivity would write, without going through the store.
     */
    static void savePurchase(String sku, boolean purchased) {
        Purchase purchase = new Purchase();
        purchase.setProductCode(sku);
        purchase.setPurchased(purchased);
        PurchaseORM.Save(context(), purchase);
    }

    @Test
    public void everySportRowPutsItsIconOnTheCardAndNoneClearsIt() {
        EditCardActivity editor = openEditor(0);

        // Rows 1 to 14 are picked in turn, and after each pick the editor must show that row's
        // icon. A row whose icon is 0 must leave no icon, because iconOf reports 0 when none is
        // shown.
        for (int position = 1; position <= 14; position++) {
            click(editor, R.id.buttonSport);
            SelectSportActivity sports = startChild(editor, SelectSportActivity.class);
            Selection row = (Selection) ((ListView) sports.findViewById(R.id.listView1)).getItemAtPosition(position);
            tapRow(sports, position);
            handBack(editor, sports);
            // The row title names the failing row in the assertion message.
            assertEquals(row.title, row.icon, iconOf(editor));
        }

        click(editor, R.id.buttonSave);
        // Row 14 is the last one picked, so the saved sport is Volleyball.
        assertEquals(Sport.Volleyball, CardORM.ReturnAll(context()).get(0).getSport());
    }

    @Test
    public void layoutIsPickedByIdAndBoughtPacksAddTheirLayouts() {
        savePurchase("sc_cardpack_001", true);
        savePurchase("sc_cardpack_002", false);
        EditCardActivity editor = openEditor(0);

        click(editor, R.id.buttonCard);
        SelectFrameActivity frames = startChild(editor, SelectFrameActivity.class);
        // With pack one owned and pack two not, the list holds layouts 1 to 8 and 17, and pack
        // two's 9 to 12 are absent.
        assertEquals(Arrays.asList(1L, 2L, 3L, 4L, 5L, 6L, 7L, 8L, 17L), layoutIds(frames));
        assertTrue(frames.findViewById(R.id.purchaseMore).isEnabled());
        ListView list = (ListView) frames.findViewById(R.id.listView1);
        // A raw tap at (10, 10) lands at the top of the list, where the header row sits. Idling
        // for a second lets any delayed click fire, and the screen must still stay open.
        for (int action : new int[] { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP }) {
            list.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 10, 10, 0));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse("the header row is no layout", frames.isFinishing());
        // The last row is layout 17, so the editor shows card17's frame and the save stores style
        // 17.
        tapRow(frames, list.getCount() - 1);
        handBack(editor, frames);

        assertFrame(editor, R.drawable.card17_frame);
        click(editor, R.id.buttonSave);
        assertEquals(17, CardORM.ReturnAll(context()).get(0).getStyle());
    }

    /**
     * Walks the dialog's content the way ColorPickerDialog builds it: a vertical palette whose
     * children are rows of swatch views. A swatch is matched by its GradientDrawable colour.
     */
    static View swatch(int color) {
        ViewGroup palette = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        for (int r = 0; r < palette.getChildCount(); r++) {
            ViewGroup row = (ViewGroup) palette.getChildAt(r);
            for (int c = 0; c < row.getChildCount(); c++) {
                View swatch = row.getChildAt(c);
                if (((GradientDrawable) swatch.getBackground()).getColor().getDefaultColor() == color) {
                    return swatch;
                }
            }
        }
        // Reaching here means no swatch has the colour.
        throw new AssertionError("no swatch");
    }

    @Test
    public void pickedColourTintsTheCardAndACancelledPickKeepsIt() {
        EditCardActivity editor = openEditor(0);

        click(editor, R.id.buttonColor);
        ColorPickerActivity picker = startChild(editor, ColorPickerActivity.class);
        // A swatch tap sets the result and dismisses the dialog, which finishes the picker.
        swatch(Color.BLUE).performClick();
        idle();
        assertTrue(picker.isFinishing());
        handBack(editor, picker);
        assertTint(editor, Color.BLUE);

        click(editor, R.id.buttonColor);
        // The second pick starts from the colour now on the card.
        assertEquals(Color.BLUE, shadowOf(editor).peekNextStartedActivityForResult().intent.getIntExtra("RESULTTYPECOLOR", 0));
        picker = startChild(editor, ColorPickerActivity.class);
        // Cancelling dismisses without calling colorChanged, so no result is set and the picker
        // finishes with RESULT_CANCELED, leaving the tint blue.
        ShadowDialog.getLatestDialog().cancel();
        idle();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(picker).getResultCode());
        handBack(editor, picker);
        assertTint(editor, Color.BLUE);
    }

    static Bitmap photoOf(EditCardActivity editor) {
        return ((BitmapDrawable) ((ImageView) editor.findViewById(R.id.playerPhoto)).getDrawable()).getBitmap();
    }

    @Test
    public void pickedPhotoIsCopiedShownUprightAndLoadedAgainAfterSave() {
        EditCardActivity editor = openEditor(0);
        ByteArrayOutputStream landscape = new ByteArrayOutputStream();
        // A 60 by 30 landscape PNG, so the checks below can see the editor show it upright as 30
        // by 60.
        Bitmap.createBitmap(60, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, landscape);
        Uri picked = Uri.parse("content://media/external/images/1");

        click(editor, R.id.buttonPhoto);
        SelectPhotoActivity backedOut = startChild(editor, SelectPhotoActivity.class);
        // The system picker backs out, so SelectPhotoActivity finishes cancelled and that cancel
        // is handed to the editor.
        shadowOf(backedOut).receiveResult(shadowOf(backedOut).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertTrue(backedOut.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(backedOut).getResultCode());
        handBack(editor, backedOut);

        click(editor, R.id.buttonPhoto);
        // The editor names the file the photo is copied to.
        String fileName = shadowOf(editor).peekNextStartedActivityForResult().intent.getStringExtra("RESULTTYPEPHOTO");
        SelectPhotoActivity photo = startChild(editor, SelectPhotoActivity.class);
        ShadowActivity.IntentForResult pick = shadowOf(photo).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        assertEquals("image/*", pick.intent.getType());
        // The content resolver now serves the PNG for the picked URI, so the copy reads real image
        // bytes.
        shadowOf(photo.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(landscape.toByteArray()));
        shadowOf(photo).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picked));
        handBack(editor, photo);

        // After the copy the named file exists in the app's files, and the editor shows the photo
        // 30 wide and 60 high.
        assertTrue(new File(context().getFilesDir(), fileName).exists());
        assertEquals(30, photoOf(editor).getWidth());
        assertEquals(60, photoOf(editor).getHeight());
        click(editor, R.id.buttonSave);
        Card saved = CardORM.ReturnAll(context()).get(0);
        assertEquals(fileName, saved.getImageInclude());
        // Reopening loads the photo from the saved file name and must show the same upright size.
        EditCardActivity reopened = openEditor(saved.getId());
        assertEquals(30, photoOf(reopened).getWidth());
        assertEquals(60, photoOf(reopened).getHeight());
    }
}
