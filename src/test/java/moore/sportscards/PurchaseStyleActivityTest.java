package moore.sportscards;

import android.widget.ListView;

import com.android.vending.billing.InAppBilling;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Map;

import moore.sportscards.database.table.PurchaseORM;
import moore.sportscards.model.Purchase;
import moore.sportscards.model.Selection;

import static moore.sportscards.ChildScreensTest.layoutIds;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PurchaseStyleActivityTest extends CardTestBase {

    /**
     * The owned set is static in InAppBilling, so a SKU left owned would carry into later tests.
     */
    @After
    public void ownNothing() {
        InAppBilling.setOwned("sc_cardpack_002", false);
    }

    /** Opens the store from the layout list's "Purchase more" button. */
    static PurchaseStyleActivity openStore(SelectFrameActivity frames) {
        frames.findViewById(R.id.purchaseMore).performClick();
        // The store is built from the very intent the frame screen started.
        PurchaseStyleActivity store = Robolectric.buildActivity(PurchaseStyleActivity.class, shadowOf(frames).getNextStartedActivity()).setup().get();
        idle();
        return store;
    }

    static String title(PurchaseStyleActivity store, int position) {
        return ((Selection) ((ListView) store.findViewById(R.id.listView1)).getItemAtPosition(position)).title;
    }

    @Test
    public void unpaidPurchaseUnlocksNothing() {
        ActivityController<SelectFrameActivity> frames = Robolectric.buildActivity(SelectFrameActivity.class).setup();
        PurchaseStyleActivity store = openStore(frames.get());
        // The frame screen is stopped while the store is in front, so its list is read again only
        // after it comes back.
        frames.pause().stop();

        assertEquals("Card pack 1: layouts 5-8", title(store, 0));
        tapRow(store, 0);
        assertEquals("The purchase was not completed.", ShadowToast.getTextOfLatestToast());
        Map<String, Purchase> purchases = PurchaseORM.ReturnAll(context());
        // Tapping a pack still leaves three purchase records, each marked not purchased.
        assertEquals(3, purchases.size());
        for (Purchase purchase : purchases.values()) {
            assertFalse(purchase.getPurchased());
        }

        frames.restart().start().resume();
        // Only the base layouts 1-4 and 17 are offered; pack 1's 5-8 stay locked and the button
        // stays enabled.
        assertEquals(Arrays.asList(1L, 2L, 3L, 4L, 17L), layoutIds(frames.get()));
        assertTrue(frames.get().findViewById(R.id.purchaseMore).isEnabled());
    }

    @Test
    public void packTheStoreReportsOwnedIsRecordedAndOffered() {
        InAppBilling.setOwned("sc_cardpack_002", true);
        ActivityController<SelectFrameActivity> frames = Robolectric.buildActivity(SelectFrameActivity.class).setup();
        // Though the SKU is owned before the frame screen starts, its list still lacks 9-12 until
        // the store has been opened.
        assertEquals(Arrays.asList(1L, 2L, 3L, 4L, 17L), layoutIds(frames.get()));

        PurchaseStyleActivity store = openStore(frames.get());
        frames.pause().stop();
        assertEquals("Card pack 2: layouts 9-12 (owned)", title(store, 1));
        frames.restart().start().resume();

        assertEquals(Arrays.asList(1L, 2L, 3L, 4L, 9L, 10L, 11L, 12L, 17L), layoutIds(frames.get()));
    }
}
