/*
 * Tests the card editor by opening it with a card id, acting on its buttons and text dialogs, and
 * checking both the drawn card and the rows and files left behind. Views are checked by content.
 * The frame is compared by its corner pixel with the layout's drawable, the tint by its colour
 * filter, and the sport by the resource its icon came from. The static helpers here are shared
 * with ChildScreensTest.
 */
package moore.sportscards;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import moore.sportscards.database.table.CardORM;
import moore.sportscards.enums.Sport;
import moore.sportscards.model.Card;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class EditCardActivityTest extends CardTestBase {

    static String text(EditCardActivity editor, int id) {
        return ((TextView) editor.findViewById(id)).getText().toString();
    }

    /** The drawable id of the sport icon on the card, 0 when none is shown. */
    static int iconOf(EditCardActivity editor) {
        Drawable icon = ((ImageView) editor.findViewById(R.id.sport)).getDrawable();
        // Robolectric records the resource a drawable was loaded from.
        return icon == null ? 0 : shadowOf(icon).getCreatedFromResId();
    }

    /**
     * Reads the top-left pixel of a frame drawable; assertFrame treats two frames as the same when
     * these pixels match.
     */
    static int frameColor(int frameResId) {
        return BitmapFactory.decodeResource(context().getResources(), frameResId).getPixel(0, 0);
    }

    /** The frame shown is the given layout's: its corner pixel has that layout's colour. */
    static void assertFrame(EditCardActivity editor, int frameResId) {
        Bitmap shown = ((BitmapDrawable) ((ImageView) editor.findViewById(R.id.frame)).getDrawable()).getBitmap();
        assertEquals(frameColor(frameResId), shown.getPixel(0, 0));
    }

    static void assertTint(EditCardActivity editor, int color) {
        // PorterDuffColorFilter compares colour and mode, so this holds only for a SRC_ATOP tint
        // of exactly this colour.
        assertEquals(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP), ((ImageView) editor.findViewById(R.id.mask)).getColorFilter());
    }

    static void click(EditCardActivity editor, int buttonId) {
        editor.findViewById(buttonId).performClick();
        idle();
    }

    static void type(EditCardActivity editor, int textId, String value) {
        // Tapping a text opens an edit dialog whose view is the EditText, and YES applies the
        // typed text.
        click(editor, textId);
        ((EditText) shadowOf(latestDialog()).getView()).setText(value);
        clickDialog(YES);
    }

    /**
     * A new card shows layout 1 and a mask tinted red. It also shows placeholder texts and the
     * baseball icon, and the buttons that need a saved row are disabled.
     */
    @Test
    public void newCardIsDrawnAsRedBaseballInLayoutOneWithSavedOnlyButtonsGreyed() {
        EditCardActivity editor = openEditor(0);

        assertFrame(editor, R.drawable.card1_frame);
        Bitmap mask = ((BitmapDrawable) ((ImageView) editor.findViewById(R.id.mask)).getDrawable()).getBitmap();
        // A point 9/10 of the way down the middle of the mask must be white before the tint.
        assertEquals(Color.WHITE, mask.getPixel(mask.getWidth() / 2, mask.getHeight() * 9 / 10));
        assertTint(editor, Color.RED);
        assertEquals("Player Name", text(editor, R.id.textName));
        assertEquals("Team Name", text(editor, R.id.textTeam));
        assertEquals("P", text(editor, R.id.textPosition));
        assertEquals(R.drawable.baseball, iconOf(editor));
        assertFalse(editor.findViewById(R.id.buttonShare).isEnabled());
        assertFalse(editor.findViewById(R.id.buttonDelete).isEnabled());
        assertFalse(editor.findViewById(R.id.buttonClone).isEnabled());
    }

    @Test
    public void savedCardOpensAsSaved() throws Exception {
        // Golf, blue and layout 3 are read back from this row, and share, delete and clone become
        // enabled.
        Card card = saveCard("Ann Lee", Sport.Golf, Color.BLUE, 3, null, null);

        EditCardActivity editor = openEditor(card.getId());

        assertEquals("Ann Lee", text(editor, R.id.textName));
        assertEquals("Tigers", text(editor, R.id.textTeam));
        assertEquals("SS", text(editor, R.id.textPosition));
        assertEquals(R.drawable.golf, iconOf(editor));
        assertTint(editor, Color.BLUE);
        assertFrame(editor, R.drawable.card3_frame);
        assertTrue(editor.findViewById(R.id.buttonShare).isEnabled());
        assertTrue(editor.findViewById(R.id.buttonDelete).isEnabled());
        assertTrue(editor.findViewById(R.id.buttonClone).isEnabled());
    }

    @Test
    public void typedTextLandsOnCardAndRowWithPositionKeptToTwoCharacters() {
        EditCardActivity editor = openEditor(0);

        type(editor, R.id.textName, "Joe Smith");
        type(editor, R.id.textTeam, "Hawks");
        // Only the first two of three typed characters are kept: "CFX" becomes "CF".
        type(editor, R.id.textPosition, "CFX");

        assertEquals("Joe Smith", text(editor, R.id.textName));
        assertEquals("Hawks", text(editor, R.id.textTeam));
        assertEquals("CF", text(editor, R.id.textPosition));
        click(editor, R.id.buttonSave);
        Card row = CardORM.ReturnAll(context()).get(0);
        assertEquals("Joe Smith", row.getPlayerName());
        assertEquals("Hawks", row.getTeamName());
        assertEquals("CF", row.getPosition());
    }

    @Test
    public void saveWritesTheCardPictureAndRowThenConfirms() {
        EditCardActivity editor = openEditor(0);

        click(editor, R.id.buttonSave);

        List<Card> rows = CardORM.ReturnAll(context());
        assertEquals(1, rows.size());
        assertEquals(Sport.Baseball, rows.get(0).getSport());
        assertEquals(1, rows.get(0).getStyle());
        // The row names the picture file; its width matches the card's inner layout and its corner
        // matches layout 1's frame.
        Bitmap picture = BitmapFactory.decodeFile(new File(context().getFilesDir(), rows.get(0).getImageComplete()).getPath());
        assertEquals(editor.findViewById(R.id.CardLayoutInner).getWidth(), picture.getWidth());
        assertEquals(frameColor(R.drawable.card1_frame), picture.getPixel(0, 0));
        assertEquals("Saved", shadowOf(latestDialog()).getTitle().toString());
        // The editor stays open until the Saved dialog is confirmed.
        assertFalse(editor.isFinishing());
        clickDialog(YES);
        assertTrue(editor.isFinishing());
    }

    @Test
    public void cloneSavesASecondRowWithItsOwnPictureAndPhoto() throws Exception {
        Card original = saveCard("Ann Lee", Sport.Golf, Color.BLUE, 3, "original.png", "photo.png");
        EditCardActivity editor = openEditor(original.getId());

        // Clone writes a second row at once, with no dialog.
        click(editor, R.id.buttonClone);

        List<Card> rows = CardORM.ReturnAll(context());
        assertEquals(2, rows.size());
        assertEquals("original.png", rows.get(0).getImageComplete());
        // The original's picture keeps its own bytes, so the clone did not overwrite it.
        assertEquals("original.png", new String(Files.readAllBytes(new File(context().getFilesDir(), "original.png").toPath())));
        Card clone = rows.get(1);
        assertNotEquals(original.getId(), clone.getId());
        assertEquals("Ann Lee", clone.getPlayerName());
        assertNotEquals("original.png", clone.getImageComplete());
        assertTrue(new File(context().getFilesDir(), clone.getImageComplete()).exists());

        // Deleting the original removes its files, as the delete test shows. The clone's photo
        // must still hold the bytes of photo.png afterwards, so it is a copy of its own.
        EditCardActivity originalEditor = openEditor(original.getId());
        click(originalEditor, R.id.buttonDelete);
        clickDialog(YES);
        assertArrayEquals("photo.png".getBytes(), Files.readAllBytes(new File(context().getFilesDir(), clone.getImageInclude()).toPath()));
    }

    @Test
    public void deleteAsksThenRemovesRowAndFilesWhileAnUnsavedCardJustCloses() throws Exception {
        Card card = saveCard("Ann Lee", Sport.Golf, Color.BLUE, 3, "full.png", "photo.png");
        EditCardActivity editor = openEditor(card.getId());

        click(editor, R.id.buttonDelete);
        // NO leaves the row and keeps the editor open.
        clickDialog(NO);
        assertEquals(1, CardORM.ReturnAll(context()).size());
        assertFalse(editor.isFinishing());

        click(editor, R.id.buttonDelete);
        // YES removes the row and both files named in it, then closes the editor.
        clickDialog(YES);
        assertTrue(CardORM.ReturnAll(context()).isEmpty());
        assertFalse(new File(context().getFilesDir(), "full.png").exists());
        assertFalse(new File(context().getFilesDir(), "photo.png").exists());
        assertTrue(editor.isFinishing());

        EditCardActivity unsaved = openEditor(0);
        // An unsaved card has no row, so delete closes at once without asking.
        click(unsaved, R.id.buttonDelete);
        assertTrue(unsaved.isFinishing());
    }

    @Test
    public void shareCopiesThePictureOutAndOffersItAsPng() throws Exception {
        Card card = saveCard("Ann Lee", Sport.Golf, Color.BLUE, 3, "full.png", null);
        EditCardActivity editor = openEditor(card.getId());

        // Share starts a chooser around an ACTION_SEND of type image/png.
        click(editor, R.id.buttonShare);

        Intent chooser = shadowOf(editor).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/png", send.getType());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream's file must hold the saved picture's bytes, here the text full.png written by
        // saveCard.
        assertArrayEquals("full.png".getBytes(), Files.readAllBytes(new File(stream.getPath()).toPath()));
    }

    @Test
    public void cancelClosesWithoutSaving() {
        EditCardActivity editor = openEditor(0);
        type(editor, R.id.textName, "Joe Smith");

        // Cancel closes the editor and the typed name is never saved: no row exists.
        click(editor, R.id.buttonCancel);

        assertTrue(editor.isFinishing());
        assertTrue(CardORM.ReturnAll(context()).isEmpty());
    }
}
