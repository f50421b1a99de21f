package com.miriza.mawareeth3;

import helper.CursorCheckHelper;

import f.l_2;

public final class ActivityProblem extends l_2 {
    public int grandfatherThirdUnits;
    public boolean stateRestored;
    public int moqasamahDivisor;
    public boolean adjustedMoqasamah;
    public int grandfatherMoqasamahUnits;
    public int hHeirCount;
    public boolean doubleGrandfatherAsabah;
    public boolean optionsExpanded;
    public boolean problemExpanded;

    // Builds the share distribution text: each heir code selects the line(s) to append,
    // with amounts scaled by the estate value of one share unit.
    public final String buildShareText(int fCode, int hCode, int qCode, int sCode, int maCode, int cCode, int zCode,
            int wCode, int gCode, int faCode, int bCode, int amaCode, int afaCode, int mCode, int dCode, int eCode,
            int iCode, int jCode, int kCode, int lCode, int oCode, int pCode, int mCount, int fCount, int gCount,
            int hCount, int dCount, int qCount, int eCount, int sCount, int iCount, int jCount, int kCount,
            int lCount, int oCount, int pCount, int cCount, int wCount, int fixedUnits, int remainder,
            boolean doubleShare, boolean keepSingleShare, boolean allowDoubleShare, double heritage, int shareCount) {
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
            CursorCheckHelper.appendMultiple(shareUnitVal, 8, result);
            text = text.concat(p2.c_2.j(result.append("\n     ").toString()));
        }
        // The qCode and sCode blocks for 261 both use a fixed 4 units, half of the 8 units that
        // the bCode 261 block uses.
        if (qCode == 261) {
            StringBuilder result = CursorCheckHelper.newBuilder(text);
            StringBuilder line = new StringBuilder("\n     \n     ");
            line.append(getString(com.miriza.mawareeth3.R.string.Q));
            line.append("(\u0627\u0644\u0646\u0635\u0641 \u062b\u0645 \u0627\u0644\u0645\u0642\u0627\u0633\u0645\u0629 \u0645\u0639 \u0627\u0644\u062c\u062f)= ");
            CursorCheckHelper.appendMultiple(shareUnitVal, 4, line);
            text = CursorCheckHelper.appendBlock(line, "\n     ", result);
        }
        if (sCode == 261) {
            StringBuilder result = CursorCheckHelper.newBuilder(text);
            StringBuilder line = new StringBuilder("\n     \n     ");
            line.append(getString(com.miriza.mawareeth3.R.string.S));
            line.append("(\u0627\u0644\u0646\u0635\u0641 \u062b\u0645 \u0627\u0644\u0645\u0642\u0627\u0633\u0645\u0629 \u0645\u0639 \u0627\u0644\u062c\u062f)= ");
            CursorCheckHelper.appendMultiple(shareUnitVal, 4, line);
            text = CursorCheckHelper.appendBlock(line, "\n     ", result);
        }
        // The fCode, hCode, qCode and sCode blocks for code 9 all take two thirds of fixedUnits *
        // shareUnitVal. The first quotient prints the group total. The appendStringTimes call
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
            CursorCheckHelper.appendQuotient(share, CursorCheckHelper.appendStringTimes(this, com.miriza.mawareeth3.R.string.forEachF, line, fCount, 3), line);
            text = CursorCheckHelper.appendBlock(line, "\n     ", result);
        }
        if (hCode == 9) {
            StringBuilder result = CursorCheckHelper.newBuilder(text);
            StringBuilder line = new StringBuilder("\n     \n     ");
            CursorCheckHelper.appendStrings(this, com.miriza.mawareeth3.R.string.Hn, line, com.miriza.mawareeth3.R.string.tholothan);
            double share = fixedUnits * shareUnitVal * 2;
            CursorCheckHelper.appendQuotient(share, 3, line);
            CursorCheckHelper.appendQuotient(share, CursorCheckHelper.appendStringTimes(this, com.miriza.mawareeth3.R.string.forEachF, line, hCount, 3), line);
            text = CursorCheckHelper.appendBlock(line, "\n     ", result);
        }
        if (qCode == 9) {
            StringBuilder result = CursorCheckHelper.newBuilder(text);
            StringBuilder line = new StringBuilder("\n     \n     ");
            CursorCheckHelper.appendStrings(this, com.miriza.mawareeth3.R.string.Qn, line, com.miriza.mawareeth3.R.string.tholothan);
            double share = fixedUnits * shareUnitVal * 2;
            CursorCheckHelper.appendQuotient(share, 3, line);
            CursorCheckHelper.appendQuotient(share, CursorCheckHelper.appendStringTimes(this, com.miriza.mawareeth3.R.string.forEachF, line, qCount, 3), line);
            text = CursorCheckHelper.appendBlock(line, "\n     ", result);
        }
        if (sCode == 9) {
            StringBuilder result = CursorCheckHelper.newBuilder(text);
            StringBuilder line = new StringBuilder("\n     \n     ");
            CursorCheckHelper.appendStrings(this, com.miriza.mawareeth3.R.string.Sn, line, com.miriza.mawareeth3.R.string.tholothan);
            double share = fixedUnits * shareUnitVal * 2;
            CursorCheckHelper.appendQuotient(share, 3, line);
            CursorCheckHelper.appendQuotient(share, CursorCheckHelper.appendStringTimes(this, com.miriza.mawareeth3.R.string.forEachF, line, sCount, 3), line);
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
            CursorCheckHelper.appendQuotient(share, CursorCheckHelper.appendStringTimes(this, com.miriza.mawareeth3.R.string.forEachM, line, cCount, 3), line);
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
            CursorCheckHelper.appendMultiple(shareUnitVal, grandfatherThirdUnits, line);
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
            CursorCheckHelper.appendQuotient(share, CursorCheckHelper.appendStringTimes(this, com.miriza.mawareeth3.R.string.forEachF, line, wCount, 4), line);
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
            CursorCheckHelper.appendQuotient(share, CursorCheckHelper.appendStringTimes(this, com.miriza.mawareeth3.R.string.forEachF, line, hCount, 6), line);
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
        // remainder is printed through appendMultiple. When remainder is 0, the following blocks
        // print a literal "0" in its place.
        if (faCode == 7 && remainder > 0) {
            StringBuilder result = CursorCheckHelper.newBuilder(text);
            StringBuilder line = new StringBuilder("\n     \n     ");
            CursorCheckHelper.appendStrings(this, com.miriza.mawareeth3.R.string.Fa, line, com.miriza.mawareeth3.R.string.Alsodos);
            CursorCheckHelper.appendQuotient(fixedUnits * shareUnitVal, 6, line);
            CursorCheckHelper.appendStrings(this, com.miriza.mawareeth3.R.string.plus, line, com.miriza.mawareeth3.R.string.Asabah);
            CursorCheckHelper.appendMultiple(shareUnitVal, remainder, line);
            text = CursorCheckHelper.appendBlock(line, "\n     ", result);
        }
        if (bCode == 7 && remainder > 0) {
            StringBuilder result = CursorCheckHelper.newBuilder(text);
            StringBuilder line = new StringBuilder("\n     \n     ");
            CursorCheckHelper.appendStrings(this, com.miriza.mawareeth3.R.string.B, line, com.miriza.mawareeth3.R.string.Alsodos);
            CursorCheckHelper.appendQuotient(fixedUnits * shareUnitVal, 6, line);
            CursorCheckHelper.appendStrings(this, com.miriza.mawareeth3.R.string.plus, line, com.miriza.mawareeth3.R.string.Asabah);
            CursorCheckHelper.appendMultiple(shareUnitVal, remainder, line);
            text = CursorCheckHelper.appendBlock(line, "\n     ", result);
        }
        // The test remainder <= 0 here is equivalent to remainder == 0, because of the clamp at
        // the top of the method.
        if (faCode == 7 && remainder <= 0) {
            StringBuilder result = CursorCheckHelper.newBuilder(text);
            StringBuilder line = new StringBuilder("\n     \n     ");
            CursorCheckHelper.appendStrings(this, com.miriza.mawareeth3.R.string.Fa, line, com.miriza.mawareeth3.R.string.Alsodos);
            CursorCheckHelper.appendQuotient(fixedUnits * shareUnitVal, 6, line);
            // This line builds its output with p2.c_2.j and result.append instead of using
            // appendBlock.
            text = result.append(p2.c_2.j(line.append(getString(com.miriza.mawareeth3.R.string.plus))
                    .append(getString(com.miriza.mawareeth3.R.string.Asabah)).append("0\n     ").toString())).toString();
        }
        if (bCode == 7 && remainder <= 0) {
            StringBuilder result = CursorCheckHelper.newBuilder(text);
            StringBuilder line = new StringBuilder("\n     \n     ");
            CursorCheckHelper.appendStrings(this, com.miriza.mawareeth3.R.string.B, line, com.miriza.mawareeth3.R.string.Alsodos);
            CursorCheckHelper.appendQuotient(fixedUnits * shareUnitVal, 6, line);
            text = result.append(p2.c_2.j(line.append(getString(com.miriza.mawareeth3.R.string.plus))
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
            CursorCheckHelper.appendQuotient(share, CursorCheckHelper.appendStringTimes(this, com.miriza.mawareeth3.R.string.forEachF, line, wCount, 8), line);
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
                part = p2.c_2.j(line.append("\n     ").toString());
            } else {
                StringBuilder line = new StringBuilder("\n     \n     ");
                CursorCheckHelper.appendStrings(this, com.miriza.mawareeth3.R.string.B, line, com.miriza.mawareeth3.R.string.Moqasamah);
                CursorCheckHelper.appendQuotient(2 * shareUnitVal * remainder, moqasamahDivisor, line);
                part = p2.c_2.j(line.append("\n     ").toString());
            }
            text = result.append(part).toString();
        }
        // This check depends only on the field, not on bCode, so a positive
        // grandfatherMoqasamahUnits prints this line whatever bCode is.
        if (grandfatherMoqasamahUnits > 0) {
            StringBuilder result = CursorCheckHelper.newBuilder(text);
            StringBuilder line = new StringBuilder("\n     \n     ");
            CursorCheckHelper.appendStrings(this, com.miriza.mawareeth3.R.string.B, line, com.miriza.mawareeth3.R.string.Moqasamah);
            CursorCheckHelper.appendMultiple(shareUnitVal, grandfatherMoqasamahUnits, line);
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
            CursorCheckHelper.appendMultiple(shareUnitVal, unitsPerHead * sCount / heads + partialUnits, line);
            text = CursorCheckHelper.appendBlock(line, "\n            ", result);
            if (qCount > 1) {
                StringBuilder totalResult = CursorCheckHelper.newBuilder(text);
                StringBuilder totalLine = new StringBuilder("\n     \n     ");
                totalLine.append(getString(com.miriza.mawareeth3.R.string.TotalQ));
                // This total recomputes the same per-head figure from the same remainder and
                // moqasamahDivisor.
                int totalUnitsPerHead = remainder / moqasamahDivisor;
                // The total line divides by qCount instead of by the weighted heads that the
                // per-person line uses, so the two figures come from different formulas. qCount is
                // at least 2 here, which the enclosing check guarantees, so this division cannot
                // be by zero.
                int totalPartialUnits = totalUnitsPerHead * 2 * eCount / qCount + totalUnitsPerHead;
                // The base passed here is qCount * shareUnitVal, so the unit count computed for
                // the group is multiplied by the number of heads in it.
                CursorCheckHelper.appendMultiple(qCount * shareUnitVal, totalUnitsPerHead * sCount / qCount + totalPartialUnits, totalLine);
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
            CursorCheckHelper.appendMultiple(shareUnitVal, remainder, line);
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
            text = result.append(p2.c_2.j(part)).toString();
        }
        if (bCode == 1) {
            StringBuilder result = CursorCheckHelper.newBuilder(text);
            StringBuilder line = new StringBuilder("\n     \n     ");
            CursorCheckHelper.appendStrings(this, com.miriza.mawareeth3.R.string.B, line, com.miriza.mawareeth3.R.string.Asabah);
            CursorCheckHelper.appendMultiple(shareUnitVal, remainder, line);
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
}
