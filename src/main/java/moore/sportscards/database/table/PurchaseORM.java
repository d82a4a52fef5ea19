/*
 * Persists purchase records, each a product code with a purchased flag, in their own SQLite table,
 * following the same pattern as the card table. Every method opens a new DatabaseHelper, runs one
 * statement or query, and closes the database. ReturnAll returns the rows as a map keyed by
 * product code.
 */
package moore.sportscards.database.table;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.HashMap;
import java.util.Map;

import moore.sportscards.database.DatabaseHelper;
import moore.sportscards.model.Purchase;

public class PurchaseORM {

    static final String TABLE_NAME = "Purchase";

    public static String Create() {
        StringBuilder sb = new StringBuilder("CREATE TABLE ");
        sb.append(TABLE_NAME).append("(");
        sb.append("Id INTEGER PRIMARY KEY AUTOINCREMENT,");
        sb.append("ProductCode VARCHAR(255),");
        sb.append("Purchased INT)");
        return sb.toString();
    }

    public static String DropTable() {
        return "DROP TABLE IF EXISTS " + TABLE_NAME;
    }

    public static void DeleteAll(Context context) {
        DatabaseHelper db = new DatabaseHelper(context);
        SQLiteDatabase database = db.getWritableDatabase();

        // An empty where clause makes SQLiteDatabase delete every row in the table.
        database.delete(TABLE_NAME, "", new String[]{});

        database.close();
    }

    public static void Delete(Context context, int purchaseId) {
        DatabaseHelper db = new DatabaseHelper(context);
        SQLiteDatabase database = db.getWritableDatabase();

        database.delete(TABLE_NAME, "Id=?", new String[]{String.valueOf(purchaseId)});

        database.close();
    }

    public static void Save(Context context, Purchase purchase) {
        DatabaseHelper db = new DatabaseHelper(context);
        SQLiteDatabase database = db.getWritableDatabase();

        ContentValues cv = new ContentValues();
        cv.put("ProductCode", purchase.getProductCode());
        cv.put("Purchased", purchase.getPurchased());

        // Same rule as the card table: an id above zero updates that row, and otherwise a new row
        // is inserted and its id is written back.
        if (purchase.getId() > 0) {
            // Update
            cv.put("Id", purchase.getId());
            database.update(TABLE_NAME, cv, "Id=?", new String[]{String.valueOf(purchase.getId())});
        } else {
            // Insert
            long returnVal = database.insert(TABLE_NAME, null, cv);

            // Update model with Id
            if (returnVal != -1) {
                // The id is left unchanged when insert returns -1 on failure.
                purchase.setId((int) returnVal);
            }
        }

        database.close();
    }

    public static Purchase ReturnById(Context context, int purchaseId) {
        DatabaseHelper db = new DatabaseHelper(context);
        SQLiteDatabase database = db.getReadableDatabase();

        Cursor c = database.rawQuery("SELECT * FROM " + TABLE_NAME + " WHERE Id=?", new String[]{String.valueOf(purchaseId)});

        // Returned blank, with id 0, when no row has this id.
        Purchase purchase = new Purchase();
        if (c.moveToFirst()) {
            purchase.setId(c.getInt(0));
            // Columns are read by index (0 Id, 1 ProductCode, 2 Purchased), matching the order in
            // Create.
            purchase.setProductCode(c.getString(1));
            // Any stored value above zero reads as purchased, and 0 or a negative value reads as
            // not purchased.
            purchase.setPurchased(c.getInt(2) > 0);
        }

        c.close();
        database.close();

        return purchase;
    }

    public static Map<String, Purchase> ReturnAll(Context context) {
        DatabaseHelper db = new DatabaseHelper(context);
        SQLiteDatabase database = db.getReadableDatabase();

        Cursor c = database.rawQuery("SELECT * FROM " + TABLE_NAME, null);

        // Stays empty when the table has no rows.
        Map<String, Purchase> purchaseList = new HashMap<>();
        if (c.moveToFirst()) {
            do {
                Purchase purchase = new Purchase();
                purchase.setId(c.getInt(0));
                purchase.setProductCode(c.getString(1));
                purchase.setPurchased(c.getInt(2) > 0);

                // Rows that share a product code overwrite each other, so the map keeps only the
                // last one the cursor returns.
                purchaseList.put(purchase.getProductCode(), purchase);
            } while(c.moveToNext());
        }

        c.close();
        database.close();

        return purchaseList;
    }
}
