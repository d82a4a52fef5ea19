/*
 * Checks the database upgrade paths by writing an old database file by hand and then letting the
 * first ORM call open it through the app. After each path the Purchase table must accept a row and
 * return it.
 */
package moore.sportscards;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;

import org.junit.Test;

import java.io.File;

import moore.sportscards.database.table.CardORM;
import moore.sportscards.database.table.PurchaseORM;
import moore.sportscards.enums.Sport;
import moore.sportscards.model.Purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class DatabaseHelperTest extends CardTestBase {

    /** A database left by an older version, holding one card. */
    static void oldDatabase(int version) {
        // This is the name the app opens, so the next CardORM call upgrades this file.
        File path = context().getDatabasePath("SportsCardMain");
        path.getParentFile().mkdirs();
        SQLiteDatabase database = SQLiteDatabase.openOrCreateDatabase(path, null);
        database.execSQL(CardORM.Create());
        ContentValues card = new ContentValues();
        card.put("PlayerName", "Old Timer");
        card.put("Sport", Sport.Hockey.ordinal());
        database.insert("Card", null, card);
        // SQLite's user_version, which SQLiteOpenHelper compares with the app's version to decide
        // whether to upgrade.
        database.setVersion(version);
        database.close();
    }

    static void assertPurchaseTableWorks() {
        Purchase purchase = new Purchase();
        purchase.setProductCode("sc_cardpack_003");
        purchase.setPurchased(true);
        PurchaseORM.Save(context(), purchase);
        assertTrue(PurchaseORM.ReturnAll(context()).get("sc_cardpack_003").getPurchased());
    }

    @Test
    public void newDatabaseHasBothTables() throws Exception {
        saveCard("Ann Lee", Sport.Golf, Color.BLUE, 3, null, null);

        assertEquals(1, CardORM.ReturnAll(context()).size());
        assertPurchaseTableWorks();
    }

    @Test
    public void upgradeFromBefore37DropsTheCards() {
        // A version 36 file is upgraded by dropping its cards, which leaves the table empty.
        oldDatabase(36);

        assertTrue(CardORM.ReturnAll(context()).isEmpty());
        assertPurchaseTableWorks();
    }

    @Test
    public void upgradeFrom38KeepsTheCardsAndAddsPurchases() {
        // A version 38 file keeps its card row and gains the Purchase table.
        oldDatabase(38);

        assertEquals("Old Timer", CardORM.ReturnAll(context()).get(0).getPlayerName());
        assertPurchaseTableWorks();
    }
}
