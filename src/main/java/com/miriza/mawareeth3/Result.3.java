package com.miriza.mawareeth3;

import android.app.Activity;

import androidx.activity.result.a_2;

import helper.StringBuilderHelper;

/**
 * Activity that renders the estate division as text. The two report methods only read their
 * arguments and the string resources, and never touch the three public fields declared at the
 * bottom.
 */
public class Result extends Activity {

    // Text of the estate division after correction and redistribution of the remainder.
    public final String buildInheritanceReport(int sF, int sH, int sQ, int sS, int sMa, int sC, int sZ,
                                               int sAMa, int sAFa, int qF, int qH, int qQ, int qS, int qC,
                                               int total, int s, int l, int q,
                                               int sE, int qE, int k, double Captial_Fund, int dr) {
        // Value of one part of the corrected base. This is double division, so dr == 0 gives
        // Infinity or NaN instead of throwing, and every amount below carries that value.
        double distribution_Per_Part = Captial_Fund / dr;
        // Every block reads this string, extends it, and writes it back, so each block's line
        // lands after the lines of the blocks before it.
        String result = "\n" + "  " + "قسمة التركة بعد تصحيح و توزيع الرد" + " \n";
        // The sZ, sE, sF and other codes are matched against exact values only. A code that equals
        // none of the tested values adds nothing to the report.
        if (sZ == 2) {
            StringBuilder builder = StringBuilderHelper.concat(result, "\n");
            double share = a_2.g(this, com.miriza.mawareeth3.R.string.Z, builder, com.miriza.mawareeth3.R.string.Alnesf,
                    s, l, k);
            result = builder.append(formatShare(share * distribution_Per_Part)).toString();
        }
        // The qE == 1 and qE > 1 branches are exclusive. If qE is zero or negative, neither adds a
        // line even when sE matches.
        if (sE == 4 && qE == 1) {
            StringBuilder builder = StringBuilderHelper.concat(result, "\n");
            double share = a_2.g(this, com.miriza.mawareeth3.R.string.W, builder, com.miriza.mawareeth3.R.string.Alrob3,
                    s, l, k);
            result = builder.append(formatShare(share * distribution_Per_Part)).toString();
        }
        if (sE == 4 && qE > 1) {
            StringBuilder builder = StringBuilderHelper.concat(result, "\n");
            double share = a_2.g(this, com.miriza.mawareeth3.R.string.Wn, builder, com.miriza.mawareeth3.R.string.Alrob3,
                    s, l, k);
            double amount = a_2.d(share, share, share, distribution_Per_Part);
            builder.append(formatShare(amount));
            builder.append(getString(com.miriza.mawareeth3.R.string.forEachF));
            // The widening to double happens only after qE is read as an int, and the value is
            // passed four times as the helper's arguments expect.
            double count = qE;
            result = a_2.i(count, count, amount, count, builder);
        }
        if (sZ == 4) {
            StringBuilder builder = StringBuilderHelper.concat(result, "\n");
            double share = a_2.g(this, com.miriza.mawareeth3.R.string.Z, builder, com.miriza.mawareeth3.R.string.Alrob3,
                    s, l, k);
            result = builder.append(formatShare(share * distribution_Per_Part)).toString();
        }
        if (sE == 8 && qE == 1) {
            StringBuilder builder = StringBuilderHelper.concat(result, "\n");
            double share = a_2.g(this, com.miriza.mawareeth3.R.string.W, builder, com.miriza.mawareeth3.R.string.Althomon,
                    s, l, k);
            result = builder.append(formatShare(share * distribution_Per_Part)).toString();
        }
        if (sE == 8 && qE > 1) {
            StringBuilder builder = StringBuilderHelper.concat(result, "\n");
            double share = a_2.g(this, com.miriza.mawareeth3.R.string.Wn, builder, com.miriza.mawareeth3.R.string.Althomon,
                    s, l, k);
            double amount = a_2.d(share, share, share, distribution_Per_Part);
            builder.append(formatShare(amount));
            builder.append(getString(com.miriza.mawareeth3.R.string.forEachF));
            double count = qE;
            result = a_2.i(count, count, amount, count, builder);
        }
        if (sF == 9) {
            StringBuilder builder = StringBuilderHelper.concat(result, "\n");
            builder.append(getString(com.miriza.mawareeth3.R.string.Fn));
            builder.append(getString(com.miriza.mawareeth3.R.string.tholothanRaddan));
            // total * 2 / 3 is evaluated in int before widening, so the division truncates. With
            // total = 10 it gives 6 rather than 6.67, and with total = 12, q = 1 and k = 1 the
            // share is 8.
            double share = total * 2 / 3 * q * k;
            builder.append(formatShare(share * distribution_Per_Part));
            builder.append(getString(com.miriza.mawareeth3.R.string.forEachF));
            // Unlike the line above, this product has no division by 3 and is also computed in
            // int. A large total * q * k can overflow before it is converted to double. Example:
            // total = 12, q = 1, k = 1 gives 24.
            double groupShare = total * q * k * 2;
            double groupAmount = a_2.d(groupShare, groupShare, groupShare, distribution_Per_Part);
            // The count passed to the helper is three times the number of heirs in this group, to
            // pair with groupShare, which was not divided by 3.
            double count = qF * 3;
            result = a_2.i(count, count, groupAmount, count, builder);
        }
        if (sH == 9) {
            StringBuilder builder = StringBuilderHelper.concat(result, "\n");
            builder.append(getString(com.miriza.mawareeth3.R.string.Hn));
            builder.append(getString(com.miriza.mawareeth3.R.string.tholothanRaddan));
            double share = total * 2 / 3 * q * k;
            builder.append(formatShare(share * distribution_Per_Part));
            builder.append(getString(com.miriza.mawareeth3.R.string.forEachF));
            double groupShare = total * q * k * 2;
            double groupAmount = a_2.d(groupShare, groupShare, groupShare, distribution_Per_Part);
            double count = qH * 3;
            result = a_2.i(count, count, groupAmount, count, builder);
        }
        if (sQ == 9) {
            StringBuilder builder = StringBuilderHelper.concat(result, "\n");
            builder.append(getString(com.miriza.mawareeth3.R.string.Qn));
            builder.append(getString(com.miriza.mawareeth3.R.string.tholothanRaddan));
            double share = total * 2 / 3 * q * k;
            builder.append(formatShare(share * distribution_Per_Part));
            builder.append(getString(com.miriza.mawareeth3.R.string.forEachF));
            double groupShare = total * q * k * 2;
            double groupAmount = a_2.d(groupShare, groupShare, groupShare, distribution_Per_Part);
            double count = qQ * 3;
            result = a_2.i(count, count, groupAmount, count, builder);
        }
        if (sS == 9) {
            StringBuilder builder = StringBuilderHelper.concat(result, "\n");
            builder.append(getString(com.miriza.mawareeth3.R.string.Sn));
            builder.append(getString(com.miriza.mawareeth3.R.string.tholothanRaddan));
            double share = total * 2 / 3 * q * k;
            builder.append(formatShare(share * distribution_Per_Part));
            builder.append(getString(com.miriza.mawareeth3.R.string.forEachF));
            double groupShare = total * q * k * 2;
            double groupAmount = a_2.d(groupShare, groupShare, groupShare, distribution_Per_Part);
            double count = qS * 3;
            result = a_2.i(count, count, groupAmount, count, builder);
        }
        // This branch appends a single amount with no per-person split, unlike the sC == 3 branch
        // below.
        if (sMa == 3) {
            StringBuilder builder = StringBuilderHelper.concat(result, "\n").append(getString(com.miriza.mawareeth3.R.string.Ma))
                    .append(getString(com.miriza.mawareeth3.R.string.tholothRaddan));
            // total / 3 is int division and truncates. With total = 10 it gives 3, not 3.33. The
            // simple report computes the same share with total / 3.0 in double, so the two methods
            // can print different amounts for the same input.
            double share = total / 3 * q * k;
            result = builder.append(formatShare(share * distribution_Per_Part)).toString();
        }
        if (sC == 3) {
            StringBuilder builder = StringBuilderHelper.concat(result, "\n");
            builder.append(getString(com.miriza.mawareeth3.R.string.Cn));
            builder.append(getString(com.miriza.mawareeth3.R.string.tholothRaddan));
            double share = total / 3 * q * k;
            builder.append(formatShare(share * distribution_Per_Part));
            builder.append(getString(com.miriza.mawareeth3.R.string.forEachM));
            // This is the full group product with no division by 3, paired with a count of qC * 3
            // below.
            double groupShare = total * q * k;
            double groupAmount = a_2.d(groupShare, groupShare, groupShare, distribution_Per_Part);
            double count = qC * 3;
            result = a_2.i(count, count, groupAmount, count, builder);
        }
        // The half and sixth shares are computed from total, q and k, while the Z and E shares
        // above are computed from s, l and k.
        if (sF == 2) {
            StringBuilder builder = StringBuilderHelper.concat(result, "\n");
            double share = a_2.g(this, com.miriza.mawareeth3.R.string.F, builder,
                    com.miriza.mawareeth3.R.string.AlnesfRaddan, total, q, k);
            // The 2.0 here and the 6.0 in the sixth-share blocks are passed with the share to the
            // helper that finishes the line.
            result = a_2.h(share, share, share, distribution_Per_Part, 2.0, builder);
        }
        if (sH == 2) {
            StringBuilder builder = StringBuilderHelper.concat(result, "\n");
            double share = a_2.g(this, com.miriza.mawareeth3.R.string.H, builder,
                    com.miriza.mawareeth3.R.string.AlnesfRaddan, total, q, k);
            result = a_2.h(share, share, share, distribution_Per_Part, 2.0, builder);
        }
        if (sQ == 2) {
            StringBuilder builder = StringBuilderHelper.concat(result, "\n");
            double share = a_2.g(this, com.miriza.mawareeth3.R.string.Q, builder,
                    com.miriza.mawareeth3.R.string.AlnesfRaddan, total, q, k);
            result = a_2.h(share, share, share, distribution_Per_Part, 2.0, builder);
        }
        if (sS == 2) {
            StringBuilder builder = StringBuilderHelper.concat(result, "\n");
            double share = a_2.g(this, com.miriza.mawareeth3.R.string.S, builder,
                    com.miriza.mawareeth3.R.string.AlnesfRaddan, total, q, k);
            result = a_2.h(share, share, share, distribution_Per_Part, 2.0, builder);
        }
        if (sH == 6) {
            StringBuilder builder = StringBuilderHelper.concat(result, "\n");
            double share = a_2.g(this, com.miriza.mawareeth3.R.string.H, builder,
                    com.miriza.mawareeth3.R.string.AlsodosRaddan, total, q, k);
            result = a_2.h(share, share, share, distribution_Per_Part, 6.0, builder);
        }
        if (sMa == 6) {
            StringBuilder builder = StringBuilderHelper.concat(result, "\n");
            double share = a_2.g(this, com.miriza.mawareeth3.R.string.Ma, builder,
                    com.miriza.mawareeth3.R.string.AlsodosRaddan, total, q, k);
            result = a_2.h(share, share, share, distribution_Per_Part, 6.0, builder);
        }
        if (sAMa == 6) {
            StringBuilder builder = StringBuilderHelper.concat(result, "\n");
            double share = a_2.g(this, com.miriza.mawareeth3.R.string.AMa, builder,
                    com.miriza.mawareeth3.R.string.AlsodosRaddan, total, q, k);
            result = a_2.h(share, share, share, distribution_Per_Part, 6.0, builder);
        }
        if (sAFa == 6) {
            StringBuilder builder = StringBuilderHelper.concat(result, "\n");
            double share = a_2.g(this, com.miriza.mawareeth3.R.string.AFa, builder,
                    com.miriza.mawareeth3.R.string.AlsodosRaddan, total, q, k);
            result = a_2.h(share, share, share, distribution_Per_Part, 6.0, builder);
        }
        // Both sAMa == 6 and sAMa == 12 are tested. Only one can match, because sAMa is a single
        // value.
        if (sAMa == 12) {
            StringBuilder builder = StringBuilderHelper.concat(result, "\n");
            double share = a_2.g(this, com.miriza.mawareeth3.R.string.Tow_GrandMa, builder,
                    com.miriza.mawareeth3.R.string.AlsodosRaddan, total, q, k);
            double amount = a_2.d(share, share, share, distribution_Per_Part);
            // The amount is printed twice: once divided by 6 and, after the per-person label,
            // divided by 12. Example: an amount of 120 prints 20 and then 10.
            result = builder.append(formatShare(amount / 6.0)).append(getString(com.miriza.mawareeth3.R.string.forEachF))
                    .append(formatShare(amount / 12.0)).toString();
        }
        if (sC == 6) {
            StringBuilder builder = StringBuilderHelper.concat(result, "\n");
            double share = a_2.g(this, com.miriza.mawareeth3.R.string.C, builder,
                    com.miriza.mawareeth3.R.string.AlsodosRaddan, total, q, k);
            result = a_2.h(share, share, share, distribution_Per_Part, 6.0, builder);
        }
        if (sS == 6) {
            StringBuilder builder = StringBuilderHelper.concat(result, "\n");
            double share = a_2.g(this, com.miriza.mawareeth3.R.string.S, builder,
                    com.miriza.mawareeth3.R.string.AlsodosRaddan, total, q, k);
            result = a_2.h(share, share, share, distribution_Per_Part, 6.0, builder);
        }
        return result;
    }

    // Same report for the case without spouses.
    public final String buildSimpleInheritanceReport(int sF, int sH, int sQ, int sS, int sMa, int sC,
                                                     int sAMa, int sAFa, int qF, int qH, int qQ, int qS, int qC,
                                                     int total, int q, int k, double Captial_Fund, int denominator) {
        // As in the full report, a zero denominator yields Infinity or NaN rather than an
        // exception.
        double distribution_Per_Part = Captial_Fund / denominator;
        String result = "\n" + "  " + "قسمة التركة بعد تصحيح و توزيع الرد" + " \n";
        if (sF == 9) {
            StringBuilder builder = StringBuilderHelper.concat(result, "\n");
            builder.append(getString(com.miriza.mawareeth3.R.string.Fn));
            builder.append(getString(com.miriza.mawareeth3.R.string.tholothanRaddan));
            // This uses the same integer truncation as the full report. Example: total = 10 gives
            // 6, not 6.67.
            double share = total * 2 / 3 * q * k;
            builder.append(formatShare(share * distribution_Per_Part));
            builder.append(getString(com.miriza.mawareeth3.R.string.forEachF));
            double groupShare = total * q * k * 2;
            double groupAmount = a_2.d(groupShare, groupShare, groupShare, distribution_Per_Part);
            double count = qF * 3;
            result = a_2.i(count, count, groupAmount, count, builder);
        }
        if (sH == 9) {
            StringBuilder builder = StringBuilderHelper.concat(result, "\n");
            builder.append(getString(com.miriza.mawareeth3.R.string.Hn));
            builder.append(getString(com.miriza.mawareeth3.R.string.tholothanRaddan));
            double share = total * 2 / 3 * q * k;
            builder.append(formatShare(share * distribution_Per_Part));
            builder.append(getString(com.miriza.mawareeth3.R.string.forEachF));
            double groupShare = total * q * k * 2;
            double groupAmount = a_2.d(groupShare, groupShare, groupShare, distribution_Per_Part);
            double count = qH * 3;
            result = a_2.i(count, count, groupAmount, count, builder);
        }
        if (sQ == 9) {
            StringBuilder builder = StringBuilderHelper.concat(result, "\n");
            builder.append(getString(com.miriza.mawareeth3.R.string.Qn));
            builder.append(getString(com.miriza.mawareeth3.R.string.tholothanRaddan));
            double share = total * 2 / 3 * q * k;
            builder.append(formatShare(share * distribution_Per_Part));
            builder.append(getString(com.miriza.mawareeth3.R.string.forEachF));
            double groupShare = total * q * k * 2;
            double groupAmount = a_2.d(groupShare, groupShare, groupShare, distribution_Per_Part);
            double count = qQ * 3;
            result = a_2.i(count, count, groupAmount, count, builder);
        }
        if (sS == 9) {
            StringBuilder builder = StringBuilderHelper.concat(result, "\n");
            builder.append(getString(com.miriza.mawareeth3.R.string.Sn));
            builder.append(getString(com.miriza.mawareeth3.R.string.tholothanRaddan));
            double share = total * 2 / 3 * q * k;
            builder.append(formatShare(share * distribution_Per_Part));
            builder.append(getString(com.miriza.mawareeth3.R.string.forEachF));
            double groupShare = total * q * k * 2;
            double groupAmount = a_2.d(groupShare, groupShare, groupShare, distribution_Per_Part);
            double count = qS * 3;
            result = a_2.i(count, count, groupAmount, count, builder);
        }
        // This differs from the full report: the third is taken in double here, so it is not
        // truncated.
        if (sMa == 3) {
            StringBuilder builder = StringBuilderHelper.concat(result, "\n");
            a_2.p(this, com.miriza.mawareeth3.R.string.Ma, builder, com.miriza.mawareeth3.R.string.tholothRaddan);
            // Widened before dividing, so totalParts / 3.0 keeps the fraction. Example: total = 10
            // gives 3.333…
            double totalParts = total;
            double multiplier = q;
            double amount = a_2.d(multiplier, multiplier, totalParts / 3.0, multiplier);
            double factor = k;
            // k is applied after the helper call rather than inside the share product.
            result = builder.append(formatShare(amount * factor * distribution_Per_Part)).toString();
        }
        if (sC == 3) {
            StringBuilder builder = StringBuilderHelper.concat(result, "\n");
            builder.append(getString(com.miriza.mawareeth3.R.string.Cn));
            builder.append(getString(com.miriza.mawareeth3.R.string.tholothRaddan));
            // Here, unlike the mother's branch above, the third is integer division and truncates
            // as in the full report.
            double share = total / 3 * q * k;
            builder.append(formatShare(share * distribution_Per_Part));
            builder.append(getString(com.miriza.mawareeth3.R.string.forEachM));
            double groupShare = total * q * k;
            double groupAmount = a_2.d(groupShare, groupShare, groupShare, distribution_Per_Part);
            double count = qC * 3;
            result = a_2.i(count, count, groupAmount, count, builder);
        }
        if (sF == 2) {
            StringBuilder builder = StringBuilderHelper.concat(result, "\n");
            double share = a_2.g(this, com.miriza.mawareeth3.R.string.F, builder,
                    com.miriza.mawareeth3.R.string.AlnesfRaddan, total, q, k);
            result = a_2.h(share, share, share, distribution_Per_Part, 2.0, builder);
        }
        if (sH == 2) {
            StringBuilder builder = StringBuilderHelper.concat(result, "\n");
            double share = a_2.g(this, com.miriza.mawareeth3.R.string.H, builder,
                    com.miriza.mawareeth3.R.string.AlnesfRaddan, total, q, k);
            result = a_2.h(share, share, share, distribution_Per_Part, 2.0, builder);
        }
        if (sQ == 2) {
            StringBuilder builder = StringBuilderHelper.concat(result, "\n");
            double share = a_2.g(this, com.miriza.mawareeth3.R.string.Q, builder,
                    com.miriza.mawareeth3.R.string.AlnesfRaddan, total, q, k);
            result = a_2.h(share, share, share, distribution_Per_Part, 2.0, builder);
        }
        if (sS == 2) {
            StringBuilder builder = StringBuilderHelper.concat(result, "\n");
            double share = a_2.g(this, com.miriza.mawareeth3.R.string.S, builder,
                    com.miriza.mawareeth3.R.string.AlnesfRaddan, total, q, k);
            result = a_2.h(share, share, share, distribution_Per_Part, 2.0, builder);
        }
        if (sH == 6) {
            StringBuilder builder = StringBuilderHelper.concat(result, "\n");
            double share = a_2.g(this, com.miriza.mawareeth3.R.string.H, builder,
                    com.miriza.mawareeth3.R.string.AlsodosRaddan, total, q, k);
            result = a_2.h(share, share, share, distribution_Per_Part, 6.0, builder);
        }
        if (sMa == 6) {
            StringBuilder builder = StringBuilderHelper.concat(result, "\n");
            double share = a_2.g(this, com.miriza.mawareeth3.R.string.Ma, builder,
                    com.miriza.mawareeth3.R.string.AlsodosRaddan, total, q, k);
            result = a_2.h(share, share, share, distribution_Per_Part, 6.0, builder);
        }
        if (sAMa == 6) {
            StringBuilder builder = StringBuilderHelper.concat(result, "\n");
            double share = a_2.g(this, com.miriza.mawareeth3.R.string.AMa, builder,
                    com.miriza.mawareeth3.R.string.AlsodosRaddan, total, q, k);
            result = a_2.h(share, share, share, distribution_Per_Part, 6.0, builder);
        }
        if (sAFa == 6) {
            StringBuilder builder = StringBuilderHelper.concat(result, "\n");
            double share = a_2.g(this, com.miriza.mawareeth3.R.string.AFa, builder,
                    com.miriza.mawareeth3.R.string.AlsodosRaddan, total, q, k);
            result = a_2.h(share, share, share, distribution_Per_Part, 6.0, builder);
        }
        // This matches the full report's two-grandmother branch and prints the amount divided by 6
        // and then divided by 12.
        if (sAMa == 12) {
            StringBuilder builder = StringBuilderHelper.concat(result, "\n");
            double share = a_2.g(this, com.miriza.mawareeth3.R.string.Tow_GrandMa, builder,
                    com.miriza.mawareeth3.R.string.AlsodosRaddan, total, q, k);
            double amount = a_2.d(share, share, share, distribution_Per_Part);
            result = builder.append(formatShare(amount / 6.0)).append(getString(com.miriza.mawareeth3.R.string.forEachF))
                    .append(formatShare(amount / 12.0)).toString();
        }
        if (sC == 6) {
            StringBuilder builder = StringBuilderHelper.concat(result, "\n");
            double share = a_2.g(this, com.miriza.mawareeth3.R.string.C, builder,
                    com.miriza.mawareeth3.R.string.AlsodosRaddan, total, q, k);
            result = a_2.h(share, share, share, distribution_Per_Part, 6.0, builder);
        }
        if (sS == 6) {
            StringBuilder builder = StringBuilderHelper.concat(result, "\n");
            double share = a_2.g(this, com.miriza.mawareeth3.R.string.S, builder,
                    com.miriza.mawareeth3.R.string.AlsodosRaddan, total, q, k);
            result = a_2.h(share, share, share, distribution_Per_Part, 6.0, builder);
        }
        return result;
    }

    /**
     * Not read or written by either report method.
     */
    public boolean awlEnabled = false;
    public int denominator = 0;
    public int awlCount = 0;
}
