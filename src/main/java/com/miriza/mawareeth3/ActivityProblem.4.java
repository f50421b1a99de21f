package com.miriza.mawareeth3;

import util.CursorCheckHelper;

import f.l_2;

public final class ActivityProblem extends l_2 {
    public boolean hasExtraPart;

    // Builds the text of the corrected problem after the radd is distributed;
    // each matching share code adds one line to the result.
    public final String buildShareReport(
            int shareF, int shareH, int shareQ, int shareS, int shareMa,
            int shareC, int shareZ, int shareB, int shareAMa, int shareAFa,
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
                    .concat(p2.c_2.j((line = new StringBuilder("\n     \n     "))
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
            formattedResult = CursorCheckHelper.finishLine(line,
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
            formattedResult = CursorCheckHelper.finishLine(
                    line.append(branches).append(getString(R.string.forEachF)),
                    branches / countW, "\n     ", result);
        }
        if (shareZ == 4) {
            StringBuilder result = CursorCheckHelper.newBuilder(formattedResult);
            StringBuilder line;
            formattedResult = CursorCheckHelper.finishLine(line = new StringBuilder("\n     \n     "),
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
            formattedResult = CursorCheckHelper.finishLine(line = new StringBuilder("\n     \n     "),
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
            formattedResult = CursorCheckHelper.finishLine(
                    line.append(branches_).append(getString(R.string.forEachF)),
                    branches_ / countW, "\n     ", result);
        }

        // The total and the per-person value are rounded differently. The total truncates after
        // dividing base by 3, while the per-person value multiplies everything first. With base 4,
        // factor 1 and correction 3, the total is 4*2/3=2, times 3, giving 6; the per-person value
        // is 4*1*3*2/(1*3)=8. A countF of 0 throws ArithmeticException.
        if (shareF == 9) {
            formattedResult = CursorCheckHelper.newBuilder(formattedResult)
                    .append(p2.c_2.j("\n     \n     " +
                            getString(R.string.Fn) + getString(R.string.tholothanRaddan)
                            + base * 2 / 3 * factor * correction +
                            getString(R.string.forEachF) + base * factor * correction * 2 / (countF * 3)
                            + "\n     "))
                    .toString();
        }
        // This uses the same two-thirds arithmetic as the F line, so it has the same truncation
        // difference and the same division by countH.
        if (shareH == 9) {
            formattedResult = CursorCheckHelper.newBuilder(formattedResult)
                    .append(p2.c_2.j("\n     \n     " +
                            getString(R.string.Hn) + getString(R.string.tholothanRaddan) +
                            base * 2 / 3 * factor * correction +
                            getString(R.string.forEachF) +
                            base * factor * correction * 2 / (countH * 3) +
                            "\n     "))
                    .toString();
        }
        // This uses the same two-thirds arithmetic, divided by countQ, which must not be 0.
        if (shareQ == 9) {
            formattedResult = CursorCheckHelper.newBuilder(formattedResult)
                    .append(p2.c_2.j("\n     \n     " +
                            getString(R.string.Qn) +
                            getString(R.string.tholothanRaddan)
                            + base * 2 / 3 * factor * correction +
                            getString(R.string.forEachF) +
                            base * factor * correction * 2 / (countQ * 3) +
                            "\n     "))
                    .toString();
        }
        // This uses the same two-thirds arithmetic, divided by countS, which must not be 0.
        if (shareS == 9) {
            formattedResult = CursorCheckHelper.newBuilder(formattedResult)
                    .append(p2.c_2.j("\n     \n     " +
                            getString(R.string.Sn) +
                            getString(R.string.tholothanRaddan)
                            + base * 2 / 3 * factor * correction +
                            getString(R.string.forEachF) +
                            base * factor * correction * 2 / (countS * 3) + "\n     "))
                    .toString();
        }

        // base is divided by 3 before multiplying, so any remainder is dropped first. With base 5,
        // factor 2 and correction 1, the result is 1*2=2, not 10/3=3.
        if (shareMa == 3) {
            StringBuilder result = CursorCheckHelper.newBuilder(formattedResult);
            formattedResult = CursorCheckHelper.finishLine(new StringBuilder("\n     \n     ")
                            .append(getString(R.string.Ma))
                            .append(getString(R.string.tholothRaddan)),
                    base / 3 * factor * correction, "\n     ", result);
        }

        // The total truncates base/3 first, but the per-person value divides the full product by
        // countC*3, so the two can disagree. A countC of 0 throws ArithmeticException.
        if (shareC == 3) {
            formattedResult = CursorCheckHelper.newBuilder(formattedResult)
                    .append(p2.c_2.j("\n     \n     " +
                            getString(R.string.Cn) +
                            getString(R.string.tholothRaddan) +
                            base / 3 * factor * correction
                            + getString(R.string.forEachM) +
                            base * factor * correction / (countC * 3) + "\n     "))
                    .toString();
        }

        // Multiplying before halving keeps the remainder of base until the end. With base 3,
        // factor 2 and correction 1, the result is 6/2=3, whereas halving first would give 2.
        if (shareF == 2) {
            StringBuilder result = CursorCheckHelper.newBuilder(formattedResult);
            formattedResult = CursorCheckHelper.finishLine(new StringBuilder("\n     \n     ")
                            .append(getString(R.string.F))
                            .append(getString(R.string.AlnesfRaddan)),
                    base * factor * correction / 2, "\n     ", result);
        }

        if (shareH == 2) {
            StringBuilder result = CursorCheckHelper.newBuilder(formattedResult);
            formattedResult = CursorCheckHelper.finishLine(new StringBuilder("\n     \n     ")
                            .append(getString(R.string.H))
                            .append(getString(R.string.AlnesfRaddan)),
                    base * factor * correction / 2, "\n     ", result);
        }

        if (shareQ == 2) {
            StringBuilder result = CursorCheckHelper.newBuilder(formattedResult);
            formattedResult = CursorCheckHelper.finishLine(new StringBuilder("\n     \n     ")
                            .append(getString(R.string.Q))
                            .append(getString(R.string.AlnesfRaddan)),
                    base * factor * correction / 2, "\n     ", result);
        }

        if (shareS == 2) {
            StringBuilder result = CursorCheckHelper.newBuilder(formattedResult);
            formattedResult = CursorCheckHelper.finishLine(new StringBuilder("\n     \n     ")
                            .append(getString(R.string.S))
                            .append(getString(R.string.AlnesfRaddan)),
                    base * factor * correction / 2, "\n     ", result);
        }

        // Here the product is divided by 6 only at the end, unlike the thirds lines above. With
        // base 3, factor 2 and correction 1, the result is 6/6=1.
        if (shareH == 6) {
            StringBuilder result = CursorCheckHelper.newBuilder(formattedResult);
            formattedResult = CursorCheckHelper.finishLine(new StringBuilder("\n     \n     ")
                            .append(getString(R.string.H))
                            .append(getString(R.string.AlsodosRaddan)),
                    base * factor * correction / 6, "\n     ", result);
        }

        if (shareB == 6) {
            StringBuilder result = CursorCheckHelper.newBuilder(formattedResult);
            formattedResult = CursorCheckHelper.finishLine(new StringBuilder("\n     \n     ")
                            .append(getString(R.string.B))
                            .append(getString(R.string.AlsodosRaddan)),
                    base * factor * correction / 6, "\n     ", result);
        }

        if (shareMa == 6) {
            StringBuilder result = CursorCheckHelper.newBuilder(formattedResult);
            formattedResult = CursorCheckHelper.finishLine(new StringBuilder("\n     \n     ")
                            .append(getString(R.string.Ma))
                            .append(getString(R.string.AlsodosRaddan)),
                    base * factor * correction / 6, "\n     ", result);
        }

        if (shareAMa == 6) {
            StringBuilder result = CursorCheckHelper.newBuilder(formattedResult);
            formattedResult = CursorCheckHelper.finishLine(new StringBuilder("\n     \n     ")
                            .append(getString(R.string.AMa))
                            .append(getString(R.string.AlsodosRaddan)),
                    base * factor * correction / 6, "\n     ", result);
        }

        if (shareAFa == 6) {
            StringBuilder result = CursorCheckHelper.newBuilder(formattedResult);
            formattedResult = CursorCheckHelper.finishLine(new StringBuilder("\n     \n     ")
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
            formattedResult = CursorCheckHelper.finishLine(
                    line.append(thisOne / 6).append(getString(R.string.forEachF)),
                    thisOne / 12, "\n     ", result);
        }

        if (shareC == 6) {
            StringBuilder result = CursorCheckHelper.newBuilder(formattedResult);
            formattedResult = CursorCheckHelper.finishLine(new StringBuilder("\n     \n     ")
                            .append(getString(R.string.C))
                            .append(getString(R.string.AlsodosRaddan)),
                    base * factor * correction / 6, "\n     ", result);
        }

        if (shareS == 6) {
            StringBuilder result = CursorCheckHelper.newBuilder(formattedResult);
            formattedResult = CursorCheckHelper.finishLine(new StringBuilder("\n     \n     ")
                            .append(getString(R.string.S))
                            .append(getString(R.string.AlsodosRaddan)),
                    base * factor * correction / 6, "\n     ", result);
        }

        // If no share code matches, only the header is returned. All products are int, so large
        // base, factor or correction values can overflow silently before the division.
        return formattedResult;
    }
}
