/*
 * Robolectric tests that drive ActivitySelect through its count buttons and check boxes and read
 * back the counts, ticks and labels. A test can first insert a TableProblems row through the same
 * database the activity reads, then open the activity with that row's id so its inputs are
 * restored. Calculate is checked two ways: with an id it writes the inputs back to the row and
 * passes only the id on, and without one it passes every input as an intent extra.
 */
package com.miriza.mawareeth3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import helpers.DatabaseHelper;

/** The heir inputs: the old listeners in ActivitySelect's slots, restoring a row, and Calculate. */
@RunWith(RobolectricTestRunner.class)
public class ActivitySelectTest {
    /**
     * Opened per test instance; rows inserted here are the ones the activity restores when opened
     * with their id, and the ones the Calculate test queries afterwards.
     */
    private final SQLiteDatabase db = new DatabaseHelper(ApplicationProvider.getApplicationContext()).open().getDatabase();
    private ActivitySelect a;

    /** Opens the inputs with the intent the list's tap sends (id > 0) or tv_enter sends (id 0). */
    private void open(int id) {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ActivitySelect.class);
        // setup() runs the create, start and resume steps so views and listeners exist before any
        // click; with id 0 or below no extra is put, so a failed insert (-1) would open as a quick
        // problem.
        a = Robolectric.buildActivity(ActivitySelect.class, id > 0 ? intent.putExtra("id", id) : intent).setup().get();
    }

    private int store(ContentValues values) {
        // kName is always set so every stored row has a name; returns the new row id cast to int.
        values.put("kName", "p");
        return (int) db.insert("TableProblems", null, values);
    }

    private String text(int viewId) {
        return ((TextView) a.findViewById(viewId)).getText().toString();
    }

    private boolean ticked(int viewId) {
        return ((CheckBox) a.findViewById(viewId)).isChecked();
    }

    private void click(int viewId, int times) {
        for (int i = 0; i < times; i++) {
            a.findViewById(viewId).performClick();
        }
    }

    @Test
    public void countsAndTicksFollowTheOldListeners() {
        open(0);
        // One click on a count both sets it to 1 and ticks the matching box.
        click(R.id.btnM, 1);
        assertEquals("1", text(R.id.btnM));
        assertTrue(ticked(R.id.chM));
        click(R.id.btnM, 1);
        assertEquals("2", text(R.id.btnM));
        // At count 2 the label switches from the M string to the Mn string; unticking the box then
        // zeroes the count and restores the label.
        assertEquals(a.getString(R.string.Mn), text(R.id.txtM));
        click(R.id.chM, 1);
        assertEquals("0", text(R.id.btnM));
        assertEquals(a.getString(R.string.M), text(R.id.txtM));

        click(R.id.btnW, 2);
        assertEquals("2", text(R.id.btnW));
        // Z and W exclude each other: ticking Z clears W's box and count, and ticking W back
        // clears Z the same way.
        click(R.id.btnZ, 1);
        assertTrue(ticked(R.id.chZ));
        assertFalse(ticked(R.id.chW));
        assertEquals("0", text(R.id.btnW));
        click(R.id.chW, 1);
        assertFalse(ticked(R.id.chZ));
        assertEquals("0", text(R.id.btnZ));
    }

    @Test
    public void aStoredProblemReopensWithItsInputs() {
        ContentValues v = new ContentValues();
        v.put("W", 1);
        v.put("NW", 2);
        v.put("F", 1);
        v.put("NF", 3);
        v.put("O", 1);
        // The O count is stored in the column NNO, while the other counts use N plus the letter.
        v.put("NNO", 5);
        // The row is stored before opening so the activity finds it on creation.
        open(store(v));
        assertTrue(ticked(R.id.chW) && ticked(R.id.chF) && ticked(R.id.chO));
        // Columns left unset (Z, M) open unticked with a count of 0.
        assertFalse(ticked(R.id.chZ) || ticked(R.id.chM));
        assertEquals("2", text(R.id.btnW));
        assertEquals("3", text(R.id.btnF));
        assertEquals("5", text(R.id.btnO));
        assertEquals("0", text(R.id.btnM));
    }

    @Test
    public void calculateStoresTheRowAndOpensTheProblemById() {
        // A row with only a name, so every stored value in the final check comes from the clicks
        // below.
        int id = store(new ContentValues());
        open(id);
        click(R.id.btnW, 1);
        click(R.id.btnO, 2);
        click(R.id.btnD, 1);
        click(R.id.btnE, 2);
        click(R.id.btnK, 3);
        click(R.id.btnL, 4);
        click(R.id.btnCalc, 1);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ActivityProblem.class.getName(), next.getComponent().getClassName());
        assertEquals(id, next.getIntExtra("id", 0));
        // The column order fixes the expected string: W 1, NW 1, O 1, NNO 2, Z 0, NM 0, ND 1, NE
        // 2, NK 3, NL 4.
        Cursor c = db.rawQuery("SELECT W, NW, O, NNO, Z, NM, ND, NE, NK, NL FROM TableProblems WHERE _id = ?", new String[]{String.valueOf(id)});
        assertTrue(c.moveToFirst());
        StringBuilder row = new StringBuilder();
        for (int i = 0; i < c.getColumnCount(); i++) {
            row.append(c.getInt(i)).append(' ');
        }
        assertEquals("1 1 1 2 0 0 1 2 3 4 ", row.toString());
    }

    @Test
    public void aQuickProblemPassesItsInputsAsExtrasOnceABoxIsTicked() {
        open(0);
        click(R.id.btnCalc, 1);
        // No box is ticked yet, so Calculate starts nothing.
        assertNull(shadowOf(a).getNextStartedActivity());
        click(R.id.btnF, 2);
        click(R.id.btnO, 1);
        click(R.id.btnCalc, 1);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ActivityProblem.class.getName(), next.getComponent().getClassName());
        // With no stored row there is no id; counts go as int extras (NF, NO, with NO rather than
        // NNO) and ticks as booleans, and NW is present as 0 rather than absent.
        assertFalse(next.hasExtra("id"));
        assertEquals(2, next.getIntExtra("NF", 0));
        assertEquals(1, next.getIntExtra("NO", 0));
        assertEquals(0, next.getIntExtra("NW", -1));
        assertTrue(next.getBooleanExtra("F", false) && next.getBooleanExtra("O", false));
        assertFalse(next.getBooleanExtra("Z", true));
    }
}
