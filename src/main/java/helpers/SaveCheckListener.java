package helpers;

import android.content.ContentValues;
import android.widget.CompoundButton;

/**
 * Writes an option into the problem's row: codes 1-4 Akdareah Ak1-Ak4, 5-8 EJ 1-4, 9 rbs3 and 0
 * rbs4 for AsheqaMa3LeOm. Only a checked button writes, except rbs3 and rbs4, which write both
 * ways.
 */
public final class SaveCheckListener implements CompoundButton.OnCheckedChangeListener {
    private final DatabaseHelper db;
    private final int id;
    private final int code;

    public SaveCheckListener(DatabaseHelper db, int id, int code) {
        this.db = db;
        this.id = id;
        this.code = code;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        ContentValues cv = new ContentValues();
        if (code == 9 || code == 0) {
            // Here 9 is rbs3 and 0 is rbs4, unlike PrefCheckListener's 8 and 9. Checking 0 writes
            // "false".
            cv.put("AsheqaMa3LeOm", String.valueOf(isChecked == (code == 9)));
        } else if (!isChecked) {
            return;
        } else if (code <= 4) {
            // Akdareah uses the code itself, so code 2 gives "Ak2". EJ subtracts four, so code 6
            // gives 2.
            cv.put("Akdareah", "Ak" + code);
        } else {
            cv.put("EJ", code - 4);
        }
        // With id 0 no row has that _id, so nothing changes.
        db.getDatabase().update("TableProblems", cv, "_id = ?", new String[]{String.valueOf(id)});
    }
}
