package com.miriza.mawareeth3;

import android.database.Cursor;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;

import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

import androidx.appcompat.app.AppCompatActivity;



import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;


import support.ResultCallback;

import util.CursorCheckHelper;
import android.database.sqlite.SQLiteDatabase;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import com.google.android.material.tabs.TabLayout;
import helpers.DatabaseHelper;
import helpers.ProblemClickListener;
import helpers.ProblemViewListener;
import helpers.ProblemTabListener;
import android.content.SharedPreferences;
import android.text.TextUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Screen that builds the inheritance problem text. Its fields hold the chosen heirs, their counts
 * and the share arithmetic used to write the result.
 */
public final class ActivityProblem extends AppCompatActivity {
    public static final int versionCode = 0;

    public final ActivityResultLauncher<Intent> resultLauncher;

    public final ActivityResultLauncher<Intent> secondResultLauncher;

    public DatabaseHelper dataHelper;


    public boolean isFirstRun = true;

    public TextView res1View;

    public TextView res2View;

    public TextView res3View;

    public TextView res4View;


    public int caseType;

    public boolean hasHusband;

    public boolean hasWife;

    public boolean hasSon;

    public boolean hasThird;

    public boolean hasSonsSon;

    public boolean hasSonsDaughter;

    public boolean hasQuarter;

    public boolean motherPresent;

    public boolean hasGrandfather;

    public boolean hasMaternalGrandmother;

    public boolean hasPaternalGrandmother;

    public boolean hasFullBrother;

    public boolean hasFullSister;

    public boolean hasPaternalBrother;

    public boolean hasPaternalSister;

    public boolean hasMaternalBrother;

    public boolean hasMaternalSister;

    public boolean hasFullNephew;

    public boolean hasPaternalNephew;

    public boolean hasFullNephewsSon;

    public boolean hasPaternalNephewsSon;

    public boolean hasFullUncle;

    public boolean hasPaternalUncle;

    public boolean hasFullCousin;

    public boolean hasPaternalCousin;

    public boolean hasFullCousinsSon;

    public boolean hasPaternalCousinsSon;

    public boolean hasAnySiblings;

    public boolean hasAnyDescendants;

    public boolean halved;

    public boolean eighthReduced;

    public boolean adjusted;

    public boolean hasExtraPart;

    public boolean blocked;


    public int wifeCount;

    public int sonCount;

    public int daughterCount;

    public int sonsSonCount;

    public int sonsDaughterCount;

    public int grandmotherCount;

    public int fullBrotherCount;

    public int fullSisterCount;

    public int paternalBrotherCount;

    public int paternalSisterCount;

    public int maternalSiblingCount;

    public int fullNephewCount;

    public int paternalNephewCount;

    public int fullUncleCount;

    public int paternalUncleCount;

    public int fullCousinCount;

    public int paternalCousinCount;

    public int husbandShare;

    public int wifeShare;

    public int daughterShare;

    public int sonsDaughterShare;

    public int motherShare;

    public int fatherShare;

    public int grandfatherShare;

    public int grandmotherShare;

    public int fullSisterShare;

    public int paternalSisterShare;

    public int maternalSiblingShare;

    public int baseShares;

    public int correctedShares;

    public int raddShares;

    public int raddBase;

    public int spouseShares;

    public int remainderShares;

    public int residueShares;

    public int totalShares;

    public int correctionFactor;

    public int commonDivisor;

    public int currentShare;

    public int rawTotal;

    public int extraShare;

    public int deductedCount;

    public int excludedHeirs;

    public int adjustedCount;

    public int decrementedTotal;

    public int agnaticCount;

    public int agnaticTotal;


    public int altFractionCode;





    public String resultText;


    public String outputText;

    public String fractionKey;

    public ActivityProblem() {
        this.headerText = "الورثة المحددين هم:\n";
        this.baseDenominator = 1;
        this.groupIndex = 1;
        this.baseFraction = 1;
        this.outputText = "";
        this.fractionKey = "";
        // The default estate is 100, so amounts read as percentages until a real estate value
        // replaces it.
        this.untreatedEstate = 100.0;
        StartActivityForResult firstContract = new StartActivityForResult();
        // Both launchers are registered while the activity is being constructed. The second
        // argument of ResultCallback (0 or 1) is what tells the two results apart.
        this.resultLauncher = this.registerForActivityResult(firstContract, new ResultCallback(this, 0));
        StartActivityForResult secondContract = new StartActivityForResult();
        this.secondResultLauncher = this.registerForActivityResult(secondContract, new ResultCallback(this, 1));
    }

    /** Returns the smallest multiple of {@code value} that {@code divisor} divides. */
    public static int leastCommonMultiple(int value, int divisor) {
        // Searches factors one at a time, so it assumes positive inputs. A divisor of 0 throws
        // ArithmeticException from the modulo, and large inputs can overflow int before a match is
        // found. Example: value 4, divisor 6 tries 4, 8, then 12, and returns 12.
        int factor = 1;
        while((value * factor) % divisor != 0) {
            ++factor;
        }

        return value * factor;
    }

    /** Returns the factor that brings {@code second} up to the common multiple with {@code first}. */
    public static int lcmQuotient(int first, int second) {
        // Example: first 6, second 4. The common multiple is 12, so this returns 12 / 4 = 3, the
        // factor that scales the 4-based fraction up to 12.
        return ActivityProblem.leastCommonMultiple(second, first) / second;
    }

    public static String formatNumber(double value) {
        // Locale.ENGLISH keeps Latin digits, a '.' decimal point and ',' grouping whatever the
        // device locale is. At most two decimals are kept, so 1234567.891 prints as "1,234,567.89"
        // and 12.0 prints as "12".
        DecimalFormat format = new DecimalFormat("###,###,###,##0.##", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
        String formatted = format.format(value);
        return formatted;
    }

    /** formatNumber under the name the share and amount tables call it by. */
    public static String formatAmount(double value) {
        return formatNumber(value);
    }

    /** Builds the text of the estate division after correction and distribution of the radd. */
    public final String buildRaddDivision(int daughterCode, int sonsDaughterCode, int fullSisterCode, int paternalSisterCode,
            int motherCode, int maternalSiblingCode, int husbandCode, int grandfatherCode, int paternalGrandmotherCode,
            int maternalGrandmotherCode, int daughters, int sonsDaughters, int fullSisters, int paternalSisters,
            int maternalSiblings, int raddShare, int spouseShare, int spouseFactor, int raddFactor, int wifeCode,
            int wives, int correction, double estate, int shareCount) {
        String text = "\n  قسمة التركة بعد تصحيح و توزيع الرد \n\n  مبلغ التركة = " + ActivityProblem.formatNumber(estate) + " \n";
        // This is double division, so a shareCount of 0 gives Infinity or NaN instead of throwing.
        // Example: estate 100 over 8 shares gives 12.5 per share.
        double shareValue = estate / shareCount;
        // Each branch below appends one heir's section to text in turn, so the order of these
        // blocks is the order of lines in the output. Branches are selected by the code values
        // exactly as passed. A code that matches no branch adds nothing.
        if(husbandCode == 2) {
            StringBuilder builder = CursorCheckHelper.newBuilder(text);
            StringBuilder section = new StringBuilder("\n            \n            ");
            CursorCheckHelper.appendProduct(CursorCheckHelper.appendLabelsAndMultiply(this, R.string.Z, section, R.string.Alnesf,
                    spouseShare, spouseFactor, correction), shareValue, section);
            text = CursorCheckHelper.appendBlock(section, "\n            ", builder);
        }

        // One wife gets the whole spouse portion on one line. Several wives get that same portion
        // shown once, then split evenly per wife in the next block.
        if(wifeCode == 4 && wives == 1) {
            StringBuilder builder = CursorCheckHelper.newBuilder(text);
            StringBuilder section = new StringBuilder("\n            \n            ");
            CursorCheckHelper.appendProduct(CursorCheckHelper.appendLabelsAndMultiply(this, R.string.W, section, R.string.Alrob3,
                    spouseShare, spouseFactor, correction), shareValue, section);
            text = CursorCheckHelper.appendBlock(section, "\n            ", builder);
        }

        // The total is computed once as the returned share count times shareValue, then divided by
        // wives. With wives equal to 0 this branch is skipped.
        if(wifeCode == 4 && wives > 1) {
            StringBuilder builder = CursorCheckHelper.newBuilder(text);
            StringBuilder section = new StringBuilder("\n            \n            ");
            double amount = CursorCheckHelper.appendLabelsAndMultiply(this, R.string.Wn, section, R.string.Alrob3,
                    spouseShare, spouseFactor, correction) * shareValue;
            section.append(ActivityProblem.formatNumber(amount));
            section.append(this.getString(R.string.forEachF));
            CursorCheckHelper.appendQuotient(amount, wives, section);
            text = CursorCheckHelper.appendBlock(section, "\n            ", builder);
        }

        if(husbandCode == 4) {
            StringBuilder builder = CursorCheckHelper.newBuilder(text);
            StringBuilder section = new StringBuilder("\n            \n            ");
            CursorCheckHelper.appendProduct(CursorCheckHelper.appendLabelsAndMultiply(this, R.string.Z, section, R.string.Alrob3,
                    spouseShare, spouseFactor, correction), shareValue, section);
            text = CursorCheckHelper.appendBlock(section, "\n            ", builder);
        }

        if(wifeCode == 8 && wives == 1) {
            StringBuilder builder = CursorCheckHelper.newBuilder(text);
            StringBuilder section = new StringBuilder("\n            \n            ");
            CursorCheckHelper.appendProduct(CursorCheckHelper.appendLabelsAndMultiply(this, R.string.W, section, R.string.Althomon,
                    spouseShare, spouseFactor, correction), shareValue, section);
            text = CursorCheckHelper.appendBlock(section, "\n            ", builder);
        }

        if(wifeCode == 8 && wives > 1) {
            StringBuilder builder = CursorCheckHelper.newBuilder(text);
            StringBuilder section = new StringBuilder("\n            \n            ");
            double amount = CursorCheckHelper.appendLabelsAndMultiply(this, R.string.Wn, section, R.string.Althomon,
                    spouseShare, spouseFactor, correction) * shareValue;
            section.append(ActivityProblem.formatNumber(amount));
            section.append(this.getString(R.string.forEachF));
            CursorCheckHelper.appendQuotient(amount, wives, section);
            text = CursorCheckHelper.appendBlock(section, "\n            ", builder);
        }

        // Daughters holding code 9 take two thirds of the radd shares together. The group total
        // and the per-daughter amount are computed separately.
        if(daughterCode == 9) {
            StringBuilder builder = CursorCheckHelper.newBuilder(text);
            StringBuilder section = new StringBuilder("\n     \n     ");
            section.append(this.getString(R.string.Fn));
            section.append(this.getString(R.string.tholothanRaddan));
            // This is integer arithmetic evaluated left to right: raddShare * 2 happens before /
            // 3. The result is exact only when raddShare * 2 is a multiple of 3. Example:
            // raddShare 3 gives 2, but raddShare 4 gives 8 / 3 = 2.
            CursorCheckHelper.appendProduct(raddShare * 2 / 3 * raddFactor * correction, shareValue, section);
            section.append(this.getString(R.string.forEachF));
            // The int product becomes double once it is multiplied by shareValue, so this per-head
            // figure keeps its fraction. Example: raddShare 3, factors 1, shareValue 10, 2
            // daughters gives 60 / 6 = 10 each.
            CursorCheckHelper.appendQuotient(raddShare * raddFactor * correction * 2 * shareValue, daughters * 3, section);
            text = CursorCheckHelper.appendBlock(section, "\n     ", builder);
        }

        // The same two-thirds pattern is repeated for sons' daughters, full sisters and paternal
        // sisters. Each divides by its own head count times 3, so a count of 0 yields Infinity.
        if(sonsDaughterCode == 9) {
            StringBuilder builder = CursorCheckHelper.newBuilder(text);
            builder.append(StringsKt.trimIndent("\n    \n    " + this.getString(R.string.Hn)
                    + this.getString(R.string.tholothanRaddan) + "\n    "));
            CursorCheckHelper.appendProduct(raddShare * 2 / 3 * raddFactor * correction, shareValue, builder);
            text = builder.append(this.getString(R.string.forEachF))
                    .append(ActivityProblem.formatNumber(raddShare * raddFactor * correction * 2 * shareValue / (sonsDaughters * 3)))
                    .toString();
        }

        if(fullSisterCode == 9) {
            StringBuilder builder = CursorCheckHelper.newBuilder(text);
            builder.append(StringsKt.trimIndent("\n    \n    " + this.getString(R.string.Qn)
                    + this.getString(R.string.tholothanRaddan) + "\n    "));
            CursorCheckHelper.appendProduct(raddShare * 2 / 3 * raddFactor * correction, shareValue, builder);
            text = builder.append(this.getString(R.string.forEachF))
                    .append(ActivityProblem.formatNumber(raddShare * raddFactor * correction * 2 * shareValue / (fullSisters * 3)))
                    .toString();
        }

        if(paternalSisterCode == 9) {
            StringBuilder builder = CursorCheckHelper.newBuilder(text);
            builder.append(StringsKt.trimIndent("\n    \n    " + this.getString(R.string.Sn)
                    + this.getString(R.string.tholothanRaddan) + "\n    "));
            CursorCheckHelper.appendProduct(raddShare * 2 / 3 * raddFactor * correction, shareValue, builder);
            text = builder.append(this.getString(R.string.forEachF))
                    .append(ActivityProblem.formatNumber(raddShare * raddFactor * correction * 2 * shareValue / (paternalSisters * 3)))
                    .toString();
        }

        // The mother's third divides raddShare by 3 in integers before anything else, so any
        // remainder is dropped. Example: raddShare 5 gives 1.
        if(motherCode == 3) {
            text = CursorCheckHelper.newBuilder(text)
                    .append(StringsKt.trimIndent("\n     \n     " + this.getString(R.string.Ma)
                    + this.getString(R.string.tholothRaddan) + "\n     "))
                    .append(ActivityProblem.formatNumber(raddShare / 3 * raddFactor * correction * shareValue)).toString();
        }

        // The group line uses the truncated raddShare / 3. The per-head line divides the full
        // double product by maternalSiblings * 3.
        if(maternalSiblingCode == 3) {
            StringBuilder builder = CursorCheckHelper.newBuilder(text);
            builder.append(StringsKt.trimIndent("\n    \n    " + this.getString(R.string.Cn)
                    + this.getString(R.string.tholothRaddan) + "\n    "));
            CursorCheckHelper.appendProduct(raddShare / 3 * raddFactor * correction, shareValue, builder);
            text = builder.append(this.getString(R.string.forEachM))
                    .append(ActivityProblem.formatNumber(raddShare * raddFactor * correction * shareValue / (maternalSiblings * 3)))
                    .toString();
        }

        // These single-heir halves of the radd append the heir's amount divided by 2 after the
        // formula. The value passed in is the formula result times shareValue.
        if(daughterCode == 2) {
            StringBuilder builder = CursorCheckHelper.newBuilder(text);
            StringBuilder section = new StringBuilder("\n     \n     ");
            CursorCheckHelper.appendQuotient(CursorCheckHelper.appendLabelsAndMultiply(this, R.string.F, section,
                    R.string.AlnesfRaddan, raddShare, raddFactor, correction) * shareValue, 2, section);
            text = CursorCheckHelper.appendBlock(section, "\n     ", builder);
        }

        if(sonsDaughterCode == 2) {
            StringBuilder builder = CursorCheckHelper.newBuilder(text);
            StringBuilder section = new StringBuilder("\n     \n     ");
            CursorCheckHelper.appendQuotient(CursorCheckHelper.appendLabelsAndMultiply(this, R.string.H, section,
                    R.string.AlnesfRaddan, raddShare, raddFactor, correction) * shareValue, 2, section);
            text = CursorCheckHelper.appendBlock(section, "\n     ", builder);
        }

        if(fullSisterCode == 2) {
            StringBuilder builder = CursorCheckHelper.newBuilder(text);
            StringBuilder section = new StringBuilder("\n     \n     ");
            CursorCheckHelper.appendQuotient(CursorCheckHelper.appendLabelsAndMultiply(this, R.string.Q, section,
                    R.string.AlnesfRaddan, raddShare, raddFactor, correction) * shareValue, 2, section);
            text = CursorCheckHelper.appendBlock(section, "\n     ", builder);
        }

        if(paternalSisterCode == 2) {
            StringBuilder builder = CursorCheckHelper.newBuilder(text);
            StringBuilder section = new StringBuilder("\n     \n     ");
            CursorCheckHelper.appendQuotient(CursorCheckHelper.appendLabelsAndMultiply(this, R.string.S, section,
                    R.string.AlnesfRaddan, raddShare, raddFactor, correction) * shareValue, 2, section);
            text = CursorCheckHelper.appendBlock(section, "\n     ", builder);
        }

        // The sixth-of-radd branches all follow one shape: the formula result times shareValue is
        // divided by 6 for display.
        if(sonsDaughterCode == 6) {
            StringBuilder builder = CursorCheckHelper.newBuilder(text);
            StringBuilder section = new StringBuilder("\n     \n     ");
            CursorCheckHelper.appendQuotient(CursorCheckHelper.appendLabelsAndMultiply(this, R.string.H, section,
                    R.string.AlsodosRaddan, raddShare, raddFactor, correction) * shareValue, 6, section);
            text = CursorCheckHelper.appendBlock(section, "\n     ", builder);
        }

        if(motherCode == 6) {
            StringBuilder builder = CursorCheckHelper.newBuilder(text);
            StringBuilder section = new StringBuilder("\n     \n     ");
            CursorCheckHelper.appendQuotient(CursorCheckHelper.appendLabelsAndMultiply(this, R.string.Ma, section,
                    R.string.AlsodosRaddan, raddShare, raddFactor, correction) * shareValue, 6, section);
            text = CursorCheckHelper.appendBlock(section, "\n     ", builder);
        }

        if(grandfatherCode == 6) {
            StringBuilder builder = CursorCheckHelper.newBuilder(text);
            StringBuilder section = new StringBuilder("\n     \n     ");
            CursorCheckHelper.appendQuotient(CursorCheckHelper.appendLabelsAndMultiply(this, R.string.B, section,
                    R.string.AlsodosRaddan, raddShare, raddFactor, correction) * shareValue, 6, section);
            text = CursorCheckHelper.appendBlock(section, "\n     ", builder);
        }

        if(paternalGrandmotherCode == 6) {
            StringBuilder builder = CursorCheckHelper.newBuilder(text);
            StringBuilder section = new StringBuilder("\n     \n     ");
            CursorCheckHelper.appendQuotient(CursorCheckHelper.appendLabelsAndMultiply(this, R.string.AFa, section,
                    R.string.AlsodosRaddan, raddShare, raddFactor, correction) * shareValue, 6, section);
            text = CursorCheckHelper.appendBlock(section, "\n     ", builder);
        }

        if(maternalGrandmotherCode == 6) {
            StringBuilder builder = CursorCheckHelper.newBuilder(text);
            StringBuilder section = new StringBuilder("\n     \n     ");
            CursorCheckHelper.appendQuotient(CursorCheckHelper.appendLabelsAndMultiply(this, R.string.AMa, section,
                    R.string.AlsodosRaddan, raddShare, raddFactor, correction) * shareValue, 6, section);
            text = CursorCheckHelper.appendBlock(section, "\n     ", builder);
        }

        // Two grandmothers share one sixth. The block prints the joint amount divided by 6, then,
        // after forEachF, the same amount divided by 12, which is half of that sixth for each
        // grandmother.
        if(paternalGrandmotherCode == 12) {
            StringBuilder builder = CursorCheckHelper.newBuilder(text);
            StringBuilder section = new StringBuilder("\n     \n     ");
            double amount = CursorCheckHelper.appendLabelsAndMultiply(this, R.string.Tow_GrandMa, section,
                    R.string.AlsodosRaddan, raddShare, raddFactor, correction) * shareValue;
            CursorCheckHelper.appendQuotient(amount, 6, section);
            section.append(this.getString(R.string.forEachF));
            CursorCheckHelper.appendQuotient(amount, 12, section);
            text = CursorCheckHelper.appendBlock(section, "\n     ", builder);
        }

        if(maternalSiblingCode == 6) {
            StringBuilder builder = CursorCheckHelper.newBuilder(text);
            StringBuilder section = new StringBuilder("\n     \n     ");
            CursorCheckHelper.appendQuotient(CursorCheckHelper.appendLabelsAndMultiply(this, R.string.C, section,
                    R.string.AlsodosRaddan, raddShare, raddFactor, correction) * shareValue, 6, section);
            text = CursorCheckHelper.appendBlock(section, "\n     ", builder);
        }

        if(paternalSisterCode == 6) {
            StringBuilder builder = CursorCheckHelper.newBuilder(text);
            StringBuilder section = new StringBuilder("\n     \n     ");
            CursorCheckHelper.appendQuotient(CursorCheckHelper.appendLabelsAndMultiply(this, R.string.S, section,
                    R.string.AlsodosRaddan, raddShare, raddFactor, correction) * shareValue, 6, section);
            text = CursorCheckHelper.appendBlock(section, "\n     ", builder);
        }

        // Returns the accumulated text. When no code matched, it is only the header and the estate
        // line.
        return text;
    }

    public boolean adjusted2;

    /**
     * Builds the Arabic text for an estate split after the shares are corrected and the surplus is
     * returned to the heirs. The two public flags are not read by this method.
     */
    // Builds the estate distribution text after correcting the shares and redistributing the surplus
    public final String buildInheritanceText(int s, int H, int Q, int S, int Ma, int C,
                                        int AFa, int AMa, int F, int AF, int AH, int AQ, int AS,
                                        int pp, int p, int r, double fractionVal, int LCM)
    {
        // This is a double division, so the ratio is kept exactly. For example, fractionVal 3 and
        // LCM 4 give 0.75. An LCM of 0 yields Infinity or NaN rather than an exception.
        double a = fractionVal / LCM;
        // Every block below appends to this header in a fixed order. Reordering the blocks changes
        // the order of lines in the output.
        String str = "\n  قسمة التركة بعد تصحيح و توزيع الرد \n";

        // A code of 9 selects the two-thirds case for this heir group. Other codes are handled by
        // the later blocks.
        if (s == 9) {
            StringBuilder b = new StringBuilder();
            b.append("\n     \n     ")
                    .append(getString(R.string.Fn))
                    .append(getString(R.string.tholothanRaddan));
        // This is int arithmetic evaluated left to right, so pp*2 is divided by 3 and truncated
        // before multiplying. For example, pp 5 gives 10/3 = 3, not 3.33.
        CursorCheckHelper.appendProduct(pp * 2 / 3 * p * r, a, b);
            b.append(getString(R.string.forEachF));
        // Here the multiplication by the double a happens before the division by 3*F. No
        // truncation occurs, and the result can differ from the share shown above it.
        CursorCheckHelper.appendQuotient(pp * 2 * p * r * a, 3 * F, b);
            // The whole block is indented once, after its trailing newline has been appended.
            b = new StringBuilder(StringsKt.trimIndent(b.append("\n     ").toString()));
            str += b.toString();
        }

        if (H == 9) {
            StringBuilder b = CursorCheckHelper.newBuilder(str);
            b.append(StringsKt.trimIndent("\n    \n    " + getString(R.string.Hn) + getString(R.string.tholothanRaddan) + "\n    "));
        CursorCheckHelper.appendProduct(pp * 2 / 3 * p * r, a, b);
            // The divisor here is 3*AF, not F. Because a is a double, an AF of 0 prints Infinity
            // instead of throwing.
            b.append(getString(R.string.forEachF)).append(formatAmount((pp * 2 * p * r * a) / (3 * AF)));
            str = b.toString();
        }

        if (Q == 9) {
            StringBuilder b = CursorCheckHelper.newBuilder(str);
            b.append(StringsKt.trimIndent("\n    \n    " + getString(R.string.Qn) + getString(R.string.tholothanRaddan) + "\n    "));
        CursorCheckHelper.appendProduct(pp * 2 / 3 * p * r, a, b);
            // For Q, the per-person amount is divided by AH.
            b.append(getString(R.string.forEachF)).append(formatAmount((pp * 2 * p * r * a) / (3 * AH)));
            str = b.toString();
        }

        if (S == 9) {
            StringBuilder b = CursorCheckHelper.newBuilder(str);
            b.append(StringsKt.trimIndent("\n    \n    " + getString(R.string.Sn) + getString(R.string.tholothanRaddan) + "\n    "));
        CursorCheckHelper.appendProduct(pp * 2 / 3 * p * r, a, b);
            // For S, the per-person amount is divided by AQ.
            b.append(getString(R.string.forEachF)).append(formatAmount((pp * 2 * p * r * a) / (3 * AQ)));
            str = b.toString();
        }

        if (Ma == 3) {
            StringBuilder b = CursorCheckHelper.newBuilder(str);
            b.append(StringsKt.trimIndent("\n     \n     " + getString(R.string.Ma) + getString(R.string.tholothRaddan) + "\n     "));
            // The cast to double keeps pp/3 exact. For example, pp 4 gives 1.333 here, whereas the
            // int form pp / 3 would give 1.
            b.append(formatAmount(((double) pp / 3) * p * r * a));
            str = b.toString();
        }

        if (C == 3) {
            StringBuilder b = CursorCheckHelper.newBuilder(str);
            b.append(StringsKt.trimIndent("\n    \n    " + getString(R.string.Cn) + getString(R.string.tholothRaddan) + "\n    "));
        // This is int division, so pp 4 gives 1 here. The per-person amount two lines below uses
        // the double path instead.
        CursorCheckHelper.appendProduct(pp / 3 * p * r, a, b);
            b.append(getString(R.string.forEachM))
                    .append(formatAmount((pp * p * r * a) / (3 * AS)));
            str = b.toString();
        }

        // A code of 2 selects the half case. appendLabelsAndMultiply appends the labels and returns the base
        // share, and that share is scaled by a before it is printed.
        if (s == 2) {
            StringBuilder b = CursorCheckHelper.newBuilder(str);
            StringBuilder part = new StringBuilder("\n     \n     ");
            double AFval = CursorCheckHelper.appendLabelsAndMultiply(this, R.string.F, part, R.string.AlnesfRaddan, pp, p, r) * a;
            CursorCheckHelper.appendQuotient(AFval, 2, part);
            str = CursorCheckHelper.appendBlock(part, "\n     ", b);
        }

        if (H == 2) {
            StringBuilder b = CursorCheckHelper.newBuilder(str);
            StringBuilder part = new StringBuilder("\n     \n     ");
            double AFval = CursorCheckHelper.appendLabelsAndMultiply(this, R.string.H, part, R.string.AlnesfRaddan, pp, p, r) * a;
            CursorCheckHelper.appendQuotient(AFval, 2, part);
            str = CursorCheckHelper.appendBlock(part, "\n     ", b);
        }

        if (Q == 2) {
            StringBuilder b = CursorCheckHelper.newBuilder(str);
            StringBuilder part = new StringBuilder("\n     \n     ");
            double AFval = CursorCheckHelper.appendLabelsAndMultiply(this, R.string.Q, part, R.string.AlnesfRaddan, pp, p, r) * a;
            CursorCheckHelper.appendQuotient(AFval, 2, part);
            str = CursorCheckHelper.appendBlock(part, "\n     ", b);
        }

        if (S == 2) {
            StringBuilder b = CursorCheckHelper.newBuilder(str);
            StringBuilder part = new StringBuilder("\n     \n     ");
            double AFval = CursorCheckHelper.appendLabelsAndMultiply(this, R.string.S, part, R.string.AlnesfRaddan, pp, p, r) * a;
            CursorCheckHelper.appendQuotient(AFval, 2, part);
            str = CursorCheckHelper.appendBlock(part, "\n     ", b);
        }

        if (H == 6) {
            StringBuilder b = CursorCheckHelper.newBuilder(str);
            StringBuilder part = new StringBuilder("\n     \n     ");
            double AFval = CursorCheckHelper.appendLabelsAndMultiply(this, R.string.H, part, R.string.AlsodosRaddan, pp, p, r) * a;
            CursorCheckHelper.appendQuotient(AFval, 6, part);
            str = CursorCheckHelper.appendBlock(part, "\n     ", b);
        }

        if (Ma == 6) {
            StringBuilder b = CursorCheckHelper.newBuilder(str);
            StringBuilder part = new StringBuilder("\n     \n     ");
            double AFval = CursorCheckHelper.appendLabelsAndMultiply(this, R.string.Ma, part, R.string.AlsodosRaddan, pp, p, r) * a;
            CursorCheckHelper.appendQuotient(AFval, 6, part);
            str = CursorCheckHelper.appendBlock(part, "\n     ", b);
        }

        if (AMa == 6) {
            StringBuilder b = CursorCheckHelper.newBuilder(str);
            StringBuilder part = new StringBuilder("\n     \n     ");
            double AFval = CursorCheckHelper.appendLabelsAndMultiply(this, R.string.AMa, part, R.string.AlsodosRaddan, pp, p, r) * a;
            CursorCheckHelper.appendQuotient(AFval, 6, part);
            str = CursorCheckHelper.appendBlock(part, "\n     ", b);
        }

        if (AFa == 6) {
            StringBuilder b = CursorCheckHelper.newBuilder(str);
            StringBuilder part = new StringBuilder("\n     \n     ");
            double AFval = CursorCheckHelper.appendLabelsAndMultiply(this, R.string.AFa, part, R.string.AlsodosRaddan, pp, p, r) * a;
            CursorCheckHelper.appendQuotient(AFval, 6, part);
            str = CursorCheckHelper.appendBlock(part, "\n     ", b);
        }

        // A code of 12 means two grandmothers share one sixth. The group total is printed with
        // divisor 6, and each one's part with divisor 12, both taken from the same AFval.
        if (AMa == 12) {
            StringBuilder b = CursorCheckHelper.newBuilder(str);
            StringBuilder part = new StringBuilder("\n     \n     ");
            double AFval = CursorCheckHelper.appendLabelsAndMultiply(this, R.string.Tow_GrandMa, part, R.string.AlsodosRaddan, pp, p, r) * a;
            CursorCheckHelper.appendQuotient(AFval, 6, part);
            part.append(getString(R.string.forEachF));
            CursorCheckHelper.appendQuotient(AFval, 12, part);
            str = CursorCheckHelper.appendBlock(part, "\n     ", b);
        }

        if (C == 6) {
            StringBuilder b = CursorCheckHelper.newBuilder(str);
            StringBuilder part = new StringBuilder("\n     \n     ");
            double AFval = CursorCheckHelper.appendLabelsAndMultiply(this, R.string.C, part, R.string.AlsodosRaddan, pp, p, r) * a;
            CursorCheckHelper.appendQuotient(AFval, 6, part);
            str = CursorCheckHelper.appendBlock(part, "\n     ", b);
        }

        if (S == 6) {
            StringBuilder b = CursorCheckHelper.newBuilder(str);
            StringBuilder part = new StringBuilder("\n     \n     ");
            double AFval = CursorCheckHelper.appendLabelsAndMultiply(this, R.string.S, part, R.string.AlsodosRaddan, pp, p, r) * a;
            CursorCheckHelper.appendQuotient(AFval, 6, part);
            str = CursorCheckHelper.appendBlock(part, "\n     ", b);
        }
        // If no code matches, only the header text is returned.
        return str;
    }
    /**
     * Divisor for residuary shares, so it must be non-zero whenever a residuary block runs.
     * Otherwise the integer division throws ArithmeticException.
     */
    public int divisionDigits;
    public boolean isPopulating;

    /**
     * Screen that turns the computed case into readable text. Most fields here are set elsewhere and
     * are only read by buildDistributionText.
     */
    // يبني نص توزيع السهام على الورثة حسب حالة كل وارث وعدده
    public final String buildDistributionText(
            int F, int H, int Q, int S, int Ma, int C, int Z,
            int W, int G, int Fa, int B, int AFa, int Ama, int M, int D, int E,
            int I, int J, int K, int L, int O, int P,
            int CountM, int CountF, int CountG, int CountH, int CountD, int CountQ,
            int CountE, int CountS, int CountI, int CountJ, int CountK, int CountL,
            int CountO, int CountP, int CountC, int CountW, int Total, int Remain2,
            boolean hasFullSisters, boolean hasFullBrothers, boolean hasPaternalSisters
    ) {
        // The fields this table reads.
        /**
         * Printed unchanged as the amount when B == 10. Nothing in this method computes it.
         */
        int grandfatherThirdUnits = grandfatherThirdOfRest;
        /**
         * When positive, it is printed as the value of a B line on its own. It also keeps the B == 13
         * block from running.
         */
        int moqasamahUnits = grandfatherMoqasamahUnits;
        /**
         * Picks the singular (== 1) or plural (> 1) wording for H's sixth. At zero, neither H == 6
         * line is written.
         */
        int granddaughters = granddaughtersCount;
        /**
         * Chooses whether B's residuary line uses the doubled remainder (Remain * 2) or the plain one.
         */
        boolean doubleGrandfatherAsabah = hasPaternalSisters;
        // A negative remainder is clamped to zero, so every residuary line below shows 0 rather
        // than a negative amount. Remain2 itself is not used after this line.
        final int Remain = Remain2 < 0 ? 0 : Remain2;

        String s = getString(R.string.SharesDistipution);

        // These three 261 lines are fixed text with a literal amount. They do not depend on Total.
        if (B == 261) {
            s = s.concat(StringsKt.trimIndent("\n     \n     " + getString(R.string.B) + "(السدس ثم المقاسمة مع الأخت)= 8\n     "));
        }

        if (Q == 261) {
            s = CursorCheckHelper.newBuilder(s)
                    .append(StringsKt.trimIndent("\n     \n     " + getString(R.string.Q) + "(النصف ثم المقاسمة مع الجد)= 4\n     "))
                    .toString();
        }

        if (S == 261) {
            s = CursorCheckHelper.newBuilder(s)
                    .append(StringsKt.trimIndent("\n     \n     " + getString(R.string.S) + "(النصف ثم المقاسمة مع الجد)= 4\n     "))
                    .toString();
        }

        // Two-thirds shared by the group. For Total = 24, the line shows 48 / 3 = 16. With CountF
        // = 2, each gets 48 / 6 = 8. Doubling before dividing keeps truncation to one step.
        if (F == 9) {
            StringBuilder builder = CursorCheckHelper.newBuilder(s);
            StringBuilder line = new StringBuilder("\n     \n     ")
                    .append(getString(R.string.Fn))
                    .append(getString(R.string.tholothan));
            int doubleTotal = Total * 2;
            s = CursorCheckHelper.appendValueLine(line.append(doubleTotal / 3).append(getString(R.string.forEachF)),
                    doubleTotal / (CountF * 3), "\n     ", builder);
        }

        // Same two-thirds pattern as F, divided by CountH.
        if (H == 9) {
            StringBuilder builder = CursorCheckHelper.newBuilder(s);
            StringBuilder line = new StringBuilder("\n     \n     ")
                    .append(getString(R.string.Hn))
                    .append(getString(R.string.tholothan));
            int doubleTotal = Total * 2;
            s = CursorCheckHelper.appendValueLine(line.append(doubleTotal / 3).append(getString(R.string.forEachF)),
                    doubleTotal / (CountH * 3), "\n     ", builder);
        }

        // Same two-thirds pattern, divided by CountQ.
        if (Q == 9) {
            StringBuilder builder = CursorCheckHelper.newBuilder(s);
            StringBuilder line = new StringBuilder("\n     \n     ")
                    .append(getString(R.string.Qn))
                    .append(getString(R.string.tholothan));
            int doubleTotal = Total * 2;
            s = CursorCheckHelper.appendValueLine(line.append(doubleTotal / 3).append(getString(R.string.forEachF)),
                    doubleTotal / (CountQ * 3), "\n     ", builder);
        }

        // Same two-thirds pattern, divided by CountS.
        if (S == 9) {
            StringBuilder builder = CursorCheckHelper.newBuilder(s);
            StringBuilder line = new StringBuilder("\n     \n     ")
                    .append(getString(R.string.Sn))
                    .append(getString(R.string.tholothan));
            int doubleTotal = Total * 2;
            s = CursorCheckHelper.appendValueLine(line.append(doubleTotal / 3).append(getString(R.string.forEachF)),
                    doubleTotal / (CountS * 3), "\n     ", builder);
        }

        // The helper receives Total and 3, and its result is printed as the value. For Total = 24,
        // the third is 8.
        if (Ma == 3) {
            StringBuilder builder = CursorCheckHelper.newBuilder(s);
            StringBuilder line = new StringBuilder("\n     \n     ");
            s = CursorCheckHelper.appendValueLine(line,
                    CursorCheckHelper.appendLabelsAndDivide(this, R.string.Ma, line, R.string.Tholoth, Total, 3),
                    "\n     ", builder);
        }

        if (B == 3) {
            StringBuilder builder = CursorCheckHelper.newBuilder(s);
            StringBuilder line = new StringBuilder("\n     \n     ");
            s = CursorCheckHelper.appendValueLine(line,
                    CursorCheckHelper.appendLabelsAndDivide(this, R.string.B, line, R.string.Tholoth, Total, 3),
                    "\n     ", builder);
        }

        // Third for the C group. For Total = 24 and CountC = 2, each gets 24 / 6 = 4.
        if (C == 3) {
            StringBuilder builder = CursorCheckHelper.newBuilder(s);
            StringBuilder line = new StringBuilder("\n     \n     ");
            s = CursorCheckHelper.appendValueLine(line
                    .append(CursorCheckHelper.appendLabelsAndDivide(this, R.string.Cn, line, R.string.Tholoth, Total, 3))
                    .append(getString(R.string.forEachM)), Total / (CountC * 3), "\n     ", builder);
        }

        // المسألة المشتركة: يشترك الإخوة لأم مع الإخوة الأشقاء في الثلث
        if (C == 14 && CountD > 0 && CountQ > 0) {
            // The shared third is split per head across all three groups. For Total = 36 and 1 + 2
            // + 1 = 4 heads, the group gets 12 and each person 36 / 12 = 3. The else-if chain
            // prints at most one of the three variants.
            StringBuilder builder = CursorCheckHelper.newBuilder(s);
            StringBuilder line = new StringBuilder("\n     \n     يشترك الأخوة لأم مع الإخوة الأشقاء في الثلث (المسألة المشتركة) = ");
            line.append(Total / 3);
            line.append(getString(R.string.forEachM));
            int sharedCount = CountC + CountD + CountQ;
            s = CursorCheckHelper.appendValueLine(line, Total / (sharedCount * 3), "\n     ", builder);
        } else if (C == 14 && CountD > 0) {
            // Variant used when there is no Q group: only C and D share the third.
            StringBuilder builder = CursorCheckHelper.newBuilder(s);
            StringBuilder line = new StringBuilder("\n     \n     يشترك الأخوة لأم مع الإخوة الأشقاء في الثلث (المسألة المشتركة) = ");
            line.append(Total / 3);
            line.append(getString(R.string.forEachM));
            int sharedCount = CountC + CountD;
            s = CursorCheckHelper.appendValueLine(line, Total / (sharedCount * 3), "\n     ", builder);
        } else if (C == 14 && CountQ > 0) {
            // Variant used when there is no D group: only C and Q share the third.
            StringBuilder builder = CursorCheckHelper.newBuilder(s);
            StringBuilder line = new StringBuilder("\n     \n     يشترك الأخوة لأم مع الإخوة الأشقاء في الثلث (المسألة المشتركة) = ");
            line.append(Total / 3);
            line.append(getString(R.string.forEachM));
            int sharedCount = CountC + CountQ;
            s = CursorCheckHelper.appendValueLine(line, Total / (sharedCount * 3), "\n     ", builder);
        }

        // Third of the clamped remainder rather than of Total. For Remain = 9, the share is 3.
        if (Ma == 10) {
            StringBuilder builder = CursorCheckHelper.newBuilder(s);
            StringBuilder line = new StringBuilder("\n     \n     ");
            s = CursorCheckHelper.appendValueLine(line,
                    CursorCheckHelper.appendLabelsAndDivide(this, R.string.Ma, line, R.string.Tholot_Albaqi, Remain, 3),
                    "\n     ", builder);
        }

        if (B == 10) {
            StringBuilder builder = CursorCheckHelper.newBuilder(s);
            // The deeper indentation is part of the printed text. The amount comes from the field
            // grandfatherThirdOfRest, not from Remain.
            StringBuilder line = new StringBuilder("\n            \n            ");
            CursorCheckHelper.appendStrings(this, R.string.B, line, R.string.Tholot_Albaqi);
            s = CursorCheckHelper.appendValueLine(line, grandfatherThirdUnits, "\n            ", builder);
        }

        if (F == 2) {
            StringBuilder builder = CursorCheckHelper.newBuilder(s);
            StringBuilder line = new StringBuilder("\n     \n     ");
            s = CursorCheckHelper.appendValueLine(line,
                    CursorCheckHelper.appendLabelsAndDivide(this, R.string.F, line, R.string.Alnesf, Total, 2),
                    "\n     ", builder);
        }

        if (H == 2) {
            StringBuilder builder = CursorCheckHelper.newBuilder(s);
            StringBuilder line = new StringBuilder("\n     \n     ");
            s = CursorCheckHelper.appendValueLine(line,
                    CursorCheckHelper.appendLabelsAndDivide(this, R.string.H, line, R.string.Alnesf, Total, 2),
                    "\n     ", builder);
        }

        if (Q == 2) {
            StringBuilder builder = CursorCheckHelper.newBuilder(s);
            StringBuilder line = new StringBuilder("\n     \n     ");
            s = CursorCheckHelper.appendValueLine(line,
                    CursorCheckHelper.appendLabelsAndDivide(this, R.string.Q, line, R.string.Alnesf, Total, 2),
                    "\n     ", builder);
        }

        // Same halving of Total as Q == 2, but with a different label.
        if (Q == 17) {
            StringBuilder builder = CursorCheckHelper.newBuilder(s);
            StringBuilder line = new StringBuilder("\n     \n     ");
            s = CursorCheckHelper.appendValueLine(line,
                    CursorCheckHelper.appendLabelsAndDivide(this, R.string.Q, line, R.string.mmn, Total, 2),
                    "\n     ", builder);
        }

        if (S == 2) {
            StringBuilder builder = CursorCheckHelper.newBuilder(s);
            StringBuilder line = new StringBuilder("\n     \n     ");
            s = CursorCheckHelper.appendValueLine(line,
                    CursorCheckHelper.appendLabelsAndDivide(this, R.string.S, line, R.string.Alnesf, Total, 2),
                    "\n     ", builder);
        }

        if (Z == 2) {
            StringBuilder builder = CursorCheckHelper.newBuilder(s);
            StringBuilder line = new StringBuilder("\n     \n     ");
            s = CursorCheckHelper.appendValueLine(line,
                    CursorCheckHelper.appendLabelsAndDivide(this, R.string.Z, line, R.string.Alnesf, Total, 2),
                    "\n     ", builder);
        }

        // CountW picks singular or plural wording. CountW == 0 matches neither line.
        if (W == 4 && CountW == 1) {
            StringBuilder builder = CursorCheckHelper.newBuilder(s);
            StringBuilder line = new StringBuilder("\n     \n     ");
            s = CursorCheckHelper.appendValueLine(line,
                    CursorCheckHelper.appendLabelsAndDivide(this, R.string.W, line, R.string.Alrob3, Total, 4),
                    "\n     ", builder);
        }

        // Per-wife quarter. For Total = 24 and CountW = 3, each gets 24 / 12 = 2.
        if (W == 4 && CountW > 1) {
            StringBuilder builder = CursorCheckHelper.newBuilder(s);
            StringBuilder line = new StringBuilder("\n     \n     ");
            s = CursorCheckHelper.appendValueLine(line
                    .append(CursorCheckHelper.appendLabelsAndDivide(this, R.string.Wn, line, R.string.Alrob3, Total, 4))
                    .append(getString(R.string.forEachF)), Total / (CountW * 4), "\n     ", builder);
        }

        if (Z == 4) {
            StringBuilder builder = CursorCheckHelper.newBuilder(s);
            StringBuilder line = new StringBuilder("\n     \n     ");
            s = CursorCheckHelper.appendValueLine(line,
                    CursorCheckHelper.appendLabelsAndDivide(this, R.string.Z, line, R.string.Alrob3, Total, 4),
                    "\n     ", builder);
        }

        if (H == 6 && granddaughters == 1) {
            StringBuilder builder = CursorCheckHelper.newBuilder(s);
            StringBuilder line = new StringBuilder("\n     \n     ");
            s = CursorCheckHelper.appendValueLine(line,
                    CursorCheckHelper.appendLabelsAndDivide(this, R.string.H, line, R.string.Alsodos, Total, 6),
                    "\n     ", builder);
        }

        // Only this plural line passes both amounts through formatAmount. The per-person amount is
        // Total / (CountH * 6); for Total = 36 and CountH = 2, that is 3.
        if (H == 6 && granddaughters > 1) {
            StringBuilder builder = CursorCheckHelper.newBuilder(s);
            StringBuilder line = new StringBuilder("\n     \n     ");
            s = builder.append(StringsKt.trimIndent(line
                    .append(formatAmount(CursorCheckHelper.appendLabelsAndDivide(this, R.string.Hn, line,
                            R.string.Alsodos, Total, 6)))
                    .append(getString(R.string.forEachF)).append(formatAmount(Total / (CountH * 6)))
                    .append("\n     ").toString())).toString();
        }

        if (Fa == 6) {
            StringBuilder builder = CursorCheckHelper.newBuilder(s);
            StringBuilder line = new StringBuilder("\n     \n     ");
            s = CursorCheckHelper.appendValueLine(line,
                    CursorCheckHelper.appendLabelsAndDivide(this, R.string.Fa, line, R.string.Alsodos, Total, 6),
                    "\n     ", builder);
        }

        if (Ma == 6) {
            StringBuilder builder = CursorCheckHelper.newBuilder(s);
            StringBuilder line = new StringBuilder("\n     \n     ");
            s = CursorCheckHelper.appendValueLine(line,
                    CursorCheckHelper.appendLabelsAndDivide(this, R.string.Ma, line, R.string.Alsodos, Total, 6),
                    "\n     ", builder);
        }

        if (B == 6) {
            StringBuilder builder = CursorCheckHelper.newBuilder(s);
            StringBuilder line = new StringBuilder("\n     \n     ");
            s = CursorCheckHelper.appendValueLine(line,
                    CursorCheckHelper.appendLabelsAndDivide(this, R.string.B, line, R.string.Alsodos, Total, 6),
                    "\n     ", builder);
        }

        if (Ama == 6) {
            StringBuilder builder = CursorCheckHelper.newBuilder(s);
            StringBuilder line = new StringBuilder("\n     \n     ");
            s = CursorCheckHelper.appendValueLine(line,
                    CursorCheckHelper.appendLabelsAndDivide(this, R.string.AMa, line, R.string.Alsodos, Total, 6),
                    "\n     ", builder);
        }

        if (AFa == 6) {
            StringBuilder builder = CursorCheckHelper.newBuilder(s);
            StringBuilder line = new StringBuilder("\n     \n     ");
            s = CursorCheckHelper.appendValueLine(line,
                    CursorCheckHelper.appendLabelsAndDivide(this, R.string.AFa, line, R.string.Alsodos, Total, 6),
                    "\n     ", builder);
        }

        // Two grandmothers share one sixth. The per-person amount is fixed at Total / 12: for
        // Total = 24, the group gets 4 and each gets 2.
        if (Ama == 12) {
            StringBuilder builder = CursorCheckHelper.newBuilder(s);
            StringBuilder line = new StringBuilder("\n     \n     ");
            s = CursorCheckHelper.appendValueLine(line
                    .append(CursorCheckHelper.appendLabelsAndDivide(this, R.string.Tow_GrandMa, line,
                            R.string.Alsodos, Total, 6))
                    .append(getString(R.string.forEachF)), Total / 12, "\n     ", builder);
        }

        if (C == 6) {
            StringBuilder builder = CursorCheckHelper.newBuilder(s);
            StringBuilder line = new StringBuilder("\n     \n     ");
            s = CursorCheckHelper.appendValueLine(line,
                    CursorCheckHelper.appendLabelsAndDivide(this, R.string.C, line, R.string.Alsodos, Total, 6),
                    "\n     ", builder);
        }

        if (S == 6) {
            StringBuilder builder = CursorCheckHelper.newBuilder(s);
            StringBuilder line = new StringBuilder("\n     \n     ");
            s = CursorCheckHelper.appendValueLine(line,
                    CursorCheckHelper.appendLabelsAndDivide(this, R.string.S, line, R.string.Alsodos, Total, 6),
                    "\n     ", builder);
        }

        // Sixth plus residue. When Remain > 0, the residue is printed as the value. The two checks
        // on Remain make these variants exclusive, and the <= 0 variant writes a literal 0
        // instead.
        if (Fa == 7 && Remain > 0) {
            StringBuilder builder = CursorCheckHelper.newBuilder(s);
            StringBuilder line = new StringBuilder("\n     \n     ");
            s = CursorCheckHelper.appendValueLine(line
                    .append(CursorCheckHelper.appendLabelsAndDivide(this, R.string.Fa, line, R.string.Alsodos, Total, 6))
                    .append(getString(R.string.plus))
                    .append(getString(R.string.Asabah)), Remain, "\n     ", builder);
        }

        if (B == 7 && Remain > 0) {
            StringBuilder builder = CursorCheckHelper.newBuilder(s);
            StringBuilder line = new StringBuilder("\n     \n     ");
            s = CursorCheckHelper.appendValueLine(line
                    .append(CursorCheckHelper.appendLabelsAndDivide(this, R.string.B, line, R.string.Alsodos, Total, 6))
                    .append(getString(R.string.plus))
                    .append(getString(R.string.Asabah)), Remain, "\n     ", builder);
        }

        // Remain has already been clamped, so in practice this means Remain == 0.
        if (Fa == 7 && Remain <= 0) {
            StringBuilder builder = CursorCheckHelper.newBuilder(s);
            StringBuilder line = new StringBuilder("\n     \n     ");
            s = CursorCheckHelper.appendBlock(line
                    .append(CursorCheckHelper.appendLabelsAndDivide(this, R.string.Fa, line, R.string.Alsodos, Total, 6))
                    .append(getString(R.string.plus))
                    .append(getString(R.string.Asabah)), "0\n     ", builder);
        }

        if (B == 7 && Remain <= 0) {
            StringBuilder builder = CursorCheckHelper.newBuilder(s);
            StringBuilder line = new StringBuilder("\n     \n     ");
            s = CursorCheckHelper.appendBlock(line
                    .append(CursorCheckHelper.appendLabelsAndDivide(this, R.string.B, line, R.string.Alsodos, Total, 6))
                    .append(getString(R.string.plus))
                    .append(getString(R.string.Asabah)), "0\n     ", builder);
        }

        // Single-wife eighth. CountW == 0 writes no line here.
        if (W == 8 && CountW == 1) {
            StringBuilder builder = CursorCheckHelper.newBuilder(s);
            StringBuilder line = new StringBuilder("\n     \n     ");
            s = CursorCheckHelper.appendValueLine(line,
                    CursorCheckHelper.appendLabelsAndDivide(this, R.string.W, line, R.string.Althomon, Total, 8),
                    "\n     ", builder);
        }

        // For Total = 48 and CountW = 2, each gets 48 / 16 = 3.
        if (W == 8 && CountW > 1) {
            StringBuilder builder = CursorCheckHelper.newBuilder(s);
            StringBuilder line = new StringBuilder("\n     \n     ");
            s = CursorCheckHelper.appendValueLine(line
                    .append(CursorCheckHelper.appendLabelsAndDivide(this, R.string.Wn, line, R.string.Althomon, Total, 8))
                    .append(getString(R.string.forEachF)), Total / (8 * CountW), "\n     ", builder);
        }

        // The condition reduces to !hasFullSisters && (hasFullBrothers || !hasPaternalSisters). When
        // it holds, the share is Remain / divisionDigits; otherwise it is doubled. For Remain = 12 and
        // divisionDigits = 3, that
        // gives 4 or 8.
        if (B == 13 && moqasamahUnits == 0) {
            StringBuilder builder = CursorCheckHelper.newBuilder(s);
            StringBuilder line = new StringBuilder("\n     \n     ");
            int share;
            // Because hasFullSisters is tested false first, the inner hasFullSisters check never
            // decides the result.
            if (!hasFullSisters && (hasFullSisters || hasFullBrothers || !hasPaternalSisters)) {
                CursorCheckHelper.appendStrings(this, R.string.B, line, R.string.Moqasamah);
                share = Remain / divisionDigits;
            } else {
                line.append(getString(R.string.B));
                line.append(getString(R.string.Moqasamah));
                share = Remain * 2 / divisionDigits;
            }
            s = builder.append(StringsKt.trimIndent(line.append(share).append("\n     ").toString())).toString();
        }

        // doubleGrandfatherAsabah doubles the share. For Remain = 10 and divisionDigits = 5, the line shows 4
        // instead of 2.
        if (B == 16) {
            StringBuilder builder = CursorCheckHelper.newBuilder(s);
            StringBuilder line = new StringBuilder("\n     \n     ");
            int share;
            if (doubleGrandfatherAsabah) {
                line.append(getString(R.string.B));
                line.append(getString(R.string.Asabah));
                share = Remain * 2 / divisionDigits;
            } else {
                CursorCheckHelper.appendStrings(this, R.string.B, line, R.string.Asabah);
                share = Remain / divisionDigits;
            }
            s = builder.append(StringsKt.trimIndent(line.append(share).append("\n     ").toString())).toString();
        }

        // This line is added independently of the B codes above. Its value is the count itself,
        // not an amount.
        if (moqasamahUnits > 0) {
            StringBuilder builder = CursorCheckHelper.newBuilder(s);
            StringBuilder line = new StringBuilder("\n     \n     ");
            CursorCheckHelper.appendStrings(this, R.string.B, line, R.string.Moqasamah);
            s = CursorCheckHelper.appendValueLine(line, moqasamahUnits, "\n     ", builder);
        }

        // When Q is also residuary, D's line uses the doubled remainder, and the total is CountD *
        // 2 * Remain over divisionDigits. Each total line is written only for more than one
        // person.
        if (D == 13) {
            if (Q == 13) {
                StringBuilder builder = CursorCheckHelper.newBuilder(s);
                StringBuilder line = new StringBuilder("\n                \n                ")
                        .append(getString(R.string.D))
                        .append(getString(R.string.Moqasamah));
                s = CursorCheckHelper.appendQuotientLine(Remain * 2, divisionDigits, line, "\n                ", builder);
                if (CountD > 1) {
                    StringBuilder totalBuilder = CursorCheckHelper.newBuilder(s);
                    StringBuilder totalLine = new StringBuilder("\n     \n     ")
                            .append(getString(R.string.TotalD));
                    s = CursorCheckHelper.appendQuotientLine(CountD * 2 * Remain, divisionDigits, totalLine, "\n     ",
                            totalBuilder);
                }
            } else {
                StringBuilder builder = CursorCheckHelper.newBuilder(s);
                StringBuilder line = new StringBuilder("\n                \n                ");
                CursorCheckHelper.appendStrings(this, R.string.D, line, R.string.Moqasamah);
                s = CursorCheckHelper.appendQuotientLine(Remain, divisionDigits, line, "\n                ", builder);
                if (CountD > 1) {
                    StringBuilder totalBuilder = CursorCheckHelper.newBuilder(s);
                    StringBuilder totalLine = new StringBuilder("\n     \n     ");
                    s = CursorCheckHelper.appendQuotientLine(
                            CursorCheckHelper.appendLabelAndMultiply(this, R.string.TotalD, totalLine, CountD, Remain),
                            divisionDigits, totalLine, "\n     ", totalBuilder);
                }
            }
        }

        // Adjusted split. For Remain = 12, divisionDigits = 6, CountD = 1, CountQ = 1, CountE = 1
        // and CountS = 0: perShare = 2, weight = 3, baseShare = 4 / 3 + 2 = 3, and the printed
        // value is 0 + 3 = 3. Weight must be non-zero.
        if (Q == 13 && adjusted) {
            StringBuilder builder = CursorCheckHelper.newBuilder(s);
            StringBuilder line = new StringBuilder("\n            \n            ");
            CursorCheckHelper.appendStrings(this, R.string.Q, line, R.string.MoqasamahMoadah);
            int perShare = Remain / divisionDigits;
            int weight = CountD * 2 + CountQ;
            int baseShare = perShare * 2 * CountE / weight + perShare;
            s = CursorCheckHelper.appendBlock(line.append(perShare * CountS / weight + baseShare), "\n            ",
                    builder);
            if (CountQ > 1) {
                StringBuilder totalBuilder = CursorCheckHelper.newBuilder(s);
                StringBuilder totalLine = new StringBuilder("\n     \n     ")
                        .append(getString(R.string.TotalQ));
                // Recomputes the same values as above. The total is the per-person value times
                // CountQ, so its truncation is multiplied too.
                int totalPerShare = Remain / divisionDigits;
                int totalBaseShare = totalPerShare * 2 * CountE / weight + totalPerShare;
                s = CursorCheckHelper.appendValueLine(totalLine,
                        (totalPerShare * CountS / weight + totalBaseShare) * CountQ, "\n     ", totalBuilder);
            }
        }

        // The unadjusted case takes the plain remainder per share.
        if (Q == 13 && !adjusted) {
            StringBuilder builder = CursorCheckHelper.newBuilder(s);
            StringBuilder line = new StringBuilder("\n            \n            ");
            CursorCheckHelper.appendStrings(this, R.string.Q, line, R.string.Moqasamah);
            s = CursorCheckHelper.appendQuotientLine(Remain, divisionDigits, line, "\n            ", builder);
            if (CountQ > 1) {
                StringBuilder totalBuilder = CursorCheckHelper.newBuilder(s);
                StringBuilder totalLine = new StringBuilder("\n     \n     ");
                s = CursorCheckHelper.appendQuotientLine(
                        CursorCheckHelper.appendLabelAndMultiply(this, R.string.TotalQ, totalLine, CountQ, Remain),
                        divisionDigits, totalLine, "\n     ", totalBuilder);
            }
        }

        // When S is also residuary, E's line uses the doubled remainder, the same as D with Q.
        if (E == 13) {
            if (S == 13) {
                StringBuilder builder = CursorCheckHelper.newBuilder(s);
                StringBuilder line = new StringBuilder("\n                \n                ")
                        .append(getString(R.string.E))
                        .append(getString(R.string.Moqasamah));
                s = CursorCheckHelper.appendQuotientLine(Remain * 2, divisionDigits, line, "\n                ", builder);
                if (CountE > 1) {
                    StringBuilder totalBuilder = CursorCheckHelper.newBuilder(s);
                    StringBuilder totalLine = new StringBuilder("\n     \n     ")
                            .append(getString(R.string.TotalE));
                    s = CursorCheckHelper.appendQuotientLine(CountE * 2 * Remain, divisionDigits, totalLine, "\n     ",
                            totalBuilder);
                }
            } else {
                StringBuilder builder = CursorCheckHelper.newBuilder(s);
                StringBuilder line = new StringBuilder("\n                \n                ");
                CursorCheckHelper.appendStrings(this, R.string.E, line, R.string.Moqasamah);
                s = CursorCheckHelper.appendQuotientLine(Remain, divisionDigits, line, "\n                ", builder);
                if (CountE > 1) {
                    StringBuilder totalBuilder = CursorCheckHelper.newBuilder(s);
                    StringBuilder totalLine = new StringBuilder("\n     \n     ");
                    s = CursorCheckHelper.appendQuotientLine(
                            CursorCheckHelper.appendLabelAndMultiply(this, R.string.TotalE, totalLine, CountE, Remain),
                            divisionDigits, totalLine, "\n     ", totalBuilder);
                }
            }
        }

        // This is written separately from the E block, so with E == 13 and S == 13 both lines
        // appear.
        if (S == 13) {
            StringBuilder builder = CursorCheckHelper.newBuilder(s);
            StringBuilder line = new StringBuilder("\n            \n            ");
            CursorCheckHelper.appendStrings(this, R.string.S, line, R.string.Moqasamah);
            s = CursorCheckHelper.appendQuotientLine(Remain, divisionDigits, line, "\n            ", builder);
            if (CountS > 1) {
                StringBuilder totalBuilder = CursorCheckHelper.newBuilder(s);
                StringBuilder totalLine = new StringBuilder("\n     \n     ");
                s = CursorCheckHelper.appendQuotientLine(
                        CursorCheckHelper.appendLabelAndMultiply(this, R.string.TotalS, totalLine, CountS, Remain),
                        divisionDigits, totalLine, "\n     ", totalBuilder);
            }
        }

        // Always uses the doubled remainder, whatever S is.
        if (E == 17) {
            StringBuilder builder = CursorCheckHelper.newBuilder(s);
            StringBuilder line = new StringBuilder("\n            \n            ")
                    .append(getString(R.string.E))
                    .append(getString(R.string.mmb));
            s = CursorCheckHelper.appendQuotientLine(Remain * 2, divisionDigits, line, "\n            ", builder);
            if (CountE > 1) {
                StringBuilder totalBuilder = CursorCheckHelper.newBuilder(s);
                StringBuilder totalLine = new StringBuilder("\n     \n     ")
                        .append(getString(R.string.TotalE));
                s = CursorCheckHelper.appendQuotientLine(CountE * 2 * Remain, divisionDigits, totalLine, "\n     ",
                        totalBuilder);
            }
        }

        if (S == 17) {
            StringBuilder builder = CursorCheckHelper.newBuilder(s);
            StringBuilder line = new StringBuilder("\n            \n            ");
            CursorCheckHelper.appendStrings(this, R.string.S, line, R.string.mmb);
            s = CursorCheckHelper.appendQuotientLine(Remain, divisionDigits, line, "\n            ", builder);
            if (CountS > 1) {
                StringBuilder totalBuilder = CursorCheckHelper.newBuilder(s);
                StringBuilder totalLine = new StringBuilder("\n     \n     ");
                s = CursorCheckHelper.appendQuotientLine(
                        CursorCheckHelper.appendLabelAndMultiply(this, R.string.TotalS, totalLine, CountS, Remain),
                        divisionDigits, totalLine, "\n     ", totalBuilder);
            }
        }

        // Same doubled-or-plain pattern as D, keyed on F == 1.
        if (M == 1) {
            if (F == 1) {
                StringBuilder builder = CursorCheckHelper.newBuilder(s);
                StringBuilder line = new StringBuilder("\n                \n                ")
                        .append(getString(R.string.M))
                        .append(getString(R.string.Asabah));
                s = CursorCheckHelper.appendQuotientLine(Remain * 2, divisionDigits, line, "\n                ", builder);
                if (CountM > 1) {
                    StringBuilder totalBuilder = CursorCheckHelper.newBuilder(s);
                    StringBuilder totalLine = new StringBuilder("\n     \n     ")
                            .append(getString(R.string.TotalM));
                    s = CursorCheckHelper.appendQuotientLine(CountM * 2 * Remain, divisionDigits, totalLine, "\n     ",
                            totalBuilder);
                }
            } else {
                StringBuilder builder = CursorCheckHelper.newBuilder(s);
                StringBuilder line = new StringBuilder("\n                \n                ");
                CursorCheckHelper.appendStrings(this, R.string.M, line, R.string.Asabah);
                s = CursorCheckHelper.appendQuotientLine(Remain, divisionDigits, line, "\n                ", builder);
                if (CountM > 1) {
                    StringBuilder totalBuilder = CursorCheckHelper.newBuilder(s);
                    StringBuilder totalLine = new StringBuilder("\n     \n     ");
                    s = CursorCheckHelper.appendQuotientLine(
                            CursorCheckHelper.appendLabelAndMultiply(this, R.string.TotalM, totalLine, CountM, Remain),
                            divisionDigits, totalLine, "\n     ", totalBuilder);
                }
            }
        }

        // F's own residuary line, written after the M lines.
        if (F == 1) {
            StringBuilder builder = CursorCheckHelper.newBuilder(s);
            StringBuilder line = new StringBuilder("\n            \n            ");
            CursorCheckHelper.appendStrings(this, R.string.F, line, R.string.Asabah);
            s = CursorCheckHelper.appendQuotientLine(Remain, divisionDigits, line, "\n            ", builder);
            if (CountF > 1) {
                StringBuilder totalBuilder = CursorCheckHelper.newBuilder(s);
                StringBuilder totalLine = new StringBuilder("\n     \n     ");
                s = CursorCheckHelper.appendQuotientLine(
                        CursorCheckHelper.appendLabelAndMultiply(this, R.string.TotalF, totalLine, CountF, Remain),
                        divisionDigits, totalLine, "\n     ", totalBuilder);
            }
        }

        // Same pattern, keyed on H == 1.
        if (G == 1) {
            if (H == 1) {
                StringBuilder builder = CursorCheckHelper.newBuilder(s);
                StringBuilder line = new StringBuilder("\n                \n                ")
                        .append(getString(R.string.G))
                        .append(getString(R.string.Asabah));
                s = CursorCheckHelper.appendQuotientLine(Remain * 2, divisionDigits, line, "\n                ", builder);
                if (CountG > 1) {
                    StringBuilder totalBuilder = CursorCheckHelper.newBuilder(s);
                    StringBuilder totalLine = new StringBuilder("\n     \n     ")
                            .append(getString(R.string.TotalG));
                    s = CursorCheckHelper.appendQuotientLine(CountG * 2 * Remain, divisionDigits, totalLine, "\n     ",
                            totalBuilder);
                }
            } else {
                StringBuilder builder = CursorCheckHelper.newBuilder(s);
                StringBuilder line = new StringBuilder("\n                \n                ");
                CursorCheckHelper.appendStrings(this, R.string.G, line, R.string.Asabah);
                s = CursorCheckHelper.appendQuotientLine(Remain, divisionDigits, line, "\n                ", builder);
                if (CountG > 1) {
                    StringBuilder totalBuilder = CursorCheckHelper.newBuilder(s);
                    StringBuilder totalLine = new StringBuilder("\n     \n     ");
                    s = CursorCheckHelper.appendQuotientLine(
                            CursorCheckHelper.appendLabelAndMultiply(this, R.string.TotalG, totalLine, CountG, Remain),
                            divisionDigits, totalLine, "\n     ", totalBuilder);
                }
            }
        }

        if (H == 1) {
            StringBuilder builder = CursorCheckHelper.newBuilder(s);
            StringBuilder line = new StringBuilder("\n            \n            ");
            CursorCheckHelper.appendStrings(this, R.string.H, line, R.string.Asabah);
            s = CursorCheckHelper.appendQuotientLine(Remain, divisionDigits, line, "\n            ", builder);
            if (CountH > 1) {
                StringBuilder totalBuilder = CursorCheckHelper.newBuilder(s);
                StringBuilder totalLine = new StringBuilder("\n     \n     ");
                s = CursorCheckHelper.appendQuotientLine(
                        CursorCheckHelper.appendLabelAndMultiply(this, R.string.TotalH, totalLine, CountH, Remain),
                        divisionDigits, totalLine, "\n     ", totalBuilder);
            }
        }

        // Whole remainder. When Ma == 10, the next block is used instead.
        if (Fa == 1 && Ma != 10) {
            StringBuilder builder = CursorCheckHelper.newBuilder(s);
            s = CursorCheckHelper.appendBlock(new StringBuilder("\n            \n            ")
                    .append(getString(R.string.Fa))
                    .append(getString(R.string.Asabah)).append(Remain), "\n            ", builder);
        }

        // Two-thirds of the remainder after the mother's third. For Remain = 9, the value is 6.
        if (Fa == 1 && Ma == 10) {
            StringBuilder builder = CursorCheckHelper.newBuilder(s);
            s = CursorCheckHelper.appendValueLine(new StringBuilder("\n            \n            ")
                    .append(getString(R.string.Fa))
                    .append(getString(R.string.Asabah)), Remain * 2 / 3, "\n            ", builder);
        }

        if (B == 1) {
            StringBuilder builder = CursorCheckHelper.newBuilder(s);
            s = CursorCheckHelper.appendBlock(new StringBuilder("\n     \n     ").append(getString(R.string.B))
                    .append(getString(R.string.Asabah)).append(Remain), "\n     ", builder);
        }

        // Skipped in the shared case (C == 14), because the shared third line already covers D.
        if (D == 1 && C != 14) {
            if (Q == 1) {
                StringBuilder builder = CursorCheckHelper.newBuilder(s);
                StringBuilder line = new StringBuilder("\n                \n                ")
                        .append(getString(R.string.D))
                        .append(getString(R.string.Asabah));
                s = CursorCheckHelper.appendQuotientLine(Remain * 2, divisionDigits, line, "\n                ", builder);
                if (CountD > 1) {
                    StringBuilder totalBuilder = CursorCheckHelper.newBuilder(s);
                    StringBuilder totalLine = new StringBuilder("\n     \n     ")
                            .append(getString(R.string.TotalD));
                    s = CursorCheckHelper.appendQuotientLine(CountD * 2 * Remain, divisionDigits, totalLine, "\n     ",
                            totalBuilder);
                }
            } else {
                StringBuilder builder = CursorCheckHelper.newBuilder(s);
                StringBuilder line = new StringBuilder("\n                \n                ");
                CursorCheckHelper.appendStrings(this, R.string.D, line, R.string.Asabah);
                s = CursorCheckHelper.appendQuotientLine(Remain, divisionDigits, line, "\n                ", builder);
                if (CountD > 1) {
                    StringBuilder totalBuilder = CursorCheckHelper.newBuilder(s);
                    StringBuilder totalLine = new StringBuilder("\n     \n     ");
                    s = CursorCheckHelper.appendQuotientLine(
                            CursorCheckHelper.appendLabelAndMultiply(this, R.string.TotalD, totalLine, CountD, Remain),
                            divisionDigits, totalLine, "\n     ", totalBuilder);
                }
            }
        }

        // Adjusted label, but plain Remain per share.
        if (D == 17) {
            StringBuilder builder = CursorCheckHelper.newBuilder(s);
            StringBuilder line = new StringBuilder("\n            \n            ");
            CursorCheckHelper.appendStrings(this, R.string.D, line, R.string.MoqasamahMoadah);
            s = CursorCheckHelper.appendQuotientLine(Remain, divisionDigits, line, "\n            ", builder);
            if (CountD > 1) {
                StringBuilder totalBuilder = CursorCheckHelper.newBuilder(s);
                StringBuilder totalLine = new StringBuilder("\n     \n     ");
                s = CursorCheckHelper.appendQuotientLine(
                        CursorCheckHelper.appendLabelAndMultiply(this, R.string.TotalD, totalLine, CountD, Remain),
                        divisionDigits, totalLine, "\n     ", totalBuilder);
            }
        }

        // Skipped when C == 14, for the same reason as D.
        if (Q == 1 && C != 14) {
            StringBuilder builder = CursorCheckHelper.newBuilder(s);
            StringBuilder line = new StringBuilder("\n            \n            ");
            CursorCheckHelper.appendStrings(this, R.string.Q, line, R.string.Asabah);
            s = CursorCheckHelper.appendQuotientLine(Remain, divisionDigits, line, "\n            ", builder);
            if (CountQ > 1) {
                StringBuilder totalBuilder = CursorCheckHelper.newBuilder(s);
                StringBuilder totalLine = new StringBuilder("\n     \n     ");
                s = CursorCheckHelper.appendQuotientLine(
                        CursorCheckHelper.appendLabelAndMultiply(this, R.string.TotalQ, totalLine, CountQ, Remain),
                        divisionDigits, totalLine, "\n     ", totalBuilder);
            }
        }

        // No group total line is written for this code, even when CountQ > 1.
        if (Q == 19) {
            StringBuilder builder = CursorCheckHelper.newBuilder(s);
            StringBuilder line = new StringBuilder("\n            \n            ");
            CursorCheckHelper.appendStrings(this, R.string.Q, line, R.string.MoqasamahMoadah);
            s = CursorCheckHelper.appendQuotientLine(Remain, divisionDigits, line, "\n            ", builder);
        }

        // Same doubled-or-plain pattern, keyed on S == 1.
        if (E == 1) {
            if (S == 1) {
                StringBuilder builder = CursorCheckHelper.newBuilder(s);
                StringBuilder line = new StringBuilder("\n                \n                ")
                        .append(getString(R.string.E))
                        .append(getString(R.string.Asabah));
                s = CursorCheckHelper.appendQuotientLine(Remain * 2, divisionDigits, line, "\n                ", builder);
                if (CountE > 1) {
                    StringBuilder totalBuilder = CursorCheckHelper.newBuilder(s);
                    StringBuilder totalLine = new StringBuilder("\n     \n     ")
                            .append(getString(R.string.TotalE));
                    s = CursorCheckHelper.appendQuotientLine(CountE * 2 * Remain, divisionDigits, totalLine, "\n     ",
                            totalBuilder);
                }
            } else {
                StringBuilder builder = CursorCheckHelper.newBuilder(s);
                StringBuilder line = new StringBuilder("\n                \n                ");
                CursorCheckHelper.appendStrings(this, R.string.E, line, R.string.Asabah);
                s = CursorCheckHelper.appendQuotientLine(Remain, divisionDigits, line, "\n                ", builder);
                if (CountE > 1) {
                    StringBuilder totalBuilder = CursorCheckHelper.newBuilder(s);
                    StringBuilder totalLine = new StringBuilder("\n     \n     ");
                    s = CursorCheckHelper.appendQuotientLine(
                            CursorCheckHelper.appendLabelAndMultiply(this, R.string.TotalE, totalLine, CountE, Remain),
                            divisionDigits, totalLine, "\n     ", totalBuilder);
                }
            }
        }

        // Written in addition to the E lines above.
        if (S == 1) {
            StringBuilder builder = CursorCheckHelper.newBuilder(s);
            StringBuilder line = new StringBuilder("\n            \n            ");
            CursorCheckHelper.appendStrings(this, R.string.S, line, R.string.Asabah);
            s = CursorCheckHelper.appendQuotientLine(Remain, divisionDigits, line, "\n            ", builder);
            if (CountS > 1) {
                StringBuilder totalBuilder = CursorCheckHelper.newBuilder(s);
                StringBuilder totalLine = new StringBuilder("\n     \n     ");
                s = CursorCheckHelper.appendQuotientLine(
                        CursorCheckHelper.appendLabelAndMultiply(this, R.string.TotalS, totalLine, CountS, Remain),
                        divisionDigits, totalLine, "\n     ", totalBuilder);
            }
        }

        // From here on, the residuary blocks are identical in form, differing only in the heir
        // code, label and Count. Each divides by divisionDigits.
        if (I == 1) {
            StringBuilder builder = CursorCheckHelper.newBuilder(s);
            StringBuilder line = new StringBuilder("\n            \n            ");
            CursorCheckHelper.appendStrings(this, R.string.I, line, R.string.Asabah);
            s = CursorCheckHelper.appendQuotientLine(Remain, divisionDigits, line, "\n            ", builder);
            if (CountI > 1) {
                StringBuilder totalBuilder = CursorCheckHelper.newBuilder(s);
                StringBuilder totalLine = new StringBuilder("\n     \n     ");
                s = CursorCheckHelper.appendQuotientLine(
                        CursorCheckHelper.appendLabelAndMultiply(this, R.string.TotalI, totalLine, CountI, Remain),
                        divisionDigits, totalLine, "\n     ", totalBuilder);
            }
        }

        if (J == 1) {
            StringBuilder builder = CursorCheckHelper.newBuilder(s);
            StringBuilder line = new StringBuilder("\n            \n            ");
            CursorCheckHelper.appendStrings(this, R.string.J, line, R.string.Asabah);
            s = CursorCheckHelper.appendQuotientLine(Remain, divisionDigits, line, "\n            ", builder);
            if (CountJ > 1) {
                StringBuilder totalBuilder = CursorCheckHelper.newBuilder(s);
                StringBuilder totalLine = new StringBuilder("\n     \n     ");
                s = CursorCheckHelper.appendQuotientLine(
                        CursorCheckHelper.appendLabelAndMultiply(this, R.string.TotalJ, totalLine, CountJ, Remain),
                        divisionDigits, totalLine, "\n     ", totalBuilder);
            }
        }

        if (K == 1) {
            StringBuilder builder = CursorCheckHelper.newBuilder(s);
            StringBuilder line = new StringBuilder("\n            \n            ");
            CursorCheckHelper.appendStrings(this, R.string.K, line, R.string.Asabah);
            s = CursorCheckHelper.appendQuotientLine(Remain, divisionDigits, line, "\n            ", builder);
            if (CountK > 1) {
                StringBuilder totalBuilder = CursorCheckHelper.newBuilder(s);
                StringBuilder totalLine = new StringBuilder("\n     \n     ");
                s = CursorCheckHelper.appendQuotientLine(
                        CursorCheckHelper.appendLabelAndMultiply(this, R.string.TotalK, totalLine, CountK, Remain),
                        divisionDigits, totalLine, "\n     ", totalBuilder);
            }
        }

        if (L == 1) {
            StringBuilder builder = CursorCheckHelper.newBuilder(s);
            StringBuilder line = new StringBuilder("\n            \n            ");
            CursorCheckHelper.appendStrings(this, R.string.L, line, R.string.Asabah);
            s = CursorCheckHelper.appendQuotientLine(Remain, divisionDigits, line, "\n            ", builder);
            if (CountL > 1) {
                StringBuilder totalBuilder = CursorCheckHelper.newBuilder(s);
                StringBuilder totalLine = new StringBuilder("\n     \n     ");
                s = CursorCheckHelper.appendQuotientLine(
                        CursorCheckHelper.appendLabelAndMultiply(this, R.string.TotalL, totalLine, CountL, Remain),
                        divisionDigits, totalLine, "\n     ", totalBuilder);
            }
        }

        if (O == 1) {
            StringBuilder builder = CursorCheckHelper.newBuilder(s);
            StringBuilder line = new StringBuilder("\n            \n            ");
            CursorCheckHelper.appendStrings(this, R.string.O, line, R.string.Asabah);
            s = CursorCheckHelper.appendQuotientLine(Remain, divisionDigits, line, "\n            ", builder);
            if (CountO > 1) {
                StringBuilder totalBuilder = CursorCheckHelper.newBuilder(s);
                StringBuilder totalLine = new StringBuilder("\n     \n     ");
                s = CursorCheckHelper.appendQuotientLine(
                        CursorCheckHelper.appendLabelAndMultiply(this, R.string.TotalO, totalLine, CountO, Remain),
                        divisionDigits, totalLine, "\n     ", totalBuilder);
            }
        }

        if (P == 1) {
            StringBuilder builder = CursorCheckHelper.newBuilder(s);
            StringBuilder line = new StringBuilder("\n            \n            ");
            CursorCheckHelper.appendStrings(this, R.string.P, line, R.string.Asabah);
            s = CursorCheckHelper.appendQuotientLine(Remain, divisionDigits, line, "\n            ", builder);
            if (CountP > 1) {
                StringBuilder totalBuilder = CursorCheckHelper.newBuilder(s);
                StringBuilder totalLine = new StringBuilder("\n     \n     ");
                s = CursorCheckHelper.appendQuotientLine(
                        CursorCheckHelper.appendLabelAndMultiply(this, R.string.TotalP, totalLine, CountP, Remain),
                        divisionDigits, totalLine, "\n     ", totalBuilder);
            }
        }

        // Returns only the accumulated text. No fields are changed.
        return s;
    }

    // Builds the text of the corrected problem after the radd is distributed;
    // each matching share code adds one line to the result.
    public final String buildShareReport(
            int shareF, int shareH, int shareQ, int shareS, int shareMa,
            int shareC, int shareZ, int shareB, int shareAFa, int shareAMa,
            int countF, int countH, int countQ, int countS, int countC,
            int base, int spouseBase, int spouseFactor, int factor, int shareW,
            int countW, int correction) {
        // Each matching block appends one line, so the order of the blocks below is the order of
        // the lines in the report.
        String formattedResult = "\n تصحيح المسألة بعد توزيع الرد \n";

        // This block must stay first: it rebuilds the text from the header literal instead of
        // appending, so any block placed before it would be discarded.
        if (shareZ == 2) {
            StringBuilder line;
            formattedResult = "\n تصحيح المسألة بعد توزيع الرد \n"
                    .concat(StringsKt.trimIndent((line = new StringBuilder("\n     \n     "))
                            .append(CursorCheckHelper.appendLabelsAndMultiply(this,
                                    R.string.Z,
                                    line,
                                    R.string.Alnesf,
                                    spouseBase,
                                    spouseFactor,
                                    correction))
                            .append("\n     ").toString()));
        }

        // Single and multiple W are split on countW; if countW is 0 or less, neither branch runs
        // and no W line is written, even when shareW matches.
        if (shareW == 4 && countW == 1) {
            StringBuilder result = CursorCheckHelper.newBuilder(formattedResult);
            StringBuilder line = new StringBuilder("\n     \n     ");
            formattedResult = CursorCheckHelper.appendValueLine(line,
                    CursorCheckHelper.appendLabelsAndMultiply(this,
                            R.string.W,
                            line,
                            R.string.Alrob3,
                            spouseBase,
                            spouseFactor,
                            correction),
                    "\n     ", result);
        }
        // countW is above 1 here, so the per-person division cannot divide by zero. The quotient
        // is truncated, so 7 split among 2 shows 3 each.
        if (shareW == 4 && countW > 1) {
            StringBuilder result = CursorCheckHelper.newBuilder(formattedResult);
            StringBuilder line = new StringBuilder("\n     \n     ");
            int branches = CursorCheckHelper.appendLabelsAndMultiply(this,
                    R.string.Wn,
                    line,
                    R.string.Alrob3,
                    spouseBase,
                    spouseFactor,
                    correction);
            // The total returned by the helper is printed first and then the per-person share; the
            // two values come from the same call.
            formattedResult = CursorCheckHelper.appendValueLine(
                    line.append(branches).append(getString(R.string.forEachF)),
                    branches / countW, "\n     ", result);
        }
        if (shareZ == 4) {
            StringBuilder result = CursorCheckHelper.newBuilder(formattedResult);
            StringBuilder line;
            formattedResult = CursorCheckHelper.appendValueLine(line = new StringBuilder("\n     \n     "),
                    CursorCheckHelper.appendLabelsAndMultiply(this,
                            R.string.Z,
                            line,
                            R.string.Alrob3,
                            spouseBase,
                            spouseFactor,
                            correction),
                    "\n     ", result);
        }

        if (shareW == 8 && countW == 1) {
            StringBuilder result = CursorCheckHelper.newBuilder(formattedResult);
            StringBuilder line;
            formattedResult = CursorCheckHelper.appendValueLine(line = new StringBuilder("\n     \n     "),
                    CursorCheckHelper.appendLabelsAndMultiply(this,
                            R.string.W,
                            line,
                            R.string.Althomon,
                            spouseBase,
                            spouseFactor,
                            correction),
                    "\n     ", result);
        }
        // This is the same split as the quarter case, using the eighth label instead.
        if (shareW == 8 && countW > 1) {
            StringBuilder result = CursorCheckHelper.newBuilder(formattedResult);
            StringBuilder line = new StringBuilder("\n     \n     ");
            int branches_ = CursorCheckHelper.appendLabelsAndMultiply(this,
                    R.string.Wn,
                    line,
                    R.string.Althomon,
                    spouseBase,
                    spouseFactor,
                    correction);
            formattedResult = CursorCheckHelper.appendValueLine(
                    line.append(branches_).append(getString(R.string.forEachF)),
                    branches_ / countW, "\n     ", result);
        }

        // The total and the per-person value both multiply everything before dividing, so the
        // total is never below one person's part. A countF of 0 throws ArithmeticException.
        if (shareF == 9) {
            formattedResult = CursorCheckHelper.newBuilder(formattedResult)
                    .append(StringsKt.trimIndent("\n     \n     " +
                            getString(R.string.Fn) + getString(R.string.tholothanRaddan)
                            + base * factor * correction * 2 / 3 +
                            getString(R.string.forEachF) + base * factor * correction * 2 / (countF * 3)
                            + "\n     "))
                    .toString();
        }
        // This uses the same two-thirds arithmetic as the F line, divided by countH.
        if (shareH == 9) {
            formattedResult = CursorCheckHelper.newBuilder(formattedResult)
                    .append(StringsKt.trimIndent("\n     \n     " +
                            getString(R.string.Hn) + getString(R.string.tholothanRaddan) +
                            base * factor * correction * 2 / 3 +
                            getString(R.string.forEachF) +
                            base * factor * correction * 2 / (countH * 3) +
                            "\n     "))
                    .toString();
        }
        // This uses the same two-thirds arithmetic, divided by countQ, which must not be 0.
        if (shareQ == 9) {
            formattedResult = CursorCheckHelper.newBuilder(formattedResult)
                    .append(StringsKt.trimIndent("\n     \n     " +
                            getString(R.string.Qn) +
                            getString(R.string.tholothanRaddan)
                            + base * factor * correction * 2 / 3 +
                            getString(R.string.forEachF) +
                            base * factor * correction * 2 / (countQ * 3) +
                            "\n     "))
                    .toString();
        }
        // This uses the same two-thirds arithmetic, divided by countS, which must not be 0.
        if (shareS == 9) {
            formattedResult = CursorCheckHelper.newBuilder(formattedResult)
                    .append(StringsKt.trimIndent("\n     \n     " +
                            getString(R.string.Sn) +
                            getString(R.string.tholothanRaddan)
                            + base * factor * correction * 2 / 3 +
                            getString(R.string.forEachF) +
                            base * factor * correction * 2 / (countS * 3) + "\n     "))
                    .toString();
        }

        // As the halves and sixths below, the product is divided by 3 only at the end. With base 5,
        // factor 2 and correction 1, the result is 10/3=3.
        if (shareMa == 3) {
            StringBuilder result = CursorCheckHelper.newBuilder(formattedResult);
            formattedResult = CursorCheckHelper.appendValueLine(new StringBuilder("\n     \n     ")
                            .append(getString(R.string.Ma))
                            .append(getString(R.string.tholothRaddan)),
                    base * factor * correction / 3, "\n     ", result);
        }

        // The total divides the full product by 3 and the per-person value by countC*3. A countC of
        // 0 throws ArithmeticException.
        if (shareC == 3) {
            formattedResult = CursorCheckHelper.newBuilder(formattedResult)
                    .append(StringsKt.trimIndent("\n     \n     " +
                            getString(R.string.Cn) +
                            getString(R.string.tholothRaddan) +
                            base * factor * correction / 3
                            + getString(R.string.forEachM) +
                            base * factor * correction / (countC * 3) + "\n     "))
                    .toString();
        }

        // Multiplying before halving keeps the remainder of base until the end. With base 3,
        // factor 2 and correction 1, the result is 6/2=3, whereas halving first would give 2.
        if (shareF == 2) {
            StringBuilder result = CursorCheckHelper.newBuilder(formattedResult);
            formattedResult = CursorCheckHelper.appendValueLine(new StringBuilder("\n     \n     ")
                            .append(getString(R.string.F))
                            .append(getString(R.string.AlnesfRaddan)),
                    base * factor * correction / 2, "\n     ", result);
        }

        if (shareH == 2) {
            StringBuilder result = CursorCheckHelper.newBuilder(formattedResult);
            formattedResult = CursorCheckHelper.appendValueLine(new StringBuilder("\n     \n     ")
                            .append(getString(R.string.H))
                            .append(getString(R.string.AlnesfRaddan)),
                    base * factor * correction / 2, "\n     ", result);
        }

        if (shareQ == 2) {
            StringBuilder result = CursorCheckHelper.newBuilder(formattedResult);
            formattedResult = CursorCheckHelper.appendValueLine(new StringBuilder("\n     \n     ")
                            .append(getString(R.string.Q))
                            .append(getString(R.string.AlnesfRaddan)),
                    base * factor * correction / 2, "\n     ", result);
        }

        if (shareS == 2) {
            StringBuilder result = CursorCheckHelper.newBuilder(formattedResult);
            formattedResult = CursorCheckHelper.appendValueLine(new StringBuilder("\n     \n     ")
                            .append(getString(R.string.S))
                            .append(getString(R.string.AlnesfRaddan)),
                    base * factor * correction / 2, "\n     ", result);
        }

        // Here the product is divided by 6 only at the end, as in the thirds lines above. With
        // base 3, factor 2 and correction 1, the result is 6/6=1.
        if (shareH == 6) {
            StringBuilder result = CursorCheckHelper.newBuilder(formattedResult);
            formattedResult = CursorCheckHelper.appendValueLine(new StringBuilder("\n     \n     ")
                            .append(getString(R.string.H))
                            .append(getString(R.string.AlsodosRaddan)),
                    base * factor * correction / 6, "\n     ", result);
        }

        if (shareB == 6) {
            StringBuilder result = CursorCheckHelper.newBuilder(formattedResult);
            formattedResult = CursorCheckHelper.appendValueLine(new StringBuilder("\n     \n     ")
                            .append(getString(R.string.B))
                            .append(getString(R.string.AlsodosRaddan)),
                    base * factor * correction / 6, "\n     ", result);
        }

        if (shareMa == 6) {
            StringBuilder result = CursorCheckHelper.newBuilder(formattedResult);
            formattedResult = CursorCheckHelper.appendValueLine(new StringBuilder("\n     \n     ")
                            .append(getString(R.string.Ma))
                            .append(getString(R.string.AlsodosRaddan)),
                    base * factor * correction / 6, "\n     ", result);
        }

        if (shareAMa == 6) {
            StringBuilder result = CursorCheckHelper.newBuilder(formattedResult);
            formattedResult = CursorCheckHelper.appendValueLine(new StringBuilder("\n     \n     ")
                            .append(getString(R.string.AMa))
                            .append(getString(R.string.AlsodosRaddan)),
                    base * factor * correction / 6, "\n     ", result);
        }

        if (shareAFa == 6) {
            StringBuilder result = CursorCheckHelper.newBuilder(formattedResult);
            formattedResult = CursorCheckHelper.appendValueLine(new StringBuilder("\n     \n     ")
                            .append(getString(R.string.AFa))
                            .append(getString(R.string.AlsodosRaddan)),
                    base * factor * correction / 6, "\n     ", result);
        }

        // With shareAMa at 12, a sixth is shared by two. The line shows the helper's value divided
        // by 6 as the total and divided by 12 as each one's part, and both are truncated
        // separately.
        if (shareAMa == 12) {
            StringBuilder result = CursorCheckHelper.newBuilder(formattedResult);
            StringBuilder line = new StringBuilder("\n     \n     ");
            int thisOne = CursorCheckHelper.appendLabelsAndMultiply(this,
                    R.string.Tow_GrandMa,
                    line,
                    R.string.AlsodosRaddan, base, factor, correction);
            // Because of that separate truncation, the per-person figure can be less than half the
            // printed total. A value of 18 shows 3 in total but 1 each.
            formattedResult = CursorCheckHelper.appendValueLine(
                    line.append(thisOne / 6).append(getString(R.string.forEachF)),
                    thisOne / 12, "\n     ", result);
        }

        if (shareC == 6) {
            StringBuilder result = CursorCheckHelper.newBuilder(formattedResult);
            formattedResult = CursorCheckHelper.appendValueLine(new StringBuilder("\n     \n     ")
                            .append(getString(R.string.C))
                            .append(getString(R.string.AlsodosRaddan)),
                    base * factor * correction / 6, "\n     ", result);
        }

        if (shareS == 6) {
            StringBuilder result = CursorCheckHelper.newBuilder(formattedResult);
            formattedResult = CursorCheckHelper.appendValueLine(new StringBuilder("\n     \n     ")
                            .append(getString(R.string.S))
                            .append(getString(R.string.AlsodosRaddan)),
                    base * factor * correction / 6, "\n     ", result);
        }

        // If no share code matches, only the header is returned. All products are int, so large
        // base, factor or correction values can overflow silently before the division.
        return formattedResult;
    }

public String detailText = "";


//---------------cursor---------------
   public Cursor   cursor ;

    public int   caseCode;

    public boolean hasTwoThirds;
    public int grandfatherThirdOfRest;

    public int codeK;
    public int adjustmentCodeC;

    public int codeL;
    public int extraCodeE;
    public int fractionCodeG;
    public int codeM;
    public int codeH;

    public int codeN;
    public int codeO;
    public int codeP;
    public int codeQ;
    public int codeR;
    public int codeS;
    public int codeT;
    public int codeU;
    public int codeV;
    public int codeW;
    public int husbandShares;
    public int codeX;

    public boolean auxiliaryFlag;
    public double estateTotal = 100.0;   // الإرث الكلي
    public int baseFraction = 1;
    public int fractionOffset;
    public int baseDenominator = 1;
    public int groupIndex = 1;
    public String headerText = "الورثة المحددين هم:\n";





              public int heirCountA13;
              public boolean hasHeirH1 ;


/* ── Persistence ─────────────────────────────────────────────────────────── */
    public int problemId;


    /**
     * Computes inheritance share codes for one problem; loadProblemState must run before any resolve
     * method, because the resolve methods read and accumulate into the fields it resets.
     */
 /**
  * Resets every accumulator before loading, so a second call on the same activity does not add to
  * counts left by an earlier calculation.
  */
 public final void   loadProblemState() {
     // The row or the intent is read into these locals, then stored in the fields the calculation reads.
     int wivesCount, daughtersCount, sonsCount, maternalSiblingsCount, fullBrothersCount, paternalBrothersCount, grandsonsCount, granddaughtersCount,
             fullSistersCount, paternalSistersCount, fullNephewsCount, paternalNephewsCount, fullUnclesCount, paternalUnclesCount, fullCousinsCount, paternalCousinsCount;
     boolean hasHusband, hasWife, hasDaughters, hasSons, hasFather, hasMother, hasPaternalGrandmother, hasMaternalGrandmother,
             hasGrandfather, hasMaternalSiblings, hasFullBrothers, hasFullSisters, hasPaternalBrothers, hasPaternalSisters, hasGrandsons, hasGranddaughters,
             hasFullNephews, hasPaternalNephews, hasFullUncles, hasPaternalUncles, hasFullCousins, hasPaternalCousins;
     adjusted2 = false;
     adjusted = false;
     hasAnySiblings = false;
     blocked = false;
     halved = false;
     hasQuarter = false;
     eighthReduced = false;
     hasTwoThirds = false;
     hasExtraPart = false;
     grandfatherThirdOfRest = 0;
     hasThird = false;
     divisionDigits = 0;
     excludedHeirs = 0;
     agnaticCount = 0;

     husbandShare = 0;
     altFractionCode = 0;
     adjustmentCodeC = 0;
     deductedCount = 0;
     extraCodeE = 0;
     adjustedCount = 0;
     fractionCodeG = 0;
     codeH = 0;
     agnaticTotal = 0;
     codeK = 0;
     codeL = 0;
     codeM = 0;
     codeN = 0;
     codeO = 0;
     codeP = 0;
     codeQ = 0;
     codeR = 0;
     codeS = 0;
     codeT = 0;
     codeU = 0;
     codeV = 0;
     codeW = 0;
     decrementedTotal = 0;
     currentShare = 0;
     husbandShares = 0;
     codeX = 0;
     baseFraction = 1;
     fractionOffset = 0;
     heirCountA13 = 0;
     baseDenominator = 1;
     raddMultiplier = 1;
     headerText = "الورثة المحددين هم:\n";
     // Output strings start empty rather than null so later text can be appended directly.
     outputText = ""; resultText = "";detailText = "";


        // Load a saved problem by id; otherwise read the values from the intent
        if (problemId > 0) {
            SQLiteDatabase db = dataHelper.getDatabase();
            String table = "TableProblems";

            String selection = "_id = ?";
            String[] selectionArgs = {String.valueOf(problemId)};
            cursor = db.query(table, null, selection, selectionArgs, null, null, null);
            // The result of moveToFirst is not checked, so an id with no matching row leads to
            // failing reads on the cursor that follows.
            cursor.moveToFirst();
            wivesCount = CursorCheckHelper.readInt(cursor, "NW" ,cursor);
            daughtersCount = CursorCheckHelper.readInt(cursor, "NF" ,cursor);
            sonsCount = CursorCheckHelper.readInt(cursor, "NM" ,cursor);
            maternalSiblingsCount = CursorCheckHelper.readInt(cursor, "NC" ,cursor);
            fullBrothersCount = CursorCheckHelper.readInt(cursor, "ND" ,cursor);
            paternalBrothersCount = CursorCheckHelper.readInt(cursor, "NE" ,cursor);
            grandsonsCount = CursorCheckHelper.readInt(cursor, "NG" ,cursor);
            granddaughtersCount = CursorCheckHelper.readInt(cursor, "NH" ,cursor);
            fullSistersCount = CursorCheckHelper.readInt(cursor, "NQ" ,cursor);
            paternalSistersCount = CursorCheckHelper.readInt(cursor, "NS" ,cursor);
            fullNephewsCount = CursorCheckHelper.readInt(cursor,  "NI" ,cursor);
            paternalNephewsCount = CursorCheckHelper.readInt(cursor,  "NJ" ,cursor);
            // These two columns are read with getColumnIndexOrThrow, so a table without NK or NL
            // throws instead of going through the helper.
            fullUnclesCount = cursor.getInt(cursor.getColumnIndexOrThrow("NK"));
            paternalUnclesCount = cursor.getInt(cursor.getColumnIndexOrThrow("NL"));
            // The stored column is named NNO while the intent extra below is NO; both fill
            // fullCousinsCount.
            fullCousinsCount = CursorCheckHelper.readInt(cursor,  "NNO" ,cursor);
            paternalCousinsCount = CursorCheckHelper.readInt(cursor,  "NP" ,cursor);
            // Flags are stored as integers in the table and count as true only when the value is
            // exactly 1.
            hasHusband =CursorCheckHelper.readInt(cursor, "Z" ,cursor) == 1;
            hasWife = CursorCheckHelper.readInt(cursor, "W" ,cursor) == 1;
            hasDaughters = CursorCheckHelper.readInt(cursor, "F" ,cursor) == 1;
            hasSons = CursorCheckHelper.readInt(cursor, "M" ,cursor) == 1;
            hasFather = CursorCheckHelper.readInt(cursor, "Fa" ,cursor) == 1;
            hasMother = CursorCheckHelper.readInt(cursor, "Ma" ,cursor) == 1;
            hasMaternalGrandmother = CursorCheckHelper.readInt(cursor, "AMa" ,cursor) == 1;
            hasPaternalGrandmother = CursorCheckHelper.readInt(cursor, "AFa" ,cursor) == 1;
            hasGrandfather = CursorCheckHelper.readInt(cursor, "B" ,cursor) == 1;
            hasMaternalSiblings = CursorCheckHelper.readInt(cursor, "C" ,cursor) == 1;
            hasFullBrothers= CursorCheckHelper.readInt(cursor, "D" ,cursor) == 1;
            hasFullSisters = CursorCheckHelper.readInt(cursor, "Q" ,cursor) == 1;
            hasPaternalBrothers = CursorCheckHelper.readInt(cursor, "E" ,cursor) == 1;
            hasPaternalSisters = CursorCheckHelper.readInt(cursor, "S" ,cursor) == 1;
            hasGrandsons = CursorCheckHelper.readInt(cursor, "G" ,cursor) == 1;
            hasGranddaughters = CursorCheckHelper.readInt(cursor, "H" ,cursor) == 1;
            hasFullNephews = CursorCheckHelper.readInt(cursor, "I" ,cursor) == 1;
            hasPaternalNephews = CursorCheckHelper.readInt(cursor, "J" ,cursor) == 1;
            hasFullUncles = CursorCheckHelper.readInt(cursor, "K" ,cursor) == 1;
            hasPaternalUncles = CursorCheckHelper.readInt(cursor, "L" ,cursor) == 1;
            hasFullCousins = CursorCheckHelper.readInt(cursor, "O" ,cursor) == 1;
            hasPaternalCousins =CursorCheckHelper.readInt(cursor, "P" ,cursor) == 1;

            // untreatedEstate keeps its default of 100.0 on the intent path, because only a saved row
            // supplies a stored estate value.
            untreatedEstate =  cursor.getDouble(cursor.getColumnIndexOrThrow("Tarekah"));

        }else{

            wivesCount = getIntent().getIntExtra("NW", 0);
            daughtersCount = getIntent().getIntExtra("NF", 0);
            sonsCount = getIntent().getIntExtra("NM", 0);
            maternalSiblingsCount = getIntent().getIntExtra("NC", 0);
            fullBrothersCount = getIntent().getIntExtra("ND", 0);
            paternalBrothersCount = getIntent().getIntExtra("NE", 0);
            grandsonsCount = getIntent().getIntExtra("NG", 0);
            granddaughtersCount = getIntent().getIntExtra("NH", 0);
            fullSistersCount = getIntent().getIntExtra("NQ", 0);
            paternalSistersCount = getIntent().getIntExtra("NS", 0);
            fullNephewsCount = getIntent().getIntExtra("NI", 0);
            paternalNephewsCount = getIntent().getIntExtra("NJ", 0);
            fullUnclesCount = getIntent().getIntExtra("NK", 0);
            paternalUnclesCount = getIntent().getIntExtra("NL", 0);
            // The extra is read as NO, unlike the NNO column name used on the database path.
            fullCousinsCount = getIntent().getIntExtra("NO", 0);
            paternalCousinsCount = getIntent().getIntExtra("NP", 0);
            hasHusband = getIntent().getBooleanExtra("Z", false);
            hasWife = getIntent().getBooleanExtra("W", false);
            hasDaughters = getIntent().getBooleanExtra("F", false);
            hasSons = getIntent().getBooleanExtra("M", false);
            hasFather = getIntent().getBooleanExtra("Fa", false);
            hasMother = getIntent().getBooleanExtra("Ma", false);
            hasMaternalGrandmother = getIntent().getBooleanExtra("AMa", false);
            hasPaternalGrandmother = getIntent().getBooleanExtra("AFa", false);
            hasGrandfather = getIntent().getBooleanExtra("B", false);
            hasMaternalSiblings = getIntent().getBooleanExtra("C", false);
            hasFullBrothers = getIntent().getBooleanExtra("D", false);
            hasFullSisters = getIntent().getBooleanExtra("Q", false);
            hasPaternalBrothers = getIntent().getBooleanExtra("E", false);
            hasPaternalSisters = getIntent().getBooleanExtra("S", false);
            hasGrandsons = getIntent().getBooleanExtra("G", false);
            hasGranddaughters = getIntent().getBooleanExtra("H", false);
            hasFullNephews = getIntent().getBooleanExtra("I", false);
            hasPaternalNephews = getIntent().getBooleanExtra("J", false);
            hasFullUncles = getIntent().getBooleanExtra("K", false);
            hasPaternalUncles = getIntent().getBooleanExtra("L", false);
            hasFullCousins = getIntent().getBooleanExtra("O", false);
            hasPaternalCousins = getIntent().getBooleanExtra("P", false);

        }
        this.hasHusband = hasHusband;
        this.hasWife = hasWife;
        this.hasDaughters = hasDaughters;
        this.hasSons = hasSons;
        this.hasFather = hasFather;
        this.hasMother = hasMother;
        this.hasPaternalGrandmother = hasPaternalGrandmother;
        this.hasMaternalGrandmother = hasMaternalGrandmother;
        this.hasGrandfather = hasGrandfather;
        this.hasMaternalSiblings = hasMaternalSiblings;
        this.hasFullBrothers = hasFullBrothers;
        this.hasFullSisters = hasFullSisters;
        this.hasPaternalBrothers = hasPaternalBrothers;
        this.hasPaternalSisters = hasPaternalSisters;
        this.hasGrandsons = hasGrandsons;
        this.hasGranddaughters = hasGranddaughters;
        this.hasFullNephews = hasFullNephews;
        this.hasPaternalNephews = hasPaternalNephews;
        this.hasFullUncles = hasFullUncles;
        this.hasPaternalUncles = hasPaternalUncles;
        this.hasFullCousins = hasFullCousins;
        this.hasPaternalCousins = hasPaternalCousins;
        this.wivesCount = wivesCount;
        this.daughtersCount = daughtersCount;
        this.sonsCount = sonsCount;
        this.maternalSiblingsCount = maternalSiblingsCount;
        this.fullBrothersCount = fullBrothersCount;
        this.paternalBrothersCount = paternalBrothersCount;
        this.grandsonsCount = grandsonsCount;
        this.granddaughtersCount = granddaughtersCount;
        this.fullSistersCount = fullSistersCount;
        this.paternalSistersCount = paternalSistersCount;
        this.fullNephewsCount = fullNephewsCount;
        this.paternalNephewsCount = paternalNephewsCount;
        this.fullUnclesCount = fullUnclesCount;
        this.paternalUnclesCount = paternalUnclesCount;
        this.fullCousinsCount = fullCousinsCount;
        this.paternalCousinsCount = paternalCousinsCount;
    }



    // The resolve methods return a share code and record the shares assigned so far in the fields.
    public final int resolvePaternalGrandmotherShare(boolean hasMother,
            boolean hasMaternalGrandmother, boolean hasFather) {
        // Returns 5 unless both mother and father are absent; only the outcome without the
        // maternal grandmother, code 6, adds to excludedHeirs.
        int result = 5;
        if (!hasMother && !hasFather) {
            blocked = true;
            hasExtraPart = true;
            if (hasMaternalGrandmother) {
                result = 12;
            } else {
                excludedHeirs++;
                result = 6;
            }
        }
        return result;
    }

    /**
     * Unlike resolvePaternalGrandmotherShare, both outcomes without the mother add to
     * excludedHeirs, including the case shared with the paternal grandmother that returns 12.
     */
    public final int resolveMaternalGrandmotherShare(boolean hasMother,
            boolean hasPaternalGrandmother, boolean hasFather) {
        int result;
        if (hasMother) {
            result = 5;
        } else {
            if (hasPaternalGrandmother && !hasFather) {
                blocked = true;
                excludedHeirs++;
                hasExtraPart = true;
                result = 12;
            } else {
                blocked = true;
                hasExtraPart = true;
                excludedHeirs++;
                result = 6;
            }
        }
        return result;
    }

    /**
     * The branches are tested in order, so the father wins over every later rule, and the
     * caseCode branches are reached only when a full or paternal brother or sister is
     * present.
     */
    public final int resolveGrandfatherShare(int fullBrothersCount, int fullSistersCount,
            int paternalBrothersCount, int paternalSistersCount, boolean hasFather,
            boolean hasSons, boolean hasGrandsons,
            boolean hasDaughters, boolean hasGranddaughters,
            boolean hasFullBrothers, boolean hasFullSisters,
            boolean hasPaternalBrothers, boolean hasPaternalSisters) {
        int result;
        if (hasFather) {
            result = 5;
        } else if (hasSons || hasGrandsons) {
            blocked = true;
            hasExtraPart = true;
            excludedHeirs++;
            result = 6;
        } else if (!hasFullBrothers && !hasFullSisters
                && !hasPaternalBrothers && !hasPaternalSisters) {
            if (!hasDaughters && !hasGranddaughters) {
                adjusted2 = true;
                divisionDigits++;
                result = 1;
            } else {
                blocked = true;
                adjusted2 = true;
                divisionDigits++;
                hasExtraPart = true;
                excludedHeirs++;
                result = 7;
            }
        } else if (this.caseCode == 3) {
            hasHeirH1 = true;
            int multiplier;
            // Sisters double the weight of each brother and of the grandfather's own head.
            if (hasFullSisters || hasPaternalSisters) {
                multiplier = 2;
            } else {
                multiplier = 1;
            }

            // If any share was already assigned, start from the remaining 24ths; otherwise the
            // fixed fraction in the else branch below is used.
            if (hasAnySiblings || blocked) {
                // Remaining 24ths after the shares already assigned
                float rest;
                if (halved) {
                    // halved leaves 12 of the 24ths and the normal case leaves 24; each flag that
                    // follows removes the 24ths already given. For example 24 − 6 (hasQuarter)
                    // − 3 (eighthReduced) = 15.
                    rest = 2.0F * 6.0F;
                } else {
                    rest = 4.0F * 6.0F;
                }

                if (hasQuarter) {
                    rest -= 6.0F;
                }
                if (hasTwoThirds) {
                    rest -= 16.0F;
                }
                if (hasThird) {
                    rest -= 8.0F;
                }
                if (eighthReduced) {
                    rest -= 3.0F;
                }
                if (hasExtraPart) {
                    // Every excluded heir counted so far removes 4 of the 24ths, e.g. two
                    // exclusions remove 8.
                    rest -= (float) (excludedHeirs * 4);
                }

                // heads is never zero here because multiplier is at least 1 and the counts
                // are expected to be non-negative.
                float heads = (float) (multiplier * paternalBrothersCount
                        + multiplier * fullBrothersCount + fullSistersCount + paternalSistersCount
                        + multiplier);
                // Worked example: with rest 15, thirdOfRest is 5; with multiplier 1 and
                // heads 5, the per-head part is 15/5 = 3, so the first test (5 ≥ 4 and 5 ≥
                // 3) gives code 10.
                float thirdOfRest = rest / 3.0F;

                if (thirdOfRest >= 4.0F && thirdOfRest >= multiplier * rest
                        / heads) {
                    blocked = true;
                    result = 10;
                } else if (thirdOfRest < 4.0F
                        && 4.0F >= multiplier * rest / heads) {
                    blocked = true;
                    hasExtraPart = true;
                    excludedHeirs++;
                    result = 6;
                } else if (thirdOfRest < multiplier * rest / heads
                        && 4.0F < multiplier * rest / heads) {
                    adjusted2 = true;
                    divisionDigits += multiplier;
                    result = 13;
                } else {
                    result = 5;
                }
            } else {
                int heads = multiplier * paternalBrothersCount
                        + multiplier * fullBrothersCount + fullSistersCount + paternalSistersCount
                        + multiplier;
                // Example: multiplier 2 and a total of 5 gives 48/5 = 9.6, which is above 8, so
                // code 13 is returned and divisionDigits grows by 2.
                float sharingPart = (float) (24 * multiplier)
                        / heads;

                if (sharingPart > 8.0F) {
                    adjusted2 = true;
                    divisionDigits += multiplier;
                    result = 13;
                } else {
                    blocked = true;
                    hasThird = true;
                    result = 3;
                }
            }
        } else if (this.caseCode == 2 || this.caseCode == 4) {
            // Cases 2 and 4 return 16 or 136 without touching any accumulator fields when no
            // siblings or daughters are present.
            if (!hasDaughters && !hasGranddaughters) {
                if (hasFullSisters && !hasFullBrothers
                        || hasPaternalSisters && !hasFullBrothers
                        && !hasPaternalBrothers) {
                    result = 16;
                } else {
                    result = 136;
                }
            } else {
                blocked = true;
                hasExtraPart = true;
                excludedHeirs++;
                result = 6;
            }
        } else if (this.caseCode == 1) {
            if (!hasDaughters && !hasGranddaughters) {
                adjusted2 = true;
                divisionDigits++;
                result = 1;
            } else {
                blocked = true;
                adjusted2 = true;
                divisionDigits++;
                hasExtraPart = true;
                excludedHeirs++;
                result = 7;
            }
        } else {
            result = 5;
        }
        return result;
    }

    /**
     * With none of the blocking heirs present, more than one heir takes code 3 and a single heir
     * takes code 6; otherwise code 5.
     */
    public final int resolveMaternalSiblingsShare(boolean hasFather,
            boolean hasSons, boolean hasGrandsons,
            boolean hasDaughters, boolean hasGranddaughters, int maternalSiblingsCount,
            boolean hasGrandfather) {
        int result;
        if (!hasFather && !hasSons && !hasGrandsons
                && !hasDaughters && !hasGranddaughters && !hasGrandfather) {
            blocked = true;
            if (maternalSiblingsCount > 1) {
                hasThird = true;
                result = 3;
            } else {
                hasExtraPart = true;
                excludedHeirs++;
                result = 6;
            }
        } else {
            result = 5;
        }
        return result;
    }

    /**
     * Code 14 applies only with several heirs where the full brothers or the full sisters are
     * residuary (code 1) and remainder is zero; any other group of several takes code 3.
     */
    public final int resolveMushtarakaShare(boolean hasFather,
            boolean hasSons, boolean hasGrandsons,
            boolean hasDaughters, boolean hasGranddaughters, int maternalSiblingsCount,
            boolean hasGrandfather, int fullBrothersShare, int fullSistersShare,
            int remainder) {
        int result;
        if (!hasFather && !hasSons && !hasGrandsons
                && !hasDaughters && !hasGranddaughters && !hasGrandfather) {
            if (maternalSiblingsCount > 1) {
                if (fullBrothersShare == 1 || fullSistersShare == 1) {
                    if (remainder == 0) {
                        blocked = true;
                        hasThird = true;
                        result = 14;
                        return result;
                    }
                }
                blocked = true;
                hasThird = true;
                result = 3;
            } else {
                // Unlike resolveMaternalSiblingsShare, the single-heir case here sets hasExtraPart without
                // adding to excludedHeirs.
                blocked = true;
                hasExtraPart = true;
                result = 6;
            }
        } else {
            result = 5;
        }
        return result;
    }

    /**
     * grandfatherShare is the grandfather's code, settled before this call; this.caseCode is the
     * grandfather method.
     */
    public final int resolveFullBrothersShare(boolean hasFather, boolean hasSons,
            boolean hasGrandsons, int fullBrothersCount, boolean hasGrandfather,
            int fullSistersCount, int grandfatherShare) {
        int result;
        if (!hasFather && !hasSons && !hasGrandsons) {
            if (hasGrandfather) {
                if (this.caseCode == 3) {
                    if (fullSistersCount == 0) {
                        // Brothers count as one division unit each when fullSistersCount is zero and
                        // as two each otherwise; the same rule is repeated in the other branches
                        // below.
                        divisionDigits += fullBrothersCount;
                    } else {
                        divisionDigits += fullBrothersCount * 2;
                    }
                    // In case 3, with a grandfather code of 13 and no full sisters, the E and S
                    // groups add units to the divisor. With an S group each paternal brother adds
                    // two units, without it one.
                    if (grandfatherShare == 13 && !hasFullSisters && (hasPaternalBrothers || hasPaternalSisters)) {
                        int brotherWeight;
                        if (hasPaternalSisters) {
                            brotherWeight = 2;
                        } else {
                            brotherWeight = 1;
                        }
                        if (hasPaternalBrothers) {
                            divisionDigits += brotherWeight * this.paternalBrothersCount;
                            adjusted = true;
                        }
                        if (hasPaternalSisters) {
                            // The S group also adds one unit for each brother and each sister.
                            divisionDigits += this.paternalSistersCount + fullBrothersCount;
                            adjusted = true;
                        }
                        result = 13;
                    } else if (grandfatherShare == 13) {
                        result = 13;
                    } else {
                        adjusted2 = true;
                        result = 1;
                    }
                } else if (this.caseCode == 2 || this.caseCode == 4) {
                    // In cases 2 and 4 the divisor units are added only when the grandfather's code is
                    // 6; any other code returns 136 without adding units.
                    if (grandfatherShare != 6) {
                        result = 136;
                    } else {
                        if (fullSistersCount == 0) {
                            adjusted2 = true;
                            divisionDigits += fullBrothersCount;
                        } else {
                            divisionDigits += fullBrothersCount * 2;
                            adjusted2 = true;
                        }
                        result = 1;
                    }
                } else {
                    result = 5;
                }
            } else {
                if (fullSistersCount == 0) {
                    adjusted2 = true;
                    divisionDigits += fullBrothersCount;
                } else {
                    divisionDigits += fullBrothersCount * 2;
                    adjusted2 = true;
                }
                result = 1;
            }
        } else {
            result = 5;
        }
        return result;
    }

    /**
     * grandfatherShare and this.caseCode are read as in resolveFullBrothersShare.
     */
    public final int resolvePaternalBrothersShare(boolean hasFather, boolean hasSons,
            boolean hasGrandsons, boolean hasFullSisters, boolean hasGrandfather,
            boolean hasFullBrothers, boolean hasDaughters, boolean hasGranddaughters,
            int paternalBrothersCount, int paternalSistersCount, int grandfatherShare) {
        int result;
        if (!hasFather && !hasSons && !hasGrandsons) {
            // In case 3 with a grandfather, full brothers or sisters give code 5 before any divisor units are
            // added.
            if (hasGrandfather && this.caseCode == 3) {
                if (hasFullBrothers || hasFullSisters) {
                    result = 5;
                    return result;
                }
                // Brothers count once and are counted again when paternalSistersCount is non-zero, giving
                // 2 units each, e.g. 3 brothers give 6.
                divisionDigits += paternalBrothersCount;
                if (paternalSistersCount != 0) {
                    divisionDigits += paternalBrothersCount;
                }
                if (grandfatherShare == 13) {
                    result = 13;
                } else {
                    adjusted2 = true;
                    result = 1;
                }
            } else if (hasGrandfather && this.caseCode != 2 && this.caseCode != 4
                    || hasFullBrothers) {
                result = 5;
            } else if ((hasDaughters || hasGranddaughters) && hasFullSisters) {
                result = 5;
            } else {
                divisionDigits += paternalBrothersCount;
                if (paternalSistersCount != 0) {
                    divisionDigits += paternalBrothersCount;
                }
                adjusted2 = true;
                result = 1;
            }
        } else {
            result = 5;
        }
        return result;
    }

    /**
     * With sons each daughter is one unit of the residue. Otherwise a single daughter takes the
     * half (code 2) and several take two thirds (code 9) with hasTwoThirds set.
     */
    public final int resolveDaughtersShare(int daughtersCount, boolean hasSons) {
        int result;
        if (hasSons) {
            adjusted2 = true;
            divisionDigits += daughtersCount;
            result = 1;
        } else if (daughtersCount == 1) {
            hasAnySiblings = true;
            halved = true;
            agnaticCount++;
            result = 2;
        } else {
            blocked = true;
            hasTwoThirds = true;
            result = 9;
        }
        return result;
    }

    public final int resolveFatherShare(boolean hasSons, boolean hasGrandsons,
            boolean hasDaughters, boolean hasGranddaughters) {
        int result;
        if (hasSons || hasGrandsons) {
            blocked = true;
            hasExtraPart = true;
            excludedHeirs++;
            result = 6;
        } else {
            if (!hasDaughters && !hasGranddaughters) {
                adjusted2 = true;
                divisionDigits++;
                result = 1;
            } else {
                blocked = true;
                adjusted2 = true;
                divisionDigits++;
                hasExtraPart = true;
                excludedHeirs++;
                result = 7;
            }
        }
        return result;
    }

    /**
     * granddaughtersCount 0 gives one unit per grandson and any other value gives two, e.g.
     * grandsonsCount 3 with granddaughtersCount 1 adds 6.
     */
    public final int resolveGrandsonsShare(int grandsonsCount, int granddaughtersCount,
            boolean hasSons) {
        int result;
        if (hasSons) {
            result = 5;
        } else {
            adjusted2 = true;
            if (granddaughtersCount == 0) {
                divisionDigits += grandsonsCount;
            } else {
                divisionDigits += grandsonsCount * 2;
            }
            result = 1;
        }
        return result;
    }

    /**
     * The conditions are checked in order, so hasSons and hasGrandsons decide the code before
     * daughtersCount is looked at. A negative daughtersCount, or granddaughtersCount 0 with
     * daughtersCount 0, returns 5.
     */
    public final int resolveGranddaughtersShare(int granddaughtersCount, int daughtersCount, boolean hasSons,
            boolean hasGrandsons) {
        int result;
        if (hasSons) {
            result = 5;
        } else if (hasGrandsons) {
            adjusted2 = true;
            divisionDigits += granddaughtersCount;
            result = 1;
        } else if (daughtersCount == 1) {
            blocked = true;
            hasExtraPart = true;
            excludedHeirs++;
            result = 6;
        } else if (daughtersCount > 1) {
            result = 5;
        } else if (daughtersCount == 0) {
            if (granddaughtersCount == 1) {
                hasAnySiblings = true;
                halved = true;
                agnaticCount++;
                result = 2;
            } else if (granddaughtersCount > 1) {
                blocked = true;
                this.hasTwoThirds = true;
                result = 9;
            } else {
                result = 5;
            }
        } else {
            result = 5;
        }
        return result;
    }

    /**
     * Residual units are added only when every blocking heir is absent and either there are no
     * daughters or granddaughters or there are no full or paternal sisters.
     */
    public final int resolveFullNephewsShare(int fullNephewsCount, boolean hasSons,
            boolean hasGrandsons, boolean hasFather,
            boolean hasGrandfather, boolean hasDaughters,
            boolean hasGranddaughters, boolean hasFullSisters,
            boolean hasPaternalSisters, boolean hasFullBrothers,
            boolean hasPaternalBrothers) {
        int result;
        if (!hasSons && !hasGrandsons && !hasFather && !hasGrandfather
                && !hasFullBrothers && !hasPaternalBrothers
                && (!hasDaughters && !hasGranddaughters
                        || !hasFullSisters && !hasPaternalSisters)) {
            adjusted2 = true;
            divisionDigits += fullNephewsCount;
            result = 1;
        } else {
            result = 5;
        }
        return result;
    }










    public boolean caseFlag;
    public boolean hasGrandchild;
    public boolean stageFlag;
    public boolean resultFlag;


    public int remainingShares;
    public int shareUnit;
    public int heirCount;
    public int groupCount;
    public int groupShares;
    public int fixedShares;
    public int correctedTotal;
    public int correctedBase;


    // Paternal nephews: residuary (code 1) when no blocking heir is present, else 5
    public final int resolvePaternalNephewsShare(int paternalNephewsCount, boolean hasSons, boolean hasGrandsons, boolean hasFather, boolean hasGrandfather, boolean hasDaughters, boolean hasGranddaughters, boolean hasFullSisters, boolean hasPaternalSisters, boolean hasFullBrothers, boolean hasPaternalBrothers, boolean hasFullNephews) {
        // Returns 1 and adds the count to divisionDigits only when every blocking heir is absent and at least
        // one of the two pairs is entirely false; otherwise returns 5 and changes no state. For
        // example, hasDaughters true with both sisters' flags false still passes.
        if (!hasSons && !hasGrandsons && !hasFather && !hasGrandfather && !hasFullBrothers && !hasPaternalBrothers && !hasFullNephews && (!hasDaughters && !hasGranddaughters || !hasFullSisters && !hasPaternalSisters)) {
            adjusted2 = true;
            divisionDigits += paternalNephewsCount;
            return 1;
        }
        return 5;
    }

    // Same as resolvePaternalNephewsShare with one more blocker
    public final int resolveFullUnclesShare(int fullUnclesCount, boolean hasSons, boolean hasGrandsons, boolean hasFather, boolean hasGrandfather, boolean hasDaughters, boolean hasGranddaughters, boolean hasFullSisters, boolean hasPaternalSisters, boolean hasFullBrothers, boolean hasPaternalBrothers, boolean hasFullNephews, boolean hasPaternalNephews) {
        // The pair rule is as in resolvePaternalNephewsShare, and hasPaternalNephews must also be false for a
        // code 1 result.
        if (!hasSons && !hasGrandsons && !hasFather && !hasGrandfather && !hasFullBrothers && !hasPaternalBrothers && !hasFullNephews && !hasPaternalNephews && (!hasDaughters && !hasGranddaughters || !hasFullSisters && !hasPaternalSisters)) {
            adjusted2 = true;
            divisionDigits += fullUnclesCount;
            return 1;
        }
        return 5;
    }

    // Same as resolvePaternalNephewsShare with two more blockers
    public final int resolvePaternalUnclesShare(int paternalUnclesCount, boolean hasSons, boolean hasGrandsons, boolean hasFather, boolean hasGrandfather, boolean hasDaughters, boolean hasGranddaughters, boolean hasFullSisters, boolean hasPaternalSisters, boolean hasFullBrothers, boolean hasPaternalBrothers, boolean hasFullNephews, boolean hasPaternalNephews, boolean hasFullUncles) {
        // The pair rule is as in resolvePaternalNephewsShare, and hasPaternalNephews and hasFullUncles must also be
        // false for a code 1 result.
        if (!hasSons && !hasGrandsons && !hasFather && !hasGrandfather && !hasFullBrothers && !hasPaternalBrothers && !hasFullNephews && !hasPaternalNephews && !hasFullUncles && (!hasDaughters && !hasGranddaughters || !hasFullSisters && !hasPaternalSisters)) {
            adjusted2 = true;
            divisionDigits += paternalUnclesCount;
            return 1;
        }
        return 5;
    }

    // Adds the sons' heads, doubled when daughtersCount is non-zero
    public final void addSonsHeads(int sonsCount, int daughtersCount) {
        // Any non-zero daughtersCount counts double. For example, sonsCount 3 with daughtersCount 1 adds 6, and
        // with daughtersCount 0 adds 3.
        divisionDigits += daughtersCount == 0 ? sonsCount : sonsCount * 2;
        adjusted2 = true;
    }

    /**
     * Every path sets blocked. The checks run in order: any blocker, or a combined count of 2 or
     * more, gives 6 and counts one more excluded heir. Otherwise, a missing requirement or no
     * option gives 3. Otherwise the result is 10.
     */
    public final int resolveMotherShare(boolean hasHusband, boolean hasWife, boolean hasFather, boolean hasSons, boolean hasGrandsons, boolean hasDaughters, boolean hasGranddaughters, int maternalSiblingsCount, int fullBrothersCount, int fullSistersCount, int paternalBrothersCount, int paternalSistersCount) {
        // The counts are summed, so a total of 2 from any mix of the five inputs triggers code 6.
        // For example, maternalSiblingsCount = 1 and paternalBrothersCount = 1 is enough.
        if (hasSons || hasGrandsons || hasDaughters || hasGranddaughters || maternalSiblingsCount + fullBrothersCount + fullSistersCount + paternalBrothersCount + paternalSistersCount >= 2) {
            blocked = true;
            hasExtraPart = true;
            excludedHeirs += 1;
            return 6;
        }
        if (!hasFather || !hasHusband && !hasWife) {
            blocked = true;
            hasThird = true;
            return 3;
        }
        blocked = true;
        return 10;
    }

    // Same as resolvePaternalNephewsShare with three more blockers
    public final int resolveFullCousinsShare(int fullCousinsCount, boolean hasSons, boolean hasGrandsons, boolean hasFather, boolean hasGrandfather, boolean hasDaughters, boolean hasGranddaughters, boolean hasFullSisters, boolean hasPaternalSisters, boolean hasFullBrothers, boolean hasPaternalBrothers, boolean hasFullNephews, boolean hasPaternalNephews, boolean hasFullUncles, boolean hasPaternalUncles) {
        // The pair rule is as in resolvePaternalNephewsShare, and hasPaternalNephews to hasPaternalUncles must also be
        // false for a code 1 result.
        if (!hasSons && !hasGrandsons && !hasFather && !hasGrandfather && !hasFullBrothers && !hasPaternalBrothers && !hasFullNephews && !hasPaternalNephews && !hasFullUncles && !hasPaternalUncles && (!hasDaughters && !hasGranddaughters || !hasFullSisters && !hasPaternalSisters)) {
            adjusted2 = true;
            divisionDigits += fullCousinsCount;
            return 1;
        }
        return 5;
    }

    // Same as resolvePaternalNephewsShare with four more blockers
    public final int resolvePaternalCousinsShare(int paternalCousinsCount, boolean hasSons, boolean hasGrandsons, boolean hasFather, boolean hasGrandfather, boolean hasDaughters, boolean hasGranddaughters, boolean hasFullSisters, boolean hasPaternalSisters, boolean hasFullBrothers, boolean hasPaternalBrothers, boolean hasFullNephews, boolean hasPaternalNephews, boolean hasFullUncles, boolean hasPaternalUncles, boolean hasFullCousins) {
        // The pair rule is as in resolvePaternalNephewsShare, and hasPaternalNephews to hasFullCousins must also be
        // false for a code 1 result.
        if (!hasSons && !hasGrandsons && !hasFather && !hasGrandfather && !hasFullBrothers && !hasPaternalBrothers && !hasFullNephews && !hasPaternalNephews && !hasFullUncles && !hasPaternalUncles && !hasFullCousins && (!hasDaughters && !hasGranddaughters || !hasFullSisters && !hasPaternalSisters)) {
            adjusted2 = true;
            divisionDigits += paternalCousinsCount;
            return 1;
        }
        return 5;
    }

    // Result codes depend on the grandfather method (caseCode) when hasGrandfather is set
    public final int resolveFullSistersShare(int fullSistersCount, int grandfatherShare, int paternalBrothersCount, int paternalSistersCount, boolean hasFather, boolean hasSons, boolean hasGrandsons, boolean hasGrandfather, boolean hasFullBrothers, boolean hasDaughters, boolean hasGranddaughters, boolean hasPaternalBrothers, boolean hasPaternalSisters) {
        // Any blocker short-circuits to 5 before caseType is read, and then no field is touched.
        if (!hasSons && !hasGrandsons && !hasFather) {
            if (hasGrandfather) {
                int t = caseCode;
                // In method 3 the sisters' count is added before grandfatherShare is checked, so it is
                // counted even when the method returns 13.
                if (t == 3) {
                    divisionDigits = fullSistersCount + divisionDigits;
                    // Only grandfatherShare 13 without full brothers reaches the optional additions. That
                    // path sets adjusted rather than adjusted2.
                    if (grandfatherShare != 13 || hasFullBrothers) {
                        if (grandfatherShare != 13) {
                            adjusted2 = true;
                            return 1;
                        }
                        return 13;
                    }
                    if (hasPaternalBrothers) {
                        // Each paternal brother counts twice. For example, paternalBrothersCount 2 adds 4 on
                        // top of fullSistersCount.
                        divisionDigits = divisionDigits + (paternalBrothersCount * 2);
                        adjusted = true;
                    }
                    if (hasPaternalSisters) {
                        divisionDigits += paternalSistersCount;
                        adjusted = true;
                    }
                    return 13;
                }
                // Case dependence only covers caseTypes 2, 3 and 4; any other type yields 5 with
                // nothing added.
                if (t != 2 && t != 4) {
                    return 5;
                }
                if (hasFullBrothers) {
                    // In methods 2 and 4, full brothers give 136 without adding the sisters' count. Without
                    // a grandfather, full brothers instead make the sisters residuary.
                    return 136;
                }
                if (hasDaughters || hasGranddaughters) {
                    adjusted2 = true;
                    divisionDigits += fullSistersCount;
                    return 1;
                } else if (fullSistersCount == 1) {
                    hasAnySiblings = true;
                    halved = true;
                    agnaticCount += 1;
                    return 2;
                }
            } else {
                if (hasFullBrothers || hasDaughters || hasGranddaughters) {
                    adjusted2 = true;
                    divisionDigits += fullSistersCount;
                    return 1;
                } else if (fullSistersCount == 1) {
                    hasAnySiblings = true;
                    halved = true;
                    agnaticCount += 1;
                    return 2;
                }
            }
            blocked = true;
            hasTwoThirds = true;
            return 9;
        }
        return 5;
    }

    public final int resolvePaternalSistersShare(boolean hasFather, boolean hasSons, boolean hasGrandsons, boolean hasFullSisters, boolean hasGrandfather, boolean hasFullBrothers, boolean hasDaughters, boolean hasGranddaughters, boolean hasPaternalBrothers, int paternalSistersCount, int fullSistersCount, int grandfatherShare) {
        // This mirrors resolveFullSistersShare, but full sisters and full brothers can reject before anything is
        // added.
        if (!hasSons && !hasGrandsons && !hasFather) {
            if (hasGrandfather) {
                int t = caseCode;
                if (t == 3) {
                    // In method 3 the sisters' count is added only after the full brothers and full sisters
                    // checks pass, unlike resolveFullSistersShare.
                    if (hasFullBrothers || hasFullSisters) return 5;
                    divisionDigits = paternalSistersCount + divisionDigits;
                    if (grandfatherShare == 13) return 13;
                    adjusted2 = true;
                    return 1;
                }
                if (t != 2 && t != 4) return 5;
                if (hasFullBrothers) return 5;
                // With paternal brothers, the count is added unless a sharer (a daughter or granddaughter)
                // meets full sisters. This
                // holds even when there is no sharer at all.
                if (hasPaternalBrothers) {
                    if ((hasDaughters || hasGranddaughters) && hasFullSisters) return 5;
                } else if (hasDaughters || hasGranddaughters) {
                    if (hasFullSisters) return 5;
                } else if (hasFullSisters) {
                    // Full sisters without daughters give code 6 only when fullSistersCount is exactly 1;
                    // any other count gives 5.
                    if (fullSistersCount == 1) {
                        blocked = true;
                        hasExtraPart = true;
                        excludedHeirs += 1;
                        return 6;
                    }
                    return 5;
                } else if (paternalSistersCount == 1) {
                    hasAnySiblings = true;
                    halved = true;
                    agnaticCount += 1;
                    return 2;
                } else {
                    blocked = true;
                    hasTwoThirds = true;
                    return 9;
                }
                // Reached only by the paternal brothers and daughters branches that were not rejected.
                adjusted2 = true;
                divisionDigits += paternalSistersCount;
                return 1;
            } else {
                if (hasFullBrothers) return 5;
                if (hasPaternalBrothers) {
                    if ((hasDaughters || hasGranddaughters) && hasFullSisters) return 5;
                } else if (hasDaughters || hasGranddaughters) {
                    if (hasFullSisters) return 5;
                } else if (hasFullSisters) {
                    if (fullSistersCount == 1) {
                        blocked = true;
                        hasExtraPart = true;
                        excludedHeirs += 1;
                        return 6;
                    }
                    return 5;
                } else if (paternalSistersCount == 1) {
                    hasAnySiblings = true;
                    halved = true;
                    agnaticCount += 1;
                    return 2;
                } else {
                    blocked = true;
                    hasTwoThirds = true;
                    return 9;
                }
                adjusted2 = true;
                divisionDigits += paternalSistersCount;
                return 1;
            }
        }
        return 5;
    }

    public final int resolveWifeShare(boolean hasSons, boolean hasGrandsons, boolean hasDaughters, boolean hasGranddaughters) {
        // Both outcomes set hasAnySiblings. A blocker selects the eighth reduction (code 8);
        // otherwise hasQuarter is set (code 4).
        if (hasSons || hasGrandsons || hasDaughters || hasGranddaughters) {
            hasAnySiblings = true;
            eighthReduced = true;
            return 8;
        }
        hasAnySiblings = true;
        hasQuarter = true;
        return 4;
    }

    public final int resolveHusbandShare(boolean hasSons, boolean hasGrandsons, boolean hasDaughters, boolean hasGranddaughters) {
        // This is the reverse step of resolveWifeShare. A child gives hasQuarter (code 4);
        // otherwise the agnatic half applies (code 2) and the count rises by one.
        if (hasSons || hasGrandsons || hasDaughters || hasGranddaughters) {
            hasAnySiblings = true;
            hasQuarter = true;
            return 4;
        }
        hasAnySiblings = true;
        halved = true;
        agnaticCount += 1;
        return 2;
    }

    public final TextView getRes1View() {
        TextView textView = res1View;
        // If Intrinsics.throwUninitializedPropertyAccessException returns normally, throw null raises a NullPointerException. The view fields are
        // therefore only assigned in onCreate, and the getters must not be used before then.
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("Res1");
        throw null;
    }

    public final TextView getRes2View() {
        TextView textView = res2View;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("Res2");
        throw null;
    }

    public final TextView getRes3View() {
        TextView textView = res3View;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("Res3");
        throw null;
    }

    public final TextView getRes4View() {
        TextView textView = res4View;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("Res4");
        throw null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_problem);

        Button tabLayoutVisBtn;

        dataHelper = new DatabaseHelper(this);
        dataHelper.open();

        Intent myIntent = getIntent();
        // A missing id extra yields 0.
        problemId = myIntent.getIntExtra("id", 0);

        // The four result views must be assigned here, before any getRes*View call below.
        View viewById = findViewById(R.id.Res4);
        Intrinsics.checkNotNullExpressionValue(viewById, "findViewById(...)");
        res4View = (TextView) viewById;
        View viewById2 = findViewById(R.id.Res1);
        Intrinsics.checkNotNullExpressionValue(viewById2, "findViewById(...)");
        res1View = (TextView) viewById2;
        View viewById3 = findViewById(R.id.Res2);
        Intrinsics.checkNotNullExpressionValue(viewById3, "findViewById(...)");
        res2View = (TextView) viewById3;
        View view = findViewById(R.id.Res3);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        res3View = (TextView) view;
        Button tabLayoutEnterBtn = findViewById(R.id.btnEnterTarekah);
        ImageView settingsImage = findViewById(R.id.iv_settings);
        ImageView viewToggleImage = findViewById(R.id.iv_view);
        View tv12 = findViewById(R.id.textView12);
        TextView tv12Text = (TextView) tv12;
        View tv13 = findViewById(R.id.textView13);
        TextView tv13Text = (TextView) tv13;
        View tv14 = findViewById(R.id.textView14);
        TextView tv14Text = (TextView) tv14;
        View tv15 = findViewById(R.id.textView15);
        TextView tv15Text = (TextView) tv15;
        // The visibility set here is replaced further down, where all four views are made visible
        // again.
        getRes1View().setVisibility(View.VISIBLE);

        getRes2View().setVisibility(View.GONE);

        getRes3View().setVisibility(View.GONE);

        getRes4View().setVisibility(View.GONE);

        tabLayoutVisBtn = tabLayoutEnterBtn;
        tabLayoutVisBtn.setVisibility(View.GONE);

        TabLayout tabs  = findViewById(R.id.tabLayout);
        // Select the fourth tab when it exists
        TabLayout.Tab tab3 = tabs.getTabAt(3);
        if (tab3 != null) {
            tab3.select();
        }

        tabLayoutEnterBtn.setOnClickListener(new ProblemClickListener(this, 0));
        ImageView btnBack = findViewById(R.id.iv_back);
        btnBack.setOnClickListener(new ProblemClickListener(this, 1));
        ImageView btnSave = findViewById(R.id.iv_save);
        btnSave.setOnClickListener(new ProblemClickListener(this, 2));
        // From here on the screen opens with the text and result views shown and the tab layout
        // hidden. The view listener toggles between these states.
        isFirstRun = false;
        tv12Text.setVisibility(View.VISIBLE);
        tv13Text.setVisibility(View.VISIBLE);
        tv14Text.setVisibility(View.VISIBLE);
        tv15Text.setVisibility(View.VISIBLE);
        getRes1View().setVisibility(View.VISIBLE);
        getRes2View().setVisibility(View.VISIBLE);
        getRes3View().setVisibility(View.VISIBLE);
        getRes4View().setVisibility(View.VISIBLE);
        tabLayoutVisBtn.setVisibility(View.VISIBLE);
        tabs.setVisibility(View.GONE);
        viewToggleImage.setOnClickListener(new ProblemViewListener(this, tv12Text, tv13Text, tv14Text, tv15Text, tabLayoutVisBtn, tabs));
        ImageView btnSettings = settingsImage;
        btnSettings.setOnClickListener(new ProblemClickListener(this, 3));
        ImageView btnShare = findViewById(R.id.btnShare);
        btnShare.setOnClickListener(new ProblemClickListener(this, 4));
        ProblemTabListener tabSelectedListener = new ProblemTabListener(this, tabLayoutVisBtn);
        tabs.addOnTabSelectedListener(tabSelectedListener);
    }

    // Builds the problem text from the flagged heirs whose status is 5 and shows it trimmed
    public final void updateProblemText() {
        // The share codes and heir flags this list reads.
        int statusG = grandsonsShare;
        int statusH = granddaughtersShare;
        int statusB = grandfatherShare;
        int statusAMa = maternalGrandmotherShare;
        int statusAFa = paternalGrandmotherShare;
        int statusC = maternalSiblingsShare;
        int statusD = fullBrothersShare;
        int statusQ = fullSistersShare;
        int statusE = paternalBrothersShare;
        int statusS = paternalSistersShare;
        int statusI = fullNephewsShare;
        int statusJ = paternalNephewsShare;
        int statusK = fullUnclesShare;
        int statusL = paternalUnclesShare;
        int statusO = fullCousinsShare;
        int statusP = paternalCousinsShare;
        boolean hasQFlag = hasFullSisters;
        boolean hasSFlag = hasPaternalSisters;
        boolean hasIFlag = hasFullNephews;
        boolean hasKFlag = hasFullUncles;
        boolean hasLFlag = hasPaternalUncles;
        boolean hasOFlag = hasFullCousins;
        boolean hasPFlag = hasPaternalCousins;
        boolean hasAMaFlag = hasMaternalGrandmother;
        boolean hasEFlag = hasPaternalBrothers;
        boolean hasBFlag = hasGrandfather;
        boolean hasGFlag = hasGrandsons;
        boolean hasHFlag = hasGranddaughters;
        boolean hasJFlag = hasPaternalNephews;
        boolean hasCFlag = hasMaternalSiblings;
        boolean hasAFaFlag = hasPaternalGrandmother;
        boolean hasDFlag = hasFullBrothers;
        // Cleared on every call, so text from a previous run never carries over.
        String blockedHeirs = "";

        // This outer test only gates the block. A heir is listed only when its own flag is also
        // set, so the result can still be empty.
        if (statusG == 5 || statusH == 5 || statusB == 5
                || statusAMa == 5 || statusAFa == 5 || statusC == 5
                || statusD == 5 || statusQ == 5 || statusE == 5
                || statusS == 5 || statusI == 5 || statusJ == 5
                || statusK == 5 || statusL == 5 || statusO == 5
                || statusP == 5) {
            if (hasGFlag && statusG == 5) {
                // Each entry is prefixed with endL, which leaves a leading separator; the trim
                // below removes it if it is whitespace.
                blockedHeirs = blockedHeirs + getString(R.string.endL) + getString(R.string.G);
            }
            if (hasHFlag && statusH == 5) {
                blockedHeirs = blockedHeirs + getString(R.string.endL) + getString(R.string.H);
            }

            if (hasBFlag && statusB == 5) {
                blockedHeirs = blockedHeirs + getString(R.string.endL) + getString(R.string.B);
            }

            if (hasAMaFlag && statusAMa == 5) {
                blockedHeirs = blockedHeirs + getString(R.string.endL) + getString(R.string.AMa);
            }

            if (hasAFaFlag && statusAFa == 5) {
                blockedHeirs = blockedHeirs + getString(R.string.endL) + getString(R.string.AFa);
            }

            if (hasCFlag && statusC == 5) {
                blockedHeirs = blockedHeirs + getString(R.string.endL) + getString(R.string.C);
            }

            if (hasDFlag && statusD == 5) {
                blockedHeirs = blockedHeirs + getString(R.string.endL) + getString(R.string.D);
            }

            if (hasQFlag && statusQ == 5) {
                blockedHeirs = blockedHeirs + getString(R.string.endL) + getString(R.string.Q);
            }

            if (hasEFlag && statusE == 5) {
                blockedHeirs = blockedHeirs + getString(R.string.endL) + getString(R.string.E);
            }

            if (hasSFlag && statusS == 5) {
                blockedHeirs = blockedHeirs + getString(R.string.endL) + getString(R.string.S);
            }

            if (hasIFlag && statusI == 5) {
                blockedHeirs = blockedHeirs + getString(R.string.endL) + getString(R.string.I);
            }

            // This heir is gated by hasJFlag and statusJ.
            if (hasJFlag && statusJ == 5) {
                blockedHeirs = blockedHeirs + getString(R.string.endL) + getString(R.string.J);
            }

            if (hasKFlag && statusK == 5) {
                blockedHeirs = blockedHeirs + getString(R.string.endL) + getString(R.string.K);
            }

            if (hasLFlag && statusL == 5) {
                blockedHeirs = blockedHeirs + getString(R.string.endL) + getString(R.string.L);
            }

            if (hasOFlag && statusO == 5) {
                blockedHeirs = blockedHeirs + getString(R.string.endL) + getString(R.string.O);
            }

            if (hasPFlag && statusP == 5) {
                blockedHeirs = blockedHeirs + getString(R.string.endL) + getString(R.string.P);
            }
        }

        String untrimmed = blockedHeirs;
        Intrinsics.checkNotNull(untrimmed);
        int i = 0;
        int length = untrimmed.length() - 1;
        boolean startFound = false;

        // Trims control characters and spaces from both ends
        while (i <= length) {
            char ch = untrimmed.charAt(!startFound ? i : length);
            // Every char up to and including a space counts as trimmable, which matches
            // String.trim. An empty text gives i = 0 and length = -1, so the result is an empty
            // string.
            boolean isSpaceChar = ch < ' ' || ch == ' ';

            if (!startFound) {
                if (!isSpaceChar) {
                    startFound = true;
                } else {
                    i++;
                }
            } else {
                if (!isSpaceChar) {
                    break;
                }
                length--;
            }
        }
        blockedHeirs = untrimmed.subSequence(i, length + 1).toString();
        getRes3View().setText(blockedHeirs);
    }

    public final int resolveBase(int motherCode, int grandfatherCode) {
        // Precedence is eighthReduced, then hasQuarter, then halved, and only then the
        // remaining flags.
        if (eighthReduced) {
            return (hasThird || hasTwoThirds || hasExtraPart) ? 24 : 8;
        }
        if (hasQuarter) {
            // With hasQuarter, the code is 4 with no other flag, 12 with one, and 36 when
            // hasExtraPart coincides with a code 10.
            return (hasThird || hasTwoThirds || hasExtraPart) ? (hasExtraPart && (grandfatherCode == 10 || motherCode == 10)) ? 36 : 12 : 4;
        } else if (halved) {
            if (hasExtraPart && (motherCode == 10 || grandfatherCode == 10)) return 18;
            return (hasThird || hasTwoThirds || hasExtraPart || motherCode == 10 || grandfatherCode == 10) ? 6 : 2;
        } else if (!hasExtraPart) {
            // Without any reduction or extra part, the code is 1, or 3 when either the two-thirds or
            // third flag is set.
            return (hasTwoThirds || hasThird) ? 3 : 1;
        } else if (grandfatherCode == 10) {
            return 18;
        } else {
            return 6;
        }
    }

    public final int resolveSpouseBase(int spouseCode) {
        if (spouseCode == 2) {
            // Codes 2 and 4 map identically: extra part gives 6, a third or two thirds give 3,
            // halved alone gives 2, and nothing gives 1. Other codes except 8 always give 1.
            return (hasExtraPart || hasThird || hasTwoThirds || halved) ? (hasExtraPart || hasThird || hasTwoThirds) ? hasExtraPart ? 6 : 3 : 2 : 1;
        } else if (spouseCode == 4) {
            return (hasExtraPart || hasThird || hasTwoThirds || halved) ? (hasExtraPart || hasThird || hasTwoThirds) ? hasExtraPart ? 6 : 3 : 2 : 1;
        } else if (spouseCode == 8) {
            // At spouseCode 8, halved only matters when no other flag is set.
            if (hasExtraPart) {
                return 6;
            }
            return (hasThird || hasTwoThirds) ? 3 : halved ? 2 : 1;
        } else {
            return 1;
        }
    }

    // Each reduction is a fraction of the original amount
    public final int applyPenalties(int amount, int grandfatherCode) {
        // Each deduction is computed from the original amount with integer division, so remainders
        // are dropped per step. For example, amount 24 with hasQuarter and hasThird gives 24
        // - 6 - 8 = 10.
        int result = amount;
        // With agnaticCount 2, this subtracts the whole amount. For example, 24 - 2*24/2 = 0.
        if (halved) result -= agnaticCount * amount / 2;

        if (hasQuarter) result -= amount / 4;

        if (eighthReduced) result -= amount / 8;
        if (hasThird) result -= amount / 3;

        if (hasTwoThirds) result -= amount * 2 / 3;


        // excludedHeirs sixths are taken together. For example, amount 24 with 2 excluded heirs
        // subtracts 8.
        if (hasExtraPart) result -= excludedHeirs * amount / 6;

        // Code 10 moves a third of what remains into grandfatherThirdOfRest. For example, 10 leaves
        // 7 with grandfatherThirdOfRest 3.
        if (grandfatherCode == 10) {
            grandfatherThirdOfRest = result / 3;
            result -= grandfatherThirdOfRest;
        }

        return result;
    }

    public final int applyPartialPenalties(int amount, int spouseCode) {
        int result = amount;
        // Only the agnatic half, third, two-thirds and extra-part deductions apply here. Code 2
        // skips the agnatic half.
        if (halved && spouseCode != 2) {
            result = result - (agnaticCount * amount / 2);
        }

        if (hasThird) {
            result = result - (amount / 3);
        }

        if (hasTwoThirds) {
            result = result - (amount * 2 / 3);
        }

        if (hasExtraPart) result -= excludedHeirs * amount / 6;

        return result;
    }

    // Like applyPenalties, but the agnatic reduction is applied last
    public final int applyPenaltiesReversed(int amount, int grandfatherCode) {
        // The grandfatherCode 10 third is taken before the agnatic half. For example, amount 24 with
        // one agnatic heir gives grandfatherThirdOfRest 8 and result 4, whereas applyPenalties gives 4
        // and result 8.
        int result = amount;

        if (hasQuarter) result -= amount / 4;

        if (eighthReduced) result -= amount / 8;
        if (hasThird) {

            result -= amount / 3;
        }


        if (hasTwoThirds) result -= amount * 2 / 3;


        if (hasExtraPart) {

            result -= excludedHeirs * amount / 6;
        }

        if (grandfatherCode == 10) {
            grandfatherThirdOfRest = result / 3;
            result -= grandfatherThirdOfRest;
        }

        if (halved) result -= agnaticCount * amount / 2;

        return result;
    }
    public boolean resultShown;
    public int problemBase;
    public boolean resultSaved;
    public boolean inputChanged;
    public int sonsShare;
    public int daughtersShare;
    public int paternalGrandmotherShare;
    public int maternalGrandmotherShare;
    public boolean mushtarakaEnabled;
    public int granddaughtersShare;
    public int paternalSistersShare;
    public int grandfatherMoqasamahUnits;
    public int fullBrothersShare;
    public int remainder;
    public int fullSistersShare;
    public int wivesCount;
    public int maternalSiblingsShare;
    public int daughtersCount;
    public int paternalBrothersShare;
    public int sonsCount;
    public int grandsonsShare;
    public int maternalSiblingsCount;
    public int fullNephewsShare;
    public int fullBrothersCount;
    public int paternalNephewsShare;
    public int paternalBrothersCount;
    public int fullUnclesShare;
    public int grandsonsCount;
    public int paternalUnclesShare;
    public int granddaughtersCount;
    public int fullCousinsShare;
    public int fullSistersCount;
    public int paternalCousinsShare;
    public int paternalSistersCount;
    public int spouseRaddShare;
    public int fullNephewsCount;
    public int paternalNephewsCount;
    public int raddShareUnit;
    public int fullUnclesCount;
    public int raddRemainder;
    public int paternalUnclesCount;
    public int fullCousinsCount;
    public int paternalCousinsCount;
    public String extraText;
    public boolean hasDaughters;
    public boolean hasSons;
    public boolean grandfatherSistersOption;
    public boolean hasFather;
    public boolean hasMother;
    public TextView summaryView;
    public boolean hasMaternalSiblings;
    public boolean hasFullBrothers;
    public boolean hasFullSisters;
    public boolean hasPaternalBrothers;
    public boolean hasPaternalSisters;
    public boolean hasGrandsons;
    public boolean hasGranddaughters;
    public boolean hasFullNephews;
    public boolean hasPaternalNephews;
    public boolean hasFullUncles;
    public boolean hasPaternalUncles;
    public boolean hasFullCousins;
    public boolean hasPaternalCousins;
    public int spouseBase = 1;
    public int raddDenominator = 1;
    public int raddMultiplier = 1;
    public String akdariyyaMethod = "";
    public double untreatedEstate = 100.0;

    // Inheritance problem screen: works out each heir's share and fills the share and amount texts.
    /**
     * Loads the grandfather method and option strings, derives every heir's share code from the
     * has/count fields, adjusts the problem base and remainder, and writes the share and amount
     * texts to the two result views. The has/count fields must already be filled, because nothing
     * here reads them from input.
     */
    public final void loadAndCompute() {
        boolean equals;
        // A positive problemId reads the options from the current cursor row. The cursor must
        // already be positioned on that row, since nothing here moves it. Otherwise the options
        // come from preferences with defaults method 3, "true" and "Ak1".
        if (problemId > 0) {
            Cursor cursor1 = this.cursor;
            Intrinsics.checkNotNull(cursor1);
            this.caseCode = CursorCheckHelper.readInt(this.cursor, "EJ", cursor1);
            Cursor cursor2 = this.cursor;
            Intrinsics.checkNotNull(cursor2);
            Cursor cursor3 = this.cursor;
            Intrinsics.checkNotNull(cursor3);
            String siblingsOption = cursor2.getString(cursor3.getColumnIndexOrThrow("AsheqaMa3LeOm"));
            Cursor cursor4 = this.cursor;
            Intrinsics.checkNotNull(cursor4);
            Cursor cursor5 = this.cursor;
            Intrinsics.checkNotNull(cursor5);
            String akdariyya = cursor4.getString(cursor5.getColumnIndexOrThrow("Akdareah"));
            Intrinsics.checkNotNullExpressionValue(akdariyya, "getString(...)");
            this.akdariyyaMethod = akdariyya;
            // This was the row's last read; loadProblemState queries it afresh on each resume.
            cursor5.close();
            // Only the exact string "true" enables the option. A null or any other value leaves it
            // off, and TextUtils.equals does not throw on null.
            equals = TextUtils.equals(siblingsOption, "true");
        } else {
            SharedPreferences sharedPreferences = getSharedPreferences("MirizaMawareeth", 0);
            this.caseCode = sharedPreferences.getInt("EJ", 3);
            String siblingsOption = sharedPreferences.getString("AsheqaMa3LeOm", "true");
            this.akdariyyaMethod = String.valueOf(sharedPreferences.getString("Akdareah", "Ak1"));
            equals = TextUtils.equals(siblingsOption, "true");
        }
        mushtarakaEnabled = equals;
        if (this.hasFather) {
            fatherShare = resolveFatherShare(this.hasSons, this.hasGrandsons, this.hasDaughters, this.hasGranddaughters);
        }
        if (this.hasHusband) {
            husbandShare = resolveHusbandShare(this.hasSons, this.hasGrandsons, this.hasDaughters, this.hasGranddaughters);
        }
        if (hasWife) {
            wifeShare = resolveWifeShare(this.hasSons, this.hasGrandsons, this.hasDaughters, this.hasGranddaughters);
        }
        if (this.hasSons) {
            addSonsHeads(sonsCount, daughtersCount);
            sonsShare = 1;
        }
        if (this.hasDaughters) {
            boolean hasSons = this.hasSons;
            daughtersShare = resolveDaughtersShare(daughtersCount, hasSons);
        }
        if (hasMother) {
            motherShare = resolveMotherShare(this.hasHusband, hasWife, this.hasFather, this.hasSons, this.hasGrandsons,
                    this.hasDaughters, this.hasGranddaughters, maternalSiblingsCount, fullBrothersCount,
                    fullSistersCount, paternalBrothersCount, paternalSistersCount);
        }
        if (this.hasGrandsons) {
            int grandsons = grandsonsCount;
            boolean hasSons = this.hasSons;
            grandsonsShare = resolveGrandsonsShare(grandsons, granddaughtersCount, hasSons);
        }
        if (this.hasGranddaughters) {
            int granddaughters = granddaughtersCount;
            boolean hasSons = this.hasSons;
            boolean hasGrandsons = this.hasGrandsons;
            granddaughtersShare = resolveGranddaughtersShare(granddaughters, daughtersCount, hasSons, hasGrandsons);
        }
        if (hasPaternalGrandmother) {
            paternalGrandmotherShare = resolvePaternalGrandmotherShare(hasMother, hasMaternalGrandmother, this.hasFather);
        }
        if (hasMaternalGrandmother) {
            maternalGrandmotherShare = resolveMaternalGrandmotherShare(hasMother, hasPaternalGrandmother, this.hasFather);
        }
        if (hasFullNephews) {
            fullNephewsShare = resolveFullNephewsShare(fullNephewsCount, this.hasSons, this.hasGrandsons, this.hasFather,
                    this.hasGrandfather, this.hasDaughters, this.hasGranddaughters, this.hasFullSisters,
                    this.hasPaternalSisters, this.hasFullBrothers, this.hasPaternalBrothers);
        }
        if (hasPaternalNephews) {
            paternalNephewsShare = resolvePaternalNephewsShare(paternalNephewsCount, this.hasSons, this.hasGrandsons, this.hasFather,
                    this.hasGrandfather, this.hasDaughters, this.hasGranddaughters, this.hasFullSisters,
                    this.hasPaternalSisters, this.hasFullBrothers, this.hasPaternalBrothers, hasFullNephews);
        }
        if (hasFullUncles) {
            fullUnclesShare = resolveFullUnclesShare(fullUnclesCount, this.hasSons, this.hasGrandsons, this.hasFather,
                    this.hasGrandfather, this.hasDaughters, this.hasGranddaughters, this.hasFullSisters,
                    this.hasPaternalSisters, this.hasFullBrothers, this.hasPaternalBrothers, hasFullNephews,
                    hasPaternalNephews);
        }
        if (hasPaternalUncles) {
            paternalUnclesShare = resolvePaternalUnclesShare(paternalUnclesCount, this.hasSons, this.hasGrandsons, this.hasFather,
                    this.hasGrandfather, this.hasDaughters, this.hasGranddaughters, this.hasFullSisters,
                    this.hasPaternalSisters, this.hasFullBrothers, this.hasPaternalBrothers, hasFullNephews,
                    hasPaternalNephews, hasFullUncles);
        }
        if (hasFullCousins) {
            fullCousinsShare = resolveFullCousinsShare(fullCousinsCount, this.hasSons, this.hasGrandsons, this.hasFather,
                    this.hasGrandfather, this.hasDaughters, this.hasGranddaughters, this.hasFullSisters,
                    this.hasPaternalSisters, this.hasFullBrothers, this.hasPaternalBrothers, hasFullNephews,
                    hasPaternalNephews, hasFullUncles, hasPaternalUncles);
        }
        if (hasPaternalCousins) {
            paternalCousinsShare = resolvePaternalCousinsShare(paternalCousinsCount, this.hasSons, this.hasGrandsons, this.hasFather,
                    this.hasGrandfather, this.hasDaughters, this.hasGranddaughters, this.hasFullSisters,
                    this.hasPaternalSisters, this.hasFullBrothers, this.hasPaternalBrothers, hasFullNephews,
                    hasPaternalNephews, hasFullUncles, hasPaternalUncles, hasFullCousins);
        }
        // The grandfather's code has to be settled before the sibling blocks below, because full
        // sisters, full brothers, paternal sisters and paternal brothers all take grandfatherShare
        // as an input. Moving this block after them would hand them the default 0.
        if (this.hasGrandfather) {
            boolean hasFather = this.hasFather;
            boolean hasSons = this.hasSons;
            boolean hasGrandsons = this.hasGrandsons;
            boolean hasDaughters = this.hasDaughters;
            boolean hasGranddaughters = this.hasGranddaughters;
            boolean hasFullBrothers = this.hasFullBrothers;
            boolean hasFullSisters = this.hasFullSisters;
            boolean hasPaternalBrothers = this.hasPaternalBrothers;
            boolean hasPaternalSisters = this.hasPaternalSisters;
            grandfatherShare = resolveGrandfatherShare(fullBrothersCount, fullSistersCount, paternalBrothersCount,
                    paternalSistersCount, hasFather, hasSons, hasGrandsons, hasDaughters, hasGranddaughters,
                    hasFullBrothers, hasFullSisters, hasPaternalBrothers, hasPaternalSisters);
        }
        // These sibling calls read grandfatherShare as set just above. When there is no
        // grandfather it is still 0.
        if (this.hasFullBrothers) {
            fullBrothersShare = resolveFullBrothersShare(this.hasFather, this.hasSons, this.hasGrandsons, fullBrothersCount,
                    this.hasGrandfather, fullSistersCount, grandfatherShare);
        }
        if (this.hasFullSisters) {
            boolean hasFather = this.hasFather;
            boolean hasSons = this.hasSons;
            boolean hasGrandsons = this.hasGrandsons;
            boolean hasGrandfather = this.hasGrandfather;
            boolean hasFullBrothers = this.hasFullBrothers;
            boolean hasDaughters = this.hasDaughters;
            boolean hasGranddaughters = this.hasGranddaughters;
            int fullSisters = fullSistersCount;
            int grandfather = grandfatherShare;
            boolean hasPaternalBrothers = this.hasPaternalBrothers;
            boolean hasPaternalSisters = this.hasPaternalSisters;
            fullSistersShare = resolveFullSistersShare(fullSisters, grandfather, paternalBrothersCount, paternalSistersCount,
                    hasFather, hasSons, hasGrandsons, hasGrandfather, hasFullBrothers, hasDaughters,
                    hasGranddaughters, hasPaternalBrothers, hasPaternalSisters);
        }
        if (hasMaternalSiblings) {
            maternalSiblingsShare = resolveMaternalSiblingsShare(this.hasFather, this.hasSons, this.hasGrandsons,
                    this.hasDaughters, this.hasGranddaughters, maternalSiblingsCount, this.hasGrandfather);
        }
        if (this.hasPaternalSisters) {
            paternalSistersShare = resolvePaternalSistersShare(this.hasFather, this.hasSons, this.hasGrandsons,
                    this.hasFullSisters, this.hasGrandfather, this.hasFullBrothers, this.hasDaughters,
                    this.hasGranddaughters, this.hasPaternalBrothers, paternalSistersCount, fullSistersCount,
                    grandfatherShare);
        }
        if (this.hasPaternalBrothers) {
            paternalBrothersShare = resolvePaternalBrothersShare(this.hasFather, this.hasSons, this.hasGrandsons,
                    this.hasFullSisters, this.hasGrandfather, this.hasFullBrothers, this.hasDaughters,
                    this.hasGranddaughters, paternalBrothersCount, paternalSistersCount, grandfatherShare);
        }
        // This is the first pass of base and remainder, taken before any grandfather-method
        // adjustment. The method branches below compare against this remainderShares snapshot, not
        // against the remainder field they later change.
        int remainderShares = applyPenalties(problemBase = resolveBase(motherShare, grandfatherShare),
                grandfatherShare);
        remainder = remainderShares;
        // Method 3 runs only its own special cases. Methods 2 and 4 re-decide the grandfather's
        // code. Any other method value skips the whole labelled block through break methodCases,
        // so base and remainder stay at the first pass.
        int method = this.caseCode;
        // Grandfather with siblings, following the chosen method.
        methodCases: {
            if (method == 3) {
                // This case applies only when the option is set, there is exactly one full sister,
                // at least one paternal sibling, and no full brother. Each of the three
                // base/remainder/grandfather/heads combinations below switches the sisters to code
                // 17.
                if (grandfatherSistersOption && fullSistersCount == 1) {
                    boolean hasPaternalSisters = this.hasPaternalSisters;
                    if ((hasPaternalSisters || this.hasPaternalBrothers) && !this.hasFullBrothers) {
                        int base = problemBase;
                        if (base == 1 && remainderShares == 1 && grandfatherShare == 13 && divisionDigits > 4
                                || base == 3 && remainderShares == 2 && grandfatherShare == 3 && divisionDigits > 2
                                || hasExtraPart && base == 18 && remainderShares == 10
                                        && grandfatherShare == 10 && divisionDigits > 2) {
                            adjusted2 = true;
                            fullSistersShare = 17;
                            halved = true;
                            agnaticCount = 1;
                            if (hasPaternalSisters) {
                                paternalSistersShare = 17;
                            }
                            if (this.hasPaternalBrothers) {
                                paternalBrothersShare = 17;
                            }
                            // Each of the three follow-ups below recomputes base and remainder for
                            // its own grandfather code, then scales both by one factor, so their
                            // ratio holds while heads change. In the code-13 path,
                            // two-heads'-worth (scaledBase * 2 / heads) is taken out as
                            // grandfatherMoqasamahUnits before three heads are dropped.
                            int shareThirteen = grandfatherShare;
                            if (shareThirteen == 13) {
                                int newRemainder = remainder = applyPenalties(
                                        problemBase = resolveBase(motherShare, shareThirteen), grandfatherShare);
                                int factor = lcmQuotient(divisionDigits, newRemainder);
                                int scaledBase = problemBase *= factor;
                                int scaledRemainder = remainder *= factor;
                                int heads = divisionDigits;
                                int secondFactor = lcmQuotient(heads - 3,
                                        scaledRemainder - (grandfatherMoqasamahUnits = scaledBase * 2 / heads));
                                problemBase *= secondFactor;
                                remainder = remainder * secondFactor - (grandfatherMoqasamahUnits *= secondFactor);
                                divisionDigits -= 3;
                            }
                            // This path drops one head after scaling by the factor for (heads -
                            // 1).
                            int shareThree = grandfatherShare;
                            if (shareThree == 3) {
                                int newRemainder = remainder = applyPenalties(
                                        problemBase = resolveBase(motherShare, shareThree), grandfatherShare);
                                int factor = lcmQuotient(divisionDigits - 1, newRemainder);
                                problemBase *= factor;
                                remainder *= factor;
                                divisionDigits--;
                            }
                            // This path alone uses applyPenaltiesReversed instead of applyPenalties,
                            // and it also folds its factor into grandfatherThirdOfRest.
                            int shareTen = grandfatherShare;
                            if (shareTen == 10) {
                                int newRemainder = remainder = applyPenaltiesReversed(
                                        problemBase = resolveBase(motherShare, shareTen), grandfatherShare);
                                int factor = lcmQuotient(divisionDigits - 1, newRemainder);
                                grandfatherThirdOfRest *= factor;
                                problemBase *= factor;
                                remainder *= factor;
                                divisionDigits--;
                            }
                        } else if (grandfatherShare != 13 && fullSistersShare == 13
                                && (float) base / remainderShares >= 2.0F) {
                            adjusted2 = true;
                            divisionDigits = 1;
                            fullSistersShare = 19;
                            if (hasPaternalSisters) {
                                paternalSistersShare = 5;
                            }
                            if (this.hasPaternalBrothers) {
                                paternalBrothersShare = 5;
                            }
                        }
                    }
                }
                // Full brothers sharing with the grandfather get code 17. Base and remainder are
                // first scaled together. Then one head's portion of the remainder is taken as
                // grandfatherMoqasamahUnits, or two heads' portion when paternal sisters exist, and the rest
                // is left for the full brothers. Example: remainder 6, heads 3, no paternal
                // sisters gives taken = 2 and remainder 4.
                if (adjusted && this.hasFullBrothers) {
                    adjusted2 = true;
                    fullBrothersShare = 17;
                    int factor = lcmQuotient(divisionDigits, remainder);
                    problemBase *= factor;
                    int scaledRemainder = remainder * factor;
                    remainder = scaledRemainder;
                    int taken;
                    if (this.hasPaternalSisters) {
                        taken = scaledRemainder * 2 / divisionDigits;
                    } else {
                        taken = scaledRemainder / divisionDigits;
                    }
                    grandfatherMoqasamahUnits = taken;
                    remainder = scaledRemainder - taken;
                    divisionDigits = fullBrothersCount;
                }
            } else {
                siblingCase: {
                    int heads;
                    int newHeads;
                    if (method == 2) {
                        int share = grandfatherShare;
                        // When the grandfather's code is 136 under method 2, sharing heads are
                        // counted with a male as 2 units. The grandfather counts as 2 units when
                        // sisters are in the count, and as 1 when only brothers are. Full siblings
                        // are used when full brothers exist; otherwise paternal siblings are used.
                        if (share == 136) {
                            boolean hasFullBrothers = this.hasFullBrothers;
                            int doubledBrothers;
                            int sisters;
                            int grandfatherUnits;
                            if (hasFullBrothers && this.hasFullSisters) {
                                doubledBrothers = fullBrothersCount * 2;
                                sisters = fullSistersCount;
                                // Example: 2 full brothers and 1 full sister give 2*2 + 1 + 2 = 7
                                // heads, with the grandfather holding 2 of them.
                                heads = doubledBrothers + sisters + 2;
                                grandfatherUnits = 2;
                            } else if (hasFullBrothers || !this.hasPaternalSisters) {
                                heads = (hasFullBrothers ? fullBrothersCount : paternalBrothersCount) + 1;
                                grandfatherUnits = 1;
                            } else {
                                doubledBrothers = paternalBrothersCount * 2;
                                sisters = paternalSistersCount;
                                heads = doubledBrothers + sisters + 2;
                                grandfatherUnits = 2;
                            }
                            float remaining = remainderShares;
                            // Method 2 compares the grandfather's sharing part with a sixth of the
                            // first-pass remainder. Example: remainder 12, heads 7, units 2 gives
                            // 24/7 ≈ 3.43, which exceeds 2, so sharing wins. Float division is
                            // used so small counts are not truncated.
                            if (grandfatherUnits * remaining / heads > remaining / 6) {
                                adjusted2 = true;
                                grandfatherShare = 13;
                                if (fullBrothersShare == 136) {
                                    fullBrothersShare = 13;
                                }
                                if (fullSistersShare == 136) {
                                    fullSistersShare = 13;
                                }
                                if (paternalBrothersShare == 136) {
                                    paternalBrothersShare = 13;
                                }
                                if (paternalSistersShare == 136) {
                                    paternalSistersShare = 13;
                                }
                            } else {
                                blocked = true;
                                adjusted2 = true;
                                hasExtraPart = true;
                                excludedHeirs++;
                                grandfatherShare = 6;
                                if (fullBrothersShare == 136) {
                                    fullBrothersShare = 1;
                                }
                                if (fullSistersShare == 136) {
                                    fullSistersShare = 1;
                                }
                                if (paternalBrothersShare == 136) {
                                    paternalBrothersShare = 1;
                                }
                                if (paternalSistersShare == 136) {
                                    paternalSistersShare = 1;
                                }
                                heads -= grandfatherUnits;
                            }
                            divisionDigits = heads;
                            break siblingCase;
                        }
                        // A grandfather code other than 136 or 16 keeps the first-pass values.
                        // Those codes only reach the generic fallback below when 16 loses its
                        // comparison.
                        if (share != 16) {
                            break siblingCase;
                        }
                        int units;
                        if (this.hasPaternalSisters) {
                            units = 2;
                        } else {
                            units = 1;
                        }
                        float grandfatherPart = (float) units * remainderShares;
                        newHeads = divisionDigits + units;
                        // Code 16 is kept only when the grandfather's sharing part beats a sixth
                        // of problemBase. Unlike the 136 case, this compares against the base and
                        // not the remainder. If the test fails, control falls through to the
                        // code-6 fallback after the branches.
                        if (grandfatherPart / newHeads > (float) problemBase / 6) {
                            adjusted2 = true;
                            grandfatherShare = 16;
                            divisionDigits = newHeads;
                            break siblingCase;
                        }
                    } else {
                        // Any method other than 2, 3 or 4 leaves the grandfather's first-pass
                        // result unchanged.
                        if (method != 4) {
                            break methodCases;
                        }
                        int share = grandfatherShare;
                        if (share == 136) {
                            boolean hasFullBrothers = this.hasFullBrothers;
                            int doubledBrothers;
                            int sisters;
                            int grandfatherUnits;
                            if (hasFullBrothers && this.hasFullSisters) {
                                doubledBrothers = fullBrothersCount * 2;
                                sisters = fullSistersCount;
                                heads = doubledBrothers + sisters + 2;
                                grandfatherUnits = 2;
                            } else if (hasFullBrothers || !this.hasPaternalSisters) {
                                heads = (hasFullBrothers ? fullBrothersCount : paternalBrothersCount) + 1;
                                grandfatherUnits = 1;
                            } else {
                                doubledBrothers = paternalBrothersCount * 2;
                                sisters = paternalSistersCount;
                                heads = doubledBrothers + sisters + 2;
                                grandfatherUnits = 2;
                            }
                            float remaining = remainderShares;
                            float thirdOfRemaining = remaining / 3;
                            float sixthOfBase = (float) problemBase / 6;
                            float sharingPart = grandfatherUnits * remaining / heads;
                            // Method 4 keeps sharing only when it beats both a sixth of the base
                            // and a third of the remainder. Example: base 12, remainder 9, heads
                            // 4, units 1 gives sharing 2.25, sixth 2 and third 3, so sharing
                            // loses.
                            if (sharingPart > sixthOfBase && sharingPart > thirdOfRemaining) {
                                adjusted2 = true;
                                grandfatherShare = 13;
                                if (fullBrothersShare == 136) {
                                    fullBrothersShare = 13;
                                }
                                if (fullSistersShare == 136) {
                                    fullSistersShare = 13;
                                }
                                if (paternalBrothersShare == 136) {
                                    paternalBrothersShare = 13;
                                }
                                if (paternalSistersShare == 136) {
                                    paternalSistersShare = 13;
                                }
                            } else {
                                // Code 10 is chosen only when a third of the remainder beats both
                                // sharing and a sixth of the base, and an earlier step has already
                                // marked the third or the sixth as taken. Otherwise the
                                // grandfather falls back to code 6.
                                if (sharingPart < thirdOfRemaining && sixthOfBase < thirdOfRemaining
                                        && (hasAnySiblings || blocked)) {
                                    grandfatherShare = 10;
                                    blocked = true;
                                    adjusted2 = true;
                                    if (fullBrothersShare == 136) {
                                        fullBrothersShare = 1;
                                    }
                                    if (fullSistersShare == 136) {
                                        fullSistersShare = 1;
                                    }
                                    if (paternalBrothersShare == 136) {
                                        paternalBrothersShare = 1;
                                    }
                                    if (paternalSistersShare == 136) {
                                        paternalSistersShare = 1;
                                    }
                                } else {
                                    blocked = true;
                                    adjusted2 = true;
                                    hasExtraPart = true;
                                    excludedHeirs++;
                                    grandfatherShare = 6;
                                    if (fullBrothersShare == 136) {
                                        fullBrothersShare = 1;
                                    }
                                    if (fullSistersShare == 136) {
                                        fullSistersShare = 1;
                                    }
                                    if (paternalBrothersShare == 136) {
                                        paternalBrothersShare = 1;
                                    }
                                    if (paternalSistersShare == 136) {
                                        paternalSistersShare = 1;
                                    }
                                }
                                heads -= grandfatherUnits;
                            }
                            divisionDigits = heads;
                            break siblingCase;
                        }
                        if (share != 16) {
                            break siblingCase;
                        }
                        int units;
                        if (this.hasPaternalSisters) {
                            units = 2;
                        } else {
                            units = 1;
                        }
                        float grandfatherPart = (float) units * remainderShares;
                        newHeads = divisionDigits + units;
                        if (grandfatherPart / newHeads > (float) problemBase / 6) {
                            adjusted2 = true;
                            grandfatherShare = 16;
                            divisionDigits = newHeads;
                            break siblingCase;
                        }
                    }
                    // This is the fallback reached when code 16 loses its comparison under method
                    // 2 or 4. The grandfather is fixed at code 6, and excludedHeirs is
                    // incremented so later display code can see it.
                    blocked = true;
                    hasExtraPart = true;
                    excludedHeirs++;
                    grandfatherShare = 6;
                }
                // Base and remainder are recomputed here with the grandfather code that was
                // finally chosen, replacing the first-pass values.
                remainder = applyPenalties(problemBase = resolveBase(motherShare, grandfatherShare),
                        grandfatherShare);
            }
        }
        // This must run after the grandfather block and the recompute, because it reads the final
        // full-sibling codes and remainder.
        if (mushtarakaEnabled && hasMaternalSiblings) {
            maternalSiblingsShare = resolveMushtarakaShare(this.hasFather, this.hasSons, this.hasGrandsons,
                    this.hasDaughters, this.hasGranddaughters, maternalSiblingsCount, this.hasGrandfather,
                    fullBrothersShare, fullSistersShare, remainder);
        }
        // For adjusted problems, base and remainder are scaled together by the factor lcmQuotient
        // gives for the sharing heads against the remainder. A zero or negative remainder skips
        // the scaling.
        if (adjusted2) {
            int rest = remainder;
            if (rest > 0) {
                int factor = lcmQuotient(divisionDigits, rest);
                problemBase *= factor;
                remainder *= factor;
                grandfatherThirdOfRest *= factor;
            }
        }
        // Several wives share code 8. The factor is taken against the eighth of the base, for
        // example base 24 gives 3 units to split. Base, remainder and grandfatherThirdOfRest all grow by that
        // factor.
        int wives = wivesCount;
        if (wives > 1 && wifeShare == 8) {
            int factor = lcmQuotient(wives, problemBase / 8);
            problemBase *= factor;
            remainder *= factor;
            grandfatherThirdOfRest *= factor;
        }
        // This is the same scaling for several wives on code 4, taken against a quarter of the
        // base.
        int wivesForQuarter = wivesCount;
        if (wivesForQuarter > 1 && wifeShare == 4) {
            int factor = lcmQuotient(wivesForQuarter, problemBase / 4);
            problemBase *= factor;
            remainder *= factor;
            grandfatherThirdOfRest *= factor;
        }
        // Several full sisters on code 13 sharing with the grandfather are scaled against the
        // remainder rather than the base.
        int fullSisters = fullSistersCount;
        if (fullSisters > 1 && fullSistersShare == 13 && adjusted) {
            int factor = lcmQuotient(fullSisters, remainder);
            problemBase *= factor;
            remainder *= factor;
            grandfatherThirdOfRest *= factor;
        }
        // Code 9 marks a two-thirds group, so the count is scaled against two thirds of the base.
        // Example: base 6 gives 4. The integer expression problemBase * 2 / 3 truncates when the
        // base is not a multiple of 3. These code-9 blocks do not touch grandfatherThirdOfRest.
        if (daughtersShare == 9) {
            int factor = lcmQuotient(daughtersCount, problemBase * 2 / 3);
            problemBase *= factor;
            remainder *= factor;
        }
        if (granddaughtersShare == 9) {
            int factor = lcmQuotient(granddaughtersCount, problemBase * 2 / 3);
            problemBase *= factor;
            remainder *= factor;
        }
        // Granddaughters on code 6 are split against a sixth of the base only when there is more
        // than one of them.
        if (granddaughtersShare == 6) {
            int granddaughters = granddaughtersCount;
            if (granddaughters > 1) {
                int factor = lcmQuotient(granddaughters, problemBase / 6);
                problemBase *= factor;
                remainder *= factor;
            }
        }
        if (fullSistersShare == 9) {
            int factor = lcmQuotient(fullSistersCount, problemBase * 2 / 3);
            problemBase *= factor;
            remainder *= factor;
        }
        if (paternalSistersShare == 9) {
            int factor = lcmQuotient(paternalSistersCount, problemBase * 2 / 3);
            problemBase *= factor;
            remainder *= factor;
        }
        // Both grandmothers on code 12 split a single sixth of the base between 2.
        if (paternalGrandmotherShare == 12 && maternalGrandmotherShare == 12) {
            int factor = lcmQuotient(2, problemBase / 6);
            problemBase *= factor;
            remainder *= factor;
            grandfatherThirdOfRest *= factor;
        }
        if (maternalSiblingsShare == 3) {
            int maternalSiblings = maternalSiblingsCount;
            if (maternalSiblings > 1) {
                int factor = lcmQuotient(maternalSiblings, problemBase / 3);
                problemBase *= factor;
                remainder *= factor;
                grandfatherThirdOfRest *= factor;
            }
        }
        // Code 14 pools maternal siblings with full brothers and full sisters over a third of the
        // base.
        if (maternalSiblingsShare == 14) {
            int factor = lcmQuotient(maternalSiblingsCount + fullBrothersCount + fullSistersCount, problemBase / 3);
            problemBase *= factor;
            remainder *= factor;
            grandfatherThirdOfRest *= factor;
        }
        if (maternalSiblingsShare == 6) {
            int maternalSiblings = maternalSiblingsCount;
            if (maternalSiblings > 1) {
                int factor = lcmQuotient(maternalSiblings, problemBase / 6);
                problemBase *= factor;
                remainder *= factor;
                grandfatherThirdOfRest *= factor;
            }
        }
        // Akdariyya: husband, mother, grandfather and one sister.
        if (this.hasHusband && !this.hasDaughters && !this.hasSons && !this.hasFather && hasMother
                && this.hasGrandfather && !hasMaternalSiblings && !this.hasFullBrothers) {
            boolean hasFullSisters = this.hasFullSisters;
            if ((hasFullSisters && !this.hasPaternalSisters && fullSistersCount == 1
                    || this.hasPaternalSisters && !hasFullSisters && paternalSistersCount == 1)
                    && !this.hasPaternalBrothers && !this.hasGrandsons && !this.hasGranddaughters) {
                String akdariyya = this.akdariyyaMethod;
                // Each variant sets a fixed base, a remainder and fixed share codes. A negative
                // remainder raises the total that is displayed. Example: Ak2 has base 6 and
                // remainder -3, which shows a total of 9. An unknown method string leaves the
                // computed values in place.
                switch (akdariyya) {
                    case "Ak1":
                        problemBase = 18;
                        remainder = -9;
                        adjusted2 = false;
                        grandfatherShare = 261;
                        if (this.hasFullSisters) {
                            fullSistersShare = 261;
                        }
                        if (this.hasPaternalSisters) {
                            paternalSistersShare = 261;
                        }
                        motherShare = 3;
                        husbandShare = 2;
                        break;
                    case "Ak2":
                        problemBase = 6;
                        remainder = -3;
                        adjusted2 = false;
                        grandfatherShare = 6;
                        if (this.hasFullSisters) {
                            fullSistersShare = 2;
                        }
                        if (this.hasPaternalSisters) {
                            paternalSistersShare = 2;
                        }
                        motherShare = 3;
                        husbandShare = 2;
                        break;
                    case "Ak3":
                        problemBase = 6;
                        remainder = 1;
                        adjusted2 = true;
                        grandfatherShare = 1;
                        if (this.hasFullSisters) {
                            fullSistersShare = 5;
                        }
                        if (this.hasPaternalSisters) {
                            paternalSistersShare = 5;
                        }
                        motherShare = 3;
                        husbandShare = 2;
                        break;
                    case "Ak4":
                        problemBase = 6;
                        remainder = -2;
                        adjusted2 = false;
                        grandfatherShare = 6;
                        if (this.hasFullSisters) {
                            fullSistersShare = 2;
                        }
                        if (this.hasPaternalSisters) {
                            paternalSistersShare = 2;
                        }
                        motherShare = 6;
                        husbandShare = 2;
                        break;
                    default:
                        break;
                }
            }
        }
        this.resultText = "";
        this.detailText = "";
        int base = problemBase;
        int rest = remainder;
        // A negative remainder means the shares exceed the base, so the shown total becomes base
        // minus the remainder. Example: base 6 and remainder -2 give 8. A zero or positive
        // remainder shows the base itself.
        int total = rest < 0 ? base - rest : base;
        this.resultText = this.resultText + getString(R.string.TotalShares) + total
                + getString(R.string.endL) + getString(R.string.endL);
        StringBuilder builder = new StringBuilder();
        builder.append(this.resultText);
        this.resultText = builder.append(buildDistributionText(daughtersShare, granddaughtersShare, fullSistersShare,
                paternalSistersShare, motherShare, maternalSiblingsShare, husbandShare, wifeShare, grandsonsShare,
                fatherShare, grandfatherShare, paternalGrandmotherShare, maternalGrandmotherShare, sonsShare,
                fullBrothersShare, paternalBrothersShare, fullNephewsShare, paternalNephewsShare, fullUnclesShare,
                paternalUnclesShare, fullCousinsShare, paternalCousinsShare, sonsCount, daughtersCount,
                grandsonsCount, granddaughtersCount, fullBrothersCount, fullSistersCount, paternalBrothersCount,
                paternalSistersCount, fullNephewsCount, paternalNephewsCount, fullUnclesCount, paternalUnclesCount,
                fullCousinsCount, paternalCousinsCount, maternalSiblingsCount, wivesCount, problemBase, remainder,
                this.hasFullSisters, this.hasFullBrothers, this.hasPaternalSisters)).toString();
        this.detailText = " \u0645\u0628\u0644\u063a \u0627\u0644\u062a\u0631\u0643\u0629 = "
                + formatAmount(untreatedEstate) + getString(R.string.endL);
        this.detailText = new StringBuilder().append(this.detailText)
                .append(buildShareText(daughtersShare, granddaughtersShare, fullSistersShare,
                        paternalSistersShare, motherShare, maternalSiblingsShare, husbandShare, wifeShare,
                        grandsonsShare, fatherShare, grandfatherShare, paternalGrandmotherShare,
                        maternalGrandmotherShare, sonsShare, fullBrothersShare, paternalBrothersShare,
                        fullNephewsShare, paternalNephewsShare, fullUnclesShare, paternalUnclesShare,
                        fullCousinsShare, paternalCousinsShare, sonsCount, daughtersCount, grandsonsCount,
                        granddaughtersCount, fullBrothersCount, fullSistersCount, paternalBrothersCount,
                        paternalSistersCount, fullNephewsCount, paternalNephewsCount, fullUnclesCount,
                        paternalUnclesCount, fullCousinsCount, paternalCousinsCount, maternalSiblingsCount,
                        wivesCount, problemBase, remainder, this.hasFullSisters, this.hasFullBrothers,
                        this.hasPaternalSisters, untreatedEstate, total)).toString();
        // Both the adjusted and the unadjusted negative-remainder paths rebuild detailText from
        // scratch, so the amount lines use the raised total. The adjusted path appends its note
        // after the shares, while the unadjusted path puts its note before them.
        if (adjusted2 && remainder < 0) {
            StringBuilder builder2 = new StringBuilder();
            builder2.append(this.resultText);
            builder2.append(getString(R.string.endL));
            builder2.append(getString(R.string.endL));
            CursorCheckHelper.appendStrings(this, R.string.Adjusting, builder2, R.string.from);
            this.resultText = builder2.append(problemBase).append(getString(R.string.to)).append(total)
                    .append(getString(R.string.notEnof)).toString();
            this.detailText = " \u0645\u0628\u0644\u063a \u0627\u0644\u062a\u0631\u0643\u0629 = "
                    + formatAmount(untreatedEstate) + getString(R.string.endL);
            this.detailText = new StringBuilder().append(this.detailText)
                    .append(buildShareText(daughtersShare, granddaughtersShare, fullSistersShare,
                            paternalSistersShare, motherShare, maternalSiblingsShare, husbandShare, wifeShare,
                            grandsonsShare, fatherShare, grandfatherShare, paternalGrandmotherShare,
                            maternalGrandmotherShare, sonsShare, fullBrothersShare, paternalBrothersShare,
                            fullNephewsShare, paternalNephewsShare, fullUnclesShare, paternalUnclesShare,
                            fullCousinsShare, paternalCousinsShare, sonsCount, daughtersCount, grandsonsCount,
                            granddaughtersCount, fullBrothersCount, fullSistersCount, paternalBrothersCount,
                            paternalSistersCount, fullNephewsCount, paternalNephewsCount, fullUnclesCount,
                            paternalUnclesCount, fullCousinsCount, paternalCousinsCount, maternalSiblingsCount,
                            wivesCount, problemBase, remainder, this.hasFullSisters, this.hasFullBrothers,
                            this.hasPaternalSisters, untreatedEstate, total))
                    .toString();
        }
        if (!adjusted2 && remainder < 0) {
            StringBuilder builder2 = new StringBuilder().append(this.resultText);
            StringBuilder builder3 = new StringBuilder("\n            \n            \n            ");
            CursorCheckHelper.appendStrings(this, R.string.Adjusting, builder3, R.string.from);
            this.resultText = CursorCheckHelper.appendBlock(
                    builder3.append(problemBase).append(getString(R.string.to)).append(total),
                    "\n            ", builder2);
            this.detailText = " \u0645\u0628\u0644\u063a \u0627\u0644\u062a\u0631\u0643\u0629 = "
                    + formatAmount(untreatedEstate) + getString(R.string.endL);
            this.detailText = new StringBuilder().append(this.detailText)
                    .append(buildShareText(daughtersShare, granddaughtersShare, fullSistersShare,
                            paternalSistersShare, motherShare, maternalSiblingsShare, husbandShare, wifeShare,
                            grandsonsShare, fatherShare, grandfatherShare, paternalGrandmotherShare,
                            maternalGrandmotherShare, sonsShare, fullBrothersShare, paternalBrothersShare,
                            fullNephewsShare, paternalNephewsShare, fullUnclesShare, paternalUnclesShare,
                            fullCousinsShare, paternalCousinsShare, sonsCount, daughtersCount, grandsonsCount,
                            granddaughtersCount, fullBrothersCount, fullSistersCount, paternalBrothersCount,
                            paternalSistersCount, fullNephewsCount, paternalNephewsCount, fullUnclesCount,
                            paternalUnclesCount, fullCousinsCount, paternalCousinsCount, maternalSiblingsCount,
                            wivesCount, problemBase, remainder, this.hasFullSisters, this.hasFullBrothers,
                            this.hasPaternalSisters, untreatedEstate, total))
                    .toString();
        }
        // An adjusted problem with nothing left over still gets the notEnof note.
        if (adjusted2 && remainder == 0) {
            this.resultText = this.resultText
                    + StringsKt.trimIndent("\n     \n     \n     " + getString(R.string.notEnof) + "\n     ");
        }
        boolean wasAdjusted = adjusted2;
        StringBuilder builder2;
        String string;
        // This branch covers a remainder left with a husband and no female heirs of the listed
        // kinds, no grandfather sixth, and no adjustment. The leftover amount is remainder *
        // estate / total. Example: remainder 1, estate 100, total 4 gives 25.
        if (!wasAdjusted && !blocked && !this.hasDaughters && !this.hasGranddaughters
                && !this.hasFullSisters && !this.hasPaternalSisters && this.hasHusband && remainder > 0) {
            this.resultText = this.resultText + StringsKt.trimIndent("\n            \n            \n            "
                    + getString(R.string.The_rest_of_inheritage_is) + remainder
                    + getString(R.string.ArhamAndZawj) + "\n            ");
            builder2 = new StringBuilder();
            builder2.append(this.detailText);
            builder2.append("\n\n");
            builder2.append(getString(R.string.The_rest_of_inheritage_is));
            builder2.append(' ');
            CursorCheckHelper.appendQuotient(remainder * untreatedEstate, total, builder2);
            builder2.append(' ');
            string = getString(R.string.ArhamAndZawj1);
            this.detailText = builder2.append(string).toString();
        } else if (wasAdjusted || blocked || halved || !hasWife || remainder <= 0) {
            if (!wasAdjusted && remainder > 0) {
                this.resultText = this.resultText + StringsKt.trimIndent(
                        "\n                \n                \n                "
                        + getString(R.string.The_rest_of_inheritage_is) + remainder
                        + getString(R.string.Rad) + "\n                ");
                String details = this.detailText;
                StringBuilder builder3 = new StringBuilder("\n                \n                \n                ");
                builder3.append(getString(R.string.The_rest_of_inheritage_is));
                CursorCheckHelper.appendQuotient(remainder * untreatedEstate, total, builder3);
                this.detailText = details + StringsKt.trimIndent(builder3.append(getString(R.string.Rad))
                        .append("\n                ").toString());
                boolean hasHusband = this.hasHusband;
                // With no spouse, the whole problem is re-based to total - remainder and the
                // amounts are rebuilt on that base. Example: total 6 and remainder 1 give base 5.
                if (!hasHusband && !hasWife) {
                    this.resultText = this.resultText
                            + "\u0628\u062a\u0635\u062d\u064a\u062d \u0623\u0635\u0644 \u0627\u0644\u0645\u0633\u0623\u0644\u0629 \u0627\u0644\u0649 :"
                            + (total - remainder);
                    this.detailText = " \u0645\u0628\u0644\u063a \u0627\u0644\u062a\u0631\u0643\u0629 = "
                            + formatAmount(untreatedEstate) + getString(R.string.endL);
                    this.detailText = new StringBuilder().append(this.detailText)
                            .append(buildInheritanceText(daughtersShare, granddaughtersShare, fullSistersShare,
                                    paternalSistersShare, motherShare, maternalSiblingsShare,
                                    paternalGrandmotherShare, maternalGrandmotherShare, daughtersCount,
                                    granddaughtersCount, fullSistersCount, paternalSistersCount,
                                    maternalSiblingsCount, total, raddDenominator, raddMultiplier, untreatedEstate,
                                    total - remainder)).toString();
                } else {
                    // Radd with a spouse: the spouse keeps its share and the rest is returned to the others.
                    int spouseCode;
                    // The husband is checked before the wife, so with both flags set, only the
                    // husband's code is used.
                    if (hasHusband) {
                        spouseCode = husbandShare;
                    } else {
                        spouseCode = wifeShare;
                    }
                    spouseRaddShare = spouseCode;
                    // The spouse's fraction is taken from its own denominator, and what remains of
                    // that denominator goes back to the other heirs. The radd denominator is the
                    // spouse code minus one.
                    int spousePart = applyPartialPenalties(spouseBase = resolveSpouseBase(spouseCode), spouseRaddShare);
                    int spouseBaseValue = spouseBase;
                    int restAfterSpouse = spouseBaseValue - spousePart;
                    raddShareUnit = 1;
                    raddRemainder = restAfterSpouse;
                    int denominator = raddDenominator = spouseRaddShare - 1;
                    raddBase = calcShare(daughtersShare, granddaughtersShare, fullSistersShare,
                            paternalSistersShare, motherShare, maternalSiblingsShare, spouseBaseValue,
                            restAfterSpouse, denominator, this.hasHusband, hasWife);
                    int raddWives = wivesCount;
                    // Each factor defaults to 1, so any group that is absent leaves the product
                    // unchanged. The factors are merged by lcm rather than multiplied, so a shared
                    // factor is not applied twice.
                    int wivesFactor = raddWives > 1 ? lcmQuotient(raddWives, raddShareUnit * raddRemainder) : 1;
                    int daughtersFactor = daughtersShare == 9
                            ? lcmQuotient(daughtersCount, spouseBase * raddDenominator * 2 / 3) : 1;
                    int granddaughtersFactor = granddaughtersShare == 9
                            ? lcmQuotient(granddaughtersCount, spouseBase * raddDenominator * 2 / 3) : 1;
                    int fullSistersFactor = fullSistersShare == 9
                            ? lcmQuotient(fullSistersCount, spouseBase * raddDenominator * 2 / 3) : 1;
                    int paternalSistersFactor = paternalSistersShare == 9
                            ? lcmQuotient(paternalSistersCount, spouseBase * raddDenominator * 2 / 3) : 1;
                    int grandmothersFactor = paternalGrandmotherShare == 12 && maternalGrandmotherShare == 12
                            ? lcmQuotient(2, spouseBase * raddDenominator / 6) : 1;
                    int maternalThirdCount;
                    int maternalThirdFactor;
                    if (maternalSiblingsShare == 3 && (maternalThirdCount = maternalSiblingsCount) > 1) {
                        maternalThirdFactor = lcmQuotient(maternalThirdCount, spouseBase * raddDenominator / 3);
                    } else {
                        maternalThirdFactor = 1;
                    }
                    int maternalSixthCount;
                    int maternalSixthFactor;
                    if (maternalSiblingsShare == 6 && (maternalSixthCount = maternalSiblingsCount) > 1) {
                        maternalSixthFactor = lcmQuotient(maternalSixthCount, spouseBase * raddDenominator / 6);
                    } else {
                        maternalSixthFactor = 1;
                    }
                    int combinedFactor = leastCommonMultiple(leastCommonMultiple(leastCommonMultiple(leastCommonMultiple(leastCommonMultiple(leastCommonMultiple(leastCommonMultiple(wivesFactor, daughtersFactor),
                            granddaughtersFactor), fullSistersFactor), paternalSistersFactor), grandmothersFactor),
                            maternalThirdFactor), maternalSixthFactor);
                    // Both raddMultiplier and raddBase must scale by the same factor, or the
                    // per-heir results computed from them would disagree.
                    raddMultiplier *= combinedFactor;
                    raddBase *= combinedFactor;
                    this.resultText = this.resultText
                            + "\n\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\n \u0623\u0635\u0644 \u0627\u0644\u0645\u0633\u0623\u0644\u0629 \u0628\u0639\u062f \u062a\u0648\u0632\u064a\u0639 \u0627\u0644\u0631\u062f "
                            + raddBase;
                    this.resultText = new StringBuilder().append(this.resultText)
                            .append(buildShareReport(daughtersShare, granddaughtersShare, fullSistersShare,
                                    paternalSistersShare, motherShare, maternalSiblingsShare, husbandShare,
                                    grandfatherShare, paternalGrandmotherShare, maternalGrandmotherShare,
                                    daughtersCount, granddaughtersCount, fullSistersCount, paternalSistersCount,
                                    maternalSiblingsCount, spouseBase, raddShareUnit, raddRemainder,
                                    raddDenominator, wifeShare, wivesCount, raddMultiplier)).toString();
                    this.detailText = buildRaddDivision(daughtersShare, granddaughtersShare, fullSistersShare,
                            paternalSistersShare, motherShare, maternalSiblingsShare, husbandShare,
                            grandfatherShare, paternalGrandmotherShare, maternalGrandmotherShare, daughtersCount,
                            granddaughtersCount, fullSistersCount, paternalSistersCount, maternalSiblingsCount,
                            spouseBase, raddShareUnit, raddRemainder, raddDenominator, wifeShare, wivesCount,
                            raddMultiplier, untreatedEstate, raddBase);
                }
            }
        } else {
            this.resultText = this.resultText + StringsKt.trimIndent(
                    "\n                \n                \n                "
                    + getString(R.string.The_rest_of_inheritage_is) + remainder
                    + getString(R.string.ArhamAndZawjah) + "\n                ");
            builder2 = new StringBuilder();
            builder2.append(this.detailText);
            StringBuilder builder4 = new StringBuilder("\n                \n                \n                ");
            builder4.append(getString(R.string.The_rest_of_inheritage_is));
            CursorCheckHelper.appendQuotient(remainder * untreatedEstate, total, builder4);
            string = StringsKt.trimIndent(builder4.append(getString(R.string.ArhamAndZawjah1))
                    .append("\n                ").toString());
            this.detailText = builder2.append(string).toString();
        }
        // Trim leading and trailing blanks and control characters.
        String shares = this.resultText;
        Intrinsics.checkNotNull(shares);
        int sharesEnd = shares.length() - 1;
        int sharesStartFound = 0;
        int sharesStart = 0;
        while (sharesStart <= sharesEnd) {
            char charAt = shares.charAt(sharesStartFound == 0 ? sharesStart : sharesEnd);
            int blank;
            if (charAt < ' ' || charAt == ' ') {
                blank = 1;
            } else {
                blank = 0;
            }
            if (sharesStartFound == 0) {
                if (blank == 0) {
                    sharesStartFound = 1;
                    continue;
                }
                sharesStart++;
                continue;
            }
            if (blank == 0) {
                break;
            }
            sharesEnd--;
        }
        // The end index is made exclusive to match subSequence.
        sharesEnd++;
        this.resultText = shares.subSequence(sharesStart, sharesEnd).toString();
        getRes2View().setText(this.resultText);
        // detailText is not null-checked the way resultText is. Every path above assigns it from
        // string concatenation, so it is never null here.
        String amounts = this.detailText;
        int amountsEnd = amounts.length() - 1;
        int amountsStartFound = 0;
        int amountsStart = 0;
        while (amountsStart <= amountsEnd) {
            char charAt = amounts.charAt(amountsStartFound == 0 ? amountsStart : amountsEnd);
            int blank;
            if (charAt < ' ' || charAt == ' ') {
                blank = 1;
            } else {
                blank = 0;
            }
            if (amountsStartFound == 0) {
                if (blank == 0) {
                    amountsStartFound = 1;
                    continue;
                }
                amountsStart++;
                continue;
            }
            if (blank == 0) {
                break;
            }
            amountsEnd--;
        }
        amountsEnd++;
        this.detailText = amounts.subSequence(amountsStart, amountsEnd).toString();
        getRes4View().setText(this.detailText);
    }
    public boolean locked;

    /**
     * Adds fixed fractions of total, each scaled by multiplier, to a running amount, using integer
     * division throughout. The code values 9, 3 and 2 pick the two-thirds, one-third and one-half
     * terms. Each matching term is added once, even if several codes match. Example: total 24 and
     * multiplier 1 with a 9 code and a 2 code gives 16 + 12 = 28.
     */
    public final int calcShare(int daughtersCode, int granddaughtersCode, int fullSistersCode, int paternalSistersCode, int motherCode, int maternalSiblingsCode, int total, int initial, int multiplier, boolean hasHusband, boolean hasWife) {
        // initial is carried over only when at least one keep flag is set; otherwise the sum
        // starts from zero.
        if(!hasHusband && !hasWife) {
            initial = 0;
        }
        // Multiplying before dividing keeps the fraction exact for longer. With total 10 and
        // multiplier 3 this gives 60 / 3 = 20, not 10 / 3 * 2 * 3 = 18.
        if(daughtersCode == 9 || granddaughtersCode == 9 || fullSistersCode == 9 || paternalSistersCode == 9) {
            initial += total * multiplier * 2 / 3;
        }
        // Unlike the other terms, this one divides before multiplying, so the remainder of total /
        // 3 is lost first. With total 10 and multiplier 3 this gives 3 * 3 = 9, where 10 * 3 / 3
        // would give 10.
        if(motherCode == 3 || maternalSiblingsCode == 3) {
            initial += total / 3 * multiplier;
        }
        // Integer halving rounds toward zero, so an odd total * multiplier loses one half. For
        // example, 7 gives 3.
        if(daughtersCode == 2 || granddaughtersCode == 2 || fullSistersCode == 2 || paternalSistersCode == 2) {
            initial += total * multiplier / 2;
        }
        // The extra part adds excludedHeirs sixths of total, scaled by multiplier, on top of the
        // sum. Example: total 24, excludedHeirs 2, multiplier 1 adds 24 * 2 / 6 = 8.
        return this.hasExtraPart ? initial + total * this.excludedHeirs * multiplier / 6 : initial;
    }

    public final void showSummary() {
        // The text is rebuilt from empty each time, so calling this method again does not append a
        // second copy of the list. The blocks below run in a fixed order, and that order is the
        // order lines appear in the shown text.
        this.headerText = "";
        if(this.hasHusband) {
            this.headerText = this.headerText + this.getString(R.string.Z) + "\n";
        }

        if(this.hasWife) {
            // A count above 1 is written as the number, a space and the plural resource. Any other
            // count, including 0, uses the singular resource with no number. The same rule holds
            // for every counted group below.
            if(this.wivesCount > 1) {
                this.headerText = new StringBuilder().append(this.headerText).append(this.wivesCount).append(' ').append(this.getString(R.string.Wn)).append('\n').toString();
            }
            else {
                this.headerText = new StringBuilder().append(this.headerText).append(this.getString(R.string.W)).append('\n').toString();
            }
        }

        if(this.hasDaughters) {
            if(this.daughtersCount > 1) {
                this.headerText = new StringBuilder().append(this.headerText).append(this.daughtersCount).append(' ').append(this.getString(R.string.Fn)).append('\n').toString();
            }
            else {
                this.headerText = new StringBuilder().append(this.headerText).append(this.getString(R.string.F)).append('\n').toString();
            }
        }

        if(this.hasSons) {
            if(this.sonsCount > 1) {
                this.headerText = new StringBuilder().append(this.headerText).append(this.sonsCount).append(' ').append(this.getString(R.string.Mn)).append('\n').toString();
            }
            else {
                this.headerText = new StringBuilder().append(this.headerText).append(this.getString(R.string.M)).append('\n').toString();
            }
        }

        if(this.hasFather) {
            this.headerText = this.headerText + this.getString(R.string.Fa) + "\n";
        }

        if(this.hasMother) {
            this.headerText = this.headerText + this.getString(R.string.Ma) + "\n";
        }

        if(this.hasPaternalGrandmother) {
            this.headerText = this.headerText + this.getString(R.string.AFa) + "\n";
        }

        if(this.hasMaternalGrandmother) {
            this.headerText = this.headerText + this.getString(R.string.AMa) + "\n";
        }

        if(this.hasGrandfather) {
            this.headerText = this.headerText + this.getString(R.string.B) + "\n";
        }

        if(this.hasMaternalSiblings) {
            if(this.maternalSiblingsCount > 1) {
                this.headerText = new StringBuilder().append(this.headerText).append(this.maternalSiblingsCount).append(' ').append(this.getString(R.string.Cn)).append('\n').toString();
            }
            else {
                this.headerText = new StringBuilder().append(this.headerText).append(this.getString(R.string.C)).append('\n').toString();
            }
        }

        if(this.hasFullBrothers) {
            if(this.fullBrothersCount > 1) {
                this.headerText = new StringBuilder().append(this.headerText).append(this.fullBrothersCount).append(' ').append(this.getString(R.string.Dn)).append('\n').toString();
            }
            else {
                this.headerText = new StringBuilder().append(this.headerText).append(this.getString(R.string.D)).append('\n').toString();
            }
        }

        if(this.hasFullSisters) {
            if(this.fullSistersCount > 1) {
                this.headerText = new StringBuilder().append(this.headerText).append(this.fullSistersCount).append(' ').append(this.getString(R.string.Qn)).append('\n').toString();
            }
            else {
                this.headerText = new StringBuilder().append(this.headerText).append(this.getString(R.string.Q)).append('\n').toString();
            }
        }

        if(this.hasPaternalBrothers) {
            if(this.paternalBrothersCount > 1) {
                this.headerText = new StringBuilder().append(this.headerText).append(this.paternalBrothersCount).append(' ').append(this.getString(R.string.En)).append('\n').toString();
            }
            else {
                this.headerText = new StringBuilder().append(this.headerText).append(this.getString(R.string.E)).append('\n').toString();
            }
        }

        if(this.hasPaternalSisters) {
            if(this.paternalSistersCount > 1) {
                this.headerText = new StringBuilder().append(this.headerText).append(this.paternalSistersCount).append(' ').append(this.getString(R.string.Sn)).append('\n').toString();
            }
            else {
                this.headerText = new StringBuilder().append(this.headerText).append(this.getString(R.string.S)).append('\n').toString();
            }
        }

        if(this.hasGrandsons) {
            if(this.grandsonsCount > 1) {
                this.headerText = new StringBuilder().append(this.headerText).append(this.grandsonsCount).append(' ').append(this.getString(R.string.Gn)).append('\n').toString();
            }
            else {
                this.headerText = new StringBuilder().append(this.headerText).append(this.getString(R.string.G)).append('\n').toString();
            }
        }

        if(this.hasGranddaughters) {
            if(this.granddaughtersCount > 1) {
                this.headerText = new StringBuilder().append(this.headerText).append(this.granddaughtersCount).append(' ').append(this.getString(R.string.Hn)).append('\n').toString();
            }
            else {
                this.headerText = new StringBuilder().append(this.headerText).append(this.getString(R.string.H)).append('\n').toString();
            }
        }

        if(this.hasFullNephews) {
            if(this.fullNephewsCount > 1) {
                this.headerText = new StringBuilder().append(this.headerText).append(this.fullNephewsCount).append(' ').append(this.getString(R.string.In)).append('\n').toString();
            }
            else {
                this.headerText = new StringBuilder().append(this.headerText).append(this.getString(R.string.I)).append('\n').toString();
            }
        }

        if(this.hasPaternalNephews) {
            if(this.paternalNephewsCount > 1) {
                this.headerText = new StringBuilder().append(this.headerText).append(this.paternalNephewsCount).append(' ').append(this.getString(R.string.Jn)).append('\n').toString();
            }
            else {
                this.headerText = new StringBuilder().append(this.headerText).append(this.getString(R.string.J)).append('\n').toString();
            }
        }

        if(this.hasFullUncles) {
            if(this.fullUnclesCount > 1) {
                this.headerText = new StringBuilder().append(this.headerText).append(this.fullUnclesCount).append(' ').append(this.getString(R.string.Kn)).append('\n').toString();
            }
            else {
                this.headerText = new StringBuilder().append(this.headerText).append(this.getString(R.string.K)).append('\n').toString();
            }
        }

        if(this.hasPaternalUncles) {
            if(this.paternalUnclesCount > 1) {
                this.headerText = new StringBuilder().append(this.headerText).append(this.paternalUnclesCount).append(' ').append(this.getString(R.string.Ln)).append('\n').toString();
            }
            else {
                this.headerText = new StringBuilder().append(this.headerText).append(this.getString(R.string.L)).append('\n').toString();
            }
        }

        if(this.hasFullCousins) {
            if(this.fullCousinsCount > 1) {
                this.headerText = new StringBuilder().append(this.headerText).append(this.fullCousinsCount).append(' ').append(this.getString(R.string.On)).append('\n').toString();
            }
            else {
                this.headerText = new StringBuilder().append(this.headerText).append(this.getString(R.string.O)).append('\n').toString();
            }
        }

        if(this.hasPaternalCousins) {
            if(this.paternalCousinsCount > 1) {
                this.headerText = new StringBuilder().append(this.headerText).append(this.paternalCousinsCount).append(' ').append(this.getString(R.string.Pn)).append('\n').toString();
            }
            else {
                this.headerText = new StringBuilder().append(this.headerText).append(this.getString(R.string.P)).append('\n').toString();
            }
        }

        // Trim leading and trailing whitespace and control characters
        String text = this.headerText;
        // For an empty text, end starts at -1 and the loop never runs, so the result is the empty
        // string.
        int end = text.length() - 1;
        int start = 0;
        boolean startFound = false;
        // The first phase moves start forward past leading blanks. Once a non-blank is found, the
        // second phase moves end backward from the tail. When a non-blank is found, the continue
        // re-reads the same index with startFound set, so the next check looks at end.
        while(start <= end) {
            char ch = text.charAt(startFound ? end : start);
            // Every character at or below the space code counts as blank, so trailing newlines and
            // other control characters are also removed. This matches what String.trim treats as
            // whitespace.
            boolean isSpace = ch < ' ' || ch == ' ';

            if(!startFound) {
                if(!isSpace) {
                    startFound = true;
                    continue;
                }
                ++start;
                continue;
            }
            // Reaching a non-blank at end while moving backward stops the loop. A text made only
            // of blanks ends with start past end and an empty result.
            if(!isSpace) {
                break;
            }
            --end;
        }

        // end is an inclusive index, so 1 is added to turn it into the exclusive bound subSequence
        // expects.
        this.headerText = text.subSequence(start, end + 1).toString();
        // The trimmed value is stored back in headerText before it is shown, so the field and the
        // view hold the same text.
        this.getRes1View().setText(this.headerText);
    }

    public boolean stateRestored;
    public boolean optionsExpanded;
    public boolean problemExpanded;

    // Builds the share distribution text: each heir code selects the line(s) to append,
    // with amounts scaled by the estate value of one share unit.
    public final String buildShareText(int fCode, int hCode, int qCode, int sCode, int maCode, int cCode, int zCode,
            int wCode, int gCode, int faCode, int bCode, int afaCode, int amaCode, int mCode, int dCode, int eCode,
            int iCode, int jCode, int kCode, int lCode, int oCode, int pCode, int mCount, int fCount, int gCount,
            int hCount, int dCount, int qCount, int eCount, int sCount, int iCount, int jCount, int kCount,
            int lCount, int oCount, int pCount, int cCount, int wCount, int fixedUnits, int remainder,
            boolean doubleShare, boolean keepSingleShare, boolean allowDoubleShare, double heritage, int shareCount) {
        // The fields this table reads.
        int moqasamahDivisor = divisionDigits;
        boolean adjustedMoqasamah = adjusted;
        int grandfatherThirdUnits = grandfatherThirdOfRest;
        int hHeirCount = granddaughtersCount;
        boolean doubleGrandfatherAsabah = hasPaternalSisters;
        // A negative remainder is clamped to 0 before any line uses it, so the later
        // remainder-based lines print zero amounts instead of negative ones. The check against
        // remainder > 0 further down only separates positive values from exactly 0.
        if (remainder < 0) {
            remainder = 0;
        }
        // This is the estate value of one unit of the problem's base. For example, heritage 1200
        // and shareCount 24 give 50 per unit. There is no guard on shareCount, so a value of 0
        // gives Infinity or NaN in double arithmetic instead of an exception.
        double shareUnitVal = heritage / shareCount;
        // Each block below appends to this text in a fixed order, and the order of the checks is
        // the order of the lines in the output. Reordering the blocks reorders the displayed
        // distribution.
        String text = getString(com.miriza.mawareeth3.R.string.SharesDistipution1);
        // Code 261 prints a fixed multiple of the unit value, 8 units here, instead of scaling
        // fixedUnits or remainder. This first block concatenates onto text directly, while the
        // later blocks go through CursorCheckHelper.newBuilder and appendBlock.
        if (bCode == 261) {
            StringBuilder result = new StringBuilder("\n     \n     ");
            result.append(getString(com.miriza.mawareeth3.R.string.B));
            result.append("(\u0627\u0644\u0633\u062f\u0633 \u062b\u0645 \u0627\u0644\u0645\u0642\u0627\u0633\u0645\u0629 \u0645\u0639 \u0627\u0644\u0623\u062e\u062a)= ");
            CursorCheckHelper.appendProduct(shareUnitVal, 8, result);
            text = text.concat(StringsKt.trimIndent(result.append("\n     ").toString()));
        }
        // The qCode and sCode blocks for 261 both use a fixed 4 units, half of the 8 units that
        // the bCode 261 block uses.
        if (qCode == 261) {
            StringBuilder result = CursorCheckHelper.newBuilder(text);
            StringBuilder line = new StringBuilder("\n     \n     ");
            line.append(getString(com.miriza.mawareeth3.R.string.Q));
            line.append("(\u0627\u0644\u0646\u0635\u0641 \u062b\u0645 \u0627\u0644\u0645\u0642\u0627\u0633\u0645\u0629 \u0645\u0639 \u0627\u0644\u062c\u062f)= ");
            CursorCheckHelper.appendProduct(shareUnitVal, 4, line);
            text = CursorCheckHelper.appendBlock(line, "\n     ", result);
        }
        if (sCode == 261) {
            StringBuilder result = CursorCheckHelper.newBuilder(text);
            StringBuilder line = new StringBuilder("\n     \n     ");
            line.append(getString(com.miriza.mawareeth3.R.string.S));
            line.append("(\u0627\u0644\u0646\u0635\u0641 \u062b\u0645 \u0627\u0644\u0645\u0642\u0627\u0633\u0645\u0629 \u0645\u0639 \u0627\u0644\u062c\u062f)= ");
            CursorCheckHelper.appendProduct(shareUnitVal, 4, line);
            text = CursorCheckHelper.appendBlock(line, "\n     ", result);
        }
        // The fCode, hCode, qCode and sCode blocks for code 9 all take two thirds of fixedUnits *
        // shareUnitVal. The first quotient prints the group total. The appendLabelAndMultiply call
        // returns the per-head divisor, which is the count times 3, and that divisor is used for
        // the "for each" amount.
        if (fCode == 9) {
            StringBuilder result = CursorCheckHelper.newBuilder(text);
            StringBuilder line = new StringBuilder("\n     \n     ");
            CursorCheckHelper.appendStrings(this, com.miriza.mawareeth3.R.string.Fn, line, com.miriza.mawareeth3.R.string.tholothan);
            // For example, fixedUnits 24 and shareUnitVal 50 give share 2400. Divided by 3 that is
            // a group total of 800, and with fCount 2 each person gets 2400/6 = 400.
            double share = fixedUnits * shareUnitVal * 2;
            CursorCheckHelper.appendQuotient(share, 3, line);
            CursorCheckHelper.appendQuotient(share, CursorCheckHelper.appendLabelAndMultiply(this, com.miriza.mawareeth3.R.string.forEachF, line, fCount, 3), line);
            text = CursorCheckHelper.appendBlock(line, "\n     ", result);
        }
        if (hCode == 9) {
            StringBuilder result = CursorCheckHelper.newBuilder(text);
            StringBuilder line = new StringBuilder("\n     \n     ");
            CursorCheckHelper.appendStrings(this, com.miriza.mawareeth3.R.string.Hn, line, com.miriza.mawareeth3.R.string.tholothan);
            double share = fixedUnits * shareUnitVal * 2;
            CursorCheckHelper.appendQuotient(share, 3, line);
            CursorCheckHelper.appendQuotient(share, CursorCheckHelper.appendLabelAndMultiply(this, com.miriza.mawareeth3.R.string.forEachF, line, hCount, 3), line);
            text = CursorCheckHelper.appendBlock(line, "\n     ", result);
        }
        if (qCode == 9) {
            StringBuilder result = CursorCheckHelper.newBuilder(text);
            StringBuilder line = new StringBuilder("\n     \n     ");
            CursorCheckHelper.appendStrings(this, com.miriza.mawareeth3.R.string.Qn, line, com.miriza.mawareeth3.R.string.tholothan);
            double share = fixedUnits * shareUnitVal * 2;
            CursorCheckHelper.appendQuotient(share, 3, line);
            CursorCheckHelper.appendQuotient(share, CursorCheckHelper.appendLabelAndMultiply(this, com.miriza.mawareeth3.R.string.forEachF, line, qCount, 3), line);
            text = CursorCheckHelper.appendBlock(line, "\n     ", result);
        }
        if (sCode == 9) {
            StringBuilder result = CursorCheckHelper.newBuilder(text);
            StringBuilder line = new StringBuilder("\n     \n     ");
            CursorCheckHelper.appendStrings(this, com.miriza.mawareeth3.R.string.Sn, line, com.miriza.mawareeth3.R.string.tholothan);
            double share = fixedUnits * shareUnitVal * 2;
            CursorCheckHelper.appendQuotient(share, 3, line);
            CursorCheckHelper.appendQuotient(share, CursorCheckHelper.appendLabelAndMultiply(this, com.miriza.mawareeth3.R.string.forEachF, line, sCount, 3), line);
            text = CursorCheckHelper.appendBlock(line, "\n     ", result);
        }
        // The code 3 blocks divide fixedUnits * shareUnitVal by 3. Only the cCode variant splits
        // the result further by cCount.
        if (maCode == 3) {
            StringBuilder result = CursorCheckHelper.newBuilder(text);
            StringBuilder line = new StringBuilder("\n     \n     ");
            CursorCheckHelper.appendStrings(this, com.miriza.mawareeth3.R.string.Ma, line, com.miriza.mawareeth3.R.string.Tholoth);
            CursorCheckHelper.appendQuotient(fixedUnits * shareUnitVal, 3, line);
            text = CursorCheckHelper.appendBlock(line, "\n     ", result);
        }
        if (bCode == 3) {
            StringBuilder result = CursorCheckHelper.newBuilder(text);
            StringBuilder line = new StringBuilder("\n     \n     ");
            CursorCheckHelper.appendStrings(this, com.miriza.mawareeth3.R.string.B, line, com.miriza.mawareeth3.R.string.Tholoth);
            CursorCheckHelper.appendQuotient(fixedUnits * shareUnitVal, 3, line);
            text = CursorCheckHelper.appendBlock(line, "\n     ", result);
        }
        if (cCode == 3) {
            StringBuilder result = CursorCheckHelper.newBuilder(text);
            StringBuilder line = new StringBuilder("\n     \n     ");
            CursorCheckHelper.appendStrings(this, com.miriza.mawareeth3.R.string.Cn, line, com.miriza.mawareeth3.R.string.Tholoth);
            double share = fixedUnits * shareUnitVal;
            CursorCheckHelper.appendQuotient(share, 3, line);
            CursorCheckHelper.appendQuotient(share, CursorCheckHelper.appendLabelAndMultiply(this, com.miriza.mawareeth3.R.string.forEachM, line, cCount, 3), line);
            text = CursorCheckHelper.appendBlock(line, "\n     ", result);
        }
        // The combined condition must be tested before the single-count branches in the else,
        // because with both dCount and qCount positive, either single branch would also match and
        // would leave out one group from the divisor.
        if (cCode == 14 && dCount > 0 && qCount > 0) {
            StringBuilder result = CursorCheckHelper.newBuilder(text);
            StringBuilder line = new StringBuilder("\n     \n     \u064a\u0634\u062a\u0631\u0643 \u0627\u0644\u0623\u062e\u0648\u0629 \u0644\u0623\u0645 \u0645\u0639 \u0627\u0644\u0625\u062e\u0648\u0629 \u0627\u0644\u0623\u0634\u0642\u0627\u0621 \u0641\u064a \u0627\u0644\u062b\u0644\u062b (\u0627\u0644\u0645\u0633\u0623\u0644\u0629 \u0627\u0644\u0645\u0634\u062a\u0631\u0643\u0629) = ");
            double share = fixedUnits * shareUnitVal;
            CursorCheckHelper.appendQuotient(share, 3, line);
            line.append(getString(com.miriza.mawareeth3.R.string.forEachM));
            // The pooled third is divided evenly across cCount + dCount + qCount heads, with no
            // double weighting for any group. For example, a share of 2400 and counts 2, 1 and 1
            // give 2400/12 = 200 each.
            CursorCheckHelper.appendQuotient(share, (cCount + dCount + qCount) * 3, line);
            text = CursorCheckHelper.appendBlock(line, "\n     ", result);
        } else {
            StringBuilder result;
            StringBuilder line;
            // These single-count branches run only when the combined check above failed, so
            // exactly one of dCount and qCount is positive here. When cCode is 14 and both counts
            // are zero, none of the pooled lines is printed.
            if (cCode == 14 && dCount > 0) {
                result = CursorCheckHelper.newBuilder(text);
                line = new StringBuilder("\n     \n     \u064a\u0634\u062a\u0631\u0643 \u0627\u0644\u0623\u062e\u0648\u0629 \u0644\u0623\u0645 \u0645\u0639 \u0627\u0644\u0625\u062e\u0648\u0629 \u0627\u0644\u0623\u0634\u0642\u0627\u0621 \u0641\u064a \u0627\u0644\u062b\u0644\u062b (\u0627\u0644\u0645\u0633\u0623\u0644\u0629 \u0627\u0644\u0645\u0634\u062a\u0631\u0643\u0629) = ");
                double share = fixedUnits * shareUnitVal;
                CursorCheckHelper.appendQuotient(share, 3, line);
                line.append(getString(com.miriza.mawareeth3.R.string.forEachM));
                CursorCheckHelper.appendQuotient(share, (cCount + dCount) * 3, line);
                text = CursorCheckHelper.appendBlock(line, "\n     ", result);
            } else if (cCode == 14 && qCount > 0) {
                result = CursorCheckHelper.newBuilder(text);
                line = new StringBuilder("\n     \n     \u064a\u0634\u062a\u0631\u0643 \u0627\u0644\u0623\u062e\u0648\u0629 \u0644\u0623\u0645 \u0645\u0639 \u0627\u0644\u0625\u062e\u0648\u0629 \u0627\u0644\u0623\u0634\u0642\u0627\u0621 \u0641\u064a \u0627\u0644\u062b\u0644\u062b (\u0627\u0644\u0645\u0633\u0623\u0644\u0629 \u0627\u0644\u0645\u0634\u062a\u0631\u0643\u0629) = ");
                double share = fixedUnits * shareUnitVal;
                CursorCheckHelper.appendQuotient(share, 3, line);
                line.append(getString(com.miriza.mawareeth3.R.string.forEachM));
                CursorCheckHelper.appendQuotient(share, (cCount + qCount) * 3, line);
                text = CursorCheckHelper.appendBlock(line, "\n     ", result);
            }
        }
        // maCode 10 takes one third of remainder, not of fixedUnits. The faCode 1 block below
        // checks maCode 10 so that it can print the other two thirds of the same remainder.
        if (maCode == 10) {
            StringBuilder result = CursorCheckHelper.newBuilder(text);
            StringBuilder line = new StringBuilder("\n     \n     ");
            CursorCheckHelper.appendStrings(this, com.miriza.mawareeth3.R.string.Ma, line, com.miriza.mawareeth3.R.string.Tholot_Albaqi);
            CursorCheckHelper.appendQuotient(remainder * shareUnitVal, 3, line);
            text = CursorCheckHelper.appendBlock(line, "\n     ", result);
        }
        // This block uses the field grandfatherThirdUnits as a unit count instead of computing a
        // quotient. It also uses wider indentation for its separators than its neighbours do.
        if (bCode == 10) {
            StringBuilder result = CursorCheckHelper.newBuilder(text);
            StringBuilder line = new StringBuilder("\n            \n            ");
            CursorCheckHelper.appendStrings(this, com.miriza.mawareeth3.R.string.B, line, com.miriza.mawareeth3.R.string.Tholot_Albaqi);
            CursorCheckHelper.appendProduct(shareUnitVal, grandfatherThirdUnits, line);
            text = CursorCheckHelper.appendBlock(line, "\n            ", result);
        }
        if (fCode == 2) {
            StringBuilder result = CursorCheckHelper.newBuilder(text);
            StringBuilder line = new StringBuilder("\n     \n     ");
            CursorCheckHelper.appendStrings(this, com.miriza.mawareeth3.R.string.F, line, com.miriza.mawareeth3.R.string.Alnesf);
            CursorCheckHelper.appendQuotient(fixedUnits * shareUnitVal, 2, line);
            text = CursorCheckHelper.appendBlock(line, "\n     ", result);
        }
        if (hCode == 2) {
            StringBuilder result = CursorCheckHelper.newBuilder(text);
            StringBuilder line = new StringBuilder("\n     \n     ");
            CursorCheckHelper.appendStrings(this, com.miriza.mawareeth3.R.string.H, line, com.miriza.mawareeth3.R.string.Alnesf);
            CursorCheckHelper.appendQuotient(fixedUnits * shareUnitVal, 2, line);
            text = CursorCheckHelper.appendBlock(line, "\n     ", result);
        }
        if (qCode == 2) {
            StringBuilder result = CursorCheckHelper.newBuilder(text);
            StringBuilder line = new StringBuilder("\n     \n     ");
            CursorCheckHelper.appendStrings(this, com.miriza.mawareeth3.R.string.Q, line, com.miriza.mawareeth3.R.string.Alnesf);
            CursorCheckHelper.appendQuotient(fixedUnits * shareUnitVal, 2, line);
            text = CursorCheckHelper.appendBlock(line, "\n     ", result);
        }
        // qCode 17 uses the same half-of-fixedUnits amount as qCode 2, with a different label
        // resource.
        if (qCode == 17) {
            StringBuilder result = CursorCheckHelper.newBuilder(text);
            StringBuilder line = new StringBuilder("\n     \n     ");
            CursorCheckHelper.appendStrings(this, com.miriza.mawareeth3.R.string.Q, line, com.miriza.mawareeth3.R.string.mmn);
            CursorCheckHelper.appendQuotient(fixedUnits * shareUnitVal, 2, line);
            text = CursorCheckHelper.appendBlock(line, "\n     ", result);
        }
        if (sCode == 2) {
            StringBuilder result = CursorCheckHelper.newBuilder(text);
            StringBuilder line = new StringBuilder("\n     \n     ");
            CursorCheckHelper.appendStrings(this, com.miriza.mawareeth3.R.string.S, line, com.miriza.mawareeth3.R.string.Alnesf);
            CursorCheckHelper.appendQuotient(fixedUnits * shareUnitVal, 2, line);
            text = CursorCheckHelper.appendBlock(line, "\n     ", result);
        }
        if (zCode == 2) {
            StringBuilder result = CursorCheckHelper.newBuilder(text);
            StringBuilder line = new StringBuilder("\n     \n     ");
            CursorCheckHelper.appendStrings(this, com.miriza.mawareeth3.R.string.Z, line, com.miriza.mawareeth3.R.string.Alnesf);
            CursorCheckHelper.appendQuotient(fixedUnits * shareUnitVal, 2, line);
            text = CursorCheckHelper.appendBlock(line, "\n     ", result);
        }
        // The wCount == 1 and wCount > 1 checks are mutually exclusive. With wCount 0, neither the
        // single line nor the group line is printed, even when wCode is 4.
        if (wCode == 4 && wCount == 1) {
            StringBuilder result = CursorCheckHelper.newBuilder(text);
            StringBuilder line = new StringBuilder("\n     \n     ");
            CursorCheckHelper.appendStrings(this, com.miriza.mawareeth3.R.string.W, line, com.miriza.mawareeth3.R.string.Alrob3);
            CursorCheckHelper.appendQuotient(fixedUnits * shareUnitVal, 4, line);
            text = CursorCheckHelper.appendBlock(line, "\n     ", result);
        }
        if (wCode == 4 && wCount > 1) {
            StringBuilder result = CursorCheckHelper.newBuilder(text);
            StringBuilder line = new StringBuilder("\n     \n     ");
            CursorCheckHelper.appendStrings(this, com.miriza.mawareeth3.R.string.Wn, line, com.miriza.mawareeth3.R.string.Alrob3);
            double share = fixedUnits * shareUnitVal;
            CursorCheckHelper.appendQuotient(share, 4, line);
            CursorCheckHelper.appendQuotient(share, CursorCheckHelper.appendLabelAndMultiply(this, com.miriza.mawareeth3.R.string.forEachF, line, wCount, 4), line);
            text = CursorCheckHelper.appendBlock(line, "\n     ", result);
        }
        if (zCode == 4) {
            StringBuilder result = CursorCheckHelper.newBuilder(text);
            StringBuilder line = new StringBuilder("\n     \n     ");
            CursorCheckHelper.appendStrings(this, com.miriza.mawareeth3.R.string.Z, line, com.miriza.mawareeth3.R.string.Alrob3);
            CursorCheckHelper.appendQuotient(shareUnitVal * fixedUnits, 4, line);
            text = CursorCheckHelper.appendBlock(line, "\n     ", result);
        }
        // The branch here is chosen by the field hHeirCount, while the per-head divisor in the
        // group line comes from the hCount parameter. The two values are not tied together in this
        // method.
        if (hCode == 6 && hHeirCount == 1) {
            StringBuilder result = CursorCheckHelper.newBuilder(text);
            StringBuilder line = new StringBuilder("\n     \n     ");
            CursorCheckHelper.appendStrings(this, com.miriza.mawareeth3.R.string.H, line, com.miriza.mawareeth3.R.string.Alsodos);
            CursorCheckHelper.appendQuotient(fixedUnits * shareUnitVal, 6, line);
            text = CursorCheckHelper.appendBlock(line, "\n     ", result);
        }
        if (hCode == 6 && hHeirCount > 1) {
            StringBuilder result = CursorCheckHelper.newBuilder(text);
            StringBuilder line = new StringBuilder("\n     \n     ");
            CursorCheckHelper.appendStrings(this, com.miriza.mawareeth3.R.string.Hn, line, com.miriza.mawareeth3.R.string.Alsodos);
            double share = fixedUnits * shareUnitVal;
            CursorCheckHelper.appendQuotient(share, 6, line);
            CursorCheckHelper.appendQuotient(share, CursorCheckHelper.appendLabelAndMultiply(this, com.miriza.mawareeth3.R.string.forEachF, line, hCount, 6), line);
            text = CursorCheckHelper.appendBlock(line, "\n     ", result);
        }
        if (faCode == 6) {
            StringBuilder result = CursorCheckHelper.newBuilder(text);
            StringBuilder line = new StringBuilder("\n     \n     ");
            CursorCheckHelper.appendStrings(this, com.miriza.mawareeth3.R.string.Fa, line, com.miriza.mawareeth3.R.string.Alsodos);
            CursorCheckHelper.appendQuotient(fixedUnits * shareUnitVal, 6, line);
            text = CursorCheckHelper.appendBlock(line, "\n     ", result);
        }
        if (maCode == 6) {
            StringBuilder result = CursorCheckHelper.newBuilder(text);
            StringBuilder line = new StringBuilder("\n     \n     ");
            CursorCheckHelper.appendStrings(this, com.miriza.mawareeth3.R.string.Ma, line, com.miriza.mawareeth3.R.string.Alsodos);
            CursorCheckHelper.appendQuotient(fixedUnits * shareUnitVal, 6, line);
            text = CursorCheckHelper.appendBlock(line, "\n     ", result);
        }
        if (bCode == 6) {
            StringBuilder result = CursorCheckHelper.newBuilder(text);
            StringBuilder line = new StringBuilder("\n     \n     ");
            CursorCheckHelper.appendStrings(this, com.miriza.mawareeth3.R.string.B, line, com.miriza.mawareeth3.R.string.Alsodos);
            CursorCheckHelper.appendQuotient(fixedUnits * shareUnitVal, 6, line);
            text = CursorCheckHelper.appendBlock(line, "\n     ", result);
        }
        if (amaCode == 6) {
            StringBuilder result = CursorCheckHelper.newBuilder(text);
            StringBuilder line = new StringBuilder("\n     \n     ");
            CursorCheckHelper.appendStrings(this, com.miriza.mawareeth3.R.string.AMa, line, com.miriza.mawareeth3.R.string.Alsodos);
            CursorCheckHelper.appendQuotient(fixedUnits * shareUnitVal, 6, line);
            text = CursorCheckHelper.appendBlock(line, "\n     ", result);
        }
        if (afaCode == 6) {
            StringBuilder result = CursorCheckHelper.newBuilder(text);
            StringBuilder line = new StringBuilder("\n     \n     ");
            CursorCheckHelper.appendStrings(this, com.miriza.mawareeth3.R.string.AFa, line, com.miriza.mawareeth3.R.string.Alsodos);
            CursorCheckHelper.appendQuotient(fixedUnits * shareUnitVal, 6, line);
            text = CursorCheckHelper.appendBlock(line, "\n     ", result);
        }
        // The constant 12 in this block is 6 times 2, so the second quotient splits the sixth
        // evenly between exactly two people without consulting any count.
        if (amaCode == 12) {
            StringBuilder result = CursorCheckHelper.newBuilder(text);
            StringBuilder line = new StringBuilder("\n     \n     ");
            CursorCheckHelper.appendStrings(this, com.miriza.mawareeth3.R.string.Tow_GrandMa, line, com.miriza.mawareeth3.R.string.Alsodos);
            double share = shareUnitVal * fixedUnits;
            CursorCheckHelper.appendQuotient(share, 6, line);
            line.append(getString(com.miriza.mawareeth3.R.string.forEachF));
            CursorCheckHelper.appendQuotient(share, 12, line);
            text = CursorCheckHelper.appendBlock(line, "\n     ", result);
        }
        if (cCode == 6) {
            StringBuilder result = CursorCheckHelper.newBuilder(text);
            StringBuilder line = new StringBuilder("\n     \n     ");
            CursorCheckHelper.appendStrings(this, com.miriza.mawareeth3.R.string.C, line, com.miriza.mawareeth3.R.string.Alsodos);
            CursorCheckHelper.appendQuotient(fixedUnits * shareUnitVal, 6, line);
            text = CursorCheckHelper.appendBlock(line, "\n     ", result);
        }
        if (sCode == 6) {
            StringBuilder result = CursorCheckHelper.newBuilder(text);
            StringBuilder line = new StringBuilder("\n     \n     ");
            CursorCheckHelper.appendStrings(this, com.miriza.mawareeth3.R.string.S, line, com.miriza.mawareeth3.R.string.Alsodos);
            CursorCheckHelper.appendQuotient(fixedUnits * shareUnitVal, 6, line);
            text = CursorCheckHelper.appendBlock(line, "\n     ", result);
        }
        // The code 7 blocks print a sixth plus the remainder. When remainder is positive, the
        // remainder is printed through appendProduct. When remainder is 0, the following blocks
        // print a literal "0" in its place.
        if (faCode == 7 && remainder > 0) {
            StringBuilder result = CursorCheckHelper.newBuilder(text);
            StringBuilder line = new StringBuilder("\n     \n     ");
            CursorCheckHelper.appendStrings(this, com.miriza.mawareeth3.R.string.Fa, line, com.miriza.mawareeth3.R.string.Alsodos);
            CursorCheckHelper.appendQuotient(fixedUnits * shareUnitVal, 6, line);
            CursorCheckHelper.appendStrings(this, com.miriza.mawareeth3.R.string.plus, line, com.miriza.mawareeth3.R.string.Asabah);
            CursorCheckHelper.appendProduct(shareUnitVal, remainder, line);
            text = CursorCheckHelper.appendBlock(line, "\n     ", result);
        }
        if (bCode == 7 && remainder > 0) {
            StringBuilder result = CursorCheckHelper.newBuilder(text);
            StringBuilder line = new StringBuilder("\n     \n     ");
            CursorCheckHelper.appendStrings(this, com.miriza.mawareeth3.R.string.B, line, com.miriza.mawareeth3.R.string.Alsodos);
            CursorCheckHelper.appendQuotient(fixedUnits * shareUnitVal, 6, line);
            CursorCheckHelper.appendStrings(this, com.miriza.mawareeth3.R.string.plus, line, com.miriza.mawareeth3.R.string.Asabah);
            CursorCheckHelper.appendProduct(shareUnitVal, remainder, line);
            text = CursorCheckHelper.appendBlock(line, "\n     ", result);
        }
        // The test remainder <= 0 here is equivalent to remainder == 0, because of the clamp at
        // the top of the method.
        if (faCode == 7 && remainder <= 0) {
            StringBuilder result = CursorCheckHelper.newBuilder(text);
            StringBuilder line = new StringBuilder("\n     \n     ");
            CursorCheckHelper.appendStrings(this, com.miriza.mawareeth3.R.string.Fa, line, com.miriza.mawareeth3.R.string.Alsodos);
            CursorCheckHelper.appendQuotient(fixedUnits * shareUnitVal, 6, line);
            // This line builds its output with StringsKt.trimIndent and result.append instead of using
            // appendBlock.
            text = result.append(StringsKt.trimIndent(line.append(getString(com.miriza.mawareeth3.R.string.plus))
                    .append(getString(com.miriza.mawareeth3.R.string.Asabah)).append("0\n     ").toString())).toString();
        }
        if (bCode == 7 && remainder <= 0) {
            StringBuilder result = CursorCheckHelper.newBuilder(text);
            StringBuilder line = new StringBuilder("\n     \n     ");
            CursorCheckHelper.appendStrings(this, com.miriza.mawareeth3.R.string.B, line, com.miriza.mawareeth3.R.string.Alsodos);
            CursorCheckHelper.appendQuotient(fixedUnits * shareUnitVal, 6, line);
            text = result.append(StringsKt.trimIndent(line.append(getString(com.miriza.mawareeth3.R.string.plus))
                    .append(getString(com.miriza.mawareeth3.R.string.Asabah)).append("0\n     ").toString())).toString();
        }
        if (wCode == 8 && wCount == 1) {
            StringBuilder result = CursorCheckHelper.newBuilder(text);
            StringBuilder line = new StringBuilder("\n     \n     ");
            CursorCheckHelper.appendStrings(this, com.miriza.mawareeth3.R.string.W, line, com.miriza.mawareeth3.R.string.Althomon);
            CursorCheckHelper.appendQuotient(fixedUnits * shareUnitVal, 8, line);
            text = CursorCheckHelper.appendBlock(line, "\n     ", result);
        }
        if (wCode == 8 && wCount > 1) {
            StringBuilder result = CursorCheckHelper.newBuilder(text);
            StringBuilder line = new StringBuilder("\n     \n     ");
            CursorCheckHelper.appendStrings(this, com.miriza.mawareeth3.R.string.Wn, line, com.miriza.mawareeth3.R.string.Althomon);
            double share = fixedUnits * shareUnitVal;
            CursorCheckHelper.appendQuotient(share, 8, line);
            CursorCheckHelper.appendQuotient(share, CursorCheckHelper.appendLabelAndMultiply(this, com.miriza.mawareeth3.R.string.forEachF, line, wCount, 8), line);
            text = CursorCheckHelper.appendBlock(line, "\n     ", result);
        }
        // This path runs only when grandfatherMoqasamahUnits is 0. When that field is positive,
        // the next block prints a precomputed unit count instead. The two blocks never both fire.
        if (bCode == 13 && grandfatherMoqasamahUnits == 0) {
            StringBuilder result = CursorCheckHelper.newBuilder(text);
            String part;
            // This test reduces to !doubleShare && (keepSingleShare || !allowDoubleShare), because
            // the inner doubleShare term can never be true once !doubleShare holds. Any other
            // combination takes the else branch, which gives this line twice the remainder per
            // head.
            if (!doubleShare && (doubleShare || keepSingleShare || !allowDoubleShare)) {
                StringBuilder line = new StringBuilder("\n     \n     ");
                CursorCheckHelper.appendStrings(this, com.miriza.mawareeth3.R.string.B, line, com.miriza.mawareeth3.R.string.Moqasamah);
                // Each person's amount is remainder * shareUnitVal / moqasamahDivisor. For
                // example, remainder 6, a unit value of 50 and a divisor of 3 give 100.
                CursorCheckHelper.appendQuotient(remainder * shareUnitVal, moqasamahDivisor, line);
                part = StringsKt.trimIndent(line.append("\n     ").toString());
            } else {
                StringBuilder line = new StringBuilder("\n     \n     ");
                CursorCheckHelper.appendStrings(this, com.miriza.mawareeth3.R.string.B, line, com.miriza.mawareeth3.R.string.Moqasamah);
                CursorCheckHelper.appendQuotient(2 * shareUnitVal * remainder, moqasamahDivisor, line);
                part = StringsKt.trimIndent(line.append("\n     ").toString());
            }
            text = result.append(part).toString();
        }
        // This check depends only on the field, not on bCode, so a positive
        // grandfatherMoqasamahUnits prints this line whatever bCode is.
        if (grandfatherMoqasamahUnits > 0) {
            StringBuilder result = CursorCheckHelper.newBuilder(text);
            StringBuilder line = new StringBuilder("\n     \n     ");
            CursorCheckHelper.appendStrings(this, com.miriza.mawareeth3.R.string.B, line, com.miriza.mawareeth3.R.string.Moqasamah);
            CursorCheckHelper.appendProduct(shareUnitVal, grandfatherMoqasamahUnits, line);
            text = CursorCheckHelper.appendBlock(line, "\n     ", result);
        }
        // The adjustedMoqasamah true and false versions of this dCode block produce identical
        // output. Only the qCode 13 blocks further down differ on this flag.
        if (dCode == 13 && !adjustedMoqasamah) {
            // When qCode is also 13, each dCount head is weighted 2 against the per-head quotient.
            // For example, remainder 6, unit value 50 and divisor 4 give 2*50*6/4 = 150 per
            // person.
            if (qCode == 13) {
                StringBuilder result = CursorCheckHelper.newBuilder(text);
                StringBuilder line = new StringBuilder("\n                \n                ");
                CursorCheckHelper.appendStrings(this, com.miriza.mawareeth3.R.string.D, line, com.miriza.mawareeth3.R.string.Moqasamah);
                double factor = 2;
                double remainderUnits = remainder;
                CursorCheckHelper.appendQuotient(shareUnitVal * factor * remainderUnits, moqasamahDivisor, line);
                text = CursorCheckHelper.appendBlock(line, "\n                ", result);
                // The total line is printed only for two or more heads. It is the per-person
                // amount times dCount, computed in double arithmetic.
                if (dCount > 1) {
                    StringBuilder totalResult = CursorCheckHelper.newBuilder(text);
                    StringBuilder totalLine = new StringBuilder("\n     \n     ");
                    totalLine.append(getString(com.miriza.mawareeth3.R.string.TotalD));
                    CursorCheckHelper.appendQuotient(dCount * shareUnitVal * factor * remainderUnits, moqasamahDivisor, totalLine);
                    text = CursorCheckHelper.appendBlock(totalLine, "\n     ", totalResult);
                }
            } else {
                StringBuilder result = CursorCheckHelper.newBuilder(text);
                StringBuilder line = new StringBuilder("\n                \n                ");
                CursorCheckHelper.appendStrings(this, com.miriza.mawareeth3.R.string.D, line, com.miriza.mawareeth3.R.string.Moqasamah);
                double remainderUnits = remainder;
                CursorCheckHelper.appendQuotient(shareUnitVal * remainderUnits, moqasamahDivisor, line);
                text = CursorCheckHelper.appendBlock(line, "\n                ", result);
                if (dCount > 1) {
                    StringBuilder totalResult = CursorCheckHelper.newBuilder(text);
                    StringBuilder totalLine = new StringBuilder("\n     \n     ");
                    totalLine.append(getString(com.miriza.mawareeth3.R.string.TotalD));
                    CursorCheckHelper.appendQuotient(dCount * shareUnitVal * remainderUnits, moqasamahDivisor, totalLine);
                    text = CursorCheckHelper.appendBlock(totalLine, "\n     ", totalResult);
                }
            }
        }
        if (dCode == 13 && adjustedMoqasamah) {
            if (qCode == 13) {
                StringBuilder result = CursorCheckHelper.newBuilder(text);
                StringBuilder line = new StringBuilder("\n                \n                ");
                CursorCheckHelper.appendStrings(this, com.miriza.mawareeth3.R.string.D, line, com.miriza.mawareeth3.R.string.Moqasamah);
                double factor = 2;
                double remainderUnits = remainder;
                CursorCheckHelper.appendQuotient(shareUnitVal * factor * remainderUnits, moqasamahDivisor, line);
                text = CursorCheckHelper.appendBlock(line, "\n                ", result);
                if (dCount > 1) {
                    StringBuilder totalResult = CursorCheckHelper.newBuilder(text);
                    StringBuilder totalLine = new StringBuilder("\n     \n     ");
                    totalLine.append(getString(com.miriza.mawareeth3.R.string.TotalD));
                    CursorCheckHelper.appendQuotient(dCount * shareUnitVal * factor * remainderUnits, moqasamahDivisor, totalLine);
                    text = CursorCheckHelper.appendBlock(totalLine, "\n     ", totalResult);
                }
            } else {
                StringBuilder result = CursorCheckHelper.newBuilder(text);
                StringBuilder line = new StringBuilder("\n                \n                ");
                CursorCheckHelper.appendStrings(this, com.miriza.mawareeth3.R.string.D, line, com.miriza.mawareeth3.R.string.Moqasamah);
                double remainderUnits = remainder;
                CursorCheckHelper.appendQuotient(shareUnitVal * remainderUnits, moqasamahDivisor, line);
                text = CursorCheckHelper.appendBlock(line, "\n                ", result);
                if (dCount > 1) {
                    StringBuilder totalResult = CursorCheckHelper.newBuilder(text);
                    StringBuilder totalLine = new StringBuilder("\n     \n     ");
                    totalLine.append(getString(com.miriza.mawareeth3.R.string.TotalD));
                    CursorCheckHelper.appendQuotient(dCount * shareUnitVal * remainderUnits, moqasamahDivisor, totalLine);
                    text = CursorCheckHelper.appendBlock(totalLine, "\n     ", totalResult);
                }
            }
        }
        // Full brothers in the mode 3 special case, plain remainder per head, as the D == 17 share line.
        if (dCode == 17) {
            StringBuilder result = CursorCheckHelper.newBuilder(text);
            StringBuilder line = new StringBuilder("\n                \n                ");
            CursorCheckHelper.appendStrings(this, com.miriza.mawareeth3.R.string.D, line, com.miriza.mawareeth3.R.string.MoqasamahMoadah);
            double remainderUnits = remainder;
            CursorCheckHelper.appendQuotient(shareUnitVal * remainderUnits, moqasamahDivisor, line);
            text = CursorCheckHelper.appendBlock(line, "\n                ", result);
            if (dCount > 1) {
                StringBuilder totalResult = CursorCheckHelper.newBuilder(text);
                StringBuilder totalLine = new StringBuilder("\n     \n     ");
                totalLine.append(getString(com.miriza.mawareeth3.R.string.TotalD));
                CursorCheckHelper.appendQuotient(dCount * shareUnitVal * remainderUnits, moqasamahDivisor, totalLine);
                text = CursorCheckHelper.appendBlock(totalLine, "\n     ", totalResult);
            }
        }
        if (qCode == 13 && !adjustedMoqasamah) {
            StringBuilder result = CursorCheckHelper.newBuilder(text);
            StringBuilder line = new StringBuilder("\n            \n            ");
            CursorCheckHelper.appendStrings(this, com.miriza.mawareeth3.R.string.Q, line, com.miriza.mawareeth3.R.string.Moqasamah);
            double remainderUnits = remainder;
            CursorCheckHelper.appendQuotient(shareUnitVal * remainderUnits, moqasamahDivisor, line);
            text = CursorCheckHelper.appendBlock(line, "\n            ", result);
            if (qCount > 1) {
                StringBuilder totalResult = CursorCheckHelper.newBuilder(text);
                StringBuilder totalLine = new StringBuilder("\n     \n     ");
                totalLine.append(getString(com.miriza.mawareeth3.R.string.TotalQ));
                CursorCheckHelper.appendQuotient(qCount * shareUnitVal * remainderUnits, moqasamahDivisor, totalLine);
                text = CursorCheckHelper.appendBlock(totalLine, "\n     ", totalResult);
            }
        }
        // Unlike the other moqasamah lines, this block works in whole units through integer
        // division before it multiplies by shareUnitVal.
        if (qCode == 13 && adjustedMoqasamah) {
            StringBuilder result = CursorCheckHelper.newBuilder(text);
            StringBuilder line = new StringBuilder("\n            \n            ");
            CursorCheckHelper.appendStrings(this, com.miriza.mawareeth3.R.string.Q, line, com.miriza.mawareeth3.R.string.MoqasamahMoadah);
            // This is integer arithmetic, so every division truncates toward zero at the point
            // where it appears. For example, remainder 10 and moqasamahDivisor 3 give unitsPerHead
            // 3, and the extra unit is dropped here instead of being carried forward.
            int unitsPerHead = remainder / moqasamahDivisor;
            // Each dCount is weighted 2 and each qCount is weighted 1 in this head total, which is
            // the divisor for both the eCount term and the sCount term. If dCount and qCount are
            // both zero, heads is 0 and the next line throws ArithmeticException.
            int heads = dCount * 2 + qCount;
            // The multiplication is done before the division, so the truncation happens once on
            // the product. For example, unitsPerHead 4, eCount 1 and heads 3 give 4*2*1/3 = 2, and
            // adding unitsPerHead makes partialUnits 6.
            int partialUnits = unitsPerHead * 2 * eCount / heads + unitsPerHead;
            // This adds the sCount part, again multiplied before it is divided by heads.
            // Continuing the example with sCount 1, 4*1/3 = 1, so the printed amount is
            // shareUnitVal * 7.
            CursorCheckHelper.appendProduct(shareUnitVal, unitsPerHead * sCount / heads + partialUnits, line);
            text = CursorCheckHelper.appendBlock(line, "\n            ", result);
            if (qCount > 1) {
                StringBuilder totalResult = CursorCheckHelper.newBuilder(text);
                StringBuilder totalLine = new StringBuilder("\n     \n     ");
                totalLine.append(getString(com.miriza.mawareeth3.R.string.TotalQ));
                // This total recomputes the same per-head figure from the same remainder and
                // moqasamahDivisor.
                int totalUnitsPerHead = remainder / moqasamahDivisor;
                // The total line divides by the same weighted heads as the per-person line.
                int totalPartialUnits = totalUnitsPerHead * 2 * eCount / heads + totalUnitsPerHead;
                // The base passed here is qCount * shareUnitVal, so the unit count computed for
                // the group is multiplied by the number of heads in it.
                CursorCheckHelper.appendProduct(qCount * shareUnitVal, totalUnitsPerHead * sCount / heads + totalPartialUnits, totalLine);
                text = CursorCheckHelper.appendBlock(totalLine, "\n     ", totalResult);
            }
        }
        // qCode 19 prints a plain per-head quotient of the remainder with the MoqasamahMoadah
        // label, and it has no total line.
        if (qCode == 19) {
            StringBuilder result = CursorCheckHelper.newBuilder(text);
            StringBuilder line = new StringBuilder("\n            \n            ");
            CursorCheckHelper.appendStrings(this, com.miriza.mawareeth3.R.string.Q, line, com.miriza.mawareeth3.R.string.MoqasamahMoadah);
            CursorCheckHelper.appendQuotient(remainder * shareUnitVal, moqasamahDivisor, line);
            text = CursorCheckHelper.appendBlock(line, "\n            ", result);
        }
        // The eCode and sCode pairing follows the dCode and qCode pattern: when both are 13, each
        // eCount head gets a factor of 2.
        if (eCode == 13) {
            if (sCode == 13) {
                StringBuilder result = CursorCheckHelper.newBuilder(text);
                StringBuilder line = new StringBuilder("\n                \n                ");
                CursorCheckHelper.appendStrings(this, com.miriza.mawareeth3.R.string.E, line, com.miriza.mawareeth3.R.string.Moqasamah);
                double factor = 2;
                double remainderUnits = remainder;
                CursorCheckHelper.appendQuotient(shareUnitVal * factor * remainderUnits, moqasamahDivisor, line);
                text = CursorCheckHelper.appendBlock(line, "\n                ", result);
                if (eCount > 1) {
                    StringBuilder totalResult = CursorCheckHelper.newBuilder(text);
                    StringBuilder totalLine = new StringBuilder("\n     \n     ");
                    totalLine.append(getString(com.miriza.mawareeth3.R.string.TotalE));
                    CursorCheckHelper.appendQuotient(eCount * shareUnitVal * factor * remainderUnits, moqasamahDivisor, totalLine);
                    text = CursorCheckHelper.appendBlock(totalLine, "\n     ", totalResult);
                }
            } else {
                StringBuilder result = CursorCheckHelper.newBuilder(text);
                StringBuilder line = new StringBuilder("\n                \n                ");
                CursorCheckHelper.appendStrings(this, com.miriza.mawareeth3.R.string.E, line, com.miriza.mawareeth3.R.string.Moqasamah);
                double remainderUnits = remainder;
                CursorCheckHelper.appendQuotient(shareUnitVal * remainderUnits, moqasamahDivisor, line);
                text = CursorCheckHelper.appendBlock(line, "\n                ", result);
                if (eCount > 1) {
                    StringBuilder totalResult = CursorCheckHelper.newBuilder(text);
                    StringBuilder totalLine = new StringBuilder("\n     \n     ");
                    totalLine.append(getString(com.miriza.mawareeth3.R.string.TotalE));
                    CursorCheckHelper.appendQuotient(eCount * shareUnitVal * remainderUnits, moqasamahDivisor, totalLine);
                    text = CursorCheckHelper.appendBlock(totalLine, "\n     ", totalResult);
                }
            }
        }
        if (sCode == 13) {
            StringBuilder result = CursorCheckHelper.newBuilder(text);
            StringBuilder line = new StringBuilder("\n            \n            ");
            CursorCheckHelper.appendStrings(this, com.miriza.mawareeth3.R.string.S, line, com.miriza.mawareeth3.R.string.Moqasamah);
            double remainderUnits = remainder;
            CursorCheckHelper.appendQuotient(shareUnitVal * remainderUnits, moqasamahDivisor, line);
            text = CursorCheckHelper.appendBlock(line, "\n            ", result);
            if (sCount > 1) {
                StringBuilder totalResult = CursorCheckHelper.newBuilder(text);
                StringBuilder totalLine = new StringBuilder("\n     \n     ");
                totalLine.append(getString(com.miriza.mawareeth3.R.string.TotalS));
                CursorCheckHelper.appendQuotient(sCount * shareUnitVal * remainderUnits, moqasamahDivisor, totalLine);
                text = CursorCheckHelper.appendBlock(totalLine, "\n     ", totalResult);
            }
        }
        // eCode 17 always applies the factor 2, whatever sCode is.
        if (eCode == 17) {
            StringBuilder result = CursorCheckHelper.newBuilder(text);
            StringBuilder line = new StringBuilder("\n            \n            ");
            CursorCheckHelper.appendStrings(this, com.miriza.mawareeth3.R.string.E, line, com.miriza.mawareeth3.R.string.mmb);
            double factor = 2;
            double remainderUnits = remainder;
            CursorCheckHelper.appendQuotient(shareUnitVal * factor * remainderUnits, moqasamahDivisor, line);
            text = CursorCheckHelper.appendBlock(line, "\n            ", result);
            if (eCount > 1) {
                StringBuilder totalResult = CursorCheckHelper.newBuilder(text);
                StringBuilder totalLine = new StringBuilder("\n     \n     ");
                totalLine.append(getString(com.miriza.mawareeth3.R.string.TotalE));
                CursorCheckHelper.appendQuotient(eCount * shareUnitVal * factor * remainderUnits, moqasamahDivisor, totalLine);
                text = CursorCheckHelper.appendBlock(totalLine, "\n     ", totalResult);
            }
        }
        if (sCode == 17) {
            StringBuilder result = CursorCheckHelper.newBuilder(text);
            StringBuilder line = new StringBuilder("\n            \n            ");
            CursorCheckHelper.appendStrings(this, com.miriza.mawareeth3.R.string.S, line, com.miriza.mawareeth3.R.string.mmb);
            double remainderUnits = remainder;
            CursorCheckHelper.appendQuotient(shareUnitVal * remainderUnits, moqasamahDivisor, line);
            text = CursorCheckHelper.appendBlock(line, "\n            ", result);
            if (sCount > 1) {
                StringBuilder totalResult = CursorCheckHelper.newBuilder(text);
                StringBuilder totalLine = new StringBuilder("\n     \n     ");
                totalLine.append(getString(com.miriza.mawareeth3.R.string.TotalS));
                CursorCheckHelper.appendQuotient(sCount * shareUnitVal * remainderUnits, moqasamahDivisor, totalLine);
                text = CursorCheckHelper.appendBlock(totalLine, "\n     ", totalResult);
            }
        }
        // The mCode/fCode, gCode/hCode, dCode/qCode and eCode/sCode pairs each double the first
        // member's per-head amount only when the partner code is also active.
        if (mCode == 1) {
            if (fCode == 1) {
                StringBuilder result = CursorCheckHelper.newBuilder(text);
                StringBuilder line = new StringBuilder("\n                \n                ");
                CursorCheckHelper.appendStrings(this, com.miriza.mawareeth3.R.string.M, line, com.miriza.mawareeth3.R.string.Asabah);
                double factor = 2;
                double remainderUnits = remainder;
                CursorCheckHelper.appendQuotient(shareUnitVal * factor * remainderUnits, moqasamahDivisor, line);
                text = CursorCheckHelper.appendBlock(line, "\n                ", result);
                if (mCount > 1) {
                    StringBuilder totalResult = CursorCheckHelper.newBuilder(text);
                    StringBuilder totalLine = new StringBuilder("\n     \n     ");
                    totalLine.append(getString(com.miriza.mawareeth3.R.string.TotalM));
                    CursorCheckHelper.appendQuotient(mCount * shareUnitVal * factor * remainderUnits, moqasamahDivisor, totalLine);
                    text = CursorCheckHelper.appendBlock(totalLine, "\n     ", totalResult);
                }
            } else {
                StringBuilder result = CursorCheckHelper.newBuilder(text);
                StringBuilder line = new StringBuilder("\n                \n                ");
                CursorCheckHelper.appendStrings(this, com.miriza.mawareeth3.R.string.M, line, com.miriza.mawareeth3.R.string.Asabah);
                double remainderUnits = remainder;
                CursorCheckHelper.appendQuotient(shareUnitVal * remainderUnits, moqasamahDivisor, line);
                text = CursorCheckHelper.appendBlock(line, "\n                ", result);
                if (mCount > 1) {
                    StringBuilder totalResult = CursorCheckHelper.newBuilder(text);
                    StringBuilder totalLine = new StringBuilder("\n     \n     ");
                    totalLine.append(getString(com.miriza.mawareeth3.R.string.TotalM));
                    CursorCheckHelper.appendQuotient(mCount * shareUnitVal * remainderUnits, moqasamahDivisor, totalLine);
                    text = CursorCheckHelper.appendBlock(totalLine, "\n     ", totalResult);
                }
            }
        }
        if (fCode == 1) {
            StringBuilder result = CursorCheckHelper.newBuilder(text);
            StringBuilder line = new StringBuilder("\n            \n            ");
            CursorCheckHelper.appendStrings(this, com.miriza.mawareeth3.R.string.F, line, com.miriza.mawareeth3.R.string.Asabah);
            double remainderUnits = remainder;
            CursorCheckHelper.appendQuotient(shareUnitVal * remainderUnits, moqasamahDivisor, line);
            text = CursorCheckHelper.appendBlock(line, "\n            ", result);
            if (fCount > 1) {
                StringBuilder totalResult = CursorCheckHelper.newBuilder(text);
                StringBuilder totalLine = new StringBuilder("\n     \n     ");
                totalLine.append(getString(com.miriza.mawareeth3.R.string.TotalF));
                CursorCheckHelper.appendQuotient(fCount * shareUnitVal * remainderUnits, moqasamahDivisor, totalLine);
                text = CursorCheckHelper.appendBlock(totalLine, "\n     ", totalResult);
            }
        }
        if (gCode == 1) {
            if (hCode == 1) {
                StringBuilder result = CursorCheckHelper.newBuilder(text);
                StringBuilder line = new StringBuilder("\n                \n                ");
                CursorCheckHelper.appendStrings(this, com.miriza.mawareeth3.R.string.G, line, com.miriza.mawareeth3.R.string.Asabah);
                double factor = 2;
                double remainderUnits = remainder;
                CursorCheckHelper.appendQuotient(shareUnitVal * factor * remainderUnits, moqasamahDivisor, line);
                text = CursorCheckHelper.appendBlock(line, "\n                ", result);
                if (gCount > 1) {
                    StringBuilder totalResult = CursorCheckHelper.newBuilder(text);
                    StringBuilder totalLine = new StringBuilder("\n     \n     ");
                    totalLine.append(getString(com.miriza.mawareeth3.R.string.TotalG));
                    CursorCheckHelper.appendQuotient(gCount * shareUnitVal * factor * remainderUnits, moqasamahDivisor, totalLine);
                    text = CursorCheckHelper.appendBlock(totalLine, "\n     ", totalResult);
                }
            } else {
                StringBuilder result = CursorCheckHelper.newBuilder(text);
                StringBuilder line = new StringBuilder("\n                \n                ");
                CursorCheckHelper.appendStrings(this, com.miriza.mawareeth3.R.string.G, line, com.miriza.mawareeth3.R.string.Asabah);
                double remainderUnits = remainder;
                CursorCheckHelper.appendQuotient(shareUnitVal * remainderUnits, moqasamahDivisor, line);
                text = CursorCheckHelper.appendBlock(line, "\n                ", result);
                if (gCount > 1) {
                    StringBuilder totalResult = CursorCheckHelper.newBuilder(text);
                    StringBuilder totalLine = new StringBuilder("\n     \n     ");
                    totalLine.append(getString(com.miriza.mawareeth3.R.string.TotalG));
                    CursorCheckHelper.appendQuotient(gCount * shareUnitVal * remainderUnits, moqasamahDivisor, totalLine);
                    text = CursorCheckHelper.appendBlock(totalLine, "\n     ", totalResult);
                }
            }
        }
        if (hCode == 1) {
            StringBuilder result = CursorCheckHelper.newBuilder(text);
            StringBuilder line = new StringBuilder("\n            \n            ");
            CursorCheckHelper.appendStrings(this, com.miriza.mawareeth3.R.string.H, line, com.miriza.mawareeth3.R.string.Asabah);
            double remainderUnits = remainder;
            CursorCheckHelper.appendQuotient(shareUnitVal * remainderUnits, moqasamahDivisor, line);
            text = CursorCheckHelper.appendBlock(line, "\n            ", result);
            if (hCount > 1) {
                StringBuilder totalResult = CursorCheckHelper.newBuilder(text);
                StringBuilder totalLine = new StringBuilder("\n     \n     ");
                totalLine.append(getString(com.miriza.mawareeth3.R.string.TotalH));
                CursorCheckHelper.appendQuotient(hCount * shareUnitVal * remainderUnits, moqasamahDivisor, totalLine);
                text = CursorCheckHelper.appendBlock(totalLine, "\n     ", totalResult);
            }
        }
        // When maCode is 10, the mother's line already took a third of remainder, so this line
        // takes remainder * 2 / 3 instead of the whole remainder.
        if (faCode == 1 && maCode != 10) {
            StringBuilder result = CursorCheckHelper.newBuilder(text);
            StringBuilder line = new StringBuilder("\n            \n            ");
            CursorCheckHelper.appendStrings(this, com.miriza.mawareeth3.R.string.Fa, line, com.miriza.mawareeth3.R.string.Asabah);
            CursorCheckHelper.appendProduct(shareUnitVal, remainder, line);
            text = CursorCheckHelper.appendBlock(line, "\n            ", result);
        }
        if (faCode == 1 && maCode == 10) {
            StringBuilder result = CursorCheckHelper.newBuilder(text);
            StringBuilder line = new StringBuilder("\n            \n            ");
            CursorCheckHelper.appendStrings(this, com.miriza.mawareeth3.R.string.Fa, line, com.miriza.mawareeth3.R.string.Asabah);
            CursorCheckHelper.appendQuotient(remainder * shareUnitVal * 2, 3, line);
            text = CursorCheckHelper.appendBlock(line, "\n            ", result);
        }
        // bCode 16 doubles the per-head quotient only when the field doubleGrandfatherAsabah is
        // set. Both branches divide by moqasamahDivisor.
        if (bCode == 16) {
            StringBuilder result = CursorCheckHelper.newBuilder(text);
            String part;
            if (doubleGrandfatherAsabah) {
                StringBuilder line = new StringBuilder("\n     \n     ");
                CursorCheckHelper.appendStrings(this, com.miriza.mawareeth3.R.string.B, line, com.miriza.mawareeth3.R.string.Asabah);
                CursorCheckHelper.appendQuotient(2 * shareUnitVal * remainder, moqasamahDivisor, line);
                part = line.append("\n     ").toString();
            } else {
                StringBuilder line = new StringBuilder("\n     \n     ");
                CursorCheckHelper.appendStrings(this, com.miriza.mawareeth3.R.string.B, line, com.miriza.mawareeth3.R.string.Asabah);
                CursorCheckHelper.appendQuotient(remainder * shareUnitVal, moqasamahDivisor, line);
                part = line.append("\n     ").toString();
            }
            text = result.append(StringsKt.trimIndent(part)).toString();
        }
        if (bCode == 1) {
            StringBuilder result = CursorCheckHelper.newBuilder(text);
            StringBuilder line = new StringBuilder("\n     \n     ");
            CursorCheckHelper.appendStrings(this, com.miriza.mawareeth3.R.string.B, line, com.miriza.mawareeth3.R.string.Asabah);
            CursorCheckHelper.appendProduct(shareUnitVal, remainder, line);
            text = CursorCheckHelper.appendBlock(line, "\n     ", result);
        }
        // These asabah lines for dCode and qCode are suppressed when cCode is 14, because in that
        // case those counts were already folded into the pooled third above.
        if (dCode == 1 && cCode != 14) {
            if (qCode == 1) {
                StringBuilder result = CursorCheckHelper.newBuilder(text);
                StringBuilder line = new StringBuilder("\n                \n                ");
                CursorCheckHelper.appendStrings(this, com.miriza.mawareeth3.R.string.D, line, com.miriza.mawareeth3.R.string.Asabah);
                double factor = 2;
                double remainderUnits = remainder;
                CursorCheckHelper.appendQuotient(shareUnitVal * factor * remainderUnits, moqasamahDivisor, line);
                text = CursorCheckHelper.appendBlock(line, "\n                ", result);
                if (dCount > 1) {
                    StringBuilder totalResult = CursorCheckHelper.newBuilder(text);
                    StringBuilder totalLine = new StringBuilder("\n     \n     ");
                    totalLine.append(getString(com.miriza.mawareeth3.R.string.TotalD));
                    CursorCheckHelper.appendQuotient(dCount * shareUnitVal * factor * remainderUnits, moqasamahDivisor, totalLine);
                    text = CursorCheckHelper.appendBlock(totalLine, "\n     ", totalResult);
                }
            } else {
                StringBuilder result = CursorCheckHelper.newBuilder(text);
                StringBuilder line = new StringBuilder("\n                \n                ");
                CursorCheckHelper.appendStrings(this, com.miriza.mawareeth3.R.string.D, line, com.miriza.mawareeth3.R.string.Asabah);
                double remainderUnits = remainder;
                CursorCheckHelper.appendQuotient(shareUnitVal * remainderUnits, moqasamahDivisor, line);
                text = CursorCheckHelper.appendBlock(line, "\n                ", result);
                if (dCount > 1) {
                    StringBuilder totalResult = CursorCheckHelper.newBuilder(text);
                    StringBuilder totalLine = new StringBuilder("\n     \n     ");
                    totalLine.append(getString(com.miriza.mawareeth3.R.string.TotalD));
                    CursorCheckHelper.appendQuotient(dCount * shareUnitVal * remainderUnits, moqasamahDivisor, totalLine);
                    text = CursorCheckHelper.appendBlock(totalLine, "\n     ", totalResult);
                }
            }
        }
        if (qCode == 1 && cCode != 14) {
            StringBuilder result = CursorCheckHelper.newBuilder(text);
            StringBuilder line = new StringBuilder("\n            \n            ");
            CursorCheckHelper.appendStrings(this, com.miriza.mawareeth3.R.string.Q, line, com.miriza.mawareeth3.R.string.Asabah);
            double remainderUnits = remainder;
            CursorCheckHelper.appendQuotient(shareUnitVal * remainderUnits, moqasamahDivisor, line);
            text = CursorCheckHelper.appendBlock(line, "\n            ", result);
            if (qCount > 1) {
                StringBuilder totalResult = CursorCheckHelper.newBuilder(text);
                StringBuilder totalLine = new StringBuilder("\n     \n     ");
                totalLine.append(getString(com.miriza.mawareeth3.R.string.TotalQ));
                CursorCheckHelper.appendQuotient(qCount * shareUnitVal * remainderUnits, moqasamahDivisor, totalLine);
                text = CursorCheckHelper.appendBlock(totalLine, "\n     ", totalResult);
            }
        }
        // In this block the variable names are swapped relative to the other blocks: totalLine
        // holds the per-person line and line holds the total. The output order is unchanged.
        if (eCode == 1) {
            StringBuilder result;
            StringBuilder line;
            if (sCode == 1) {
                StringBuilder totalResult = CursorCheckHelper.newBuilder(text);
                StringBuilder totalLine = new StringBuilder("\n                \n                ");
                CursorCheckHelper.appendStrings(this, com.miriza.mawareeth3.R.string.E, totalLine, com.miriza.mawareeth3.R.string.Asabah);
                double factor = 2;
                double remainderUnits = remainder;
                CursorCheckHelper.appendQuotient(shareUnitVal * factor * remainderUnits, moqasamahDivisor, totalLine);
                text = CursorCheckHelper.appendBlock(totalLine, "\n                ", totalResult);
                if (eCount > 1) {
                    result = CursorCheckHelper.newBuilder(text);
                    line = new StringBuilder("\n     \n     ");
                    line.append(getString(com.miriza.mawareeth3.R.string.TotalE));
                    CursorCheckHelper.appendQuotient(eCount * shareUnitVal * factor * remainderUnits, moqasamahDivisor, line);
                    text = CursorCheckHelper.appendBlock(line, "\n     ", result);
                }
            } else {
                StringBuilder totalResult = CursorCheckHelper.newBuilder(text);
                StringBuilder totalLine = new StringBuilder("\n                \n                ");
                CursorCheckHelper.appendStrings(this, com.miriza.mawareeth3.R.string.E, totalLine, com.miriza.mawareeth3.R.string.Asabah);
                double remainderUnits = remainder;
                CursorCheckHelper.appendQuotient(shareUnitVal * remainderUnits, moqasamahDivisor, totalLine);
                text = CursorCheckHelper.appendBlock(totalLine, "\n                ", totalResult);
                if (eCount > 1) {
                    result = CursorCheckHelper.newBuilder(text);
                    line = new StringBuilder("\n     \n     ");
                    line.append(getString(com.miriza.mawareeth3.R.string.TotalE));
                    CursorCheckHelper.appendQuotient(eCount * shareUnitVal * remainderUnits, moqasamahDivisor, line);
                    text = CursorCheckHelper.appendBlock(line, "\n     ", result);
                }
            }
        }
        if (sCode == 1) {
            StringBuilder result = CursorCheckHelper.newBuilder(text);
            StringBuilder line = new StringBuilder("\n            \n            ");
            CursorCheckHelper.appendStrings(this, com.miriza.mawareeth3.R.string.S, line, com.miriza.mawareeth3.R.string.Asabah);
            double remainderUnits = remainder;
            CursorCheckHelper.appendQuotient(shareUnitVal * remainderUnits, moqasamahDivisor, line);
            text = CursorCheckHelper.appendBlock(line, "\n            ", result);
            if (sCount > 1) {
                StringBuilder totalResult = CursorCheckHelper.newBuilder(text);
                StringBuilder totalLine = new StringBuilder("\n     \n     ");
                totalLine.append(getString(com.miriza.mawareeth3.R.string.TotalS));
                CursorCheckHelper.appendQuotient(sCount * shareUnitVal * remainderUnits, moqasamahDivisor, totalLine);
                text = CursorCheckHelper.appendBlock(totalLine, "\n     ", totalResult);
            }
        }
        // The iCode, jCode, kCode, lCode, oCode and pCode blocks all share the same per-head
        // remainder quotient and a total line for more than one head.
        if (iCode == 1) {
            StringBuilder result = CursorCheckHelper.newBuilder(text);
            StringBuilder line = new StringBuilder("\n            \n            ");
            CursorCheckHelper.appendStrings(this, com.miriza.mawareeth3.R.string.I, line, com.miriza.mawareeth3.R.string.Asabah);
            double remainderUnits = remainder;
            CursorCheckHelper.appendQuotient(shareUnitVal * remainderUnits, moqasamahDivisor, line);
            text = CursorCheckHelper.appendBlock(line, "\n            ", result);
            if (iCount > 1) {
                StringBuilder totalResult = CursorCheckHelper.newBuilder(text);
                StringBuilder totalLine = new StringBuilder("\n     \n     ");
                totalLine.append(getString(com.miriza.mawareeth3.R.string.TotalI));
                CursorCheckHelper.appendQuotient(iCount * shareUnitVal * remainderUnits, moqasamahDivisor, totalLine);
                text = CursorCheckHelper.appendBlock(totalLine, "\n     ", totalResult);
            }
        }
        if (jCode == 1) {
            StringBuilder result = CursorCheckHelper.newBuilder(text);
            StringBuilder line = new StringBuilder("\n            \n            ");
            CursorCheckHelper.appendStrings(this, com.miriza.mawareeth3.R.string.J, line, com.miriza.mawareeth3.R.string.Asabah);
            double remainderUnits = remainder;
            CursorCheckHelper.appendQuotient(shareUnitVal * remainderUnits, moqasamahDivisor, line);
            text = CursorCheckHelper.appendBlock(line, "\n            ", result);
            if (jCount > 1) {
                StringBuilder totalResult = CursorCheckHelper.newBuilder(text);
                StringBuilder totalLine = new StringBuilder("\n     \n     ");
                totalLine.append(getString(com.miriza.mawareeth3.R.string.TotalJ));
                CursorCheckHelper.appendQuotient(jCount * shareUnitVal * remainderUnits, moqasamahDivisor, totalLine);
                text = CursorCheckHelper.appendBlock(totalLine, "\n     ", totalResult);
            }
        }
        if (kCode == 1) {
            StringBuilder result = CursorCheckHelper.newBuilder(text);
            StringBuilder line = new StringBuilder("\n            \n            ");
            CursorCheckHelper.appendStrings(this, com.miriza.mawareeth3.R.string.K, line, com.miriza.mawareeth3.R.string.Asabah);
            double remainderUnits = remainder;
            CursorCheckHelper.appendQuotient(shareUnitVal * remainderUnits, moqasamahDivisor, line);
            text = CursorCheckHelper.appendBlock(line, "\n            ", result);
            if (kCount > 1) {
                StringBuilder totalResult = CursorCheckHelper.newBuilder(text);
                StringBuilder totalLine = new StringBuilder("\n     \n     ");
                totalLine.append(getString(com.miriza.mawareeth3.R.string.TotalK));
                CursorCheckHelper.appendQuotient(kCount * shareUnitVal * remainderUnits, moqasamahDivisor, totalLine);
                text = CursorCheckHelper.appendBlock(totalLine, "\n     ", totalResult);
            }
        }
        if (lCode == 1) {
            StringBuilder result = CursorCheckHelper.newBuilder(text);
            StringBuilder line = new StringBuilder("\n            \n            ");
            CursorCheckHelper.appendStrings(this, com.miriza.mawareeth3.R.string.L, line, com.miriza.mawareeth3.R.string.Asabah);
            double remainderUnits = remainder;
            CursorCheckHelper.appendQuotient(shareUnitVal * remainderUnits, moqasamahDivisor, line);
            text = CursorCheckHelper.appendBlock(line, "\n            ", result);
            if (lCount > 1) {
                StringBuilder totalResult = CursorCheckHelper.newBuilder(text);
                StringBuilder totalLine = new StringBuilder("\n     \n     ");
                totalLine.append(getString(com.miriza.mawareeth3.R.string.TotalL));
                CursorCheckHelper.appendQuotient(lCount * shareUnitVal * remainderUnits, moqasamahDivisor, totalLine);
                text = CursorCheckHelper.appendBlock(totalLine, "\n     ", totalResult);
            }
        }
        if (oCode == 1) {
            StringBuilder result = CursorCheckHelper.newBuilder(text);
            StringBuilder line = new StringBuilder("\n            \n            ");
            CursorCheckHelper.appendStrings(this, com.miriza.mawareeth3.R.string.O, line, com.miriza.mawareeth3.R.string.Asabah);
            double remainderUnits = remainder;
            CursorCheckHelper.appendQuotient(shareUnitVal * remainderUnits, moqasamahDivisor, line);
            text = CursorCheckHelper.appendBlock(line, "\n            ", result);
            if (oCount > 1) {
                StringBuilder totalResult = CursorCheckHelper.newBuilder(text);
                StringBuilder totalLine = new StringBuilder("\n     \n     ");
                totalLine.append(getString(com.miriza.mawareeth3.R.string.TotalO));
                CursorCheckHelper.appendQuotient(oCount * shareUnitVal * remainderUnits, moqasamahDivisor, totalLine);
                text = CursorCheckHelper.appendBlock(totalLine, "\n     ", totalResult);
            }
        }
        if (pCode == 1) {
            StringBuilder result = CursorCheckHelper.newBuilder(text);
            StringBuilder line = new StringBuilder("\n            \n            ");
            CursorCheckHelper.appendStrings(this, com.miriza.mawareeth3.R.string.P, line, com.miriza.mawareeth3.R.string.Asabah);
            double remainderUnits = remainder;
            CursorCheckHelper.appendQuotient(shareUnitVal * remainderUnits, moqasamahDivisor, line);
            text = CursorCheckHelper.appendBlock(line, "\n            ", result);
            if (pCount > 1) {
                StringBuilder totalResult = CursorCheckHelper.newBuilder(text);
                StringBuilder totalLine = new StringBuilder("\n     \n     ");
                totalLine.append(getString(com.miriza.mawareeth3.R.string.TotalP));
                CursorCheckHelper.appendQuotient(shareUnitVal * pCount * remainderUnits, moqasamahDivisor, totalLine);
                text = CursorCheckHelper.appendBlock(totalLine, "\n     ", totalResult);
            }
        }
        return text;
    }

    /**
     * Every time the screen resumes, it reloads the saved state before computing, and it computes
     * before it shows the summary and the problem text. This order lets the display reflect the
     * restored inputs.
     */
    @Override
    public final void onResume() {
        super.onResume();
        loadProblemState();
        loadAndCompute();
        showSummary();
        updateProblemText();
    }

    @Override
    public final void onDestroy() {
        dataHelper.close();
        super.onDestroy();
    }
}
