/*
 * Exercises the app's single-purpose screens under Robolectric, each test building one activity,
 * driving its widgets and then checking the result intent, the toast, the started intents or the
 * stored data. Problems are created through the new-problem screen by saveProblem, and a test then
 * reads that problem's TableProblems row back with row to see what the screen wrote. Settings are
 * checked in two modes: with a problem id they land in that problem's row, and without one they
 * land in the "MirizaMawareeth" preferences.
 */
package com.miriza.mawareeth3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import helpers.DatabaseHelper;

/** The screens that stand alone: new/rename problem, problem settings, estate amount, About, old Tarekah. */
@RunWith(RobolectricTestRunner.class)
public class StandaloneScreensTest {

    /**
     * Every id-bound screen here reads the problem id from the "id" extra.
     */
    private static Intent withId(Class<?> screen, int id) {
        return new Intent(ApplicationProvider.getApplicationContext(), screen).putExtra("id", id);
    }

    /**
     * moveToFirst must run before any column is read; the caller reads the single row that matches
     * the id.
     */
    private static Cursor row(int id) {
        Cursor c = new DatabaseHelper(ApplicationProvider.getApplicationContext()).open().getDatabase()
                .rawQuery("SELECT * FROM TableProblems WHERE _id = ?", new String[]{String.valueOf(id)});
        c.moveToFirst();
        return c;
    }

    /**
     * Id 0 creates a problem and a positive id renames that problem. The "old" name extra is
     * overwritten by the typed name before saving, so the stored name is always the argument.
     */
    private static int saveProblem(int id, String name) {
        ActivityNewProb a = Robolectric.buildActivity(ActivityNewProb.class, withId(ActivityNewProb.class, id)
                .putExtra("name", "old")).setup().get();
        ((EditText) a.findViewById(R.id.ed_prob_name)).setText(name);
        a.findViewById(R.id.btnSaveProb).performClick();
        // A successful save closes the screen with RESULT_OK and returns the problem id in the
        // "id" extra; 0 is returned if that extra is missing.
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        return shadowOf(a).getResultIntent().getIntExtra("id", 0);
    }

    @Test
    public void newProblemIsInsertedWithDefaultOptionsThenRenamed() {
        // The preferences are written before the insert, so the new row shows whether a new
        // problem copies EJ and Akdareah from them.
        ApplicationProvider.getApplicationContext().getSharedPreferences("MirizaMawareeth", Context.MODE_PRIVATE)
                .edit().putInt("EJ", 2).putString("Akdareah", "Ak3").apply();
        int id = saveProblem(0, "first");
        assertTrue(id > 0);
        Cursor c = row(id);
        assertEquals("first", c.getString(c.getColumnIndexOrThrow("kName")));
        assertEquals(2, c.getInt(c.getColumnIndexOrThrow("EJ")));
        assertEquals("Ak3", c.getString(c.getColumnIndexOrThrow("Akdareah")));
        // No AsheqaMa3LeOm or Tarekah preference was set, so "true" and 100.0 are the values a new
        // row gets when none is stored.
        assertEquals("true", c.getString(c.getColumnIndexOrThrow("AsheqaMa3LeOm")));
        assertEquals(100.0, c.getDouble(c.getColumnIndexOrThrow("Tarekah")), 0);

        assertEquals(id, saveProblem(id, "renamed"));
        c = row(id);
        assertEquals("renamed", c.getString(c.getColumnIndexOrThrow("kName")));
        // The rename updates the existing row rather than inserting a second one: the same id
        // comes back and exactly one row matches it.
        assertEquals(1, c.getCount());
    }

    @Test
    public void settingsOfAStoredProblemGoIntoItsRow() {
        int id = saveProblem(0, "p");
        ActivitySettings a = Robolectric.buildActivity(ActivitySettings.class, withId(ActivitySettings.class, id)).setup().get();
        // No preference was stored in this test, so rbJE3 shows what a new problem's row holds by
        // default.
        assertTrue(((RadioButton) a.findViewById(R.id.rbJE3)).isChecked());
        ((RadioButton) a.findViewById(R.id.rbJE1)).setChecked(true);
        ((RadioButton) a.findViewById(R.id.rbAk4)).setChecked(true);
        ((RadioButton) a.findViewById(R.id.rbs4)).setChecked(true);
        // No save button is pressed: checking a radio button alone writes the choice into the row,
        // and rbs4 stores "false".
        Cursor c = row(id);
        assertEquals(1, c.getInt(c.getColumnIndexOrThrow("EJ")));
        assertEquals("Ak4", c.getString(c.getColumnIndexOrThrow("Akdareah")));
        assertEquals("false", c.getString(c.getColumnIndexOrThrow("AsheqaMa3LeOm")));
        // Settings for a stored problem must leave the shared preferences untouched.
        assertNull(ApplicationProvider.getApplicationContext().getSharedPreferences("MirizaMawareeth", Context.MODE_PRIVATE)
                .getString("Akdareah", null));
        a.findViewById(R.id.iv_back).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void settingsWithoutAProblemAreTheDefaults() {
        ActivitySettings a = Robolectric.buildActivity(ActivitySettings.class).setup().get();
        ((RadioButton) a.findViewById(R.id.rbJE4)).setChecked(true);
        ((RadioButton) a.findViewById(R.id.rbAk2)).setChecked(true);
        ((RadioButton) a.findViewById(R.id.rbs4)).setChecked(true);
        // With no "id" extra each radio change goes straight into the preferences: rbJE4 gives EJ
        // 4, rbAk2 gives "Ak2", rbs4 gives "false".
        SharedPreferences sp = a.getSharedPreferences("MirizaMawareeth", Context.MODE_PRIVATE);
        assertEquals(4, sp.getInt("EJ", 0));
        assertEquals("Ak2", sp.getString("Akdareah", null));
        assertEquals("false", sp.getString("AsheqaMa3LeOm", null));
        ((RadioButton) a.findViewById(R.id.rbs3)).setChecked(true);
        // Switching to rbs3 overwrites the same key with "true".
        assertEquals("true", sp.getString("AsheqaMa3LeOm", null));
    }

    @Test
    public void estateAmountIsStoredAndReturned() {
        int id = saveProblem(0, "p");
        ActivityTarekahAmount a = Robolectric.buildActivity(ActivityTarekahAmount.class, withId(ActivityTarekahAmount.class, id)).setup().get();
        ((EditText) a.findViewById(R.id.ed_tarekah_amount)).setText("2400.5");
        a.findViewById(R.id.btnSaveAmount).performClick();
        // The amount is both returned in the "d" extra and written to the problem's Tarekah
        // column.
        assertEquals(2400.5, shadowOf(a).getResultIntent().getDoubleExtra("d", 0), 0);
        assertTrue(a.isFinishing());
        Cursor c = row(id);
        assertEquals(2400.5, c.getDouble(c.getColumnIndexOrThrow("Tarekah")), 0);
    }

    @Test
    public void emptyEstateAmountIsRefused() {
        ActivityTarekahAmount a = Robolectric.buildActivity(ActivityTarekahAmount.class).setup().get();
        a.findViewById(R.id.btnSaveAmount).performClick();
        // Parsing the empty text fails, so the screen stays open and the toast shows the
        // exception's text.
        assertFalse(a.isFinishing());
        assertTrue(ShadowToast.getTextOfLatestToast().contains("NumberFormatException"));
    }

    @Test
    public void aboutShowsVersionAndOpensMailAndPage() {
        ActivityAbout a = Robolectric.buildActivity(ActivityAbout.class).setup().get();
        assertEquals("1.0", ((TextView) a.findViewById(R.id.tvVersion)).getText().toString());
        TextView email = a.findViewById(R.id.tvEmail);
        email.performClick();
        // getNextStartedActivity removes the intent it returns, so the second call below gets the
        // page intent rather than the mail intent again.
        Intent mail = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // The mailto address is taken from the text the email view displays.
        assertEquals("mailto:" + email.getText(), mail.getDataString());
        a.findViewById(R.id.iv_codxe).performClick();
        Intent page = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals(a.getString(R.string.maker_url), page.getDataString());
    }

    @Test
    public void oldTarekahReturnsTheAmountAndNeedsText() {
        // The old screen reads a "tarekah" extra; an empty string starts it with no amount.
        Tarekah a = Robolectric.buildActivity(Tarekah.class, new Intent().putExtra("tarekah", "")).setup().get();
        EditText text = a.findViewById(R.id.editTextTarekah);
        Button ok = a.findViewById(R.id.btnReturnTarekah);
        text.setText("5");
        // The button follows the text: any non-empty text enables it and clearing it disables it
        // again.
        assertTrue(ok.isEnabled());
        text.setText("");
        assertFalse(ok.isEnabled());
        text.setText("750");
        ok.performClick();
        // The typed "750" comes back as the double 750.0 in the "d" extra.
        assertEquals(750.0, shadowOf(a).getResultIntent().getDoubleExtra("d", 0), 0);
        assertTrue(a.isFinishing());
    }
}
