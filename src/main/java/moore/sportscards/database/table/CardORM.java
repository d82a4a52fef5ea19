/*
 * Maps Card objects to rows of a SQLite table and supplies the create and drop SQL that
 * DatabaseHelper runs. Delete, save and lookup each open a fresh helper, run one statement or
 * query, and close the database. Reads fill fields by column index, so they depend on SELECT *
 * returning columns in the order Create declares them.
 */
package moore.sportscards.database.table;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import moore.sportscards.database.DatabaseHelper;
import moore.sportscards.enums.Sport;
import moore.sportscards.model.Card;

public final class CardORM {

    /**
     * Shared by the create and drop SQL and by every query below.
     */
    static final String TABLE_NAME = "Card";

    public static String Create() {
        StringBuilder sb = new StringBuilder("CREATE TABLE ");
        sb.append(TABLE_NAME).append("(");
        // SQLite fills Id on insert, and Save writes that value back into the Card.
        sb.append("Id INTEGER PRIMARY KEY AUTOINCREMENT,");
        sb.append("ColorPrimary INTEGER,");
        sb.append("ImageComplete VARCHAR(255),");
        sb.append("ImageCompleteId INT,");
        sb.append("ImageInclude VARCHAR(255),");
        sb.append("PlayerName VARCHAR(255),");
        // Holds the Sport ordinal, not its name.
        sb.append("Sport INT,");
        sb.append("TeamName VARCHAR(255),");
        sb.append("Position VARCHAR(255),");
        sb.append("Style INT)");
        return sb.toString();
    }

    public static String DropTable() {
        return "DROP TABLE IF EXISTS " + TABLE_NAME;
    }

    public static void Delete(Context context, int cardId) {
        DatabaseHelper db = new DatabaseHelper(context);
        SQLiteDatabase database = db.getWritableDatabase();

        // An id with no matching row deletes nothing and raises no error.
        database.delete(TABLE_NAME, "Id=?", new String[]{String.valueOf(cardId)});

        database.close();
    }

    public static void Save(Context context, Card card) {
        DatabaseHelper db = new DatabaseHelper(context);
        SQLiteDatabase database = db.getWritableDatabase();

        ContentValues cv = new ContentValues();
        cv.put("ColorPrimary", card.getColorPrimary());
        cv.put("ImageComplete", card.getImageComplete());
        cv.put("ImageCompleteId", card.getImageCompleteId());
        cv.put("ImageInclude", card.getImageInclude());
        cv.put("PlayerName", card.getPlayerName());
        // Stores the ordinal, which the readers turn back into a constant through Sport.values(),
        // so reordering the Sport constants changes what saved rows mean. A null sport throws a
        // NullPointerException here.
        cv.put("Sport", card.getSport().ordinal());
        cv.put("TeamName", card.getTeamName());
        cv.put("Position", card.getPosition());
        cv.put("Style", card.getStyle());

        // An id above zero means the row exists and is updated. Zero (the default for a new Card)
        // or a negative id inserts instead. An update whose id matches no row changes nothing and
        // inserts nothing.
        if (card.getId() > 0) {
            // Update
            cv.put("Id", card.getId());
            database.update(TABLE_NAME, cv, "Id=?", new String[]{String.valueOf(card.getId())});
        } else {
            // Insert
            long returnVal = database.insert(TABLE_NAME, null, cv);

            // Update model with Id
            if (returnVal != -1) {
                // On -1 the card keeps its old id, so the next Save tries to insert again.
                card.setId((int) returnVal);
            }
        }

        database.close();
    }

    public static Card ReturnById(Context context, int cardId) {
        DatabaseHelper db = new DatabaseHelper(context);
        SQLiteDatabase database = db.getReadableDatabase();

        Cursor c = database.rawQuery("SELECT * FROM " + TABLE_NAME + " WHERE Id=?", new String[]{String.valueOf(cardId)});

        // When no row matches, this blank Card with id 0 is returned rather than null, so callers
        // can test getId().
        Card card = new Card();
        if (c.moveToFirst()) {
            // Indexes follow the column order in Create, from 0 for Id through 9 for Style.
            card.setId(c.getInt(0));
            card.setColorPrimary(c.getInt(1));
            card.setImageComplete(c.getString(2));
            card.setImageCompleteId(c.getInt(3));
            card.setImageInclude(c.getString(4));
            card.setPlayerName(c.getString(5));
            // A stored value outside the enum's range throws ArrayIndexOutOfBoundsException.
            card.setSport(Sport.values()[c.getInt(6)]);
            card.setTeamName(c.getString(7));
            card.setPosition(c.getString(8));
            card.setStyle(c.getInt(9));
        }

        c.close();
        database.close();

        return card;
    }

    public static List<Card> ReturnAll(Context context) {
        DatabaseHelper db = new DatabaseHelper(context);
        SQLiteDatabase database = db.getReadableDatabase();

        Cursor c = database.rawQuery("SELECT * FROM " + TABLE_NAME, null);

        List<Card> cardList = new ArrayList<>();
        // An empty table skips the loop and returns an empty list.
        if (c.moveToFirst()) {
            do {
                Card card = new Card();
                card.setId(c.getInt(0));
                card.setColorPrimary(c.getInt(1));
                card.setImageComplete(c.getString(2));
                card.setImageCompleteId(c.getInt(3));
                card.setImageInclude(c.getString(4));
                card.setPlayerName(c.getString(5));
                card.setSport(Sport.values()[c.getInt(6)]);
                card.setTeamName(c.getString(7));
                card.setPosition(c.getString(8));
                card.setStyle(c.getInt(9));

                cardList.add(card);
            } while(c.moveToNext());
        }

        c.close();
        database.close();

        return cardList;
    }
}
