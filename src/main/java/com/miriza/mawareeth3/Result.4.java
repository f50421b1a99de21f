package com.miriza.mawareeth3;

import android.app.Activity;

/**
 * Lines are appended in the fixed order of the blocks below, so reordering blocks changes the
 * output text.
 */
public class Result extends Activity  {

    public int daughtersCount;
    public boolean hasPaternalSister;
    public boolean extra = false;
    public int awlRemainder = 0;
    /**
     * This is the divisor for every residual portion below. It is read from this field, not passed
     * in as a parameter.
     */
    public int denominator = 0;
    public int extraShares = 0;
    public boolean hasResidual = false;
    public int extraShares2 = 0;

    // Builds the text listing each heir's share, from the heirs' share codes and counts.
    public final String describeShares(int codeF, int codeH, int codeQ, int codeS, int codeMa, int codeC, int codeZ, int codeW, int codeG, int codeFa,
                                  int codeB, int codeAMa, int codeAFa, int codeM, int codeD, int codeE, int codeI, int codeJ, int codeK, int codeL, int codeO, int codeP,
                                  int countM, int countF, int countG, int countH, int countD, int countQ, int countE, int countS, int countI, int countJ,
                                  int countK, int countL, int countO, int countP, int countC, int countW, int numerator, int remainder, boolean denominatorSwitch1,
                                  boolean denominatorSwitch2, boolean denominatorSwitch3) {
        String text;
        text = getString(R.string.SharesDistipution);

        // A negative remainder is clamped to zero here, so every residual share printed below is
        // zero or more. It also means the "remainder <= 0" branches further down only ever see
        // exactly 0.
        if (remainder < 0) {
            remainder = 0;
        }

        // Code 261 prints a fixed amount of 8, independent of numerator and remainder.
        if (codeB == 261) {
            text += "\n" + getString(R.string.B) + "(السدس ثم المقاسمة مع الأخت)= " + 8;
        }

        if (codeQ == 261) {
            // Code 261 prints a fixed amount of 4, independent of numerator and remainder.
            text += "\n" + getString(R.string.Q) + "(النصف ثم المقاسمة مع الجد)= " + 4;
        }

        if (codeS == 261) {
            text += "\n" + getString(R.string.S) + "(النصف ثم المقاسمة مع الجد)= " + 4;
        }

        if (codeF == 9) {
            // The per-head value is derived straight from numerator, so it is truncated once. With
            // numerator 12 and countF 2, the total is 8 and each gets 24/6 = 4.
            text += "\n" + getString(R.string.Fn) + getString(R.string.tholothan) + (numerator * 2) / 3 + getString(R.string.forEachF) + ((numerator * 2) / (countF * 3));
        }

        if (codeH == 9) {
            text += "\n" + getString(R.string.Hn) + getString(R.string.tholothan) + (numerator * 2) / 3 + getString(R.string.forEachF) + ((numerator * 2) / (countH * 3));
        }

        if (codeQ == 9) {
            text += "\n" + getString(R.string.Qn) + getString(R.string.tholothan) + (numerator * 2) / 3 + getString(R.string.forEachF) + ((numerator * 2) / (countQ * 3));
        }

        if (codeS == 9) {
            text += "\n" + getString(R.string.Sn) + getString(R.string.tholothan) + (numerator * 2) / 3 + getString(R.string.forEachF) + ((numerator * 2) / (countS * 3));
        }

        if (codeMa == 3) {
            text += "\n" + getString(R.string.Ma) + getString(R.string.Tholoth) + (numerator) / 3;
        }

        if (codeB == 3) {
            text += "\n" + getString(R.string.B) + getString(R.string.Tholoth) + (numerator) / 3;
        }

        if (codeC == 3) {
            text += "\n" + getString(R.string.Cn) + getString(R.string.Tholoth) + (numerator) / 3 + getString(R.string.forEachM) + (numerator) / (countC * 3);
        }

        // The three branches are exclusive, and the first one wins when both countD and countQ are
        // positive. The third is split across all counted heads. For example, numerator 12, countC
        // 1, countD 2, countQ 1: the third is 4 and each gets 12/((1+2+1)*3) = 1.
        if (codeC == 14 && countD > 0 && countQ > 0) {
            text += "\nيشترك الأخوة لأم مع الإخوة الأشقاء في الثلث (المسألة المشتركة) = " + (numerator) / 3 + getString(R.string.forEachM) + (numerator) / ((countC + countD + countQ) * 3);
        } else {
            if (codeC == 14 && countD > 0) {
                text += "\nيشترك الأخوة لأم مع الإخوة الأشقاء في الثلث (المسألة المشتركة) = " + (numerator) / 3 + getString(R.string.forEachM) + (numerator) / ((countC + countD) * 3);
            } else {
                if (codeC == 14 && countQ > 0) {
                    text += "\nيشترك الأخوة لأم مع الإخوة الأشقاء في الثلث (المسألة المشتركة) = " + (numerator) / 3 + getString(R.string.forEachM) + (numerator) / ((countC + countQ) * 3);
                }
            }
        }

        if (codeMa == 10) {
            // This prints a third of the clamped remainder.
            text += "\n" + getString(R.string.Ma) + getString(R.string.Tholot_Albaqi) + (remainder) / 3;
        }

        if (codeB == 10) {
            // This prints the awlRemainder field, not the remainder parameter.
            text += "\n" + getString(R.string.B) + getString(R.string.Tholot_Albaqi) + awlRemainder;
        }

        if (codeF == 2) {
            text += "\n" + getString(R.string.F) + getString(R.string.Alnesf) + (numerator) / 2;
        }

        if (codeH == 2) {
            text += "\n" + getString(R.string.H) + getString(R.string.Alnesf) + (numerator) / 2;
        }

        if (codeQ == 2) {
            text += "\n" + getString(R.string.Q) + getString(R.string.Alnesf) + (numerator) / 2;
        }

        if (codeQ == 17) {
            text += "\n" + getString(R.string.Q) + getString(R.string.mmn) + (numerator) / 2;
        }

        if (codeS == 2) {
            text += "\n" + getString(R.string.S) + getString(R.string.Alnesf) + (numerator) / 2;
        }

        if (codeZ == 2) {
            text += "\n" + getString(R.string.Z) + getString(R.string.Alnesf) + (numerator) / 2;
        }

        // A single count uses the singular label with no per-head line. Counts above one add a
        // per-head amount of numerator/(countW*4).
        if (codeW == 4 && countW == 1) {
            text += "\n" + getString(R.string.W) + getString(R.string.Alrob3) + (numerator) / 4;
        }

        if (codeW == 4 && countW > 1) {
            text += "\n" + getString(R.string.Wn) + getString(R.string.Alrob3) + (numerator) / 4 + getString(R.string.forEachF) + ((numerator) / (countW * 4));
        }

        if (codeZ == 4) {
            text += "\n" + getString(R.string.Z) + getString(R.string.Alrob3) + (numerator) / 4;
        }

        // The singular-versus-plural choice uses the daughtersCount field. The per-head split
        // below divides by countH.
        if (codeH == 6 && daughtersCount == 1) {
            text += "\n" + getString(R.string.H) + getString(R.string.Alsodos) + (numerator) / 6;
        }

        if (codeH == 6 && daughtersCount > 1) {
            // Only this line passes its amounts through formatNumber. All other lines concatenate
            // the int directly.
            text += "\n" + getString(R.string.Hn) + getString(R.string.Alsodos) + formatNumber((numerator) / 6) + getString(R.string.forEachF) + formatNumber((numerator) / (countH * 6));
        }

        if (codeFa == 6) {
            text += "\n" + getString(R.string.Fa) + getString(R.string.Alsodos) + (numerator) / 6;
        }

        if (codeMa == 6) {
            text += "\n" + getString(R.string.Ma) + getString(R.string.Alsodos) + (numerator) / 6;
        }

        if (codeB == 6) {
            text += "\n" + getString(R.string.B) + getString(R.string.Alsodos) + (numerator) / 6;
        }

        if (codeAMa == 6) {
            text += "\n" + getString(R.string.AMa) + getString(R.string.Alsodos) + (numerator) / 6;


        }

        if (codeAFa == 6) {
            text += "\n" + getString(R.string.AFa) + getString(R.string.Alsodos) + (numerator) / 6;
        }

        if (codeAMa == 12) {
            // Code 12 prints the sixth, and a per-head value of numerator/12, which is the sixth
            // halved.
            text += "\n" + getString(R.string.Tow_GrandMa) + getString(R.string.Alsodos) + (numerator) / 6 + getString(R.string.forEachF) + ((numerator) / 12);
        }

        if (codeC == 6) {
            text += "\n" + getString(R.string.C) + getString(R.string.Alsodos) + (numerator) / 6;
        }

        if (codeS == 6) {
            text += "\n" + getString(R.string.S) + getString(R.string.Alsodos) + (numerator) / 6;
        }

        // Remainder is never negative after the clamp. This branch and the one with remainder <= 0
        // therefore differ only when remainder is exactly zero, which prints a literal 0.
        if (codeFa == 7 && remainder > 0) {
            text += "\n" + getString(R.string.Fa) + getString(R.string.Alsodos) + (numerator) / 6 + getString(R.string.plus) + getString(R.string.Asabah) + remainder;
        }

        if (codeB == 7 && remainder > 0) {
            text += "\n" + getString(R.string.B) + getString(R.string.Alsodos) + (numerator) / 6 + getString(R.string.plus) + getString(R.string.Asabah) + remainder;
        }

        if (codeFa == 7 && remainder <= 0) {
            text += "\n" + getString(R.string.Fa) + getString(R.string.Alsodos) + (numerator) / 6 + getString(R.string.plus) + getString(R.string.Asabah) + 0;
        }

        if (codeB == 7 && remainder <= 0) {
            text += "\n" + getString(R.string.B) + getString(R.string.Alsodos) + (numerator) / 6 + getString(R.string.plus) + getString(R.string.Asabah) + 0;
        }

        // Same split as the quarter: the singular label for one, and numerator/(countW*8) per head
        // for more.
        if (codeW == 8 && countW == 1) {
            text += "\n" + getString(R.string.W) + getString(R.string.Althomon) + (numerator) / 8;
        }

        if (codeW == 8 && countW > 1) {
            text += "\n" + getString(R.string.Wn) + getString(R.string.Althomon) + (numerator) / 8 + getString(R.string.forEachF) + ((numerator) / (countW * 8));
        }

        if (codeB == 13) {

            // When extraShares2 is positive this block prints nothing. Instead, the check after
            // the codeB == 16 block prints extraShares2 as the amount.
            if ((extraShares2 == 0)) {
                // The doubled amount applies when denominatorSwitch1 is set, or when only
                // denominatorSwitch3 is set. Every other combination divides remainder by
                // denominator undoubled.
                if (denominatorSwitch1 || (!denominatorSwitch1 && !denominatorSwitch2 && denominatorSwitch3)) {
                    text += "\n" + getString(R.string.B) + getString(R.string.Moqasamah) + (remainder * 2) / denominator;
                } else {
                    text += "\n" + getString(R.string.B) + getString(R.string.Moqasamah) + (remainder) / denominator;
                }
            }
        }

        if (codeB == 16) {

            // hasPaternalSister doubles the residual portion and changes the label from Moqasamah
            // to Asabah.
            if (hasPaternalSister) {
                text += "\n" + getString(R.string.B) + getString(R.string.Asabah) + (remainder * 2) / denominator;
            } else {
                text += "\n" + getString(R.string.B) + getString(R.string.Moqasamah) + (remainder) / denominator;
            }
        }

        // This is printed after the codeB 13 and 16 blocks, so it follows them in the text.
        if (extraShares2 > 0) {
            text += "\n" + getString(R.string.B) + getString(R.string.Moqasamah) + extraShares2;

        }

        if (codeD == 13) {
            // When the paired code is also 13, each member of this group takes a double portion
            // (remainder*2/denominator). Otherwise each takes a single portion.
            if (codeQ == 13) {
                text += "\n" + getString(R.string.D) + getString(R.string.Moqasamah);
                text += (remainder * 2) / denominator;

                if (countD > 1) {
                    text += "\n" + getString(R.string.TotalD);
                    // The total is computed from countD*2*remainder rather than from the per-head
                    // value, so truncation can differ. With remainder 10, denominator 3 and countD
                    // 2, each gets 20/3 = 6 but the total is 40/3 = 13.
                    text += (countD * 2 * remainder) / denominator;
                }
            } else {
                text += "\n" + getString(R.string.D) + getString(R.string.Moqasamah);
                text += (remainder) / denominator;

                if (countD > 1) {
                    text += "\n" + getString(R.string.TotalD) + countD * remainder / denominator;
                }
            }
        }

        // hasResidual picks between the extended formula and plain division of remainder by
        // denominator.
        if (codeQ == 13 && hasResidual) {
            text += "\n" + getString(R.string.Q) + getString(R.string.MoqasamahMoadah);
            // Per-head amount is base + base*2*countE/(countD*2+countQ) +
            // base*countS/(countD*2+countQ), where base = remainder/denominator is truncated
            // first. For example, remainder 12, denominator 4, countE 1, countS 0, countD 0,
            // countQ 2: base 3, plus 3*2*1/2 = 3, giving 6.
            text += (remainder/denominator) + ((remainder/denominator)*2*countE)/(countD*2+countQ) + ((remainder/denominator)*countS)/(countD*2+countQ);

            if (countQ > 1) {
                text += "\n" + getString(R.string.TotalQ);
                // This total multiplies the already truncated per-head value by countQ. The other
                // totals instead divide count*remainder by denominator.
                text += ((((remainder/denominator) + ((remainder/denominator)*2*countE)/(countD*2+countQ) + ((remainder/denominator)*countS)/(countD*2+countQ)))*countQ);

            }

        } else if (codeQ == 13 && !hasResidual) {
            text += "\n" + getString(R.string.Q) + getString(R.string.Moqasamah);
            text += (remainder) / denominator;

            if (countQ > 1) {
                text += "\n" + getString(R.string.TotalQ) + (countQ * remainder / denominator);
            }
        }

        if (codeE == 13) {
            // When codeS is also 13, each member of this group takes a double portion.
            if (codeS == 13) {
                text += "\n" + getString(R.string.E) + getString(R.string.Moqasamah);
                text += (remainder*2) / denominator;

                if (countE > 1) {
                    text += "\n" + getString(R.string.TotalE);
                    text += (countE * 2 * remainder) / denominator ;
                }
            } else {
                text += "\n" + getString(R.string.E) + getString(R.string.Moqasamah);
                text += (remainder) / denominator;

                if (countE > 1) {
                    text += "\n" + getString(R.string.TotalE) + (countE * remainder / denominator);
                }
            }
        }

        if (codeS == 13) {
            text += "\n" + getString(R.string.S) + getString(R.string.Moqasamah);
            text += (remainder) / denominator;
            if (countS > 1) {
                text += "\n" + getString(R.string.TotalS) + (countS * remainder / denominator);
            }
        }

        // Code 17 always uses the doubled portion, whatever the paired code is.
        if (codeE == 17) {
            text += "\n" + getString(R.string.E) + getString(R.string.mmb);
            text += (remainder*2) / denominator;

            if (countE > 1) {
                text += "\n" + getString(R.string.TotalE);
                text += (countE * 2 * remainder) / denominator;
            }
        }

        if (codeS == 17) {
            text += "\n" + getString(R.string.S) + getString(R.string.mmb);
            text += (remainder) / denominator;
            if (countS > 1) {
                text += "\n" + getString(R.string.TotalS) + (countS * remainder / denominator);
            }
        }

        // When the paired code is 1 too, each member of this group takes a double residual
        // portion. Totals use count*2*remainder/denominator.
        if (codeM == 1) {
            if (codeF == 1) {
                text += "\n" + getString(R.string.M) + getString(R.string.Asabah);
                text += (remainder*2) / denominator;

                if (countM > 1) {
                    text += "\n" + getString(R.string.TotalM);
                    text += (countM * 2 * remainder) / denominator;
                }
            } else {
                text += "\n" + getString(R.string.M) + getString(R.string.Asabah);
                text += (remainder) / denominator;

                if (countM > 1) {
                    text += "\n" + getString(R.string.TotalM) + (countM * remainder) / denominator;
                }
            }
        }

        if (codeF == 1) {
            text += "\n" + getString(R.string.F) + getString(R.string.Asabah);
            text += (remainder) / denominator;
            if (countF > 1) {
                text += "\n" + getString(R.string.TotalF) + (countF * remainder) / denominator;
            }
        }

        if (codeG == 1) {
            // When codeH is 1 too, each member of this group takes a double residual portion.
            if (codeH == 1) {
                text += "\n" + getString(R.string.G) + getString(R.string.Asabah);
                text += (remainder * 2) / denominator;

                if (countG > 1) {
                    text += "\n" + getString(R.string.TotalG);
                    text += (countG * 2 * remainder) / denominator;
                }
            } else {
                text += "\n" + getString(R.string.G) + getString(R.string.Asabah);
                text += (remainder) / denominator;
                if (countG > 1) {
                    text += "\n" + (getString(R.string.TotalG));
                    text += (countG * remainder) / denominator;
                }
            }
        }

        if (codeH == 1) {
            text += "\n" + getString(R.string.H) + getString(R.string.Asabah);
            text += (remainder) / denominator;
            if (countH > 1) {
                text += "\n" + getString(R.string.TotalH) + (countH * remainder) / denominator;
            }
        }

        if (codeFa == 1 && codeMa != 10) {
            // This prints the whole remainder, with no division by denominator.
            text += "\n" + getString(R.string.Fa) + getString(R.string.Asabah) + remainder;
        }

        if (codeFa == 1 && codeMa == 10) {
            // When codeMa is 10, this line gets two thirds of the remainder, complementing the
            // third printed for codeMa 10. For example, remainder 6 gives 4 here and 2 there.
            text += "\n" + getString(R.string.Fa) + getString(R.string.Asabah) + remainder*2/3;
        }

        if (codeB == 1) {
            // This prints the whole remainder, with no division by denominator.
            text += "\n" + getString(R.string.B) + getString(R.string.Asabah) + remainder;
        }

        // Skipped when codeC is 14, because this group's share is already printed in the shared
        // third above.
        if (codeD == 1 && codeC != 14) {
            if (codeQ == 1) {
                text += "\n" + getString(R.string.D) + getString(R.string.Asabah);
                text += (remainder*2) / denominator;

                if (countD > 1) {
                    text += "\n" + getString(R.string.TotalD);
                    text += (countD * 2 * remainder) / denominator;
                }
            } else {
                text += "\n" + getString(R.string.D) + getString(R.string.Asabah);
                text += (remainder) / denominator;

                if (countD > 1) {
                    text += "\n" + getString(R.string.TotalD) + ((countD * remainder) / denominator);


                }
            }
        }
        // Code 17 here takes a single portion per head.
        if (codeD == 17) {
            text += "\n" + getString(R.string.D) + getString(R.string.MoqasamahMoadah);
            text += (remainder) / denominator;

            if (countD > 1) {
                text += "\n" + getString(R.string.TotalD);
                text += (countD * remainder) / denominator;

            }
        }

        // Skipped when codeC is 14, because this group's share is already printed in the shared
        // third above.
        if (codeQ == 1 && codeC != 14) {
            text += "\n" + getString(R.string.Q) + getString(R.string.Asabah);
            text += (remainder) / denominator;
            if (countQ > 1) {
                text += "\n" + getString(R.string.TotalQ) + (countQ * remainder) / denominator;
            }
        }
        // Code 19 prints only the per-head amount, with no total line even for several heads.
        if (codeQ == 19) {
            text += "\n" + getString(R.string.Q) + getString(R.string.MoqasamahMoadah);
            text += (remainder) / denominator;
        }

        if (codeE == 1) {
            // When codeS is 1 too, each member of this group takes a double residual portion.
            if (codeS == 1) {
                text += "\n" + getString(R.string.E) + getString(R.string.Asabah);
                text += (remainder*2) / denominator;

                if (countE > 1) {
                    text += "\n" + getString(R.string.TotalE);
                    text += (countE * 2 * remainder) / denominator;
                }
            } else {
                text += "\n" + getString(R.string.E) + getString(R.string.Asabah);
                text += (remainder) / denominator;

                if (countE > 1) {
                    text += "\n" + getString(R.string.TotalE) + (countE * remainder) / denominator;
                }
            }
        }

        if (codeS == 1) {
            text += "\n" + getString(R.string.S) + getString(R.string.Asabah);
            text += (remainder) / denominator;

            if (countS > 1) {
                text += "\n" + getString(R.string.TotalS) + (countS * remainder) / denominator;
            }
        }

        if (codeI == 1) {
            text += "\n" + getString(R.string.I) + getString(R.string.Asabah);
            text += (remainder) / denominator;

            if (countI > 1) {
                text += "\n" + getString(R.string.TotalI) + (countI * remainder) / denominator;
            }
        }

        if (codeJ == 1) {
            text += "\n" + getString(R.string.J) + getString(R.string.Asabah);
            text += (remainder) / denominator;

            if (countJ > 1) {
                text += "\n" + getString(R.string.TotalJ) + (countJ * remainder) / denominator;
            }
        }

        if (codeK == 1) {
            text += "\n" + getString(R.string.K) + getString(R.string.Asabah);
            text += (remainder) / denominator;

            if (countK > 1) {
                text += "\n" + getString(R.string.TotalK) + (countK * remainder) / denominator;
            }
        }
        if (codeL == 1) {
            text += "\n" + getString(R.string.L) + getString(R.string.Asabah);
            text += (remainder) / denominator;

            if (countL > 1) {
                text += "\n" + getString(R.string.TotalL) + (countL * remainder) / denominator;
            }
        }

        if (codeO == 1) {
            text += "\n" + getString(R.string.O) + getString(R.string.Asabah);
            text += (remainder) / denominator;

            if (countO > 1) {
                text += "\n" + getString(R.string.TotalO) + (countO * remainder) / denominator;
            }
        }

        if (codeP == 1) {
            text += "\n" + getString(R.string.P) + getString(R.string.Asabah);
            text += (remainder) / denominator;

            if (countP > 1) {
                text += "\n" + getString(R.string.TotalP) + (countP * remainder) / denominator;
            }
        }

        return text;
    }
}
