/*
 * Opens the app's SQLite database at schema version 39. On a fresh install it creates the card and
 * purchase tables, and on older installs it migrates the schema. CardORM and PurchaseORM each
 * build a new helper for every operation.
 */
package moore.sportscards.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import moore.sportscards.database.table.CardORM;
import moore.sportscards.database.table.PurchaseORM;

public class DatabaseHelper extends SQLiteOpenHelper {

    static final String databaseName = "SportsCardMain";
    /**
     * Raising this number makes Android call onUpgrade on existing installs, so each bump needs a
     * matching branch there.
     */
    static final int currentDBVersion = 39;

    public DatabaseHelper(Context context){
        super(context, databaseName, null, currentDBVersion);
    }

    @Override
    public void onCreate(SQLiteDatabase database) {
        database.execSQL(CardORM.Create());
        database.execSQL(PurchaseORM.Create());
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        // Drop the card table and recreate all tables if version below 37
        if(oldVersion < 37){
            database.execSQL(CardORM.DropTable());
            onCreate(database);
        }
        // onCreate above already creates the purchase table
        else if(oldVersion < 39){
            database.execSQL(PurchaseORM.Create());
        }
    }
}
