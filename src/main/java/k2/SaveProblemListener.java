package k2;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.EditText;

import com.miriza.mawareeth3.ActivityNewProb;

import helpers.DatabaseHelper;

/**
 * Saves the problem's name: id 0 inserts a new row with the default options, a positive id
 * renames that row. The row's id goes back to the caller as "id".
 */
public final class SaveProblemListener implements View.OnClickListener {
    private final EditText edProbName;
    private final ActivityNewProb activity;
    private final int id;

    public SaveProblemListener(EditText edProbName, ActivityNewProb activity, int id) {
        this.edProbName = edProbName;
        this.activity = activity;
        this.id = id;
    }

    @Override
    public final void onClick(View v) {
        SQLiteDatabase db = new DatabaseHelper(activity).open().getDatabase();
        ContentValues cv = new ContentValues();
        cv.put("kName", edProbName.getText().toString());
        // A rename returns the id it was given. An insert returns the new row's id.
        long rowId = id;
        if (id > 0) {
            db.update("TableProblems", cv, "_id = ?", new String[]{String.valueOf(id)});
        } else {
            // A new problem starts from the options stored by ActivitySettings as the defaults.
            SharedPreferences sp = activity.getSharedPreferences("MirizaMawareeth", Context.MODE_PRIVATE);
            // The fallbacks 3, "true" and "Ak1" equal the table's column defaults.
            cv.put("EJ", sp.getInt("EJ", 3));
            cv.put("AsheqaMa3LeOm", sp.getString("AsheqaMa3LeOm", "true"));
            cv.put("Akdareah", sp.getString("Akdareah", "Ak1"));
            // insert returns -1 on failure. That goes back as id -1, which ResultCallback ignores,
            // as it does any id of 0 or less.
            rowId = db.insert("TableProblems", null, cv);
        }
        activity.setResult(Activity.RESULT_OK, new Intent().putExtra("id", (int) rowId));
        activity.finish();
    }
}
