package moore.sportscards;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import moore.sportscards.controller.CollectionController;
import moore.sportscards.database.table.CardORM;
import moore.sportscards.enums.Sport;
import moore.sportscards.model.Card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainActivityTest extends CardTestBase {

    static ListAdapter cells(MainActivity main) {
        return ((GridView) main.findViewById(R.id.gridView)).getAdapter();
    }

    /**
     * A fresh cell view is built with no recycled view, and the shadow reports the drawable
     * resource it was created from.
     */
    static int resourceShown(ListAdapter cells, int position) {
        ImageView cell = (ImageView) cells.getView(position, null, null).findViewById(R.id.grid_item_image);
        return shadowOf(cell.getDrawable()).getCreatedFromResId();
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each tap is matched to the activity
     * that tap started.
     */
    static Intent tap(MainActivity main, int position) {
        GridView grid = (GridView) main.findViewById(R.id.gridView);
        grid.performItemClick(null, position, grid.getAdapter().getItemId(position));
        return shadowOf(main).getNextStartedActivity();
    }

    static List<String> trackerLog() {
        List<String> lines = new ArrayList<String>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("EasyTracker")) {
            lines.add(item.msg);
        }
        return lines;
    }

    @Test
    public void launcherShowsNewCardSlotThenProtectorsAndReportsTheVisit() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        ListAdapter cells = cells(controller.get());

        // Protector ids are the negated position: cell 3 has id -3, and the tap below passes that
        // id on.
        assertEquals(12, cells.getCount());
        assertEquals(0, cells.getItemId(0));
        assertEquals(R.drawable.newcard, resourceShown(cells, 0));
        for (int position = 1; position < 12; position++) {
            assertEquals(-position, cells.getItemId(position));
            assertEquals(R.drawable.protector, resourceShown(cells, position));
        }
        Intent opened = tap(controller.get(), 3);
        assertEquals(EditCardActivity.class.getName(), opened.getComponent().getClassName());
        // No cell id here is 99, so a missing extra fails visibly.
        assertEquals(-3, opened.getIntExtra("id", 99));

        // setup() logged the start; pausing and stopping adds the stop, and no other line may
        // reach the tracker.
        controller.pause().stop();
        assertEquals(2, trackerLog().size());
        assertEquals("activityStart MainActivity", trackerLog().get(0));
        assertEquals("activityStop MainActivity", trackerLog().get(1));
    }

    @Test
    public void cardSavedInTheEditorShowsSecondWithItsPictureAndOpensByItsId() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        Intent newCard = tap(controller.get(), 0);
        assertEquals(0, newCard.getIntExtra("id", 99));
        // MainActivity stays stopped while the editor saves and is restarted afterwards, so the
        // grid below is read after it returns to the front.
        controller.pause().stop();

        EditCardActivity editor = Robolectric.buildActivity(EditCardActivity.class, newCard).setup().get();
        idle();
        editor.findViewById(R.id.buttonSave).performClick();
        idle();
        clickDialog(YES);
        controller.restart().start().resume();

        // Only one card was saved, so the first stored card is the one the editor wrote.
        Card saved = CardORM.ReturnAll(context()).get(0);
        ListAdapter cells = cells(controller.get());
        assertEquals(12, cells.getCount());
        assertEquals(saved.getId(), cells.getItemId(1));
        // The protector after the card keeps its position-based id: position 2 gives -2.
        assertEquals(-2, cells.getItemId(2));
        // The image file is found under the app's files directory by its stored name; sameAs
        // compares size, config and pixels with the bitmap the cell shows.
        Bitmap picture = BitmapFactory.decodeFile(new File(context().getFilesDir(), saved.getImageComplete()).getPath());
        Bitmap shown = ((BitmapDrawable) ((ImageView) cells.getView(1, null, null).findViewById(R.id.grid_item_image)).getDrawable()).getBitmap();
        assertTrue(picture.sameAs(shown));
        assertEquals(saved.getId(), tap(controller.get(), 1).getIntExtra("id", 99));
    }

    @Test
    public void fullCollectionGetsNoProtectors() throws Exception {
        for (int i = 0; i < 12; i++) {
            saveCard("Player " + i, Sport.Soccer, Color.GREEN, 2, null, null);
        }

        List<Card> collection = new CollectionController(context()).get_collection();

        // Twelve saved cards plus the new-card slot give 13 entries: the slot with id 0 first,
        // then cards in save order, with no protectors added.
        assertEquals(13, collection.size());
        assertEquals(0, collection.get(0).getId());
        for (int i = 1; i < 13; i++) {
            assertEquals("Player " + (i - 1), collection.get(i).getPlayerName());
        }
    }
}
