/*
 * Robolectric tests that open ActivityProblem in two ways: from intent extras as a quick problem,
 * or from a row inserted into the app's database. They check the text of the four result views,
 * the screens the buttons start, and how the view toggle and tabs show sections. Expected lines
 * cover cases such as the radd of a surplus, the grandfather with siblings, awl and blocking. One
 * test changes the shared EJ preference and restores it before it ends.
 */
package com.miriza.mawareeth3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import helpers.DatabaseHelper;

/** The result screen of a problem: its input, its buttons and views, and the share rules it shows. */
@RunWith(RobolectricTestRunner.class)
public class ActivityProblemTest {

    private static Context context() {
        return ApplicationProvider.getApplicationContext();
    }

    /**
     * Each call opens a new helper on the application context, so every call reaches the same
     * mawareeth.db file.
     */
    private static SQLiteDatabase db() {
        return new DatabaseHelper(context()).open().getDatabase();
    }

    /** An intent with extras as CalculateClickListener passes them: ints for counts, booleans for flags. */
    private static Intent heirs(Object... pairs) {
        // Pairs are read as name then value. An Integer value becomes an int extra; any other
        // value is cast to Boolean, which throws ClassCastException for other types.
        Intent intent = new Intent(context(), ActivityProblem.class);
        for (int i = 0; i < pairs.length; i += 2) {
            if (pairs[i + 1] instanceof Integer) {
                // Unboxing to a primitive selects the int overload of putExtra.
                intent.putExtra((String) pairs[i], (int) (Integer) pairs[i + 1]);
            } else {
                intent.putExtra((String) pairs[i], (boolean) (Boolean) pairs[i + 1]);
            }
        }
        return intent;
    }

    /** A stored problem: flags and counts as 1/n, the estate in Tarekah. */
    private static int row(double estate, Object... pairs) {
        // Only the given columns are set; every other column takes its table default, such as EJ 3
        // and the option text defaults.
        ContentValues values = new ContentValues();
        values.put("kName", "p");
        values.put("Tarekah", estate);
        for (int i = 0; i < pairs.length; i += 2) {
            // An Integer is stored as is and any other value as 1, so ("EJ", 3) stores 3 and ("W",
            // true) stores 1.
            values.put((String) pairs[i], pairs[i + 1] instanceof Integer ? (Integer) pairs[i + 1] : 1);
        }
        // The long row id is narrowed to int because openRow passes it as an int extra.
        return (int) db().insert("TableProblems", null, values);
    }

    private static ActivityProblem open(Intent intent) {
        // setup() runs the activity through create, start and resume, so the result views are
        // filled by the time this returns.
        return Robolectric.buildActivity(ActivityProblem.class, intent).setup().get();
    }

    private static ActivityProblem openRow(int id) {
        return open(new Intent(context(), ActivityProblem.class).putExtra("id", id));
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Checks substrings so tests do not depend on line order or extra lines; a failure message
     * prints the whole text.
     */
    private static void assertContains(String text, String... parts) {
        for (String part : parts) {
            assertTrue("missing <" + part + "> in:\n" + text, text.contains(part));
        }
    }

    @Test
    public void storedProblemIsReadFromItsRow() {
        // Wife, one daughter and mother on 2400: the wife's eighth is 300. The remaining 2100
        // splits 3:1 between daughter and mother, giving 1575 and 525.
        ActivityProblem a = openRow(row(2400, "W", true, "NW", 1, "F", true, "NF", 1, "Ma", true));
        assertEquals("الزوجة \nالبنت \nالأم", text(a, R.id.Res1));
        assertContains(text(a, R.id.Res2), "أصل المسألة = 24", "أصل المسألة بعد توزيع الرد 32");
        assertContains(text(a, R.id.Res4), "مبلغ التركة = 2,400", "الزوجة (الثمن)= 300",
                "البنت (النصف فرضاً ورداً)= 1,575", "الأم (السدس فرضاً ورداً)= 525");
        // Nobody is blocked, so the blocked section is empty text.
        assertEquals("", text(a, R.id.Res3));
    }

    @Test
    public void extrasWithoutIdGiveTheRaddOfWifeDaughterAndMother() {
        // Out of a base of 24, the daughter's 12, mother's 4 and wife's 3 leave 5, which is
        // returned to daughter and mother. The base becomes 32 with shares 4, 21 and 7. With the
        // expected estate of 100, the wife's eighth is 12.5.
        ActivityProblem a = open(heirs("W", true, "NW", 1, "F", true, "NF", 1, "Ma", true));
        assertContains(text(a, R.id.Res2), "أصل المسألة = 24\n", "البنت (النصف)= 12", "الأم (السدس)= 4",
                "الزوجة (الثمن)= 3", "الباقي من التركة = 5 يرد", "أصل المسألة بعد توزيع الرد 32",
                "الزوجة (الثمن)= 4", "البنت (النصف فرضاً ورداً)= 21", "الأم (السدس فرضاً ورداً)= 7");
        assertContains(text(a, R.id.Res4), "مبلغ التركة = 100", "الزوجة (الثمن)= 12.5");
    }

    @Test
    public void sharesFollowTheRules() {
        // Three sons alone: base 3, one share each.
        ActivityProblem sons = open(heirs("M", true, "NM", 3));
        assertEquals(3, sons.problemBase);
        assertContains(text(sons, R.id.Res2), "أصل المسألة = 3", "الابن (الباقي تعصيباً)= 1", "مجموع الأبناء = 3");

        // Grandfather with one full brother: base 2, one share each.
        ActivityProblem grandfather = open(heirs("B", true, "D", true, "ND", 1));
        assertEquals(2, grandfather.problemBase);
        assertContains(text(grandfather, R.id.Res2), "الجد (المقاسمة)= 1", "الأخ الشقيق (المقاسمة)= 1");

        // Zaid: with two brothers and a sister the grandfather's third beats sharing.
        ActivityProblem third = open(heirs("B", true, "D", true, "ND", 2, "Q", true, "NQ", 1));
        // Two brothers and one sister count as 5 heads, each brother counting double. The
        // grandfather's third of 15 is 5, leaving 10: 8 for the brothers (4 each) and 2 for the
        // sister.
        assertContains(text(third, R.id.Res2), "أصل المسألة = 15", "الجد (الثلث)= 5", "مجموع الإخوة الأشقاء = 8",
                "الأخت الشقيقة (الباقي تعصيباً)= 2");

        // Method 2: the grandfather falls back to a sixth and the full brothers take double the sister's share.
        context().getSharedPreferences("MirizaMawareeth", Context.MODE_PRIVATE).edit().putInt("EJ", 2).apply();
        // Base 66: the grandfather and mother each take 11. The remaining 44 split over 11 heads
        // gives each of the five brothers 8 (40 in all) and the sister 4.
        ActivityProblem sixth = open(heirs("B", true, "D", true, "ND", 5, "Q", true, "NQ", 1, "Ma", true));
        assertContains(text(sixth, R.id.Res2), "أصل المسألة = 66", "الجد (السدس)= 11", "الأخ الشقيق (الباقي تعصيباً)= 8",
                "مجموع الإخوة الأشقاء = 40", "الأخت الشقيقة (الباقي تعصيباً)= 4");
        // Restores EJ 3 so the activities opened after it in this test use that value.
        context().getSharedPreferences("MirizaMawareeth", Context.MODE_PRIVATE).edit().putInt("EJ", 3).apply();

        // Husband, two full sisters and mother: shares 3 + 4 + 1 make 8 against a base of 6, so
        // the base rises to 8 and each sister gets 2.
        ActivityProblem awl = open(heirs("Z", true, "Q", true, "NQ", 2, "Ma", true));
        assertContains(text(awl, R.id.Res2), "أصل المسألة = 8", "الأخوات الشقيقات (الثلثان)= 4 لكل واحدة = 2",
                "الزوج (النصف)= 3", "الأم (السدس)= 1", "عول المسألة من 6 إلى 8");

        // With a son present, the full brother's label appears only in the blocked view and not
        // among the shares.
        ActivityProblem blocked = open(heirs("M", true, "NM", 1, "D", true, "ND", 1));
        assertEquals(context().getString(R.string.D).trim(), text(blocked, R.id.Res3));
        assertFalse(text(blocked, R.id.Res2).contains(context().getString(R.string.D).trim()));
    }

    @Test
    public void theFatherLeavesTheMothersMotherHerSixth() {
        // The calculate button on a real ActivitySelect builds the intent, so this tests that path
        // instead of heirs().
        ActivitySelect select = Robolectric.buildActivity(ActivitySelect.class).setup().get();
        select.findViewById(R.id.chFa).performClick();
        select.findViewById(R.id.chAMa).performClick();
        select.findViewById(R.id.btnCalc).performClick();
        ActivityProblem a = open(shadowOf(select).getNextStartedActivity());
        // Father and maternal grandmother: base 6, she keeps her sixth (1) and he takes the
        // remaining 5; nobody is blocked.
        assertContains(text(a, R.id.Res2), "أصل المسألة = 6", "الجدة أم الأم (السدس)= 1", "الأب (الباقي تعصيباً)= 5");
        assertEquals("", text(a, R.id.Res3));
    }

    @Test
    public void anEstateChangesTheAmounts() {
        // Husband and son on 1000: the husband's quarter is 250 and the son takes the other 750.
        assertContains(text(openRow(row(1000, "Z", true, "M", true, "NM", 1)), R.id.Res4),
                "الزوج (الربع)= 250", "الابن (الباقي تعصيباً)= 750");
        // Grandfather and one brother split 1000 equally.
        assertContains(text(openRow(row(1000, "B", true, "D", true, "ND", 1)), R.id.Res4),
                "الجد (المقاسمة)= 500", "الأخ الشقيق (المقاسمة)= 500");
        // With EJ 3 stored in the row, grandfather, brother and paternal sister make 5 heads of
        // 200. The grandfather takes 2 heads (400) and the brother takes his own 400 plus the
        // sister's 200, so 600.
        assertContains(text(openRow(row(1000, "EJ", 3, "B", true, "D", true, "ND", 1, "S", true, "NS", 1)), R.id.Res4),
                "الجد (المقاسمة)= 400", "الأخ الشقيق (المقاسمة مع المعادة)= 600");
        // The awl case on 800: each of the 8 parts is worth 100, so the sisters get 400 (200
        // each), the husband 300 and the mother 100.
        assertContains(text(openRow(row(800, "Z", true, "Q", true, "NQ", 2, "Ma", true)), R.id.Res4),
                "الأخوات الشقيقات (الثلثان)= 400 لكل واحدة = 200", "الزوج (النصف)= 300", "الأم (السدس)= 100");
        // Mother and two daughters on 600: a sixth and two thirds leave a remainder that returns
        // in a 4:1 ratio, so the daughters get 480 and the mother 120.
        assertContains(text(openRow(row(600, "Ma", true, "F", true, "NF", 2)), R.id.Res4),
                "البنات (الثلثان فرضاً ورداً)= 480 لكل واحدة = 240", "الأم (السدس فرضاً ورداً)= 120");
    }

    @Test
    public void estateButtonTakesTheAmountEntered() {
        // The controller is kept so the activity can be paused and resumed around the delivered
        // result.
        ActivityController<ActivityProblem> controller = Robolectric.buildActivity(ActivityProblem.class,
                heirs("W", true, "NW", 1, "F", true, "NF", 1, "Ma", true)).setup();
        ActivityProblem a = controller.get();
        a.findViewById(R.id.btnEnterTarekah).performClick();
        // The estate button starts its screen through the result launcher, so the intent is read
        // as started-for-result.
        Intent started = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(ActivityTarekahAmount.class.getName(), started.getComponent().getClassName());
        // An unsaved problem sends id 0.
        assertEquals(0, started.getIntExtra("id", -1));
        controller.pause();
        // The result arrives between pause and resume, and the amounts shown afterwards use 3200:
        // wife 400 and daughter 2100.
        shadowOf(a).receiveResult(started, Activity.RESULT_OK, new Intent().putExtra("d", 3200.0));
        controller.resume();
        assertContains(text(a, R.id.Res4), "مبلغ التركة = 3,200", "الزوجة (الثمن)= 400", "البنت (النصف فرضاً ورداً)= 2,100");
    }

    @Test
    public void saveWritesTheProblemIntoTheReturnedRow() {
        ActivityController<ActivityProblem> controller = Robolectric.buildActivity(ActivityProblem.class,
                heirs("M", true, "NM", 3, "O", true, "NO", 2)).setup();
        ActivityProblem a = controller.get();
        // The problem is unsaved, so the naming screen gets no id.
        a.findViewById(R.id.iv_save).performClick();
        Intent started = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(ActivityNewProb.class.getName(), started.getComponent().getClassName());
        assertFalse(started.hasExtra("id"));
        // A real row is inserted first so the update after the result reaches an existing _id.
        int id = row(100);
        controller.pause();
        shadowOf(a).receiveResult(started, Activity.RESULT_OK, new Intent().putExtra("id", id));
        controller.resume();
        assertEquals(id, a.problemId);
        Cursor c = db().rawQuery("SELECT M, NM, O, NNO, Z FROM TableProblems WHERE _id = ?", new String[]{String.valueOf(id)});
        assertTrue(c.moveToFirst());
        // Sons flag 1 with count 3, cousins flag 1 with count 2, husband 0. The NO extra ends up
        // in column NNO.
        assertEquals("1 3 1 2 0", c.getInt(0) + " " + c.getInt(1) + " " + c.getInt(2) + " " + c.getInt(3) + " " + c.getInt(4));
        c.close();
        assertContains(text(a, R.id.Res2), "الابن (الباقي تعصيباً)= 1");

        // Now that the problem is saved, the save button sends the row id and the row's name "p".
        a.findViewById(R.id.iv_save).performClick();
        started = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(id, started.getIntExtra("id", 0));
        assertEquals("p", started.getStringExtra("name"));
    }

    @Test
    public void backSettingsAndShare() {
        // A son with a brother gives a non-empty blocked section, so the shared text must end with
        // that section.
        ActivityProblem a = openRow(row(100, "M", true, "NM", 1, "D", true, "ND", 1));
        a.findViewById(R.id.iv_settings).performClick();
        Intent settings = shadowOf(a).getNextStartedActivity();
        assertEquals(ActivitySettings.class.getName(), settings.getComponent().getClassName());
        assertEquals(a.problemId, settings.getIntExtra("id", 0));

        a.findViewById(R.id.btnShare).performClick();
        Intent send = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        // The expected text is built from the views themselves, so this checks the headings and
        // their order rather than the result wording.
        assertEquals("(المحددين في المسألة)\n" + text(a, R.id.Res1) + "\n(توزيع الأسهم)\n" + text(a, R.id.Res2)
                + "\n(توزيع التركة)\n" + text(a, R.id.Res4) + "\n(المحجوبون)\n" + text(a, R.id.Res3),
                send.getStringExtra(Intent.EXTRA_TEXT));

        a.findViewById(R.id.iv_back).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void viewToggleAndTabs() {
        ActivityProblem a = open(heirs("M", true, "NM", 1));
        int[] sections = {R.id.textView12, R.id.Res1, R.id.textView13, R.id.Res2, R.id.textView14, R.id.Res3,
                R.id.textView15, R.id.Res4, R.id.btnEnterTarekah};
        TabLayout tabs = a.findViewById(R.id.tabLayout);
        // The screen starts with every section shown and no tabs. Each digit follows the order of
        // sections, 1 meaning visible.
        assertEquals(View.GONE, tabs.getVisibility());
        assertEquals("111111111", shown(a, sections));

        a.findViewById(R.id.iv_view).performClick();
        assertEquals(View.VISIBLE, tabs.getVisibility());
        // After the first toggle only the fourth pair and the estate button show.
        assertEquals("000000111", shown(a, sections));
        tabs.getTabAt(1).select();
        // Tab 1 shows the second pair and hides the estate button.
        assertEquals("001100000", shown(a, sections));
        tabs.getTabAt(2).select();
        assertEquals("000011000", shown(a, sections));

        // A second toggle brings back every section and the button, whichever tab is selected.
        a.findViewById(R.id.iv_view).performClick();
        assertEquals(View.GONE, tabs.getVisibility());
        assertEquals("111111111", shown(a, sections));
    }

    /**
     * One digit per id: 1 for VISIBLE, 0 for GONE or INVISIBLE.
     */
    private static String shown(Activity a, int[] ids) {
        StringBuilder s = new StringBuilder();
        for (int id : ids) {
            s.append(a.findViewById(id).getVisibility() == View.VISIBLE ? 1 : 0);
        }
        return s.toString();
    }
}
