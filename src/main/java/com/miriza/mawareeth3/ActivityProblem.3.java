package com.miriza.mawareeth3;

import util.CursorCheckHelper;

import f.l_2;

/**
 * Screen that turns the computed case into readable text. Most fields here are set elsewhere and
 * are only read by buildDistributionText.
 */
public final class ActivityProblem extends l_2 {
    public boolean adjusted2;
    /**
     * Printed unchanged as the amount when B == 10. Nothing in this file computes it.
     */
    public int extraShare;
    /**
     * Divisor for residuary shares, so it must be non-zero whenever a residuary block runs.
     * Otherwise the integer division throws ArithmeticException.
     */
    public int divisionDigits;
    public boolean adjusted;
    /**
     * When positive, it is printed as the value of a B line on its own. It also keeps the B == 13
     * block from running.
     */
    public int granddaughterCount;
    /**
     * Picks the singular (== 1) or plural (> 1) wording for H's sixth. At zero, neither H == 6
     * line is written.
     */
    public int hHeirCount;
    /**
     * Chooses whether B's residuary line uses the doubled remainder (Remain * 2) or the plain one.
     */
    public boolean hasHeirR;
    public boolean isPopulating;

    // يبني نص توزيع السهام على الورثة حسب حالة كل وارث وعدده
    public final String buildDistributionText(
            int F, int H, int Q, int S, int Ma, int C, int Z,
            int W, int G, int Fa, int B, int Ama, int AFa, int M, int D, int E,
            int I, int J, int K, int L, int O, int P,
            int CountM, int CountF, int CountG, int CountH, int CountD, int CountQ,
            int CountE, int CountS, int CountI, int CountJ, int CountK, int CountL,
            int CountO, int CountP, int CountC, int CountW, int Total, int Remain2,
            boolean Male, boolean Father, boolean HeirU
    ) {
        // A negative remainder is clamped to zero, so every residuary line below shows 0 rather
        // than a negative amount. Remain2 itself is not used after this line.
        final int Remain = Remain2 < 0 ? 0 : Remain2;

        String s = getString(R.string.SharesDistipution);

        // These three 261 lines are fixed text with a literal amount. They do not depend on Total.
        if (B == 261) {
            s = s.concat(p2.c_2.j("\n     \n     " + getString(R.string.B) + "(السدس ثم المقاسمة مع الأخت)= 8\n     "));
        }

        if (Q == 261) {
            s = CursorCheckHelper.builderOf(s)
                    .append(p2.c_2.j("\n     \n     " + getString(R.string.Q) + "(النصف ثم المقاسمة مع الجد)= 4\n     "))
                    .toString();
        }

        if (S == 261) {
            s = CursorCheckHelper.builderOf(s)
                    .append(p2.c_2.j("\n     \n     " + getString(R.string.S) + "(النصف ثم المقاسمة مع الجد)= 4\n     "))
                    .toString();
        }

        // Two-thirds shared by the group. For Total = 24, the line shows 48 / 3 = 16. With CountF
        // = 2, each gets 48 / 6 = 8. Doubling before dividing keeps truncation to one step.
        if (F == 9) {
            StringBuilder builder = CursorCheckHelper.builderOf(s);
            StringBuilder line = new StringBuilder("\n     \n     ")
                    .append(getString(R.string.Fn))
                    .append(getString(R.string.tholothan));
            int doubleTotal = Total * 2;
            s = CursorCheckHelper.appendValueLine(line.append(doubleTotal / 3).append(getString(R.string.forEachF)),
                    doubleTotal / (CountF * 3), "\n     ", builder);
        }

        // Same two-thirds pattern as F, divided by CountH.
        if (H == 9) {
            StringBuilder builder = CursorCheckHelper.builderOf(s);
            StringBuilder line = new StringBuilder("\n     \n     ")
                    .append(getString(R.string.Hn))
                    .append(getString(R.string.tholothan));
            int doubleTotal = Total * 2;
            s = CursorCheckHelper.appendValueLine(line.append(doubleTotal / 3).append(getString(R.string.forEachF)),
                    doubleTotal / (CountH * 3), "\n     ", builder);
        }

        // Same two-thirds pattern, divided by CountQ.
        if (Q == 9) {
            StringBuilder builder = CursorCheckHelper.builderOf(s);
            StringBuilder line = new StringBuilder("\n     \n     ")
                    .append(getString(R.string.Qn))
                    .append(getString(R.string.tholothan));
            int doubleTotal = Total * 2;
            s = CursorCheckHelper.appendValueLine(line.append(doubleTotal / 3).append(getString(R.string.forEachF)),
                    doubleTotal / (CountQ * 3), "\n     ", builder);
        }

        // Same two-thirds pattern, divided by CountS.
        if (S == 9) {
            StringBuilder builder = CursorCheckHelper.builderOf(s);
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
            StringBuilder builder = CursorCheckHelper.builderOf(s);
            StringBuilder line = new StringBuilder("\n     \n     ");
            s = CursorCheckHelper.appendValueLine(line,
                    CursorCheckHelper.appendLabelsAndDivide(this, R.string.Ma, line, R.string.Tholoth, Total, 3),
                    "\n     ", builder);
        }

        if (B == 3) {
            StringBuilder builder = CursorCheckHelper.builderOf(s);
            StringBuilder line = new StringBuilder("\n     \n     ");
            s = CursorCheckHelper.appendValueLine(line,
                    CursorCheckHelper.appendLabelsAndDivide(this, R.string.B, line, R.string.Tholoth, Total, 3),
                    "\n     ", builder);
        }

        // Third for the C group. For Total = 24 and CountC = 2, each gets 24 / 6 = 4.
        if (C == 3) {
            StringBuilder builder = CursorCheckHelper.builderOf(s);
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
            StringBuilder builder = CursorCheckHelper.builderOf(s);
            StringBuilder line = new StringBuilder("\n     \n     يشترك الأخوة لأم مع الإخوة الأشقاء في الثلث (المسألة المشتركة) = ");
            line.append(Total / 3);
            line.append(getString(R.string.forEachM));
            int sharedCount = CountC + CountD + CountQ;
            s = CursorCheckHelper.appendValueLine(line, Total / (sharedCount * 3), "\n     ", builder);
        } else if (C == 14 && CountD > 0) {
            // Variant used when there is no Q group: only C and D share the third.
            StringBuilder builder = CursorCheckHelper.builderOf(s);
            StringBuilder line = new StringBuilder("\n     \n     يشترك الأخوة لأم مع الإخوة الأشقاء في الثلث (المسألة المشتركة) = ");
            line.append(Total / 3);
            line.append(getString(R.string.forEachM));
            int sharedCount = CountC + CountD;
            s = CursorCheckHelper.appendValueLine(line, Total / (sharedCount * 3), "\n     ", builder);
        } else if (C == 14 && CountQ > 0) {
            // Variant used when there is no D group: only C and Q share the third.
            StringBuilder builder = CursorCheckHelper.builderOf(s);
            StringBuilder line = new StringBuilder("\n     \n     يشترك الأخوة لأم مع الإخوة الأشقاء في الثلث (المسألة المشتركة) = ");
            line.append(Total / 3);
            line.append(getString(R.string.forEachM));
            int sharedCount = CountC + CountQ;
            s = CursorCheckHelper.appendValueLine(line, Total / (sharedCount * 3), "\n     ", builder);
        }

        // Third of the clamped remainder rather than of Total. For Remain = 9, the share is 3.
        if (Ma == 10) {
            StringBuilder builder = CursorCheckHelper.builderOf(s);
            StringBuilder line = new StringBuilder("\n     \n     ");
            s = CursorCheckHelper.appendValueLine(line,
                    CursorCheckHelper.appendLabelsAndDivide(this, R.string.Ma, line, R.string.Tholot_Albaqi, Remain, 3),
                    "\n     ", builder);
        }

        if (B == 10) {
            StringBuilder builder = CursorCheckHelper.builderOf(s);
            // The deeper indentation is part of the printed text. The amount comes from the field
            // extraShare, not from Remain.
            StringBuilder line = new StringBuilder("\n            \n            ");
            CursorCheckHelper.appendLabels(this, R.string.B, line, R.string.Tholot_Albaqi);
            s = CursorCheckHelper.appendValueLine(line, extraShare, "\n            ", builder);
        }

        if (F == 2) {
            StringBuilder builder = CursorCheckHelper.builderOf(s);
            StringBuilder line = new StringBuilder("\n     \n     ");
            s = CursorCheckHelper.appendValueLine(line,
                    CursorCheckHelper.appendLabelsAndDivide(this, R.string.F, line, R.string.Alnesf, Total, 2),
                    "\n     ", builder);
        }

        if (H == 2) {
            StringBuilder builder = CursorCheckHelper.builderOf(s);
            StringBuilder line = new StringBuilder("\n     \n     ");
            s = CursorCheckHelper.appendValueLine(line,
                    CursorCheckHelper.appendLabelsAndDivide(this, R.string.H, line, R.string.Alnesf, Total, 2),
                    "\n     ", builder);
        }

        if (Q == 2) {
            StringBuilder builder = CursorCheckHelper.builderOf(s);
            StringBuilder line = new StringBuilder("\n     \n     ");
            s = CursorCheckHelper.appendValueLine(line,
                    CursorCheckHelper.appendLabelsAndDivide(this, R.string.Q, line, R.string.Alnesf, Total, 2),
                    "\n     ", builder);
        }

        // Same halving of Total as Q == 2, but with a different label.
        if (Q == 17) {
            StringBuilder builder = CursorCheckHelper.builderOf(s);
            StringBuilder line = new StringBuilder("\n     \n     ");
            s = CursorCheckHelper.appendValueLine(line,
                    CursorCheckHelper.appendLabelsAndDivide(this, R.string.Q, line, R.string.mmn, Total, 2),
                    "\n     ", builder);
        }

        if (S == 2) {
            StringBuilder builder = CursorCheckHelper.builderOf(s);
            StringBuilder line = new StringBuilder("\n     \n     ");
            s = CursorCheckHelper.appendValueLine(line,
                    CursorCheckHelper.appendLabelsAndDivide(this, R.string.S, line, R.string.Alnesf, Total, 2),
                    "\n     ", builder);
        }

        if (Z == 2) {
            StringBuilder builder = CursorCheckHelper.builderOf(s);
            StringBuilder line = new StringBuilder("\n     \n     ");
            s = CursorCheckHelper.appendValueLine(line,
                    CursorCheckHelper.appendLabelsAndDivide(this, R.string.Z, line, R.string.Alnesf, Total, 2),
                    "\n     ", builder);
        }

        // CountW picks singular or plural wording. CountW == 0 matches neither line.
        if (W == 4 && CountW == 1) {
            StringBuilder builder = CursorCheckHelper.builderOf(s);
            StringBuilder line = new StringBuilder("\n     \n     ");
            s = CursorCheckHelper.appendValueLine(line,
                    CursorCheckHelper.appendLabelsAndDivide(this, R.string.W, line, R.string.Alrob3, Total, 4),
                    "\n     ", builder);
        }

        // Per-wife quarter. For Total = 24 and CountW = 3, each gets 24 / 12 = 2.
        if (W == 4 && CountW > 1) {
            StringBuilder builder = CursorCheckHelper.builderOf(s);
            StringBuilder line = new StringBuilder("\n     \n     ");
            s = CursorCheckHelper.appendValueLine(line
                    .append(CursorCheckHelper.appendLabelsAndDivide(this, R.string.Wn, line, R.string.Alrob3, Total, 4))
                    .append(getString(R.string.forEachF)), Total / (CountW * 4), "\n     ", builder);
        }

        if (Z == 4) {
            StringBuilder builder = CursorCheckHelper.builderOf(s);
            StringBuilder line = new StringBuilder("\n     \n     ");
            s = CursorCheckHelper.appendValueLine(line,
                    CursorCheckHelper.appendLabelsAndDivide(this, R.string.Z, line, R.string.Alrob3, Total, 4),
                    "\n     ", builder);
        }

        if (H == 6 && hHeirCount == 1) {
            StringBuilder builder = CursorCheckHelper.builderOf(s);
            StringBuilder line = new StringBuilder("\n     \n     ");
            s = CursorCheckHelper.appendValueLine(line,
                    CursorCheckHelper.appendLabelsAndDivide(this, R.string.H, line, R.string.Alsodos, Total, 6),
                    "\n     ", builder);
        }

        // Only this plural line passes both amounts through formatAmount. The per-person amount is
        // Total / (CountH * 6); for Total = 36 and CountH = 2, that is 3.
        if (H == 6 && hHeirCount > 1) {
            StringBuilder builder = CursorCheckHelper.builderOf(s);
            StringBuilder line = new StringBuilder("\n     \n     ");
            s = builder.append(p2.c_2.j(line
                    .append(formatAmount(CursorCheckHelper.appendLabelsAndDivide(this, R.string.Hn, line,
                            R.string.Alsodos, Total, 6)))
                    .append(getString(R.string.forEachF)).append(formatAmount(Total / (CountH * 6)))
                    .append("\n     ").toString())).toString();
        }

        if (Fa == 6) {
            StringBuilder builder = CursorCheckHelper.builderOf(s);
            StringBuilder line = new StringBuilder("\n     \n     ");
            s = CursorCheckHelper.appendValueLine(line,
                    CursorCheckHelper.appendLabelsAndDivide(this, R.string.Fa, line, R.string.Alsodos, Total, 6),
                    "\n     ", builder);
        }

        if (Ma == 6) {
            StringBuilder builder = CursorCheckHelper.builderOf(s);
            StringBuilder line = new StringBuilder("\n     \n     ");
            s = CursorCheckHelper.appendValueLine(line,
                    CursorCheckHelper.appendLabelsAndDivide(this, R.string.Ma, line, R.string.Alsodos, Total, 6),
                    "\n     ", builder);
        }

        if (B == 6) {
            StringBuilder builder = CursorCheckHelper.builderOf(s);
            StringBuilder line = new StringBuilder("\n     \n     ");
            s = CursorCheckHelper.appendValueLine(line,
                    CursorCheckHelper.appendLabelsAndDivide(this, R.string.B, line, R.string.Alsodos, Total, 6),
                    "\n     ", builder);
        }

        if (Ama == 6) {
            StringBuilder builder = CursorCheckHelper.builderOf(s);
            StringBuilder line = new StringBuilder("\n     \n     ");
            s = CursorCheckHelper.appendValueLine(line,
                    CursorCheckHelper.appendLabelsAndDivide(this, R.string.AMa, line, R.string.Alsodos, Total, 6),
                    "\n     ", builder);
        }

        if (AFa == 6) {
            StringBuilder builder = CursorCheckHelper.builderOf(s);
            StringBuilder line = new StringBuilder("\n     \n     ");
            s = CursorCheckHelper.appendValueLine(line,
                    CursorCheckHelper.appendLabelsAndDivide(this, R.string.AFa, line, R.string.Alsodos, Total, 6),
                    "\n     ", builder);
        }

        // Two grandmothers share one sixth. The per-person amount is fixed at Total / 12: for
        // Total = 24, the group gets 4 and each gets 2.
        if (Ama == 12) {
            StringBuilder builder = CursorCheckHelper.builderOf(s);
            StringBuilder line = new StringBuilder("\n     \n     ");
            s = CursorCheckHelper.appendValueLine(line
                    .append(CursorCheckHelper.appendLabelsAndDivide(this, R.string.Tow_GrandMa, line,
                            R.string.Alsodos, Total, 6))
                    .append(getString(R.string.forEachF)), Total / 12, "\n     ", builder);
        }

        if (C == 6) {
            StringBuilder builder = CursorCheckHelper.builderOf(s);
            StringBuilder line = new StringBuilder("\n     \n     ");
            s = CursorCheckHelper.appendValueLine(line,
                    CursorCheckHelper.appendLabelsAndDivide(this, R.string.C, line, R.string.Alsodos, Total, 6),
                    "\n     ", builder);
        }

        if (S == 6) {
            StringBuilder builder = CursorCheckHelper.builderOf(s);
            StringBuilder line = new StringBuilder("\n     \n     ");
            s = CursorCheckHelper.appendValueLine(line,
                    CursorCheckHelper.appendLabelsAndDivide(this, R.string.S, line, R.string.Alsodos, Total, 6),
                    "\n     ", builder);
        }

        // Sixth plus residue. When Remain > 0, the residue is printed as the value. The two checks
        // on Remain make these variants exclusive, and the <= 0 variant writes a literal 0
        // instead.
        if (Fa == 7 && Remain > 0) {
            StringBuilder builder = CursorCheckHelper.builderOf(s);
            StringBuilder line = new StringBuilder("\n     \n     ");
            s = CursorCheckHelper.appendValueLine(line
                    .append(CursorCheckHelper.appendLabelsAndDivide(this, R.string.Fa, line, R.string.Alsodos, Total, 6))
                    .append(getString(R.string.plus))
                    .append(getString(R.string.Asabah)), Remain, "\n     ", builder);
        }

        if (B == 7 && Remain > 0) {
            StringBuilder builder = CursorCheckHelper.builderOf(s);
            StringBuilder line = new StringBuilder("\n     \n     ");
            s = CursorCheckHelper.appendValueLine(line
                    .append(CursorCheckHelper.appendLabelsAndDivide(this, R.string.B, line, R.string.Alsodos, Total, 6))
                    .append(getString(R.string.plus))
                    .append(getString(R.string.Asabah)), Remain, "\n     ", builder);
        }

        // Remain has already been clamped, so in practice this means Remain == 0.
        if (Fa == 7 && Remain <= 0) {
            StringBuilder builder = CursorCheckHelper.builderOf(s);
            StringBuilder line = new StringBuilder("\n     \n     ");
            s = CursorCheckHelper.appendLine(line
                    .append(CursorCheckHelper.appendLabelsAndDivide(this, R.string.Fa, line, R.string.Alsodos, Total, 6))
                    .append(getString(R.string.plus))
                    .append(getString(R.string.Asabah)), "0\n     ", builder);
        }

        if (B == 7 && Remain <= 0) {
            StringBuilder builder = CursorCheckHelper.builderOf(s);
            StringBuilder line = new StringBuilder("\n     \n     ");
            s = CursorCheckHelper.appendLine(line
                    .append(CursorCheckHelper.appendLabelsAndDivide(this, R.string.B, line, R.string.Alsodos, Total, 6))
                    .append(getString(R.string.plus))
                    .append(getString(R.string.Asabah)), "0\n     ", builder);
        }

        // Single-wife eighth. CountW == 0 writes no line here.
        if (W == 8 && CountW == 1) {
            StringBuilder builder = CursorCheckHelper.builderOf(s);
            StringBuilder line = new StringBuilder("\n     \n     ");
            s = CursorCheckHelper.appendValueLine(line,
                    CursorCheckHelper.appendLabelsAndDivide(this, R.string.W, line, R.string.Althomon, Total, 8),
                    "\n     ", builder);
        }

        // For Total = 48 and CountW = 2, each gets 48 / 16 = 3.
        if (W == 8 && CountW > 1) {
            StringBuilder builder = CursorCheckHelper.builderOf(s);
            StringBuilder line = new StringBuilder("\n     \n     ");
            s = CursorCheckHelper.appendValueLine(line
                    .append(CursorCheckHelper.appendLabelsAndDivide(this, R.string.Wn, line, R.string.Althomon, Total, 8))
                    .append(getString(R.string.forEachF)), Total / (8 * CountW), "\n     ", builder);
        }

        // The condition reduces to !Male && (Father || !HeirU). When it holds, the share is Remain
        // / divisionDigits; otherwise it is doubled. For Remain = 12 and divisionDigits = 3, that
        // gives 4 or 8.
        if (B == 13 && granddaughterCount == 0) {
            StringBuilder builder = CursorCheckHelper.builderOf(s);
            StringBuilder line = new StringBuilder("\n     \n     ");
            int share;
            // Because Male is tested false first, the inner Male check never decides the result.
            if (!Male && (Male || Father || !HeirU)) {
                CursorCheckHelper.appendLabels(this, R.string.B, line, R.string.Moqasamah);
                share = Remain / divisionDigits;
            } else {
                line.append(getString(R.string.B));
                line.append(getString(R.string.Moqasamah));
                share = Remain * 2 / divisionDigits;
            }
            s = builder.append(p2.c_2.j(line.append(share).append("\n     ").toString())).toString();
        }

        // hasHeirR doubles the share. For Remain = 10 and divisionDigits = 5, the line shows 4
        // instead of 2.
        if (B == 16) {
            StringBuilder builder = CursorCheckHelper.builderOf(s);
            StringBuilder line = new StringBuilder("\n     \n     ");
            int share;
            if (hasHeirR) {
                line.append(getString(R.string.B));
                line.append(getString(R.string.Asabah));
                share = Remain * 2 / divisionDigits;
            } else {
                CursorCheckHelper.appendLabels(this, R.string.B, line, R.string.Asabah);
                share = Remain / divisionDigits;
            }
            s = builder.append(p2.c_2.j(line.append(share).append("\n     ").toString())).toString();
        }

        // This line is added independently of the B codes above. Its value is the count itself,
        // not an amount.
        if (granddaughterCount > 0) {
            StringBuilder builder = CursorCheckHelper.builderOf(s);
            StringBuilder line = new StringBuilder("\n     \n     ");
            CursorCheckHelper.appendLabels(this, R.string.B, line, R.string.Moqasamah);
            s = CursorCheckHelper.appendValueLine(line, granddaughterCount, "\n     ", builder);
        }

        // When Q is also residuary, D's line uses the doubled remainder, and the total is CountD *
        // 2 * Remain over divisionDigits. Each total line is written only for more than one
        // person.
        if (D == 13) {
            if (Q == 13) {
                StringBuilder builder = CursorCheckHelper.builderOf(s);
                StringBuilder line = new StringBuilder("\n                \n                ")
                        .append(getString(R.string.D))
                        .append(getString(R.string.Moqasamah));
                s = CursorCheckHelper.appendQuotientLine(Remain * 2, divisionDigits, line, "\n                ", builder);
                if (CountD > 1) {
                    StringBuilder totalBuilder = CursorCheckHelper.builderOf(s);
                    StringBuilder totalLine = new StringBuilder("\n     \n     ")
                            .append(getString(R.string.TotalD));
                    s = CursorCheckHelper.appendQuotientLine(CountD * 2 * Remain, divisionDigits, totalLine, "\n     ",
                            totalBuilder);
                }
            } else {
                StringBuilder builder = CursorCheckHelper.builderOf(s);
                StringBuilder line = new StringBuilder("\n                \n                ");
                CursorCheckHelper.appendLabels(this, R.string.D, line, R.string.Moqasamah);
                s = CursorCheckHelper.appendQuotientLine(Remain, divisionDigits, line, "\n                ", builder);
                if (CountD > 1) {
                    StringBuilder totalBuilder = CursorCheckHelper.builderOf(s);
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
            StringBuilder builder = CursorCheckHelper.builderOf(s);
            StringBuilder line = new StringBuilder("\n            \n            ");
            CursorCheckHelper.appendLabels(this, R.string.Q, line, R.string.MoqasamahMoadah);
            int perShare = Remain / divisionDigits;
            int weight = CountD * 2 + CountQ;
            int baseShare = perShare * 2 * CountE / weight + perShare;
            s = CursorCheckHelper.appendLine(line.append(perShare * CountS / weight + baseShare), "\n            ",
                    builder);
            if (CountQ > 1) {
                StringBuilder totalBuilder = CursorCheckHelper.builderOf(s);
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
            StringBuilder builder = CursorCheckHelper.builderOf(s);
            StringBuilder line = new StringBuilder("\n            \n            ");
            CursorCheckHelper.appendLabels(this, R.string.Q, line, R.string.Moqasamah);
            s = CursorCheckHelper.appendQuotientLine(Remain, divisionDigits, line, "\n            ", builder);
            if (CountQ > 1) {
                StringBuilder totalBuilder = CursorCheckHelper.builderOf(s);
                StringBuilder totalLine = new StringBuilder("\n     \n     ");
                s = CursorCheckHelper.appendQuotientLine(
                        CursorCheckHelper.appendLabelAndMultiply(this, R.string.TotalQ, totalLine, CountQ, Remain),
                        divisionDigits, totalLine, "\n     ", totalBuilder);
            }
        }

        // When S is also residuary, E's line uses the doubled remainder, the same as D with Q.
        if (E == 13) {
            if (S == 13) {
                StringBuilder builder = CursorCheckHelper.builderOf(s);
                StringBuilder line = new StringBuilder("\n                \n                ")
                        .append(getString(R.string.E))
                        .append(getString(R.string.Moqasamah));
                s = CursorCheckHelper.appendQuotientLine(Remain * 2, divisionDigits, line, "\n                ", builder);
                if (CountE > 1) {
                    StringBuilder totalBuilder = CursorCheckHelper.builderOf(s);
                    StringBuilder totalLine = new StringBuilder("\n     \n     ")
                            .append(getString(R.string.TotalE));
                    s = CursorCheckHelper.appendQuotientLine(CountE * 2 * Remain, divisionDigits, totalLine, "\n     ",
                            totalBuilder);
                }
            } else {
                StringBuilder builder = CursorCheckHelper.builderOf(s);
                StringBuilder line = new StringBuilder("\n                \n                ");
                CursorCheckHelper.appendLabels(this, R.string.E, line, R.string.Moqasamah);
                s = CursorCheckHelper.appendQuotientLine(Remain, divisionDigits, line, "\n                ", builder);
                if (CountE > 1) {
                    StringBuilder totalBuilder = CursorCheckHelper.builderOf(s);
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
            StringBuilder builder = CursorCheckHelper.builderOf(s);
            StringBuilder line = new StringBuilder("\n            \n            ");
            CursorCheckHelper.appendLabels(this, R.string.S, line, R.string.Moqasamah);
            s = CursorCheckHelper.appendQuotientLine(Remain, divisionDigits, line, "\n            ", builder);
            if (CountS > 1) {
                StringBuilder totalBuilder = CursorCheckHelper.builderOf(s);
                StringBuilder totalLine = new StringBuilder("\n     \n     ");
                s = CursorCheckHelper.appendQuotientLine(
                        CursorCheckHelper.appendLabelAndMultiply(this, R.string.TotalS, totalLine, CountS, Remain),
                        divisionDigits, totalLine, "\n     ", totalBuilder);
            }
        }

        // Always uses the doubled remainder, whatever S is.
        if (E == 17) {
            StringBuilder builder = CursorCheckHelper.builderOf(s);
            StringBuilder line = new StringBuilder("\n            \n            ")
                    .append(getString(R.string.E))
                    .append(getString(R.string.mmb));
            s = CursorCheckHelper.appendQuotientLine(Remain * 2, divisionDigits, line, "\n            ", builder);
            if (CountE > 1) {
                StringBuilder totalBuilder = CursorCheckHelper.builderOf(s);
                StringBuilder totalLine = new StringBuilder("\n     \n     ")
                        .append(getString(R.string.TotalE));
                s = CursorCheckHelper.appendQuotientLine(CountE * 2 * Remain, divisionDigits, totalLine, "\n     ",
                        totalBuilder);
            }
        }

        if (S == 17) {
            StringBuilder builder = CursorCheckHelper.builderOf(s);
            StringBuilder line = new StringBuilder("\n            \n            ");
            CursorCheckHelper.appendLabels(this, R.string.S, line, R.string.mmb);
            s = CursorCheckHelper.appendQuotientLine(Remain, divisionDigits, line, "\n            ", builder);
            if (CountS > 1) {
                StringBuilder totalBuilder = CursorCheckHelper.builderOf(s);
                StringBuilder totalLine = new StringBuilder("\n     \n     ");
                s = CursorCheckHelper.appendQuotientLine(
                        CursorCheckHelper.appendLabelAndMultiply(this, R.string.TotalS, totalLine, CountS, Remain),
                        divisionDigits, totalLine, "\n     ", totalBuilder);
            }
        }

        // Same doubled-or-plain pattern as D, keyed on F == 1.
        if (M == 1) {
            if (F == 1) {
                StringBuilder builder = CursorCheckHelper.builderOf(s);
                StringBuilder line = new StringBuilder("\n                \n                ")
                        .append(getString(R.string.M))
                        .append(getString(R.string.Asabah));
                s = CursorCheckHelper.appendQuotientLine(Remain * 2, divisionDigits, line, "\n                ", builder);
                if (CountM > 1) {
                    StringBuilder totalBuilder = CursorCheckHelper.builderOf(s);
                    StringBuilder totalLine = new StringBuilder("\n     \n     ")
                            .append(getString(R.string.TotalM));
                    s = CursorCheckHelper.appendQuotientLine(CountM * 2 * Remain, divisionDigits, totalLine, "\n     ",
                            totalBuilder);
                }
            } else {
                StringBuilder builder = CursorCheckHelper.builderOf(s);
                StringBuilder line = new StringBuilder("\n                \n                ");
                CursorCheckHelper.appendLabels(this, R.string.M, line, R.string.Asabah);
                s = CursorCheckHelper.appendQuotientLine(Remain, divisionDigits, line, "\n                ", builder);
                if (CountM > 1) {
                    StringBuilder totalBuilder = CursorCheckHelper.builderOf(s);
                    StringBuilder totalLine = new StringBuilder("\n     \n     ");
                    s = CursorCheckHelper.appendQuotientLine(
                            CursorCheckHelper.appendLabelAndMultiply(this, R.string.TotalM, totalLine, CountM, Remain),
                            divisionDigits, totalLine, "\n     ", totalBuilder);
                }
            }
        }

        // F's own residuary line, written after the M lines.
        if (F == 1) {
            StringBuilder builder = CursorCheckHelper.builderOf(s);
            StringBuilder line = new StringBuilder("\n            \n            ");
            CursorCheckHelper.appendLabels(this, R.string.F, line, R.string.Asabah);
            s = CursorCheckHelper.appendQuotientLine(Remain, divisionDigits, line, "\n            ", builder);
            if (CountF > 1) {
                StringBuilder totalBuilder = CursorCheckHelper.builderOf(s);
                StringBuilder totalLine = new StringBuilder("\n     \n     ");
                s = CursorCheckHelper.appendQuotientLine(
                        CursorCheckHelper.appendLabelAndMultiply(this, R.string.TotalF, totalLine, CountF, Remain),
                        divisionDigits, totalLine, "\n     ", totalBuilder);
            }
        }

        // Same pattern, keyed on H == 1.
        if (G == 1) {
            if (H == 1) {
                StringBuilder builder = CursorCheckHelper.builderOf(s);
                StringBuilder line = new StringBuilder("\n                \n                ")
                        .append(getString(R.string.G))
                        .append(getString(R.string.Asabah));
                s = CursorCheckHelper.appendQuotientLine(Remain * 2, divisionDigits, line, "\n                ", builder);
                if (CountG > 1) {
                    StringBuilder totalBuilder = CursorCheckHelper.builderOf(s);
                    StringBuilder totalLine = new StringBuilder("\n     \n     ")
                            .append(getString(R.string.TotalG));
                    s = CursorCheckHelper.appendQuotientLine(CountG * 2 * Remain, divisionDigits, totalLine, "\n     ",
                            totalBuilder);
                }
            } else {
                StringBuilder builder = CursorCheckHelper.builderOf(s);
                StringBuilder line = new StringBuilder("\n                \n                ");
                CursorCheckHelper.appendLabels(this, R.string.G, line, R.string.Asabah);
                s = CursorCheckHelper.appendQuotientLine(Remain, divisionDigits, line, "\n                ", builder);
                if (CountG > 1) {
                    StringBuilder totalBuilder = CursorCheckHelper.builderOf(s);
                    StringBuilder totalLine = new StringBuilder("\n     \n     ");
                    s = CursorCheckHelper.appendQuotientLine(
                            CursorCheckHelper.appendLabelAndMultiply(this, R.string.TotalG, totalLine, CountG, Remain),
                            divisionDigits, totalLine, "\n     ", totalBuilder);
                }
            }
        }

        if (H == 1) {
            StringBuilder builder = CursorCheckHelper.builderOf(s);
            StringBuilder line = new StringBuilder("\n            \n            ");
            CursorCheckHelper.appendLabels(this, R.string.H, line, R.string.Asabah);
            s = CursorCheckHelper.appendQuotientLine(Remain, divisionDigits, line, "\n            ", builder);
            if (CountH > 1) {
                StringBuilder totalBuilder = CursorCheckHelper.builderOf(s);
                StringBuilder totalLine = new StringBuilder("\n     \n     ");
                s = CursorCheckHelper.appendQuotientLine(
                        CursorCheckHelper.appendLabelAndMultiply(this, R.string.TotalH, totalLine, CountH, Remain),
                        divisionDigits, totalLine, "\n     ", totalBuilder);
            }
        }

        // Whole remainder. When Ma == 10, the next block is used instead.
        if (Fa == 1 && Ma != 10) {
            StringBuilder builder = CursorCheckHelper.builderOf(s);
            s = CursorCheckHelper.appendLine(new StringBuilder("\n            \n            ")
                    .append(getString(R.string.Fa))
                    .append(getString(R.string.Asabah)).append(Remain), "\n            ", builder);
        }

        // Two-thirds of the remainder after the mother's third. For Remain = 9, the value is 6.
        if (Fa == 1 && Ma == 10) {
            StringBuilder builder = CursorCheckHelper.builderOf(s);
            s = CursorCheckHelper.appendValueLine(new StringBuilder("\n            \n            ")
                    .append(getString(R.string.Fa))
                    .append(getString(R.string.Asabah)), Remain * 2 / 3, "\n            ", builder);
        }

        if (B == 1) {
            StringBuilder builder = CursorCheckHelper.builderOf(s);
            s = CursorCheckHelper.appendLine(new StringBuilder("\n     \n     ").append(getString(R.string.B))
                    .append(getString(R.string.Asabah)).append(Remain), "\n     ", builder);
        }

        // Skipped in the shared case (C == 14), because the shared third line already covers D.
        if (D == 1 && C != 14) {
            if (Q == 1) {
                StringBuilder builder = CursorCheckHelper.builderOf(s);
                StringBuilder line = new StringBuilder("\n                \n                ")
                        .append(getString(R.string.D))
                        .append(getString(R.string.Asabah));
                s = CursorCheckHelper.appendQuotientLine(Remain * 2, divisionDigits, line, "\n                ", builder);
                if (CountD > 1) {
                    StringBuilder totalBuilder = CursorCheckHelper.builderOf(s);
                    StringBuilder totalLine = new StringBuilder("\n     \n     ")
                            .append(getString(R.string.TotalD));
                    s = CursorCheckHelper.appendQuotientLine(CountD * 2 * Remain, divisionDigits, totalLine, "\n     ",
                            totalBuilder);
                }
            } else {
                StringBuilder builder = CursorCheckHelper.builderOf(s);
                StringBuilder line = new StringBuilder("\n                \n                ");
                CursorCheckHelper.appendLabels(this, R.string.D, line, R.string.Asabah);
                s = CursorCheckHelper.appendQuotientLine(Remain, divisionDigits, line, "\n                ", builder);
                if (CountD > 1) {
                    StringBuilder totalBuilder = CursorCheckHelper.builderOf(s);
                    StringBuilder totalLine = new StringBuilder("\n     \n     ");
                    s = CursorCheckHelper.appendQuotientLine(
                            CursorCheckHelper.appendLabelAndMultiply(this, R.string.TotalD, totalLine, CountD, Remain),
                            divisionDigits, totalLine, "\n     ", totalBuilder);
                }
            }
        }

        // Adjusted label, but plain Remain per share.
        if (D == 17) {
            StringBuilder builder = CursorCheckHelper.builderOf(s);
            StringBuilder line = new StringBuilder("\n            \n            ");
            CursorCheckHelper.appendLabels(this, R.string.D, line, R.string.MoqasamahMoadah);
            s = CursorCheckHelper.appendQuotientLine(Remain, divisionDigits, line, "\n            ", builder);
            if (CountD > 1) {
                StringBuilder totalBuilder = CursorCheckHelper.builderOf(s);
                StringBuilder totalLine = new StringBuilder("\n     \n     ");
                s = CursorCheckHelper.appendQuotientLine(
                        CursorCheckHelper.appendLabelAndMultiply(this, R.string.TotalD, totalLine, CountD, Remain),
                        divisionDigits, totalLine, "\n     ", totalBuilder);
            }
        }

        // Skipped when C == 14, for the same reason as D.
        if (Q == 1 && C != 14) {
            StringBuilder builder = CursorCheckHelper.builderOf(s);
            StringBuilder line = new StringBuilder("\n            \n            ");
            CursorCheckHelper.appendLabels(this, R.string.Q, line, R.string.Asabah);
            s = CursorCheckHelper.appendQuotientLine(Remain, divisionDigits, line, "\n            ", builder);
            if (CountQ > 1) {
                StringBuilder totalBuilder = CursorCheckHelper.builderOf(s);
                StringBuilder totalLine = new StringBuilder("\n     \n     ");
                s = CursorCheckHelper.appendQuotientLine(
                        CursorCheckHelper.appendLabelAndMultiply(this, R.string.TotalQ, totalLine, CountQ, Remain),
                        divisionDigits, totalLine, "\n     ", totalBuilder);
            }
        }

        // No group total line is written for this code, even when CountQ > 1.
        if (Q == 19) {
            StringBuilder builder = CursorCheckHelper.builderOf(s);
            StringBuilder line = new StringBuilder("\n            \n            ");
            CursorCheckHelper.appendLabels(this, R.string.Q, line, R.string.MoqasamahMoadah);
            s = CursorCheckHelper.appendQuotientLine(Remain, divisionDigits, line, "\n            ", builder);
        }

        // Same doubled-or-plain pattern, keyed on S == 1.
        if (E == 1) {
            if (S == 1) {
                StringBuilder builder = CursorCheckHelper.builderOf(s);
                StringBuilder line = new StringBuilder("\n                \n                ")
                        .append(getString(R.string.E))
                        .append(getString(R.string.Asabah));
                s = CursorCheckHelper.appendQuotientLine(Remain * 2, divisionDigits, line, "\n                ", builder);
                if (CountE > 1) {
                    StringBuilder totalBuilder = CursorCheckHelper.builderOf(s);
                    StringBuilder totalLine = new StringBuilder("\n     \n     ")
                            .append(getString(R.string.TotalE));
                    s = CursorCheckHelper.appendQuotientLine(CountE * 2 * Remain, divisionDigits, totalLine, "\n     ",
                            totalBuilder);
                }
            } else {
                StringBuilder builder = CursorCheckHelper.builderOf(s);
                StringBuilder line = new StringBuilder("\n                \n                ");
                CursorCheckHelper.appendLabels(this, R.string.E, line, R.string.Asabah);
                s = CursorCheckHelper.appendQuotientLine(Remain, divisionDigits, line, "\n                ", builder);
                if (CountE > 1) {
                    StringBuilder totalBuilder = CursorCheckHelper.builderOf(s);
                    StringBuilder totalLine = new StringBuilder("\n     \n     ");
                    s = CursorCheckHelper.appendQuotientLine(
                            CursorCheckHelper.appendLabelAndMultiply(this, R.string.TotalE, totalLine, CountE, Remain),
                            divisionDigits, totalLine, "\n     ", totalBuilder);
                }
            }
        }

        // Written in addition to the E lines above.
        if (S == 1) {
            StringBuilder builder = CursorCheckHelper.builderOf(s);
            StringBuilder line = new StringBuilder("\n            \n            ");
            CursorCheckHelper.appendLabels(this, R.string.S, line, R.string.Asabah);
            s = CursorCheckHelper.appendQuotientLine(Remain, divisionDigits, line, "\n            ", builder);
            if (CountS > 1) {
                StringBuilder totalBuilder = CursorCheckHelper.builderOf(s);
                StringBuilder totalLine = new StringBuilder("\n     \n     ");
                s = CursorCheckHelper.appendQuotientLine(
                        CursorCheckHelper.appendLabelAndMultiply(this, R.string.TotalS, totalLine, CountS, Remain),
                        divisionDigits, totalLine, "\n     ", totalBuilder);
            }
        }

        // From here on, the residuary blocks are identical in form, differing only in the heir
        // code, label and Count. Each divides by divisionDigits.
        if (I == 1) {
            StringBuilder builder = CursorCheckHelper.builderOf(s);
            StringBuilder line = new StringBuilder("\n            \n            ");
            CursorCheckHelper.appendLabels(this, R.string.I, line, R.string.Asabah);
            s = CursorCheckHelper.appendQuotientLine(Remain, divisionDigits, line, "\n            ", builder);
            if (CountI > 1) {
                StringBuilder totalBuilder = CursorCheckHelper.builderOf(s);
                StringBuilder totalLine = new StringBuilder("\n     \n     ");
                s = CursorCheckHelper.appendQuotientLine(
                        CursorCheckHelper.appendLabelAndMultiply(this, R.string.TotalI, totalLine, CountI, Remain),
                        divisionDigits, totalLine, "\n     ", totalBuilder);
            }
        }

        if (J == 1) {
            StringBuilder builder = CursorCheckHelper.builderOf(s);
            StringBuilder line = new StringBuilder("\n            \n            ");
            CursorCheckHelper.appendLabels(this, R.string.J, line, R.string.Asabah);
            s = CursorCheckHelper.appendQuotientLine(Remain, divisionDigits, line, "\n            ", builder);
            if (CountJ > 1) {
                StringBuilder totalBuilder = CursorCheckHelper.builderOf(s);
                StringBuilder totalLine = new StringBuilder("\n     \n     ");
                s = CursorCheckHelper.appendQuotientLine(
                        CursorCheckHelper.appendLabelAndMultiply(this, R.string.TotalJ, totalLine, CountJ, Remain),
                        divisionDigits, totalLine, "\n     ", totalBuilder);
            }
        }

        if (K == 1) {
            StringBuilder builder = CursorCheckHelper.builderOf(s);
            StringBuilder line = new StringBuilder("\n            \n            ");
            CursorCheckHelper.appendLabels(this, R.string.K, line, R.string.Asabah);
            s = CursorCheckHelper.appendQuotientLine(Remain, divisionDigits, line, "\n            ", builder);
            if (CountK > 1) {
                StringBuilder totalBuilder = CursorCheckHelper.builderOf(s);
                StringBuilder totalLine = new StringBuilder("\n     \n     ");
                s = CursorCheckHelper.appendQuotientLine(
                        CursorCheckHelper.appendLabelAndMultiply(this, R.string.TotalK, totalLine, CountK, Remain),
                        divisionDigits, totalLine, "\n     ", totalBuilder);
            }
        }

        if (L == 1) {
            StringBuilder builder = CursorCheckHelper.builderOf(s);
            StringBuilder line = new StringBuilder("\n            \n            ");
            CursorCheckHelper.appendLabels(this, R.string.L, line, R.string.Asabah);
            s = CursorCheckHelper.appendQuotientLine(Remain, divisionDigits, line, "\n            ", builder);
            if (CountL > 1) {
                StringBuilder totalBuilder = CursorCheckHelper.builderOf(s);
                StringBuilder totalLine = new StringBuilder("\n     \n     ");
                s = CursorCheckHelper.appendQuotientLine(
                        CursorCheckHelper.appendLabelAndMultiply(this, R.string.TotalL, totalLine, CountL, Remain),
                        divisionDigits, totalLine, "\n     ", totalBuilder);
            }
        }

        if (O == 1) {
            StringBuilder builder = CursorCheckHelper.builderOf(s);
            StringBuilder line = new StringBuilder("\n            \n            ");
            CursorCheckHelper.appendLabels(this, R.string.O, line, R.string.Asabah);
            s = CursorCheckHelper.appendQuotientLine(Remain, divisionDigits, line, "\n            ", builder);
            if (CountO > 1) {
                StringBuilder totalBuilder = CursorCheckHelper.builderOf(s);
                StringBuilder totalLine = new StringBuilder("\n     \n     ");
                s = CursorCheckHelper.appendQuotientLine(
                        CursorCheckHelper.appendLabelAndMultiply(this, R.string.TotalO, totalLine, CountO, Remain),
                        divisionDigits, totalLine, "\n     ", totalBuilder);
            }
        }

        if (P == 1) {
            StringBuilder builder = CursorCheckHelper.builderOf(s);
            StringBuilder line = new StringBuilder("\n            \n            ");
            CursorCheckHelper.appendLabels(this, R.string.P, line, R.string.Asabah);
            s = CursorCheckHelper.appendQuotientLine(Remain, divisionDigits, line, "\n            ", builder);
            if (CountP > 1) {
                StringBuilder totalBuilder = CursorCheckHelper.builderOf(s);
                StringBuilder totalLine = new StringBuilder("\n     \n     ");
                s = CursorCheckHelper.appendQuotientLine(
                        CursorCheckHelper.appendLabelAndMultiply(this, R.string.TotalP, totalLine, CountP, Remain),
                        divisionDigits, totalLine, "\n     ", totalBuilder);
            }
        }

        // Returns only the accumulated text. No fields are changed.
        return s;
    }
}
