/*
 * Robolectric tests for the Select to Result path, and from Result to Tarekah and back. heirs()
 * builds the intent Select would send, so Result can also be opened without Select; numbers()
 * pulls each number that follows "=" out of a text. The tests check Result's heir list (Res1),
 * shares (Res2), excluded heirs (Res3) and amounts (Res4), along with the share intent and the
 * back buttons. Preferences written by prefs() stay in place for the rest of a test, so each
 * show() reads whatever was set last, and the order of calls in preferencesChooseTheRules matters.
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
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** The old flow: Select -> Result (heirs, shares, excluded heirs, amounts) -> Tarekah -> Result; share; prefs. */
@RunWith(RobolectricTestRunner.class)
public class ResultTest {

    /**
     * Every boolean extra Result reads; heirs() puts each as false first, so unticked heirs are
     * present rather than missing.
     */
    private static final String[] LETTERS = {"Z", "W", "F", "M", "Fa", "Ma", "AMa", "AFa", "B", "C", "D", "Q",
            "E", "S", "G", "H", "I", "J", "K", "L", "O", "P"};
    /**
     * Letters that carry a count, sent as string extras named N plus the letter.
     */
    private static final String[] COUNTS = {"W", "F", "M", "C", "D", "E", "G", "H", "Q", "S", "I", "J", "K", "L", "O", "P"};

    private static Context context() {
        return ApplicationProvider.getApplicationContext();
    }

    /** Result's intent as Select builds it: "Fa", "H2" = the letter ticked with that count (1 if none). */
    private static Intent heirs(String... ticked) {
        Intent i = new Intent(context(), Result.class);
        for (String c : COUNTS) i.putExtra("N" + c, "0");
        for (String l : LETTERS) i.putExtra(l, false);
        for (String t : ticked) {
            // "W2" splits into letter "W" and count "2"; "Fa" gives an empty count, so "1" is
            // used, and an N extra such as NFa is added even for letters not in COUNTS.
            String letter = t.replaceAll("[0-9]", ""), count = t.replaceAll("[^0-9]", "");
            i.putExtra(letter, true).putExtra("N" + letter, count.isEmpty() ? "1" : count);
        }
        return i;
    }

    private static void prefs(int ej, String asheqa, String akdareah, String darks) {
        // commit() writes synchronously, so the next activity built already reads these values; EJ
        // is an int and the rest are strings.
        context().getSharedPreferences("MirizaMawareeth", Context.MODE_PRIVATE).edit().putInt("EJ", ej)
                .putString("AsheqaMa3LeOm", asheqa).putString("Akdareah", akdareah).putString("Darks", darks).commit();
    }

    private static Result show(Intent i) {
        return Robolectric.buildActivity(Result.class, i).setup().get();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Every number that follows "=" in a text, in order. */
    private static List<String> numbers(String text) {
        List<String> found = new ArrayList<>();
        // Digits and dots are matched so amounts like 656.25 are kept whole; a number not preceded
        // by "=" is not collected.
        Matcher m = Pattern.compile("=\\s*([0-9.]+)").matcher(text);
        while (m.find()) found.add(m.group(1));
        return found;
    }

    private static List<String> list(String... values) {
        return Arrays.asList(values);
    }

    private static Select select() {
        return Robolectric.buildActivity(Select.class, new Intent(context(), Select.class)).setup().get();
    }

    @Test
    public void selectCalculateOpensResultWithTheTickedHeirs() {
        Select s = select();
        s.findViewById(R.id.chZ).performClick();
        s.findViewById(R.id.btnF).performClick();
        s.findViewById(R.id.chFa).performClick();
        s.findViewById(R.id.btnCalc).performClick();
        Intent started = shadowOf(s).getNextStartedActivity();
        assertEquals(Result.class.getName(), started.getComponent().getClassName());
        assertTrue(started.getBooleanExtra("Z", false));
        assertTrue(started.getBooleanExtra("Fa", false));
        assertFalse(started.getBooleanExtra("M", true));
        assertEquals("1", started.getStringExtra("NF"));

        Result r = show(started);
        // Res1 is split on newlines, dropping any whitespace before each one, and the parts are
        // compared with the trimmed heir names in order.
        assertEquals(list(context().getString(R.string.Z).trim(), context().getString(R.string.F).trim(),
                context().getString(R.string.Fa).trim()), Arrays.asList(text(r, R.id.Res1).split("\\s*\n")));
        // husband + daughter + father: base 12, daughter 6, husband 3, father 2 + 1
        assertEquals(list("12", "6", "3", "2", "1"), numbers(text(r, R.id.Res2)));
        // With no excluded heir and no estate entered, both cards stay hidden.
        assertEquals(View.GONE, r.findViewById(R.id.cvR3).getVisibility());
        assertEquals(View.GONE, r.findViewById(R.id.cvR4).getVisibility());
    }

    @Test
    public void selectCalculateWithNoBoxTickedDoesNothing() {
        Select s = select();
        s.findViewById(R.id.btnCalc).performClick();
        assertNull(shadowOf(s).getNextStartedActivity());
        assertFalse(s.isFinishing());
    }

    @Test
    public void excludedHeirsAreListedInRes3() {
        // 2 wives + son + daughter + full brother: base 48, the brother is excluded by the son
        Result r = show(heirs("W2", "M", "F", "D"));
        // The excluded brother's name (the D string) appears in Res3 and makes its card visible.
        assertEquals(list("48", "6", "3", "28", "14"), numbers(text(r, R.id.Res2)));
        assertEquals(View.VISIBLE, r.findViewById(R.id.cvR3).getVisibility());
        assertEquals(context().getString(R.string.D).trim(), text(r, R.id.Res3));
    }

    @Test
    public void estateEnteredInTarekahShowsTheAmounts() {
        Result r = show(heirs("Z", "F", "Fa"));
        r.findViewById(R.id.btnEnterTarekah).performClick();
        ShadowActivity.IntentForResult request = shadowOf(r).getNextStartedActivityForResult();
        // Result starts Tarekah for a result with request code 65 and passes "1000" before any
        // estate has been entered.
        assertEquals(65, request.requestCode);
        assertEquals(Tarekah.class.getName(), request.intent.getComponent().getClassName());
        assertEquals("1000", request.intent.getStringExtra("tarekah"));

        Tarekah t = Robolectric.buildActivity(Tarekah.class, request.intent).setup().get();
        ((EditText) t.findViewById(R.id.editTextTarekah)).setText("1200");
        t.findViewById(R.id.btnReturnTarekah).performClick();
        // Hands Tarekah's result code and intent back to Result, as the platform would on return.
        shadowOf(r).receiveResult(request.intent, shadowOf(t).getResultCode(), shadowOf(t).getResultIntent());

        assertEquals(View.VISIBLE, r.findViewById(R.id.cvR4).getVisibility());
        // the second run starts from a clean state: the same base, and the estate split 600/300/200 + 100
        assertEquals(list("12", "6", "3", "2", "1"), numbers(text(r, R.id.Res2)));
        // 1200 split by 6, 3, 2 and 1 of 12 gives 600, 300, 200 and 100.
        assertEquals(list("1200", "600", "300", "200", "100"), numbers(text(r, R.id.Res4)));
        r.findViewById(R.id.btnEnterTarekah).performClick();
        // The estate entered last is what Tarekah receives next time.
        assertEquals("1200", shadowOf(r).getNextStartedActivityForResult().intent.getStringExtra("tarekah"));
    }

    @Test
    public void shareSendsHeirsSharesAndExcludedHeirs() {
        Result r = show(heirs("W2", "M", "F", "D"));
        r.findViewById(R.id.btnShare).performClick();
        Intent send = shadowOf(r).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        String shared = send.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(shared.contains(text(r, R.id.Res1)));
        assertTrue(shared.contains(text(r, R.id.Res2)));
        // The excluded heirs follow a header line; the amounts header is absent because no estate
        // was entered.
        assertTrue(shared.contains("(المحجوبون)\n" + text(r, R.id.Res3)));
        assertFalse(shared.contains("(توزيع التركة)"));
    }

    @Test
    public void backButtonsFinish() {
        Result r = show(heirs("M"));
        r.findViewById(R.id.btnBackToMM).performClick();
        // Both back buttons finish their own activity.
        assertTrue(r.isFinishing());
        Select s = select();
        s.findViewById(R.id.Backk).performClick();
        assertTrue(s.isFinishing());
    }

    @Test
    public void preferencesChooseTheRules() {
        // EJ: grandfather with full brothers shares in mode 2, and excludes them in mode 1
        prefs(2, "true", "Ak1", "false");
        // In EJ mode 2 the base is 18; in mode 1 below the base is 6 and the D heir moves to Res3.
        assertEquals(list("18", "3", "5", "5", "10"), numbers(text(show(heirs("Ma", "B", "D2")), R.id.Res2)));
        prefs(1, "true", "Ak1", "false");
        Result r = show(heirs("Ma", "B", "D2"));
        assertEquals(list("6", "1", "5"), numbers(text(r, R.id.Res2)));
        assertEquals(context().getString(R.string.D).trim(), text(r, R.id.Res3));

        // AsheqaMa3LeOm: husband + mother + 2 maternal siblings + full brother share the third (base 18) or not
        prefs(3, "true", "Ak1", "false");
        // Only the first number, the base, is compared: 18 with AsheqaMa3LeOm "true", 6 with
        // "false".
        assertEquals("18", numbers(text(show(heirs("Z", "Ma", "C2", "D")), R.id.Res2)).get(0));
        prefs(3, "false", "Ak1", "false");
        assertEquals("6", numbers(text(show(heirs("Z", "Ma", "C2", "D")), R.id.Res2)).get(0));

        // Akdareah: husband + mother + grandfather + full sister, 27 (9/6/8/4) in Ak1, plain awl to 9 in Ak2
        prefs(3, "true", "Ak1", "false");
        assertEquals(list("27", "8", "4", "6", "9"), numbers(text(show(heirs("Z", "Ma", "B", "Q")), R.id.Res2)));
        prefs(3, "true", "Ak2", "false");
        assertEquals(list("9", "2", "3", "3", "1"), numbers(text(show(heirs("Z", "Ma", "B", "Q")), R.id.Res2)));

        // Darks: the dark theme's primary colour on Result and Select
        TypedValue primary = new TypedValue();
        prefs(3, "true", "Ak1", "true");
        // resolveAttribute with true follows references, so data holds the final colour int; with
        // Darks "true" both Result and Select resolve to dark_primary.
        show(heirs("M")).getTheme().resolveAttribute(R.attr.colorPrimary, primary, true);
        assertEquals(context().getColor(R.color.dark_primary), primary.data);
        select().getTheme().resolveAttribute(R.attr.colorPrimary, primary, true);
        assertEquals(context().getColor(R.color.dark_primary), primary.data);
        prefs(3, "true", "Ak1", "false");
        show(heirs("M")).getTheme().resolveAttribute(R.attr.colorPrimary, primary, true);
        assertEquals(context().getColor(R.color.primary), primary.data);
    }

    @Test
    public void sharesFollowTheRules() {
        // wife + 2 son's daughters + full brother: base 24, daughters 16 (8 each), wife 3, brother 5
        Result r = show(heirs("W", "H2", "D"));
        // The 8 after 16 is each son's daughter's part of the 16.
        assertEquals(list("24", "16", "8", "3", "5"), numbers(text(r, R.id.Res2)));
        assertEquals(View.GONE, r.findViewById(R.id.cvR3).getVisibility());
        // grandfather + full sister + paternal brother (EJ 3, mu'adda): base 20, sister 10, grandfather 8, brother 2
        r = show(heirs("B", "Q", "E"));
        assertEquals(list("20", "10", "8", "2"), numbers(text(r, R.id.Res2)));
        // Res4 already holds the split of 1000 without Tarekah: 10, 8 and 2 of 20 give 500, 400
        // and 100.
        assertEquals(list("1000", "500", "400", "100"), numbers(text(r, R.id.Res4)));
        // wife + daughter + mother: base 24 as 3/12/4, the rest 5 returns (radd) to the daughter and
        // mother only: base 32 as 4/21/7
        r = show(heirs("W", "F", "Ma"));
        assertEquals(list("24", "12", "4", "3", "5", "4", "21", "7"), numbers(text(r, R.id.Res2)));
        // 32 is not preceded by "=", so numbers() skips it and it is checked as text instead.
        assertTrue(text(r, R.id.Res2).contains(" 32\n"));
        // 1000 split by 4, 21 and 7 of 32: 1000×4/32 = 125, 1000×21/32 = 656.25, 1000×7/32 =
        // 218.75.
        assertEquals(list("125", "656.25", "218.75"), numbers(text(r, R.id.Res4)));
        // the amounts cover every share: grandfather and full sister in mode 4, and the full
        // brother who takes a portion beside the grandfather in mode 3
        prefs(4, "true", "Ak1", "false");
        r = show(heirs("W", "B", "Q"));
        assertEquals(list("4", "2", "1", "1"), numbers(text(r, R.id.Res2)));
        // Shares 2, 1 and 1 of 4 give 500, 250 and 250 of 1000.
        assertEquals(list("1000", "500", "250", "250"), numbers(text(r, R.id.Res4)));
        prefs(3, "true", "Ak1", "false");
        r = show(heirs("B", "D", "S"));
        assertEquals(list("5", "2", "3"), numbers(text(r, R.id.Res2)));
        // Shares 2 and 3 of 5 give 400 and 600 of 1000.
        assertEquals(list("1000", "400", "600"), numbers(text(r, R.id.Res4)));
    }
}
