package com.miriza.mawareeth3;

import f.l_2;

public final class ActivityProblem
extends l_2 {
    public String headerText = "\u0627\u0644\u0648\u0631\u062b\u0629 \u0627\u0644\u0645\u062d\u062f\u062f\u064a\u0646 \u0647\u0645:\n";
    public int commonDivisor;
    public boolean hasExtraPart;
    public int excludedHeirs;
    public boolean blocked;
    public boolean locked;
    public boolean hasFlagY;
    public int heirCountC;
    public boolean hasFlagZ;
    public int heirCountD;
    public boolean hasGrandchildF;
    public int fatherCount;
    public boolean hasHeirG;
    public int daughtersCount;
    public boolean hasHeirH;
    public boolean hasFaFlag;
    public boolean hasHeirJ;
    public boolean hasAMaFlag;
    public boolean hasAFaFlag;
    public boolean hasBFlag;
    public int auntCount;
    public boolean hasAuntFlag;
    public int fullNephewCount;
    public boolean hasDFlag;
    public int brotherCount;
    public boolean hasHeirP;
    public int daughterCount;
    public boolean hasEFlag;
    public int brothersCount;
    public boolean hasHeirR;
    public int grandsonCount;
    public boolean hasDaughterOfSon;
    public int fullUncleCount;
    public boolean hasHFlag;
    public int heirCountY;
    public boolean hasHeirU;
    public int heirCountZ;
    public boolean hasFatherSecond;
    public int heirCountA;
    public boolean hasHeirW0;
    public int heirCountB;
    public boolean hasHeirX0;
    public boolean hasHeirE;

    /**
     * Adds fixed fractions of total, each scaled by multiplier, to a running amount, using integer
     * division throughout. The code values 9, 3 and 2 pick the two-thirds, one-third and one-half
     * terms. Each matching term is added once, even if several codes match. Example: total 24 and
     * multiplier 1 with a 9 code and a 2 code gives 16 + 12 = 28.
     */
    public final int calcShare(int code1, int code2, int code3, int code4, int thirdCode1, int thirdCode2, int total, int initial, int multiplier, boolean keepInitial, boolean keepInitialAlt) {
        // initial is carried over only when at least one keep flag is set; otherwise the sum
        // starts from zero.
        if(!keepInitial && !keepInitialAlt) {
            initial = 0;
        }
        // Multiplying before dividing keeps the fraction exact for longer. With total 10 and
        // multiplier 3 this gives 60 / 3 = 20, not 10 / 3 * 2 * 3 = 18.
        if(code1 == 9 || code2 == 9 || code3 == 9 || code4 == 9) {
            initial += total * multiplier * 2 / 3;
        }
        // Unlike the other terms, this one divides before multiplying, so the remainder of total /
        // 3 is lost first. With total 10 and multiplier 3 this gives 3 * 3 = 9, where 10 * 3 / 3
        // would give 10.
        if(thirdCode1 == 3 || thirdCode2 == 3) {
            initial += total / 3 * multiplier;
        }
        // Integer halving rounds toward zero, so an odd total * multiplier loses one half. For
        // example, 7 gives 3.
        if(code1 == 2 || code2 == 2 || code3 == 2 || code4 == 2) {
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
        if(this.hasHeirE) {
            this.headerText = this.headerText + this.getString(R.string.Z) + "\n";
        }

        if(this.hasGrandchildF) {
            // A count above 1 is written as the number, a space and the plural resource. Any other
            // count, including 0, uses the singular resource with no number. The same rule holds
            // for every counted group below.
            if(this.commonDivisor > 1) {
                this.headerText = new StringBuilder().append(this.headerText).append(this.commonDivisor).append(' ').append(this.getString(R.string.Wn)).append('\n').toString();
            }
            else {
                this.headerText = new StringBuilder().append(this.headerText).append(this.getString(R.string.W)).append('\n').toString();
            }
        }

        if(this.hasHeirG) {
            if(this.fatherCount > 1) {
                this.headerText = new StringBuilder().append(this.headerText).append(this.fatherCount).append(' ').append(this.getString(R.string.Fn)).append('\n').toString();
            }
            else {
                this.headerText = new StringBuilder().append(this.headerText).append(this.getString(R.string.F)).append('\n').toString();
            }
        }

        if(this.hasHeirH) {
            if(this.daughtersCount > 1) {
                this.headerText = new StringBuilder().append(this.headerText).append(this.daughtersCount).append(' ').append(this.getString(R.string.Mn)).append('\n').toString();
            }
            else {
                this.headerText = new StringBuilder().append(this.headerText).append(this.getString(R.string.M)).append('\n').toString();
            }
        }

        if(this.hasFaFlag) {
            this.headerText = this.headerText + this.getString(R.string.Fa) + "\n";
        }

        if(this.hasHeirJ) {
            this.headerText = this.headerText + this.getString(R.string.Ma) + "\n";
        }

        if(this.hasAFaFlag) {
            this.headerText = this.headerText + this.getString(R.string.AFa) + "\n";
        }

        if(this.hasAMaFlag) {
            this.headerText = this.headerText + this.getString(R.string.AMa) + "\n";
        }

        if(this.hasBFlag) {
            this.headerText = this.headerText + this.getString(R.string.B) + "\n";
        }

        if(this.hasAuntFlag) {
            if(this.auntCount > 1) {
                this.headerText = new StringBuilder().append(this.headerText).append(this.auntCount).append(' ').append(this.getString(R.string.Cn)).append('\n').toString();
            }
            else {
                this.headerText = new StringBuilder().append(this.headerText).append(this.getString(R.string.C)).append('\n').toString();
            }
        }

        if(this.hasDFlag) {
            if(this.fullNephewCount > 1) {
                this.headerText = new StringBuilder().append(this.headerText).append(this.fullNephewCount).append(' ').append(this.getString(R.string.Dn)).append('\n').toString();
            }
            else {
                this.headerText = new StringBuilder().append(this.headerText).append(this.getString(R.string.D)).append('\n').toString();
            }
        }

        if(this.hasHeirP) {
            if(this.brotherCount > 1) {
                this.headerText = new StringBuilder().append(this.headerText).append(this.brotherCount).append(' ').append(this.getString(R.string.Qn)).append('\n').toString();
            }
            else {
                this.headerText = new StringBuilder().append(this.headerText).append(this.getString(R.string.Q)).append('\n').toString();
            }
        }

        if(this.hasEFlag) {
            if(this.daughterCount > 1) {
                this.headerText = new StringBuilder().append(this.headerText).append(this.daughterCount).append(' ').append(this.getString(R.string.En)).append('\n').toString();
            }
            else {
                this.headerText = new StringBuilder().append(this.headerText).append(this.getString(R.string.E)).append('\n').toString();
            }
        }

        if(this.hasHeirR) {
            if(this.brothersCount > 1) {
                this.headerText = new StringBuilder().append(this.headerText).append(this.brothersCount).append(' ').append(this.getString(R.string.Sn)).append('\n').toString();
            }
            else {
                this.headerText = new StringBuilder().append(this.headerText).append(this.getString(R.string.S)).append('\n').toString();
            }
        }

        if(this.hasDaughterOfSon) {
            if(this.grandsonCount > 1) {
                this.headerText = new StringBuilder().append(this.headerText).append(this.grandsonCount).append(' ').append(this.getString(R.string.Gn)).append('\n').toString();
            }
            else {
                this.headerText = new StringBuilder().append(this.headerText).append(this.getString(R.string.G)).append('\n').toString();
            }
        }

        if(this.hasHFlag) {
            if(this.fullUncleCount > 1) {
                this.headerText = new StringBuilder().append(this.headerText).append(this.fullUncleCount).append(' ').append(this.getString(R.string.Hn)).append('\n').toString();
            }
            else {
                this.headerText = new StringBuilder().append(this.headerText).append(this.getString(R.string.H)).append('\n').toString();
            }
        }

        if(this.hasHeirU) {
            if(this.heirCountY > 1) {
                this.headerText = new StringBuilder().append(this.headerText).append(this.heirCountY).append(' ').append(this.getString(R.string.In)).append('\n').toString();
            }
            else {
                this.headerText = new StringBuilder().append(this.headerText).append(this.getString(R.string.I)).append('\n').toString();
            }
        }

        if(this.hasFatherSecond) {
            if(this.heirCountZ > 1) {
                this.headerText = new StringBuilder().append(this.headerText).append(this.heirCountZ).append(' ').append(this.getString(R.string.Jn)).append('\n').toString();
            }
            else {
                this.headerText = new StringBuilder().append(this.headerText).append(this.getString(R.string.J)).append('\n').toString();
            }
        }

        if(this.hasHeirW0) {
            if(this.heirCountA > 1) {
                this.headerText = new StringBuilder().append(this.headerText).append(this.heirCountA).append(' ').append(this.getString(R.string.Kn)).append('\n').toString();
            }
            else {
                this.headerText = new StringBuilder().append(this.headerText).append(this.getString(R.string.K)).append('\n').toString();
            }
        }

        if(this.hasHeirX0) {
            if(this.heirCountB > 1) {
                this.headerText = new StringBuilder().append(this.headerText).append(this.heirCountB).append(' ').append(this.getString(R.string.Ln)).append('\n').toString();
            }
            else {
                this.headerText = new StringBuilder().append(this.headerText).append(this.getString(R.string.L)).append('\n').toString();
            }
        }

        if(this.hasFlagY) {
            if(this.heirCountC > 1) {
                this.headerText = new StringBuilder().append(this.headerText).append(this.heirCountC).append(' ').append(this.getString(R.string.On)).append('\n').toString();
            }
            else {
                this.headerText = new StringBuilder().append(this.headerText).append(this.getString(R.string.O)).append('\n').toString();
            }
        }

        if(this.hasFlagZ) {
            if(this.heirCountD > 1) {
                this.headerText = new StringBuilder().append(this.headerText).append(this.heirCountD).append(' ').append(this.getString(R.string.Pn)).append('\n').toString();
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

}
