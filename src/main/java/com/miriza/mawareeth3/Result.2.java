package com.miriza.mawareeth3;

import android.app.Activity;

import androidx.activity.result.a_2;

import util.StringBuilders;

/**
 * Activity that turns computed inheritance shares into display text. The public fields are read by
 * describeShares as shared state, so they must be set before it is called.
 */
public class Result extends Activity {

    /**
     * Compared against 1 and above 1 to choose between the single and plural sixth lines for full
     * sisters. It is separate from the fullSisterCount parameter, which is what the plural line
     * divides by.
     */
    public int sisterCount;
    public boolean doubled = false;
    public boolean awlEnabled = false;
    /**
     * Number of base shares reported for the daughter condition 10 line. It is read as is and
     * multiplied by the value of one share.
     */
    public int awlRemainder = 0;
    public boolean hasMother = false;
    /**
     * Divisor for every residual split below. A value of 0 makes the integer division in the
     * condition 13 with-residual block throw ArithmeticException. The double divisions elsewhere
     * give Infinity or NaN instead of throwing.
     */
    public int denominator = 0;
    /**
     * Chooses between the two daughter-with-grandfather blocks and between the two grandfather
     * condition 13 blocks. Exactly one of each pair runs.
     */
    public boolean hasResidual = false;
    /**
     * When above 0 it replaces the daughter condition 13 split: that block requires 0, and the
     * block below requires more than 0. The two lines are therefore never both written.
     */
    public int extraShares2 = 0;

    /**
     * Describe the share distribution in Arabic
     */
    public final String describeShares(int fathercondation, int fullSisterCondation, int grandFatherCondation, int PaternalBrocondation, int motherCondation, int fullSisterFixedCondation
            , int fixed_uterineSiblingCondation, int fixed_spouseCondation, int fullBrotherSonCondation, int sonCondation, int daughterCondation
            , int grandMohterCondation, int paternalGrandMohterCondation, int maternalSiblingCondation, int dasughterXgrandfatherCondation
            , int grandsonXgrandfatherCondation, int fixed_mothersCondation, int paternalSisterXpaternalBrotherCondation
            , int fixed_uterineBrotherCondation, int ashkhaaSondationFixed, int brotherSonXFullSisterCondation, int sisterSonXPaternalBrotherCondation
            , int maternalSiblingCount, int fatherCount, int fullBrotherCount, int fullSisterCount, int daughterCount, int grandFatherCount
            , int grandsonCount, int paternalBrotherCount, int mothersCount, int paternalSisterCount, int uterineBrotherCount, int uterineSiblingCount
            , int fullBrotherSonCount, int sisterSonCount, int fullSisterCount2, int spouseCount, int T, int distributedShares, boolean hasSons
            , boolean hasDaughters, boolean hasFullSisters, double m, int denomenatorTabaa) {

        String result = getString(R.string.SharesDistipution1);

        // Prevent negative quotients
        if (distributedShares < 0) {
            distributedShares = 0;
        }

        // Value of one base share. Example: m = 120000 over 24 shares gives 5000 per share. If
        // denomenatorTabaa is 0, this double division gives Infinity or NaN rather than throwing,
        // and that value flows into every formatted amount.
        double partShare = m / (double) denomenatorTabaa;

        // Condition 261 prints a fixed multiple of the base share rather than using T. Example:
        // with a share of 5000 this line shows 40000 (8 × 5000). The grandfather and paternal
        // brother 261 lines use 4 shares, which shows 20000.
        if (daughterCondation == 261) {
            result = StringBuilders.of(result, "\n").append(getString(R.string.B))
                    .append("(السدس ثم المقاسمة مع الأخت)= ")
                    .append(formatToAppropriateUnits(8.0 * partShare)).toString();
        }
        if (grandFatherCondation == 261) {
            result = StringBuilders.of(result, "\n").append(getString(R.string.Q))
                    .append("(النصف ثم المقاسمة مع الجد)= ")
                    .append(formatToAppropriateUnits(partShare * 4.0)).toString();
        }
        if (PaternalBrocondation == 261) {
            result = StringBuilders.of(result, "\n").append(getString(R.string.S))
                    .append("(النصف ثم المقاسمة مع الجد)= ")
                    .append(formatToAppropriateUnits(partShare * 4.0)).toString();
        }
        // Condition 9 is a two-thirds share of T split among several heirs. Example: T = 6 with
        // share 5000 gives 60000, so 20000 is printed as the third, and the split is then counted
        // over fatherCount × 3 parts.
        if (fathercondation == 9) {
            StringBuilder builder = StringBuilders.of(result, "\n");
            a_2.p(this, R.string.Fn, builder, R.string.tholothan);
            double fixedShares = T;
            double amount = fixedShares * partShare * 2.0;
            builder.append(formatToAppropriateUnits(amount / 3.0));
            builder.append(getString(R.string.forEachF));
            // Parts are the heir count times 3, to match the thirds used in the amount above. With
            // 2 heirs that is 6 parts.
            double parts = fatherCount * 3;
            result = a_2.i(parts, parts, amount, parts, builder);
        }
        if (fullSisterCondation == 9) {
            StringBuilder builder = StringBuilders.of(result, "\n");
            a_2.p(this, R.string.Hn, builder, R.string.tholothan);
            double fixedShares = T;
            double amount = fixedShares * partShare * 2.0;
            builder.append(formatToAppropriateUnits(amount / 3.0));
            builder.append(getString(R.string.forEachF));
            double parts = fullSisterCount * 3;
            result = a_2.i(parts, parts, amount, parts, builder);
        }
        if (grandFatherCondation == 9) {
            StringBuilder builder = StringBuilders.of(result, "\n");
            a_2.p(this, R.string.Qn, builder, R.string.tholothan);
            double fixedShares = T;
            double amount = fixedShares * partShare * 2.0;
            builder.append(formatToAppropriateUnits(amount / 3.0));
            builder.append(getString(R.string.forEachF));
            double parts = grandFatherCount * 3;
            result = a_2.i(parts, parts, amount, parts, builder);
        }
        if (PaternalBrocondation == 9) {
            StringBuilder builder = StringBuilders.of(result, "\n");
            a_2.p(this, R.string.Sn, builder, R.string.tholothan);
            double fixedShares = T;
            double amount = fixedShares * partShare * 2.0;
            builder.append(formatToAppropriateUnits(amount / 3.0));
            builder.append(getString(R.string.forEachF));
            double parts = paternalBrotherCount * 3;
            result = a_2.i(parts, parts, amount, parts, builder);
        }
        if (motherCondation == 3) {
            StringBuilder builder = StringBuilders.of(result, "\n");
            a_2.p(this, R.string.Ma, builder, R.string.Tholoth);
            double fixedShares = T;
            result = a_2.h(fixedShares, fixedShares, fixedShares, partShare, 3.0, builder);
        }
        if (daughterCondation == 3) {
            StringBuilder builder = StringBuilders.of(result, "\n");
            a_2.p(this, R.string.B, builder, R.string.Tholoth);
            double fixedShares = T;
            result = a_2.h(fixedShares, fixedShares, fixedShares, partShare, 3.0, builder);
        }
        if (fullSisterFixedCondation == 3) {
            StringBuilder builder = StringBuilders.of(result, "\n");
            a_2.p(this, R.string.Cn, builder, R.string.Tholoth);
            double fixedShares = T;
            double amount = a_2.d(fixedShares, fixedShares, fixedShares, partShare);
            builder.append(formatToAppropriateUnits(amount / 3.0));
            builder.append(getString(R.string.forEachM));
            // Divides over fullSisterCount2, not fullSisterCount. The two counts are passed
            // separately and may differ.
            double parts = fullSisterCount2 * 3;
            result = a_2.i(parts, parts, amount, parts, builder);
        }
        // The shared-third line (condition 14) has three forms, chosen by which other counts are
        // above zero. The first form, with both daughters and grandfathers, takes precedence. Only
        // one form is printed. If neither count is above zero, nothing is printed for condition
        // 14.
        if (fullSisterFixedCondation == 14 && daughterCount > 0 && grandFatherCount > 0) {
            StringBuilder builder = StringBuilders.of(result,
                    "\nيشترك الأخوة لأم مع الإخوة الأشقاء في الثلث (المسألة المشتركة) = ");
            double fixedShares = T;
            double amount = a_2.d(fixedShares, fixedShares, fixedShares, partShare);
            builder.append(formatToAppropriateUnits(amount / 3.0));
            builder.append(getString(R.string.forEachM));
            // Every sharer counts once, times 3. Example: 2 + 1 + 1 sharers give 12 parts.
            double parts = (fullSisterCount2 + daughterCount + grandFatherCount) * 3;
            result = a_2.i(parts, parts, amount, parts, builder);
        } else {
            StringBuilder builder;
            double amount;
            int sharingCount;
            double parts;
            if (fullSisterFixedCondation == 14 && daughterCount > 0) {
                builder = StringBuilders.of(result,
                        "\nيشترك الأخوة لأم مع الإخوة الأشقاء في الثلث (المسألة المشتركة) = ");
                double fixedShares = T;
                amount = a_2.d(fixedShares, fixedShares, fixedShares, partShare);
                builder.append(formatToAppropriateUnits(amount / 3.0));
                builder.append(getString(R.string.forEachM));
                sharingCount = fullSisterCount2 + daughterCount;
                parts = sharingCount * 3;
                result = a_2.i(parts, parts, amount, parts, builder);
            } else if (fullSisterFixedCondation == 14 && grandFatherCount > 0) {
                builder = StringBuilders.of(result,
                        "\nيشترك الأخوة لأم مع الإخوة الأشقاء في الثلث (المسألة المشتركة) = ");
                double fixedShares = T;
                amount = a_2.d(fixedShares, fixedShares, fixedShares, partShare);
                builder.append(formatToAppropriateUnits(amount / 3.0));
                builder.append(getString(R.string.forEachM));
                sharingCount = fullSisterCount2 + grandFatherCount;
                parts = sharingCount * 3;
                result = a_2.i(parts, parts, amount, parts, builder);
            }
        }
        if (motherCondation == 10) {
            StringBuilder builder = StringBuilders.of(result, "\n");
            a_2.p(this, R.string.Ma, builder, R.string.Tholot_Albaqi);
            // Uses the residue count instead of T, because this is a third of what remains rather
            // than a third of the estate.
            double residualShares = distributedShares;
            result = a_2.h(residualShares, residualShares, residualShares, partShare, 3.0, builder);
        }
        if (daughterCondation == 10) {
            StringBuilder builder = StringBuilders.of(result, "\n");
            a_2.p(this, R.string.B, builder, R.string.Tholot_Albaqi);
            // Reads the field awlRemainder, not distributedShares. That field must be set for this
            // line to show a value other than 0.
            double remainder = awlRemainder;
            result = builder.append(formatToAppropriateUnits(remainder * partShare)).toString();
        }
        if (fathercondation == 2) {
            StringBuilder builder = StringBuilders.of(result, "\n");
            a_2.p(this, R.string.F, builder, R.string.Alnesf);
            double fixedShares = T;
            result = a_2.h(fixedShares, fixedShares, fixedShares, partShare, 2.0, builder);
        }
        if (fullSisterCondation == 2) {
            StringBuilder builder = StringBuilders.of(result, "\n");
            a_2.p(this, R.string.H, builder, R.string.Alnesf);
            double fixedShares = T;
            result = a_2.h(fixedShares, fixedShares, fixedShares, partShare, 2.0, builder);
        }
        if (grandFatherCondation == 2) {
            StringBuilder builder = StringBuilders.of(result, "\n");
            a_2.p(this, R.string.Q, builder, R.string.Alnesf);
            double fixedShares = T;
            result = a_2.h(fixedShares, fixedShares, fixedShares, partShare, 2.0, builder);
        }
        if (grandFatherCondation == 17) {
            StringBuilder builder = StringBuilders.of(result, "\n");
            a_2.p(this, R.string.Q, builder, R.string.mmn);
            double fixedShares = T;
            result = a_2.h(fixedShares, fixedShares, fixedShares, partShare, 2.0, builder);
        }
        if (PaternalBrocondation == 2) {
            StringBuilder builder = StringBuilders.of(result, "\n");
            a_2.p(this, R.string.S, builder, R.string.Alnesf);
            double fixedShares = T;
            result = a_2.h(fixedShares, fixedShares, fixedShares, partShare, 2.0, builder);
        }
        if (fixed_uterineSiblingCondation == 2) {
            StringBuilder builder = StringBuilders.of(result, "\n");
            a_2.p(this, R.string.Z, builder, R.string.Alnesf);
            double fixedShares = T;
            result = a_2.h(fixedShares, fixedShares, fixedShares, partShare, 2.0, builder);
        }
        // Spouse lines depend on spouseCount. Exactly 1 prints a single amount, and above 1 prints
        // the amount and a split over spouseCount × 4 parts. A count of 0 prints nothing.
        if (fixed_spouseCondation == 4 && spouseCount == 1) {
            StringBuilder builder = StringBuilders.of(result, "\n");
            a_2.p(this, R.string.W, builder, R.string.Alrob3);
            double fixedShares = T;
            result = a_2.h(fixedShares, fixedShares, fixedShares, partShare, 4.0, builder);
        }
        if (fixed_spouseCondation == 4 && spouseCount > 1) {
            StringBuilder builder = StringBuilders.of(result, "\n");
            a_2.p(this, R.string.Wn, builder, R.string.Alrob3);
            double fixedShares = T;
            double amount = a_2.d(fixedShares, fixedShares, fixedShares, partShare);
            builder.append(formatToAppropriateUnits(amount / 4.0));
            builder.append(getString(R.string.forEachF));
            double parts = spouseCount * 4;
            result = a_2.i(parts, parts, amount, parts, builder);
        }
        if (fixed_uterineSiblingCondation == 4) {
            StringBuilder builder = StringBuilders.of(result, "\n");
            a_2.p(this, R.string.Z, builder, R.string.Alrob3);
            double fixedShares = T;
            result = a_2.h(fixedShares, fixedShares, fixedShares, partShare, 4.0, builder);
        }
        // Reads the field sisterCount to choose the form, but the plural form divides by the
        // fullSisterCount parameter.
        if (fullSisterCondation == 6 && sisterCount == 1) {
            StringBuilder builder = StringBuilders.of(result, "\n");
            a_2.p(this, R.string.H, builder, R.string.Alsodos);
            double fixedShares = T;
            result = a_2.h(fixedShares, fixedShares, fixedShares, partShare, 6.0, builder);
        }
        if (fullSisterCondation == 6 && sisterCount > 1) {
            StringBuilder builder = StringBuilders.of(result, "\n");
            a_2.p(this, R.string.Hn, builder, R.string.Alsodos);
            double fixedShares = T;
            double amount = a_2.d(fixedShares, fixedShares, fixedShares, partShare);
            builder.append(formatToAppropriateUnits(amount / 6.0));
            builder.append(getString(R.string.forEachF));
            double parts = fullSisterCount * 6;
            result = a_2.i(parts, parts, amount, parts, builder);
        }
        if (sonCondation == 6) {
            StringBuilder builder = StringBuilders.of(result, "\n");
            a_2.p(this, R.string.Fa, builder, R.string.Alsodos);
            double fixedShares = T;
            result = a_2.h(fixedShares, fixedShares, fixedShares, partShare, 6.0, builder);
        }
        if (motherCondation == 6) {
            StringBuilder builder = StringBuilders.of(result, "\n");
            a_2.p(this, R.string.Ma, builder, R.string.Alsodos);
            double fixedShares = T;
            result = a_2.h(fixedShares, fixedShares, fixedShares, partShare, 6.0, builder);
        }
        if (daughterCondation == 6) {
            StringBuilder builder = StringBuilders.of(result, "\n");
            a_2.p(this, R.string.B, builder, R.string.Alsodos);
            double fixedShares = T;
            result = a_2.h(fixedShares, fixedShares, fixedShares, partShare, 6.0, builder);
        }
        if (grandMohterCondation == 6) {
            StringBuilder builder = StringBuilders.of(result, "\n");
            a_2.p(this, R.string.AMa, builder, R.string.Alsodos);
            double fixedShares = T;
            result = a_2.h(fixedShares, fixedShares, fixedShares, partShare, 6.0, builder);
        }
        if (paternalGrandMohterCondation == 6) {
            StringBuilder builder = StringBuilders.of(result, "\n");
            a_2.p(this, R.string.AFa, builder, R.string.Alsodos);
            double fixedShares = T;
            result = a_2.h(fixedShares, fixedShares, fixedShares, partShare, 6.0, builder);
        }
        // Two grandmothers share one sixth. The line shows the whole sixth and then half of it for
        // each. Example: amount 60000 shows 10000 for the sixth and 5000 each.
        if (grandMohterCondation == 12) {
            StringBuilder builder = StringBuilders.of(result, "\n");
            a_2.p(this, R.string.Tow_GrandMa, builder, R.string.Alsodos);
            double fixedShares = T;
            double amount = a_2.d(fixedShares, fixedShares, fixedShares, partShare);
            result = builder.append(formatToAppropriateUnits(amount / 6.0)).append(getString(R.string.forEachF))
                    .append(formatToAppropriateUnits(amount / 12.0)).toString();
        }
        if (fullSisterFixedCondation == 6) {
            StringBuilder builder = StringBuilders.of(result, "\n");
            a_2.p(this, R.string.C, builder, R.string.Alsodos);
            double fixedShares = T;
            result = a_2.h(fixedShares, fixedShares, fixedShares, partShare, 6.0, builder);
        }
        if (PaternalBrocondation == 6) {
            StringBuilder builder = StringBuilders.of(result, "\n");
            a_2.p(this, R.string.S, builder, R.string.Alsodos);
            double fixedShares = T;
            result = a_2.h(fixedShares, fixedShares, fixedShares, partShare, 6.0, builder);
        }
        // Condition 7 is a sixth plus the residue. The two variants differ only in whether a
        // residue amount or a literal 0 follows. Because of the clamp at the top, the second
        // variant runs only when the residue is exactly 0.
        if (sonCondation == 7 && distributedShares > 0) {
            StringBuilder builder = StringBuilders.of(result, "\n");
            a_2.p(this, R.string.Fa, builder, R.string.Alsodos);
            double fixedShares = T;
            // Example: T = 24 and share 5000 give 20000 for the sixth. A residue of 3 then adds
            // 15000.
            StringBuilder sumBuilder = builder.append(formatToAppropriateUnits(fixedShares * partShare / 6.0))
                    .append(getString(R.string.plus))
                    .append(getString(R.string.Asabah));
            double residualShares = distributedShares;
            result = sumBuilder.append(formatToAppropriateUnits(residualShares * partShare)).toString();
        }
        if (daughterCondation == 7 && distributedShares > 0) {
            StringBuilder builder = StringBuilders.of(result, "\n");
            a_2.p(this, R.string.B, builder, R.string.Alsodos);
            double fixedShares = T;
            StringBuilder sumBuilder = builder.append(formatToAppropriateUnits(fixedShares * partShare / 6.0))
                    .append(getString(R.string.plus))
                    .append(getString(R.string.Asabah));
            double residualShares = distributedShares;
            result = sumBuilder.append(formatToAppropriateUnits(residualShares * partShare)).toString();
        }
        if (sonCondation == 7 && distributedShares <= 0) {
            StringBuilder builder = StringBuilders.of(result, "\n");
            a_2.p(this, R.string.Fa, builder, R.string.Alsodos);
            double fixedShares = T;
            result = builder.append(formatToAppropriateUnits(fixedShares * partShare / 6.0)).append(getString(R.string.plus))
                    .append(getString(R.string.Asabah)).append(0).toString();
        }
        if (daughterCondation == 7 && distributedShares <= 0) {
            StringBuilder builder = StringBuilders.of(result, "\n");
            a_2.p(this, R.string.B, builder, R.string.Alsodos);
            double fixedShares = T;
            result = builder.append(formatToAppropriateUnits(fixedShares * partShare / 6.0)).append(getString(R.string.plus))
                    .append(getString(R.string.Asabah)).append(0).toString();
        }
        if (fixed_spouseCondation == 8 && spouseCount == 1) {
            StringBuilder builder = StringBuilders.of(result, "\n");
            a_2.p(this, R.string.W, builder, R.string.Althomon);
            double fixedShares = T;
            result = a_2.h(fixedShares, fixedShares, fixedShares, partShare, 8.0, builder);
        }
        if (fixed_spouseCondation == 8 && spouseCount > 1) {
            StringBuilder builder = StringBuilders.of(result, "\n");
            a_2.p(this, R.string.Wn, builder, R.string.Althomon);
            double fixedShares = T;
            double amount = a_2.d(fixedShares, fixedShares, fixedShares, partShare);
            builder.append(formatToAppropriateUnits(amount / 8.0));
            builder.append(getString(R.string.forEachF));
            double parts = spouseCount * 8;
            result = a_2.i(parts, parts, amount, parts, builder);
        }
        // Runs only while extraShares2 is 0. The next block covers the positive case.
        if (daughterCondation == 13 && this.extraShares2 == 0) {
            StringBuilder builder;
            double residualShares;
            double secondFactor;
            double thirdFactor;
            double fourthFactor;
            // This reduces to !hasSons && (hasDaughters || !hasFullSisters). If it is false, the
            // else branch doubles the share argument and passes it in a different position.
            if (!hasSons && (hasSons || hasDaughters || !hasFullSisters)) {
                builder = StringBuilders.of(result, "\n");
                a_2.p(this, R.string.B, builder, R.string.Moqasamah);
                residualShares = distributedShares;
                secondFactor = residualShares;
                thirdFactor = residualShares;
                fourthFactor = partShare;
            } else {
                builder = StringBuilders.of(result, "\n");
                builder.append(getString(R.string.B));
                builder.append(getString(R.string.Moqasamah));
                residualShares = distributedShares;
                secondFactor = residualShares;
                thirdFactor = partShare * 2.0;
                fourthFactor = residualShares;
            }
            double amount = a_2.d(residualShares, secondFactor, thirdFactor, fourthFactor);
            double divisor = denominator;
            result = a_2.i(divisor, divisor, amount, divisor, builder);
        }
        if (this.extraShares2 > 0) {
            StringBuilder builder = StringBuilders.of(result, "\n");
            a_2.p(this, R.string.B, builder, R.string.Moqasamah);
            double extraShares = this.extraShares2;
            result = builder.append(formatToAppropriateUnits(extraShares * partShare)).toString();
        }
        // Daughters with grandfather, no residual flag. If the grandfather is also condition 13,
        // the doubled share is used. The total line is added only for more than one daughter.
        if (dasughterXgrandfatherCondation == 13 && !hasResidual) {
            StringBuilder totalBuilder;
            String formatted;
            if (grandFatherCondation == 13) {
                StringBuilder builder = StringBuilders.of(result, "\n");
                builder.append(getString(R.string.D));
                builder.append(getString(R.string.Moqasamah));
                double residualShares = distributedShares;
                double amount = a_2.d(residualShares, residualShares, partShare * 2.0, residualShares);
                double divisor = denominator;
                result = a_2.i(divisor, divisor, amount, divisor, builder);
                if (daughterCount > 1) {
                    totalBuilder = StringBuilders.of(result, "\n");
                    totalBuilder.append(getString(R.string.TotalD));
                    double count = daughterCount;
                    double totalDivisor = denominator;
                    // Total for all daughters is count × 2 × share × residue ÷ denominator.
                    // Example: 2 daughters, share 5000, residue 6 and denominator 3 give 40000.
                    formatted = formatToAppropriateUnits(count * partShare * 2.0 * residualShares / totalDivisor);
                    result = totalBuilder.append(formatted).toString();
                }
            } else {
                StringBuilder builder = StringBuilders.of(result, "\n");
                a_2.p(this, R.string.D, builder, R.string.Moqasamah);
                double residualShares = distributedShares;
                double amount = a_2.d(residualShares, residualShares, partShare, residualShares);
                double divisor = denominator;
                result = a_2.i(divisor, divisor, amount, divisor, builder);
                if (daughterCount > 1) {
                    totalBuilder = StringBuilders.of(result, "\n");
                    totalBuilder.append(getString(R.string.TotalD));
                    double count = daughterCount;
                    double total = a_2.e(count, count, count, partShare, residualShares, residualShares, residualShares);
                    double totalDivisor = denominator;
                    formatted = formatToAppropriateUnits(total / totalDivisor);
                    result = totalBuilder.append(formatted).toString();
                }
            }
        }
        // Same as the block above but for hasResidual. The labelled break skips the shared total
        // line when there is at most one daughter. Without it, the total would be built from an
        // unset builder.
        daughtersWithResidual: {
            if (dasughterXgrandfatherCondation == 13 && hasResidual) {
                StringBuilder totalBuilder;
                double total;
                if (grandFatherCondation == 13) {
                    StringBuilder builder = StringBuilders.of(result, "\n");
                    builder.append(getString(R.string.D));
                    builder.append(getString(R.string.Moqasamah));
                    double residualShares = distributedShares;
                    double amount = a_2.d(residualShares, residualShares, partShare * 2.0, residualShares);
                    double divisor = denominator;
                    result = a_2.i(divisor, divisor, amount, divisor, builder);
                    if (daughterCount <= 1) {
                        break daughtersWithResidual;
                    }
                    totalBuilder = StringBuilders.of(result, "\n");
                    totalBuilder.append(getString(R.string.TotalD));
                    double count = daughterCount;
                    total = count * partShare * 2.0 * residualShares;
                } else {
                    StringBuilder builder = StringBuilders.of(result, "\n");
                    a_2.p(this, R.string.D, builder, R.string.Moqasamah);
                    double residualShares = distributedShares;
                    double amount = a_2.d(residualShares, residualShares, partShare, residualShares);
                    double divisor = denominator;
                    result = a_2.i(divisor, divisor, amount, divisor, builder);
                    if (daughterCount <= 1) {
                        break daughtersWithResidual;
                    }
                    totalBuilder = StringBuilders.of(result, "\n");
                    totalBuilder.append(getString(R.string.TotalD));
                    double count = daughterCount;
                    total = a_2.e(count, count, count, partShare, residualShares, residualShares, residualShares);
                }
                // Reached only when more than one daughter exists, so totalBuilder and total are
                // set.
                double totalDivisor = denominator;
                result = totalBuilder.append(formatToAppropriateUnits(total / totalDivisor)).toString();
            }
        }
        if (grandFatherCondation == 13 && !hasResidual) {
            StringBuilder builder = StringBuilders.of(result, "\n");
            a_2.p(this, R.string.Q, builder, R.string.Moqasamah);
            double residualShares = distributedShares;
            double amount = a_2.d(residualShares, residualShares, partShare, residualShares);
            double divisor = denominator;
            result = a_2.i(divisor, divisor, amount, divisor, builder);
            if (grandFatherCount > 1) {
                StringBuilder totalBuilder = StringBuilders.of(result, "\n");
                totalBuilder.append(getString(R.string.TotalQ));
                double count = grandFatherCount;
                double total = a_2.e(count, count, count, partShare, residualShares, residualShares, residualShares);
                double totalDivisor = denominator;
                result = a_2.i(totalDivisor, totalDivisor, total, totalDivisor, totalBuilder);
            }
        }
        // Integer shares per denominator unit. Division truncates, so residues that are not
        // multiples of the denominator lose the remainder. Example: 7 ÷ 3 gives 2.
        if (grandFatherCondation == 13 && hasResidual) {
            StringBuilder builder = StringBuilders.of(result, "\n");
            a_2.p(this, R.string.Q, builder, R.string.MoqasamahMoadah);
            int tempCount = distributedShares / denominator;
            // Weight counts each daughter twice and each grandfather once. If both counts are 0,
            // the divisions below throw ArithmeticException.
            int weight = daughterCount * 2 + grandFatherCount;
            // Integer arithmetic throughout. Each division truncates before the next addition.
            int partialShares = tempCount * 2 * grandsonCount / weight + tempCount;
            double shares = tempCount * paternalBrotherCount / weight + partialShares;
            result = builder.append(formatToAppropriateUnits(shares * partShare)).toString();
            if (grandFatherCount > 1) {
                StringBuilder totalBuilder = StringBuilders.of(result, "\n").append(getString(R.string.TotalQ));
                double count = grandFatherCount;
                double amount = a_2.d(count, count, count, partShare);
                // Recomputed per heir, dividing by grandFatherCount only. This block runs only
                // when that count is above 1, so the division cannot be by zero.
                int perShare = distributedShares / denominator;
                int perHeirShares = perShare * 2 * grandsonCount / grandFatherCount + perShare;
                double totalShares = perShare * paternalBrotherCount / grandFatherCount + perHeirShares;
                result = totalBuilder.append(formatToAppropriateUnits(amount * totalShares)).toString();
            }
        }
        if (grandFatherCondation == 19) {
            StringBuilder builder = StringBuilders.of(result, "\n");
            a_2.p(this, R.string.Q, builder, R.string.MoqasamahMoadah);
            double residualShares = distributedShares;
            double amount = a_2.d(residualShares, residualShares, residualShares, partShare);
            double divisor = denominator;
            result = a_2.i(divisor, divisor, amount, divisor, builder);
        }
        // When the paternal brother is also condition 13, the doubled share is used. Otherwise the
        // single share is used. The total line is added only for more than one grandson.
        if (grandsonXgrandfatherCondation == 13) {
            if (PaternalBrocondation == 13) {
                StringBuilder builder = StringBuilders.of(result, "\n");
                builder.append(getString(R.string.E));
                builder.append(getString(R.string.Moqasamah));
                double residualShares = distributedShares;
                double amount = a_2.d(residualShares, residualShares, partShare * 2.0, residualShares);
                double divisor = denominator;
                result = a_2.i(divisor, divisor, amount, divisor, builder);
                if (grandsonCount > 1) {
                    StringBuilder totalBuilder = StringBuilders.of(result, "\n");
                    totalBuilder.append(getString(R.string.TotalE));
                    double count = grandsonCount;
                    double totalDivisor = denominator;
                    result = a_2.i(totalDivisor, totalDivisor, residualShares * (count * partShare * 2.0), totalDivisor, totalBuilder);
                }
            } else {
                StringBuilder builder = StringBuilders.of(result, "\n");
                a_2.p(this, R.string.E, builder, R.string.Moqasamah);
                double residualShares = distributedShares;
                double amount = a_2.d(residualShares, residualShares, partShare, residualShares);
                double divisor = denominator;
                result = a_2.i(divisor, divisor, amount, divisor, builder);
                if (grandsonCount > 1) {
                    StringBuilder totalBuilder = StringBuilders.of(result, "\n");
                    totalBuilder.append(getString(R.string.TotalE));
                    double count = grandsonCount;
                    double total = a_2.e(count, count, count, partShare, residualShares, residualShares, residualShares);
                    double totalDivisor = denominator;
                    result = a_2.i(totalDivisor, totalDivisor, total, totalDivisor, totalBuilder);
                }
            }
        }
        if (PaternalBrocondation == 13) {
            StringBuilder builder = StringBuilders.of(result, "\n");
            a_2.p(this, R.string.S, builder, R.string.Moqasamah);
            double residualShares = distributedShares;
            double amount = a_2.d(residualShares, residualShares, partShare, residualShares);
            double divisor = denominator;
            result = a_2.i(divisor, divisor, amount, divisor, builder);
            if (paternalBrotherCount > 1) {
                StringBuilder totalBuilder = StringBuilders.of(result, "\n");
                totalBuilder.append(getString(R.string.TotalS));
                double count = paternalBrotherCount;
                double total = a_2.e(count, count, count, partShare, residualShares, residualShares, residualShares);
                double totalDivisor = denominator;
                result = a_2.i(totalDivisor, totalDivisor, total, totalDivisor, totalBuilder);
            }
        }
        // Condition 17 always uses the doubled share for grandsons, without checking the paternal
        // brother condition.
        if (grandsonXgrandfatherCondation == 17) {
            StringBuilder builder = StringBuilders.of(result, "\n");
            builder.append(getString(R.string.E));
            builder.append(getString(R.string.mmb));
            double residualShares = distributedShares;
            double amount = a_2.d(residualShares, residualShares, partShare * 2.0, residualShares);
            double divisor = denominator;
            result = a_2.i(divisor, divisor, amount, divisor, builder);
            if (grandsonCount > 1) {
                StringBuilder totalBuilder = StringBuilders.of(result, "\n");
                totalBuilder.append(getString(R.string.TotalE));
                double count = grandsonCount;
                double totalDivisor = denominator;
                result = a_2.i(totalDivisor, totalDivisor, residualShares * (count * partShare * 2.0), totalDivisor, totalBuilder);
            }
        }
        if (PaternalBrocondation == 17) {
            StringBuilder builder = StringBuilders.of(result, "\n");
            a_2.p(this, R.string.S, builder, R.string.mmb);
            double residualShares = distributedShares;
            double amount = a_2.d(residualShares, residualShares, partShare, residualShares);
            double divisor = denominator;
            result = a_2.i(divisor, divisor, amount, divisor, builder);
            if (paternalBrotherCount > 1) {
                StringBuilder totalBuilder = StringBuilders.of(result, "\n");
                totalBuilder.append(getString(R.string.TotalS));
                double count = paternalBrotherCount;
                double total = a_2.e(count, count, count, partShare, residualShares, residualShares, residualShares);
                double totalDivisor = denominator;
                result = a_2.i(totalDivisor, totalDivisor, total, totalDivisor, totalBuilder);
            }
        }
        // The father condition decides whether these siblings take the doubled share or the single
        // share.
        if (maternalSiblingCondation == 1) {
            StringBuilder totalBuilder;
            double total;
            double totalDivisor;
            if (fathercondation == 1) {
                StringBuilder builder = StringBuilders.of(result, "\n");
                builder.append(getString(R.string.M));
                builder.append(getString(R.string.Asabah));
                double residualShares = distributedShares;
                double amount = a_2.d(residualShares, residualShares, partShare * 2.0, residualShares);
                double divisor = denominator;
                result = a_2.i(divisor, divisor, amount, divisor, builder);
                if (maternalSiblingCount > 1) {
                    totalBuilder = StringBuilders.of(result, "\n");
                    totalBuilder.append(getString(R.string.TotalM));
                    double count = maternalSiblingCount;
                    total = count * partShare * 2.0 * residualShares;
                    totalDivisor = denominator;
                    result = a_2.i(totalDivisor, totalDivisor, total, totalDivisor, totalBuilder);
                }
            } else {
                StringBuilder builder = StringBuilders.of(result, "\n");
                a_2.p(this, R.string.M, builder, R.string.Asabah);
                double residualShares = distributedShares;
                double amount = a_2.d(residualShares, residualShares, partShare, residualShares);
                double divisor = denominator;
                result = a_2.i(divisor, divisor, amount, divisor, builder);
                if (maternalSiblingCount > 1) {
                    totalBuilder = StringBuilders.of(result, "\n");
                    totalBuilder.append(getString(R.string.TotalM));
                    double count = maternalSiblingCount;
                    total = a_2.e(count, count, count, partShare, residualShares, residualShares, residualShares);
                    totalDivisor = denominator;
                    result = a_2.i(totalDivisor, totalDivisor, total, totalDivisor, totalBuilder);
                }
            }
        }
        if (fathercondation == 1) {
            StringBuilder builder = StringBuilders.of(result, "\n");
            a_2.p(this, R.string.F, builder, R.string.Asabah);
            double residualShares = distributedShares;
            double amount = a_2.d(residualShares, residualShares, partShare, residualShares);
            double divisor = denominator;
            result = a_2.i(divisor, divisor, amount, divisor, builder);
            if (fatherCount > 1) {
                StringBuilder totalBuilder = StringBuilders.of(result, "\n");
                totalBuilder.append(getString(R.string.TotalF));
                double count = fatherCount;
                double total = a_2.e(count, count, count, partShare, residualShares, residualShares, residualShares);
                double totalDivisor = denominator;
                result = a_2.i(totalDivisor, totalDivisor, total, totalDivisor, totalBuilder);
            }
        }
        // Labelled block. A break skips the total line for a single full brother, so totalBuilder
        // and total are read only after they are set.
        fullBrothers: {
            if (fullBrotherSonCondation == 1) {
                StringBuilder totalBuilder;
                double total;
                if (fullSisterCondation == 1) {
                    StringBuilder builder = StringBuilders.of(result, "\n");
                    builder.append(getString(R.string.G));
                    builder.append(getString(R.string.Asabah));
                    double residualShares = distributedShares;
                    double amount = a_2.d(residualShares, residualShares, partShare * 2.0, residualShares);
                    double divisor = denominator;
                    result = a_2.i(divisor, divisor, amount, divisor, builder);
                    if (fullBrotherCount <= 1) {
                        break fullBrothers;
                    }
                    totalBuilder = StringBuilders.of(result, "\n");
                    totalBuilder.append(getString(R.string.TotalG));
                    double count = fullBrotherCount;
                    total = count * partShare * 2.0 * residualShares;
                } else {
                    StringBuilder builder = StringBuilders.of(result, "\n");
                    a_2.p(this, R.string.G, builder, R.string.Asabah);
                    double residualShares = distributedShares;
                    double amount = a_2.d(residualShares, residualShares, partShare, residualShares);
                    double divisor = denominator;
                    result = a_2.i(divisor, divisor, amount, divisor, builder);
                    if (fullBrotherCount <= 1) {
                        break fullBrothers;
                    }
                    totalBuilder = StringBuilders.of(result, "\n");
                    totalBuilder.append(getString(R.string.TotalG));
                    double count = fullBrotherCount;
                    total = a_2.e(count, count, count, partShare, residualShares, residualShares, residualShares);
                }
                double totalDivisor = denominator;
                result = totalBuilder.append(formatToAppropriateUnits(total / totalDivisor)).toString();
            }
        }
        if (fullSisterCondation == 1) {
            StringBuilder builder = StringBuilders.of(result, "\n");
            a_2.p(this, R.string.H, builder, R.string.Asabah);
            double residualShares = distributedShares;
            double amount = a_2.d(residualShares, residualShares, partShare, residualShares);
            double divisor = denominator;
            result = a_2.i(divisor, divisor, amount, divisor, builder);
            if (fullSisterCount > 1) {
                StringBuilder totalBuilder = StringBuilders.of(result, "\n");
                totalBuilder.append(getString(R.string.TotalH));
                double count = fullSisterCount;
                double total = a_2.e(count, count, count, partShare, residualShares, residualShares, residualShares);
                double totalDivisor = denominator;
                result = a_2.i(totalDivisor, totalDivisor, total, totalDivisor, totalBuilder);
            }
        }
        // When the mother takes a third of the remainder (condition 10), the son is shown with the
        // other two thirds of the residue. Example: residue 3 and share 5000 give 10000.
        if (sonCondation == 1 && motherCondation != 10) {
            StringBuilder builder = StringBuilders.of(result, "\n");
            a_2.p(this, R.string.Fa, builder, R.string.Asabah);
            double residualShares = distributedShares;
            result = builder.append(formatToAppropriateUnits(residualShares * partShare)).toString();
        }
        if (sonCondation == 1 && motherCondation == 10) {
            StringBuilder builder = StringBuilders.of(result, "\n");
            a_2.p(this, R.string.Fa, builder, R.string.Asabah);
            double residualShares = distributedShares;
            result = builder.append(formatToAppropriateUnits(residualShares * partShare * 2.0 / 3.0)).toString();
        }
        if (daughterCondation == 1) {
            StringBuilder builder = StringBuilders.of(result, "\n");
            a_2.p(this, R.string.B, builder, R.string.Asabah);
            double residualShares = distributedShares;
            result = builder.append(formatToAppropriateUnits(residualShares * partShare)).toString();
        }
        // Skipped whenever the shared-third condition 14 applies, because those heirs are already
        // printed in the shared-third line.
        if (dasughterXgrandfatherCondation == 1 && fullSisterFixedCondation != 14) {
            StringBuilder totalBuilder;
            double total;
            double totalDivisor;
            if (grandFatherCondation == 1) {
                StringBuilder builder = StringBuilders.of(result, "\n");
                builder.append(getString(R.string.D));
                builder.append(getString(R.string.Asabah));
                double residualShares = distributedShares;
                double amount = a_2.d(residualShares, residualShares, partShare * 2.0, residualShares);
                double divisor = denominator;
                result = a_2.i(divisor, divisor, amount, divisor, builder);
                if (daughterCount > 1) {
                    totalBuilder = StringBuilders.of(result, "\n");
                    totalBuilder.append(getString(R.string.TotalD));
                    double count = daughterCount;
                    total = count * partShare * 2.0 * residualShares;
                    totalDivisor = denominator;
                    result = a_2.i(totalDivisor, totalDivisor, total, totalDivisor, totalBuilder);
                }
            } else {
                StringBuilder builder = StringBuilders.of(result, "\n");
                a_2.p(this, R.string.D, builder, R.string.Asabah);
                double residualShares = distributedShares;
                double amount = a_2.d(residualShares, residualShares, partShare, residualShares);
                double divisor = denominator;
                result = a_2.i(divisor, divisor, amount, divisor, builder);
                if (daughterCount > 1) {
                    totalBuilder = StringBuilders.of(result, "\n");
                    totalBuilder.append(getString(R.string.TotalD));
                    double count = daughterCount;
                    total = a_2.e(count, count, count, partShare, residualShares, residualShares, residualShares);
                    totalDivisor = denominator;
                    result = a_2.i(totalDivisor, totalDivisor, total, totalDivisor, totalBuilder);
                }
            }
        }
        // Also skipped under condition 14, for the same reason as the daughter line above.
        if (grandFatherCondation == 1 && fullSisterFixedCondation != 14) {
            StringBuilder builder = StringBuilders.of(result, "\n");
            a_2.p(this, R.string.Q, builder, R.string.Asabah);
            double residualShares = distributedShares;
            double amount = a_2.d(residualShares, residualShares, partShare, residualShares);
            double divisor = denominator;
            result = a_2.i(divisor, divisor, amount, divisor, builder);
            if (grandFatherCount > 1) {
                StringBuilder totalBuilder = StringBuilders.of(result, "\n");
                totalBuilder.append(getString(R.string.TotalQ));
                double count = grandFatherCount;
                double total = a_2.e(count, count, count, partShare, residualShares, residualShares, residualShares);
                double totalDivisor = denominator;
                result = a_2.i(totalDivisor, totalDivisor, total, totalDivisor, totalBuilder);
            }
        }
        // Labelled block. A break leaves out the grandson total when there is at most one
        // grandson, so the shared total line after the branch runs only with more than one.
        grandsons: {
            if (grandsonXgrandfatherCondation == 1) {
                StringBuilder totalBuilder;
                double total;
                if (PaternalBrocondation == 1) {
                    StringBuilder builder = StringBuilders.of(result, "\n");
                    builder.append(getString(R.string.E));
                    builder.append(getString(R.string.Asabah));
                    double residualShares = distributedShares;
                    double amount = a_2.d(residualShares, residualShares, partShare * 2.0, residualShares);
                    double divisor = denominator;
                    result = a_2.i(divisor, divisor, amount, divisor, builder);
                    if (grandsonCount <= 1) {
                        break grandsons;
                    }
                    totalBuilder = StringBuilders.of(result, "\n");
                    totalBuilder.append(getString(R.string.TotalE));
                    double count = grandsonCount;
                    total = count * partShare * 2.0 * residualShares;
                } else {
                    StringBuilder builder = StringBuilders.of(result, "\n");
                    a_2.p(this, R.string.E, builder, R.string.Asabah);
                    double residualShares = distributedShares;
                    double amount = a_2.d(residualShares, residualShares, partShare, residualShares);
                    double divisor = denominator;
                    result = a_2.i(divisor, divisor, amount, divisor, builder);
                    if (grandsonCount <= 1) {
                        break grandsons;
                    }
                    totalBuilder = StringBuilders.of(result, "\n");
                    totalBuilder.append(getString(R.string.TotalE));
                    double count = grandsonCount;
                    total = a_2.e(count, count, count, partShare, residualShares, residualShares, residualShares);
                }
                double totalDivisor = denominator;
                result = totalBuilder.append(formatToAppropriateUnits(total / totalDivisor)).toString();
            }
        }
        if (PaternalBrocondation == 1) {
            StringBuilder builder = StringBuilders.of(result, "\n");
            a_2.p(this, R.string.S, builder, R.string.Asabah);
            double residualShares = distributedShares;
            double amount = a_2.d(residualShares, residualShares, partShare, residualShares);
            double divisor = denominator;
            result = a_2.i(divisor, divisor, amount, divisor, builder);
            if (paternalBrotherCount > 1) {
                StringBuilder totalBuilder = StringBuilders.of(result, "\n");
                totalBuilder.append(getString(R.string.TotalS));
                double count = paternalBrotherCount;
                // Argument order differs from the sibling blocks, with share third and count
                // fourth. Keep it as is unless the called helper is confirmed to be symmetric.
                double total = a_2.e(count, count, partShare, count, residualShares, residualShares, residualShares);
                double totalDivisor = denominator;
                result = a_2.i(totalDivisor, totalDivisor, total, totalDivisor, totalBuilder);
            }
        }
        if (fixed_mothersCondation == 1) {
            StringBuilder builder = StringBuilders.of(result, "\n");
            a_2.p(this, R.string.I, builder, R.string.Asabah);
            double residualShares = distributedShares;
            double amount = a_2.d(residualShares, residualShares, partShare, residualShares);
            double divisor = denominator;
            result = a_2.i(divisor, divisor, amount, divisor, builder);
            if (mothersCount > 1) {
                StringBuilder totalBuilder = StringBuilders.of(result, "\n");
                totalBuilder.append(getString(R.string.TotalI));
                double count = mothersCount;
                double total = a_2.e(count, count, count, partShare, residualShares, residualShares, residualShares);
                double totalDivisor = denominator;
                result = a_2.i(totalDivisor, totalDivisor, total, totalDivisor, totalBuilder);
            }
        }
        if (paternalSisterXpaternalBrotherCondation == 1) {
            StringBuilder builder = StringBuilders.of(result, "\n");
            a_2.p(this, R.string.J, builder, R.string.Asabah);
            double residualShares = distributedShares;
            double amount = a_2.d(residualShares, residualShares, partShare, residualShares);
            double divisor = denominator;
            result = a_2.i(divisor, divisor, amount, divisor, builder);
            if (paternalSisterCount > 1) {
                StringBuilder totalBuilder = StringBuilders.of(result, "\n");
                totalBuilder.append(getString(R.string.TotalJ));
                double count = paternalSisterCount;
                double total = a_2.e(count, count, count, partShare, residualShares, residualShares, residualShares);
                double totalDivisor = denominator;
                result = a_2.i(totalDivisor, totalDivisor, total, totalDivisor, totalBuilder);
            }
        }
        if (fixed_uterineBrotherCondation == 1) {
            StringBuilder builder = StringBuilders.of(result, "\n");
            a_2.p(this, R.string.K, builder, R.string.Asabah);
            double residualShares = distributedShares;
            double amount = a_2.d(residualShares, residualShares, partShare, residualShares);
            double divisor = denominator;
            result = a_2.i(divisor, divisor, amount, divisor, builder);
            if (uterineBrotherCount > 1) {
                StringBuilder totalBuilder = StringBuilders.of(result, "\n");
                totalBuilder.append(getString(R.string.TotalK));
                double count = uterineBrotherCount;
                double total = a_2.e(count, count, count, partShare, residualShares, residualShares, residualShares);
                double totalDivisor = denominator;
                result = a_2.i(totalDivisor, totalDivisor, total, totalDivisor, totalBuilder);
            }
        }
        if (ashkhaaSondationFixed == 1) {
            StringBuilder builder = StringBuilders.of(result, "\n");
            a_2.p(this, R.string.L, builder, R.string.Asabah);
            double residualShares = distributedShares;
            double amount = a_2.d(residualShares, residualShares, partShare, residualShares);
            double divisor = denominator;
            result = a_2.i(divisor, divisor, amount, divisor, builder);
            if (uterineSiblingCount > 1) {
                StringBuilder totalBuilder = StringBuilders.of(result, "\n");
                totalBuilder.append(getString(R.string.TotalL));
                double count = uterineSiblingCount;
                double total = a_2.e(count, count, count, partShare, residualShares, residualShares, residualShares);
                double totalDivisor = denominator;
                result = a_2.i(totalDivisor, totalDivisor, total, totalDivisor, totalBuilder);
            }
        }
        if (brotherSonXFullSisterCondation == 1) {
            StringBuilder builder = StringBuilders.of(result, "\n");
            a_2.p(this, R.string.O, builder, R.string.Asabah);
            double residualShares = distributedShares;
            double amount = a_2.d(residualShares, residualShares, partShare, residualShares);
            double divisor = denominator;
            result = a_2.i(divisor, divisor, amount, divisor, builder);
            if (fullBrotherSonCount > 1) {
                StringBuilder totalBuilder = StringBuilders.of(result, "\n");
                totalBuilder.append(getString(R.string.TotalO));
                double count = fullBrotherSonCount;
                double total = a_2.e(count, count, count, partShare, residualShares, residualShares, residualShares);
                double totalDivisor = denominator;
                result = a_2.i(totalDivisor, totalDivisor, total, totalDivisor, totalBuilder);
            }
        }
        if (sisterSonXPaternalBrotherCondation == 1) {
            StringBuilder builder = StringBuilders.of(result, "\n");
            a_2.p(this, R.string.P, builder, R.string.Asabah);
            double residualShares = distributedShares;
            double amount = a_2.d(residualShares, residualShares, partShare, residualShares);
            double divisor = denominator;
            result = a_2.i(divisor, divisor, amount, divisor, builder);
            if (sisterSonCount > 1) {
                StringBuilder totalBuilder = StringBuilders.of(result, "\n");
                totalBuilder.append(getString(R.string.TotalP));
                double count = sisterSonCount;
                // Same argument order as the paternal brother total above, with share third and
                // count fourth.
                double total = a_2.e(count, count, partShare, count, residualShares, residualShares, residualShares);
                double totalDivisor = denominator;
                result = a_2.i(totalDivisor, totalDivisor, total, totalDivisor, totalBuilder);
            }
        }
        // Holds the heading followed by one newline-prefixed line for each matching condition, in
        // block order.
        return result;
    }

}
