package com.miriza.mawareeth3;

import android.database.Cursor;
import android.widget.TextView;

import c.e_2;

import d.c_2;

import f.l_2;

import helpers.CursorCheckHelper;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import support.DatabaseHelper;
import support.ResultCallback;

/**
 * Screen that builds the inheritance problem text. Its fields hold the chosen heirs, their counts
 * and the share arithmetic used to write the result.
 */
public final class ActivityProblem extends l_2 {
    public static final int versionCode = 0;

    public final e_2 resultLauncher;

    public final e_2 secondResultLauncher;

    public DatabaseHelper dataHelper;

    public Cursor cursor;

    public boolean isFirstRun = true;

    public TextView res1View;

    public TextView res2View;

    public TextView res3View;

    public TextView res4View;

    public int problemId;

    public int caseType;

    public boolean hasHusband;

    public boolean hasWife;

    public boolean hasSon;

    public boolean hasDaughter;

    public boolean hasSonsSon;

    public boolean hasSonsDaughter;

    public boolean fatherPresent;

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

    public double estateTotal;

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

    public int divisionDigits;

    public int altFractionCode;

    public int baseDenominator;

    public int groupIndex;

    public int baseFraction;

    public String headerText;

    public String resultText;

    public String detailText;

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
        this.estateTotal = 100.0;
        c_2 firstContract = new c_2();
        // Both launchers are registered while the activity is being constructed. The second
        // argument of ResultCallback (0 or 1) is what tells the two results apart.
        this.resultLauncher = this.l(new ResultCallback(this, 0), firstContract);
        c_2 secondContract = new c_2();
        this.secondResultLauncher = this.l(new ResultCallback(this, 1), secondContract);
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
    public static int lcmFactor(int first, int second) {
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

    /** Builds the text of the estate division after correction and distribution of the radd. */
    public final String buildRaddDivision(int daughterCode, int sonsDaughterCode, int fullSisterCode, int paternalSisterCode,
            int motherCode, int maternalSiblingCode, int husbandCode, int fatherCode, int grandmotherCode,
            int grandfatherCode, int daughters, int sonsDaughters, int fullSisters, int paternalSisters,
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
            StringBuilder builder = CursorCheckHelper.startBuilder(text);
            StringBuilder section = new StringBuilder("\n            \n            ");
            CursorCheckHelper.appendAmount(CursorCheckHelper.appendShareFormula(this, R.string.Z, section, R.string.Alnesf,
                    spouseShare, spouseFactor, correction), shareValue, section);
            text = CursorCheckHelper.finishSection(section, "\n            ", builder);
        }

        // One wife gets the whole spouse portion on one line. Several wives get that same portion
        // shown once, then split evenly per wife in the next block.
        if(wifeCode == 4 && wives == 1) {
            StringBuilder builder = CursorCheckHelper.startBuilder(text);
            StringBuilder section = new StringBuilder("\n            \n            ");
            CursorCheckHelper.appendAmount(CursorCheckHelper.appendShareFormula(this, R.string.W, section, R.string.Alrob3,
                    spouseShare, spouseFactor, correction), shareValue, section);
            text = CursorCheckHelper.finishSection(section, "\n            ", builder);
        }

        // The total is computed once as the returned share count times shareValue, then divided by
        // wives. With wives equal to 0 this branch is skipped.
        if(wifeCode == 4 && wives > 1) {
            StringBuilder builder = CursorCheckHelper.startBuilder(text);
            StringBuilder section = new StringBuilder("\n            \n            ");
            double amount = CursorCheckHelper.appendShareFormula(this, R.string.Wn, section, R.string.Alrob3,
                    spouseShare, spouseFactor, correction) * shareValue;
            section.append(ActivityProblem.formatNumber(amount));
            section.append(this.getString(R.string.forEachF));
            CursorCheckHelper.appendDivided(amount, wives, section);
            text = CursorCheckHelper.finishSection(section, "\n            ", builder);
        }

        if(husbandCode == 4) {
            StringBuilder builder = CursorCheckHelper.startBuilder(text);
            StringBuilder section = new StringBuilder("\n            \n            ");
            CursorCheckHelper.appendAmount(CursorCheckHelper.appendShareFormula(this, R.string.Z, section, R.string.Alrob3,
                    spouseShare, spouseFactor, correction), shareValue, section);
            text = CursorCheckHelper.finishSection(section, "\n            ", builder);
        }

        if(wifeCode == 8 && wives == 1) {
            StringBuilder builder = CursorCheckHelper.startBuilder(text);
            StringBuilder section = new StringBuilder("\n            \n            ");
            CursorCheckHelper.appendAmount(CursorCheckHelper.appendShareFormula(this, R.string.W, section, R.string.Althomon,
                    spouseShare, spouseFactor, correction), shareValue, section);
            text = CursorCheckHelper.finishSection(section, "\n            ", builder);
        }

        if(wifeCode == 8 && wives > 1) {
            StringBuilder builder = CursorCheckHelper.startBuilder(text);
            StringBuilder section = new StringBuilder("\n            \n            ");
            double amount = CursorCheckHelper.appendShareFormula(this, R.string.Wn, section, R.string.Althomon,
                    spouseShare, spouseFactor, correction) * shareValue;
            section.append(ActivityProblem.formatNumber(amount));
            section.append(this.getString(R.string.forEachF));
            CursorCheckHelper.appendDivided(amount, wives, section);
            text = CursorCheckHelper.finishSection(section, "\n            ", builder);
        }

        // Daughters holding code 9 take two thirds of the radd shares together. The group total
        // and the per-daughter amount are computed separately.
        if(daughterCode == 9) {
            StringBuilder builder = CursorCheckHelper.startBuilder(text);
            StringBuilder section = new StringBuilder("\n     \n     ");
            section.append(this.getString(R.string.Fn));
            section.append(this.getString(R.string.tholothanRaddan));
            // This is integer arithmetic evaluated left to right: raddShare * 2 happens before /
            // 3. The result is exact only when raddShare * 2 is a multiple of 3. Example:
            // raddShare 3 gives 2, but raddShare 4 gives 8 / 3 = 2.
            CursorCheckHelper.appendAmount(raddShare * 2 / 3 * raddFactor * correction, shareValue, section);
            section.append(this.getString(R.string.forEachF));
            // The int product becomes double once it is multiplied by shareValue, so this per-head
            // figure keeps its fraction. Example: raddShare 3, factors 1, shareValue 10, 2
            // daughters gives 60 / 6 = 10 each.
            CursorCheckHelper.appendDivided(raddShare * raddFactor * correction * 2 * shareValue, daughters * 3, section);
            text = CursorCheckHelper.finishSection(section, "\n     ", builder);
        }

        // The same two-thirds pattern is repeated for sons' daughters, full sisters and paternal
        // sisters. Each divides by its own head count times 3, so a count of 0 yields Infinity.
        if(sonsDaughterCode == 9) {
            StringBuilder builder = CursorCheckHelper.startBuilder(text);
            builder.append(p2.c_2.j("\n    \n    " + this.getString(R.string.Hn)
                    + this.getString(R.string.tholothanRaddan) + "\n    "));
            CursorCheckHelper.appendAmount(raddShare * 2 / 3 * raddFactor * correction, shareValue, builder);
            text = builder.append(this.getString(R.string.forEachF))
                    .append(ActivityProblem.formatNumber(raddShare * raddFactor * correction * 2 * shareValue / (sonsDaughters * 3)))
                    .toString();
        }

        if(fullSisterCode == 9) {
            StringBuilder builder = CursorCheckHelper.startBuilder(text);
            builder.append(p2.c_2.j("\n    \n    " + this.getString(R.string.Qn)
                    + this.getString(R.string.tholothanRaddan) + "\n    "));
            CursorCheckHelper.appendAmount(raddShare * 2 / 3 * raddFactor * correction, shareValue, builder);
            text = builder.append(this.getString(R.string.forEachF))
                    .append(ActivityProblem.formatNumber(raddShare * raddFactor * correction * 2 * shareValue / (fullSisters * 3)))
                    .toString();
        }

        if(paternalSisterCode == 9) {
            StringBuilder builder = CursorCheckHelper.startBuilder(text);
            builder.append(p2.c_2.j("\n    \n    " + this.getString(R.string.Sn)
                    + this.getString(R.string.tholothanRaddan) + "\n    "));
            CursorCheckHelper.appendAmount(raddShare * 2 / 3 * raddFactor * correction, shareValue, builder);
            text = builder.append(this.getString(R.string.forEachF))
                    .append(ActivityProblem.formatNumber(raddShare * raddFactor * correction * 2 * shareValue / (paternalSisters * 3)))
                    .toString();
        }

        // The mother's third divides raddShare by 3 in integers before anything else, so any
        // remainder is dropped. Example: raddShare 5 gives 1.
        if(motherCode == 3) {
            text = CursorCheckHelper.startBuilder(text)
                    .append(p2.c_2.j("\n     \n     " + this.getString(R.string.Ma)
                    + this.getString(R.string.tholothRaddan) + "\n     "))
                    .append(ActivityProblem.formatNumber(raddShare / 3 * raddFactor * correction * shareValue)).toString();
        }

        // The group line uses the truncated raddShare / 3. The per-head line divides the full
        // double product by maternalSiblings * 3.
        if(maternalSiblingCode == 3) {
            StringBuilder builder = CursorCheckHelper.startBuilder(text);
            builder.append(p2.c_2.j("\n    \n    " + this.getString(R.string.Cn)
                    + this.getString(R.string.tholothRaddan) + "\n    "));
            CursorCheckHelper.appendAmount(raddShare / 3 * raddFactor * correction, shareValue, builder);
            text = builder.append(this.getString(R.string.forEachM))
                    .append(ActivityProblem.formatNumber(raddShare * raddFactor * correction * shareValue / (maternalSiblings * 3)))
                    .toString();
        }

        // These single-heir halves of the radd append the heir's amount divided by 2 after the
        // formula. The value passed in is the formula result times shareValue.
        if(daughterCode == 2) {
            StringBuilder builder = CursorCheckHelper.startBuilder(text);
            StringBuilder section = new StringBuilder("\n     \n     ");
            CursorCheckHelper.appendDivided(CursorCheckHelper.appendShareFormula(this, R.string.F, section,
                    R.string.AlnesfRaddan, raddShare, raddFactor, correction) * shareValue, 2, section);
            text = CursorCheckHelper.finishSection(section, "\n     ", builder);
        }

        if(sonsDaughterCode == 2) {
            StringBuilder builder = CursorCheckHelper.startBuilder(text);
            StringBuilder section = new StringBuilder("\n     \n     ");
            CursorCheckHelper.appendDivided(CursorCheckHelper.appendShareFormula(this, R.string.H, section,
                    R.string.AlnesfRaddan, raddShare, raddFactor, correction) * shareValue, 2, section);
            text = CursorCheckHelper.finishSection(section, "\n     ", builder);
        }

        if(fullSisterCode == 2) {
            StringBuilder builder = CursorCheckHelper.startBuilder(text);
            StringBuilder section = new StringBuilder("\n     \n     ");
            CursorCheckHelper.appendDivided(CursorCheckHelper.appendShareFormula(this, R.string.Q, section,
                    R.string.AlnesfRaddan, raddShare, raddFactor, correction) * shareValue, 2, section);
            text = CursorCheckHelper.finishSection(section, "\n     ", builder);
        }

        if(paternalSisterCode == 2) {
            StringBuilder builder = CursorCheckHelper.startBuilder(text);
            StringBuilder section = new StringBuilder("\n     \n     ");
            CursorCheckHelper.appendDivided(CursorCheckHelper.appendShareFormula(this, R.string.S, section,
                    R.string.AlnesfRaddan, raddShare, raddFactor, correction) * shareValue, 2, section);
            text = CursorCheckHelper.finishSection(section, "\n     ", builder);
        }

        // The sixth-of-radd branches all follow one shape: the formula result times shareValue is
        // divided by 6 for display.
        if(sonsDaughterCode == 6) {
            StringBuilder builder = CursorCheckHelper.startBuilder(text);
            StringBuilder section = new StringBuilder("\n     \n     ");
            CursorCheckHelper.appendDivided(CursorCheckHelper.appendShareFormula(this, R.string.H, section,
                    R.string.AlsodosRaddan, raddShare, raddFactor, correction) * shareValue, 6, section);
            text = CursorCheckHelper.finishSection(section, "\n     ", builder);
        }

        if(motherCode == 6) {
            StringBuilder builder = CursorCheckHelper.startBuilder(text);
            StringBuilder section = new StringBuilder("\n     \n     ");
            CursorCheckHelper.appendDivided(CursorCheckHelper.appendShareFormula(this, R.string.Ma, section,
                    R.string.AlsodosRaddan, raddShare, raddFactor, correction) * shareValue, 6, section);
            text = CursorCheckHelper.finishSection(section, "\n     ", builder);
        }

        if(fatherCode == 6) {
            StringBuilder builder = CursorCheckHelper.startBuilder(text);
            StringBuilder section = new StringBuilder("\n     \n     ");
            CursorCheckHelper.appendDivided(CursorCheckHelper.appendShareFormula(this, R.string.B, section,
                    R.string.AlsodosRaddan, raddShare, raddFactor, correction) * shareValue, 6, section);
            text = CursorCheckHelper.finishSection(section, "\n     ", builder);
        }

        if(grandmotherCode == 6) {
            StringBuilder builder = CursorCheckHelper.startBuilder(text);
            StringBuilder section = new StringBuilder("\n     \n     ");
            CursorCheckHelper.appendDivided(CursorCheckHelper.appendShareFormula(this, R.string.AMa, section,
                    R.string.AlsodosRaddan, raddShare, raddFactor, correction) * shareValue, 6, section);
            text = CursorCheckHelper.finishSection(section, "\n     ", builder);
        }

        if(grandfatherCode == 6) {
            StringBuilder builder = CursorCheckHelper.startBuilder(text);
            StringBuilder section = new StringBuilder("\n     \n     ");
            CursorCheckHelper.appendDivided(CursorCheckHelper.appendShareFormula(this, R.string.AFa, section,
                    R.string.AlsodosRaddan, raddShare, raddFactor, correction) * shareValue, 6, section);
            text = CursorCheckHelper.finishSection(section, "\n     ", builder);
        }

        // Two grandmothers share one sixth. The block prints the joint amount divided by 6, then,
        // after forEachF, the same amount divided by 12, which is half of that sixth for each
        // grandmother.
        if(grandmotherCode == 12) {
            StringBuilder builder = CursorCheckHelper.startBuilder(text);
            StringBuilder section = new StringBuilder("\n     \n     ");
            double amount = CursorCheckHelper.appendShareFormula(this, R.string.Tow_GrandMa, section,
                    R.string.AlsodosRaddan, raddShare, raddFactor, correction) * shareValue;
            CursorCheckHelper.appendDivided(amount, 6, section);
            section.append(this.getString(R.string.forEachF));
            CursorCheckHelper.appendDivided(amount, 12, section);
            text = CursorCheckHelper.finishSection(section, "\n     ", builder);
        }

        if(maternalSiblingCode == 6) {
            StringBuilder builder = CursorCheckHelper.startBuilder(text);
            StringBuilder section = new StringBuilder("\n     \n     ");
            CursorCheckHelper.appendDivided(CursorCheckHelper.appendShareFormula(this, R.string.C, section,
                    R.string.AlsodosRaddan, raddShare, raddFactor, correction) * shareValue, 6, section);
            text = CursorCheckHelper.finishSection(section, "\n     ", builder);
        }

        if(paternalSisterCode == 6) {
            StringBuilder builder = CursorCheckHelper.startBuilder(text);
            StringBuilder section = new StringBuilder("\n     \n     ");
            CursorCheckHelper.appendDivided(CursorCheckHelper.appendShareFormula(this, R.string.S, section,
                    R.string.AlsodosRaddan, raddShare, raddFactor, correction) * shareValue, 6, section);
            text = CursorCheckHelper.finishSection(section, "\n     ", builder);
        }

        // Returns the accumulated text. When no code matched, it is only the header and the estate
        // line.
        return text;
    }
}
