/*
 * Creates the app's SQLite database at version 1 and builds the problems table's SQL in onCreate:
 * a name column, then integer flag and count columns, then the option columns. Callers must call
 * open() before getDatabase(), which returns null until then.
 */
package helpers;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The app's database: one table, TableProblems, one row per stored problem. Every column has a
 * default, so a row that holds only a name already computes.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    /**
     * Set only by open(), so it stays null until open() has run once.
     */
    private SQLiteDatabase database;

    public DatabaseHelper(Context context) {
        // This is version 1 and onUpgrade is empty, so raising this number alone changes no
        // existing table.
        super(context, "mawareeth.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        StringBuilder sql = new StringBuilder("CREATE TABLE TableProblems (_id INTEGER PRIMARY KEY AUTOINCREMENT, kName TEXT NOT NULL DEFAULT ''");
        // Each name becomes an INTEGER NOT NULL DEFAULT 0 column. The 22 plain names hold 0/1
        // flags and the 16 N-prefixed names hold counts.
        for (String column : new String[]{"Z", "W", "F", "M", "Fa", "Ma", "AMa", "AFa", "B", "C", "D", "E", "G", "H", "Q", "S", "I", "J", "K", "L", "O", "P",
                "NW", "NF", "NM", "NC", "ND", "NE", "NG", "NH", "NQ", "NS", "NI", "NJ", "NK", "NL", "NNO", "NP"}) {
            sql.append(", ").append(column).append(" INTEGER NOT NULL DEFAULT 0");
        }
        // These defaults (estate 100, EJ 3, 'true', 'Ak1') are the same as the preference
        // fallbacks SaveProblemListener uses for a new row.
        db.execSQL(sql.append(", Tarekah REAL NOT NULL DEFAULT 100, EJ INTEGER NOT NULL DEFAULT 3,"
                + " AsheqaMa3LeOm TEXT NOT NULL DEFAULT 'true', Akdareah TEXT NOT NULL DEFAULT 'Ak1')").toString());
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public DatabaseHelper open() {
        database = getWritableDatabase();
        return this;
    }

    public SQLiteDatabase getDatabase() {
        return database;
    }
}
