package helpers;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.miriza.mawareeth3.ActivityTarekahAmount;

/**
 * Saves the estate: stores it in the problem's row when there is one and returns it as "d".
 * Text that does not parse is reported and the screen stays open.
 */
public final class SaveAmountClickListener implements View.OnClickListener {
    private final EditText edAmount;
    private final int id;
    private final DatabaseHelper db;
    private final ActivityTarekahAmount activity;

    public SaveAmountClickListener(EditText edAmount, int id, DatabaseHelper db, ActivityTarekahAmount activity) {
        this.edAmount = edAmount;
        this.id = id;
        this.db = db;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        final double amount;
        try {
            // Double.valueOf also accepts forms such as "1e3" or "NaN". Empty text throws and ends
            // in the toast below.
            amount = Double.valueOf(edAmount.getText().toString());
        } catch (Exception e) {
            Toast.makeText(activity, e.toString(), Toast.LENGTH_SHORT).show();
            return;
        }
        // A problem with no row only returns the amount; nothing is stored.
        if (id > 0) {
            ContentValues cv = new ContentValues();
            cv.put("Tarekah", amount);
            db.getDatabase().update("TableProblems", cv, "_id = ?", new String[]{String.valueOf(id)});
        }
        // The amount goes back as a double under "d".
        activity.setResult(Activity.RESULT_OK, new Intent().putExtra("d", amount));
        activity.finish();
    }
}
