/*
 * Receives ActivityProblem's two launcher results, told apart by the code, and writes into the
 * activity's own fields. Anything other than RESULT_OK with data is ignored. Code 0 only replaces
 * untreatedEstate. Code 1 copies the activity's current flags, counts and estate into the returned
 * row and adopts that row's id, so later saves and settings use it.
 */
package support;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.miriza.mawareeth3.ActivityProblem;

/**
 * The results of ActivityProblem's two launchers: code 0 is the estate entered in
 * ActivityTarekahAmount ("d"), code 1 is the row ActivityNewProb saved the problem to ("id").
 */
public final class ResultCallback implements ActivityResultCallback<ActivityResult> {
    private final ActivityProblem activity;
    private final int code;

    public ResultCallback(ActivityProblem activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        Intent data = result.getData();
        // A cancelled screen or a null intent leaves the activity unchanged.
        if (result.getResultCode() != Activity.RESULT_OK || data == null) {
            return;
        }
        if (code == 0) {
            // The current estate is the fallback, so a result without "d" changes nothing.
            activity.untreatedEstate = data.getDoubleExtra("d", activity.untreatedEstate);
            return;
        }
        int id = data.getIntExtra("id", 0);
        // Zero or negative ids, including the 0 from an intent without "id", are skipped, so
        // problemId is only ever set here to a positive id.
        if (id <= 0) {
            return;
        }
        // The row holds the problem's heirs and estate from now on; onResume reads them back.
        ActivityProblem a = activity;
        ContentValues values = new ContentValues();
        // flagColumns and flagValues are parallel arrays in an order that differs from the
        // table's, so a new heir must go in both at the same index. For example, Q sits at index
        // 11 beside hasFullSisters.
        String[] flagColumns = {"Z", "W", "F", "M", "Fa", "Ma", "AFa", "AMa", "B", "C", "D", "Q", "E", "S", "G", "H", "I", "J", "K", "L", "O", "P"};
        boolean[] flagValues = {a.hasHusband, a.hasWife, a.hasDaughters, a.hasSons, a.hasFather, a.hasMother, a.hasPaternalGrandmother,
                a.hasMaternalGrandmother, a.hasGrandfather, a.hasMaternalSiblings, a.hasFullBrothers, a.hasFullSisters,
                a.hasPaternalBrothers, a.hasPaternalSisters, a.hasGrandsons, a.hasGranddaughters, a.hasFullNephews,
                a.hasPaternalNephews, a.hasFullUncles, a.hasPaternalUncles, a.hasFullCousins, a.hasPaternalCousins};
        for (int i = 0; i < flagColumns.length; i++) {
            values.put(flagColumns[i], flagValues[i] ? 1 : 0);
        }
        // Counts are paired the same way; NNO at index 14 holds fullCousinsCount.
        String[] countColumns = {"NW", "NF", "NM", "NC", "ND", "NE", "NG", "NH", "NQ", "NS", "NI", "NJ", "NK", "NL", "NNO", "NP"};
        int[] countValues = {a.wivesCount, a.daughtersCount, a.sonsCount, a.maternalSiblingsCount, a.fullBrothersCount, a.paternalBrothersCount,
                a.grandsonsCount, a.granddaughtersCount, a.fullSistersCount, a.paternalSistersCount, a.fullNephewsCount,
                a.paternalNephewsCount, a.fullUnclesCount, a.paternalUnclesCount, a.fullCousinsCount, a.paternalCousinsCount};
        for (int i = 0; i < countColumns.length; i++) {
            values.put(countColumns[i], countValues[i]);
        }
        values.put("Tarekah", a.untreatedEstate);
        // kName and the option columns are not in values, so the name ActivityNewProb saved and
        // the row's options stay as they are.
        a.dataHelper.getDatabase().update("TableProblems", values, "_id = ?", new String[]{String.valueOf(id)});
        // Set after the row has been written; the activity's later saves and settings use this id.
        a.problemId = id;
    }
}
