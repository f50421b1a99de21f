package com.miriza.mawareeth3;

import util.CursorCheckHelper;

import text.TextHelper;

import app.BaseActivity;

/**
 * Builds the Arabic text for an estate split after the shares are corrected and the surplus is
 * returned to the heirs. The two public flags are not read by this method.
 */
public final class ActivityProblem extends BaseActivity {

    public boolean eighthReduced;
    public boolean adjusted2;

    // Builds the estate distribution text after correcting the shares and redistributing the surplus
    public final String buildInheritanceText(int s, int H, int Q, int S, int Ma, int C,
                                        int Fa, int AFa, int F, int AF, int AH, int AQ, int AS,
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
        CursorCheckHelper.appendShare(pp * 2 / 3 * p * r, a, b);
            b.append(getString(R.string.forEachF));
        // Here the multiplication by the double a happens before the division by 3*F. No
        // truncation occurs, and the result can differ from the share shown above it.
        CursorCheckHelper.appendCount(pp * 2 * p * r * a, 3 * F, b);
            // The whole block is indented once, after its trailing newline has been appended.
            b = new StringBuilder(TextHelper.indent(b.append("\n     ").toString()));
            str += b.toString();
        }

        if (H == 9) {
            StringBuilder b = CursorCheckHelper.newBuilder(str);
            b.append(TextHelper.indent("\n    \n    " + getString(R.string.Hn) + getString(R.string.tholothanRaddan) + "\n    "));
        CursorCheckHelper.appendShare(pp * 2 / 3 * p * r, a, b);
            // The divisor here is 3*AF, not F. Because a is a double, an AF of 0 prints Infinity
            // instead of throwing.
            b.append(getString(R.string.forEachF)).append(formatAmount((pp * 2 * p * r * a) / (3 * AF)));
            str = b.toString();
        }

        if (Q == 9) {
            StringBuilder b = CursorCheckHelper.newBuilder(str);
            b.append(TextHelper.indent("\n    \n    " + getString(R.string.Qn) + getString(R.string.tholothanRaddan) + "\n    "));
        CursorCheckHelper.appendShare(pp * 2 / 3 * p * r, a, b);
            // For Q, the per-person amount is divided by AH.
            b.append(getString(R.string.forEachF)).append(formatAmount((pp * 2 * p * r * a) / (3 * AH)));
            str = b.toString();
        }

        if (S == 9) {
            StringBuilder b = CursorCheckHelper.newBuilder(str);
            b.append(TextHelper.indent("\n    \n    " + getString(R.string.Sn) + getString(R.string.tholothanRaddan) + "\n    "));
        CursorCheckHelper.appendShare(pp * 2 / 3 * p * r, a, b);
            // For S, the per-person amount is divided by AQ.
            b.append(getString(R.string.forEachF)).append(formatAmount((pp * 2 * p * r * a) / (3 * AQ)));
            str = b.toString();
        }

        if (Ma == 3) {
            StringBuilder b = CursorCheckHelper.newBuilder(str);
            b.append(TextHelper.indent("\n     \n     " + getString(R.string.Ma) + getString(R.string.tholothRaddan) + "\n     "));
            // The cast to double keeps pp/3 exact. For example, pp 4 gives 1.333 here, whereas the
            // int form pp / 3 would give 1.
            b.append(formatAmount(((double) pp / 3) * p * r * a));
            str = b.toString();
        }

        if (C == 3) {
            StringBuilder b = CursorCheckHelper.newBuilder(str);
            b.append(TextHelper.indent("\n    \n    " + getString(R.string.Cn) + getString(R.string.tholothRaddan) + "\n    "));
        // This is int division, so pp 4 gives 1 here. The per-person amount two lines below uses
        // the double path instead.
        CursorCheckHelper.appendShare(pp / 3 * p * r, a, b);
            b.append(getString(R.string.forEachM))
                    .append(formatAmount((pp * p * r * a) / (3 * AS)));
            str = b.toString();
        }

        // A code of 2 selects the half case. computeShare appends the label and returns the base
        // share, and that share is scaled by a before it is printed.
        if (s == 2) {
            StringBuilder b = CursorCheckHelper.newBuilder(str);
            StringBuilder part = new StringBuilder("\n     \n     ");
            double AFval = CursorCheckHelper.computeShare(this, R.string.F, part, R.string.AlnesfRaddan, pp, p, r) * a;
            CursorCheckHelper.appendCount(AFval, 2, part);
            str = CursorCheckHelper.appendIndented(part, "\n     ", b);
        }

        if (H == 2) {
            StringBuilder b = CursorCheckHelper.newBuilder(str);
            StringBuilder part = new StringBuilder("\n     \n     ");
            double AFval = CursorCheckHelper.computeShare(this, R.string.H, part, R.string.AlnesfRaddan, pp, p, r) * a;
            CursorCheckHelper.appendCount(AFval, 2, part);
            str = CursorCheckHelper.appendIndented(part, "\n     ", b);
        }

        if (Q == 2) {
            StringBuilder b = CursorCheckHelper.newBuilder(str);
            StringBuilder part = new StringBuilder("\n     \n     ");
            double AFval = CursorCheckHelper.computeShare(this, R.string.Q, part, R.string.AlnesfRaddan, pp, p, r) * a;
            CursorCheckHelper.appendCount(AFval, 2, part);
            str = CursorCheckHelper.appendIndented(part, "\n     ", b);
        }

        if (S == 2) {
            StringBuilder b = CursorCheckHelper.newBuilder(str);
            StringBuilder part = new StringBuilder("\n     \n     ");
            double AFval = CursorCheckHelper.computeShare(this, R.string.S, part, R.string.AlnesfRaddan, pp, p, r) * a;
            CursorCheckHelper.appendCount(AFval, 2, part);
            str = CursorCheckHelper.appendIndented(part, "\n     ", b);
        }

        if (H == 6) {
            StringBuilder b = CursorCheckHelper.newBuilder(str);
            StringBuilder part = new StringBuilder("\n     \n     ");
            double AFval = CursorCheckHelper.computeShare(this, R.string.H, part, R.string.AlsodosRaddan, pp, p, r) * a;
            CursorCheckHelper.appendCount(AFval, 6, part);
            str = CursorCheckHelper.appendIndented(part, "\n     ", b);
        }

        if (Ma == 6) {
            StringBuilder b = CursorCheckHelper.newBuilder(str);
            StringBuilder part = new StringBuilder("\n     \n     ");
            double AFval = CursorCheckHelper.computeShare(this, R.string.Ma, part, R.string.AlsodosRaddan, pp, p, r) * a;
            CursorCheckHelper.appendCount(AFval, 6, part);
            str = CursorCheckHelper.appendIndented(part, "\n     ", b);
        }

        // The Fa six-case is labelled with the AMa string resource.
        if (Fa == 6) {
            StringBuilder b = CursorCheckHelper.newBuilder(str);
            StringBuilder part = new StringBuilder("\n     \n     ");
            double AFval = CursorCheckHelper.computeShare(this, R.string.AMa, part, R.string.AlsodosRaddan, pp, p, r) * a;
            CursorCheckHelper.appendCount(AFval, 6, part);
            str = CursorCheckHelper.appendIndented(part, "\n     ", b);
        }

        if (AFa == 6) {
            StringBuilder b = CursorCheckHelper.newBuilder(str);
            StringBuilder part = new StringBuilder("\n     \n     ");
            double AFval = CursorCheckHelper.computeShare(this, R.string.AFa, part, R.string.AlsodosRaddan, pp, p, r) * a;
            CursorCheckHelper.appendCount(AFval, 6, part);
            str = CursorCheckHelper.appendIndented(part, "\n     ", b);
        }

        // A code of 12 means two grandmothers share one sixth. The group total is printed with
        // divisor 6, and each one's part with divisor 12, both taken from the same AFval.
        if (Fa == 12) {
            StringBuilder b = CursorCheckHelper.newBuilder(str);
            StringBuilder part = new StringBuilder("\n     \n     ");
            double AFval = CursorCheckHelper.computeShare(this, R.string.Tow_GrandMa, part, R.string.AlsodosRaddan, pp, p, r) * a;
            CursorCheckHelper.appendCount(AFval, 6, part);
            part.append(getString(R.string.forEachF));
            CursorCheckHelper.appendCount(AFval, 12, part);
            str = CursorCheckHelper.appendIndented(part, "\n     ", b);
        }

        if (C == 6) {
            StringBuilder b = CursorCheckHelper.newBuilder(str);
            StringBuilder part = new StringBuilder("\n     \n     ");
            double AFval = CursorCheckHelper.computeShare(this, R.string.C, part, R.string.AlsodosRaddan, pp, p, r) * a;
            CursorCheckHelper.appendCount(AFval, 6, part);
            str = CursorCheckHelper.appendIndented(part, "\n     ", b);
        }

        if (S == 6) {
            StringBuilder b = CursorCheckHelper.newBuilder(str);
            StringBuilder part = new StringBuilder("\n     \n     ");
            double AFval = CursorCheckHelper.computeShare(this, R.string.S, part, R.string.AlsodosRaddan, pp, p, r) * a;
            CursorCheckHelper.appendCount(AFval, 6, part);
            str = CursorCheckHelper.appendIndented(part, "\n     ", b);
        }
        // If no code matches, only the header text is returned.
        return str;
    }
}
