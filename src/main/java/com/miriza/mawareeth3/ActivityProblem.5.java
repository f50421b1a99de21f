package com.miriza.mawareeth3;

import util.CursorCheckHelper;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import base.BaseActivity;
import data.DatabaseHelper;

/**
 * Computes inheritance share codes for one problem; loadProblemState must run before any resolve
 * method, because the resolve methods read and accumulate into the fields it resets.
 */
public final class ActivityProblem extends BaseActivity {

public String resultText ;
public String detailText = "";


//---------------cursor---------------
   public Cursor   cursor ;

    public int   caseCode;

    public int halfShareCount;
    public int agnaticCount;
    public int agnaticTotal;
    public int altFractionCode;
    public boolean fatherPresent;
    public boolean eighthReduced;
    public boolean hasFather;
    public boolean hasExtraPart;
    public int extraShare;
    public boolean hasDaughter;
    public int divisionDigits;
    public int excludedHeirs;

    public int codeK;
    public int adjustmentCodeC;
    public int deductedCount;

    public int codeL;
    public int extraCodeE;
    public int adjustedCount;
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
    public int decrementedTotal;
    public int currentShare;
    public int husbandShares;
    public int codeX;

    public boolean auxiliaryFlag;
    public boolean adjusted;
    public double estateTotal = 100.0;   // الإرث الكلي
    public boolean adjusted2;
    public boolean hasAnySiblings;
    public boolean blocked;
    public boolean halved;
    public int baseFraction = 1;
    public int fractionOffset;
    public int baseDenominator = 1;
    public int groupIndex = 1;
    public String headerText = "الورثة المحددين هم:\n";
    public String outputText;





    public int commonDivisor ;
    public int fatherCount ;
            public int daughtersCount;
             public int childCount ;
    public int fullNephewCount ;
    public int               daughterCount ;
    public int grandsonCount ;
            public int      fullUncleCount ;
              public int brotherCount ;
              public int brothersCount ;
              public int heirCountY;
              public int heirCountZ;
              public int heirCountA, heirCountA13;
              public int heirCountB;
              public int heirCountC;
              public int heirCountD;
              public int caseType;
              public boolean hasHeirE ;
              public boolean hasGrandchildF ;
              public boolean hasHeirG;
              public boolean hasHeirH ;
              public boolean hasHeirH1 ;
              public boolean   hasFaFlag ;
              public boolean          hasHeirJ ;
              public boolean          hasAMaFlag ;
              public boolean          hasAFaFlag ;
              public boolean           hasBFlag;
              public boolean   hasAuntFlag ;
              public boolean       hasDFlag ;
              public boolean           hasHeirP ;
              public boolean        hasEFlag;
              public boolean      hasHeirR ;
              public boolean      hasDaughterOfSon ;
              public boolean      hasHFlag;
              public boolean      hasHeirU ;
              public boolean      hasFatherSecond ;

              public boolean        hasHeirW0;
              public boolean   hasHeirX0 ;
              public boolean   hasFlagY ;
              public boolean   hasFlagZ ;

/* ── Persistence ─────────────────────────────────────────────────────────── */
    public int problemId;

    public DatabaseHelper dataHelper;

 /**
  * Resets every accumulator before loading, so a second call on the same activity does not add to
  * counts left by an earlier calculation.
  */
 public final void   loadProblemState() {
     adjusted2 = false;
     hasAnySiblings = false;
     blocked = false;
     halved = false;
     fatherPresent = false;
     eighthReduced = false;
     hasFather = false;
     hasExtraPart = false;
     extraShare = 0;
     hasDaughter = false;
     divisionDigits = 0;
     excludedHeirs = 0;
     halfShareCount = 0;

     agnaticCount = 0;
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
     groupIndex = 1;
     headerText = "الورثة المحددين هم:\n";
     // Output strings start empty rather than null so later text can be appended directly.
     outputText = ""; resultText = "";detailText = "";


        // Load a saved problem by id; otherwise read the values from the intent
        if (problemId > 0) {
            SQLiteDatabase db = dataHelper.getDatabase();
            String nmaTable = "TableProblems";

            String selection = "_id = ?";
            String[] selectionArgs = {String.valueOf(problemId)};
            cursor = db.query(nmaTable, null, selection, selectionArgs, null, null, null);
            // The result of moveToFirst is not checked, so an id with no matching row leads to
            // failing reads on the cursor that follows.
            cursor.moveToFirst();
            commonDivisor = CursorCheckHelper.getColumnInt(cursor, "NW" ,cursor);
            fatherCount = CursorCheckHelper.getColumnInt(cursor, "NF" ,cursor);
            daughtersCount = CursorCheckHelper.getColumnInt(cursor, "NM" ,cursor);
            childCount = CursorCheckHelper.getColumnInt(cursor, "NC" ,cursor);
            fullNephewCount = CursorCheckHelper.getColumnInt(cursor, "ND" ,cursor);
            daughterCount = CursorCheckHelper.getColumnInt(cursor, "NE" ,cursor);
            grandsonCount = CursorCheckHelper.getColumnInt(cursor, "NG" ,cursor);
            fullUncleCount = CursorCheckHelper.getColumnInt(cursor, "NH" ,cursor);
            brotherCount = CursorCheckHelper.getColumnInt(cursor, "NQ" ,cursor);
            brothersCount = CursorCheckHelper.getColumnInt(cursor, "NS" ,cursor);
            heirCountY = CursorCheckHelper.getColumnInt(cursor,  "NI" ,cursor);
            heirCountZ = CursorCheckHelper.getColumnInt(cursor,  "NJ" ,cursor);
            // These two columns are read with getColumnIndexOrThrow, so a table without NK or NL
            // throws instead of going through the helper.
            heirCountA = cursor.getInt(cursor.getColumnIndexOrThrow("NK"));
            heirCountB = cursor.getInt(cursor.getColumnIndexOrThrow("NL"));
            // The stored column is named NNO while the intent extra below is NO; both fill
            // heirCountC.
            heirCountC = CursorCheckHelper.getColumnInt(cursor,  "NNO" ,cursor);
            heirCountD = CursorCheckHelper.getColumnInt(cursor,  "NP" ,cursor);
            // Flags are stored as integers in the table and count as true only when the value is
            // exactly 1.
            hasHeirE =CursorCheckHelper.getColumnInt(cursor, "Z" ,cursor) == 1;
            hasGrandchildF = CursorCheckHelper.getColumnInt(cursor, "W" ,cursor) == 1;
            hasHeirG = CursorCheckHelper.getColumnInt(cursor, "F" ,cursor) == 1;
            hasHeirH = CursorCheckHelper.getColumnInt(cursor, "M" ,cursor) == 1;
            hasFaFlag = CursorCheckHelper.getColumnInt(cursor, "Fa" ,cursor) == 1;
            hasHeirJ = CursorCheckHelper.getColumnInt(cursor, "Ma" ,cursor) == 1;
            hasAMaFlag = CursorCheckHelper.getColumnInt(cursor, "AMa" ,cursor) == 1;
            hasAFaFlag = CursorCheckHelper.getColumnInt(cursor, "AFa" ,cursor) == 1;
            hasBFlag = CursorCheckHelper.getColumnInt(cursor, "B" ,cursor) == 1;
            hasAuntFlag = CursorCheckHelper.getColumnInt(cursor, "C" ,cursor) == 1;
            hasDFlag= CursorCheckHelper.getColumnInt(cursor, "D" ,cursor) == 1;
            hasHeirP = CursorCheckHelper.getColumnInt(cursor, "Q" ,cursor) == 1;
            hasEFlag = CursorCheckHelper.getColumnInt(cursor, "E" ,cursor) == 1;
            hasHeirR = CursorCheckHelper.getColumnInt(cursor, "S" ,cursor) == 1;
            hasDaughterOfSon = CursorCheckHelper.getColumnInt(cursor, "G" ,cursor) == 1;
            hasHFlag = CursorCheckHelper.getColumnInt(cursor, "H" ,cursor) == 1;
            hasHeirU = CursorCheckHelper.getColumnInt(cursor, "I" ,cursor) == 1;
            hasFatherSecond = CursorCheckHelper.getColumnInt(cursor, "J" ,cursor) == 1;
            hasHeirW0 = CursorCheckHelper.getColumnInt(cursor, "K" ,cursor) == 1;
            hasHeirX0 = CursorCheckHelper.getColumnInt(cursor, "L" ,cursor) == 1;
            hasFlagY = CursorCheckHelper.getColumnInt(cursor, "O" ,cursor) == 1;
            hasFlagZ =CursorCheckHelper.getColumnInt(cursor, "P" ,cursor) == 1;

            // estateTotal keeps its default of 100.0 on the intent path, because only a saved row
            // supplies a stored estate value.
            estateTotal =  cursor.getDouble(cursor.getColumnIndexOrThrow("Tarekah"));

        }else{

            commonDivisor = getIntent().getIntExtra("NW", 0);
            fatherCount = getIntent().getIntExtra("NF", 0);
            daughtersCount = getIntent().getIntExtra("NM", 0);
            childCount = getIntent().getIntExtra("NC", 0);
            fullNephewCount = getIntent().getIntExtra("ND", 0);
            daughterCount = getIntent().getIntExtra("NE", 0);
            grandsonCount = getIntent().getIntExtra("NG", 0);
            fullUncleCount = getIntent().getIntExtra("NH", 0);
            brotherCount = getIntent().getIntExtra("NQ", 0);
            brothersCount = getIntent().getIntExtra("NS", 0);
            heirCountY = getIntent().getIntExtra("NI", 0);
            heirCountZ = getIntent().getIntExtra("NJ", 0);
            heirCountA = getIntent().getIntExtra("NK", 0);
            heirCountB = getIntent().getIntExtra("NL", 0);
            // The extra is read as NO, unlike the NNO column name used on the database path.
            heirCountC = getIntent().getIntExtra("NO", 0);
            heirCountD = getIntent().getIntExtra("NP", 0);
            hasHeirE = getIntent().getBooleanExtra("Z", false);
            hasGrandchildF = getIntent().getBooleanExtra("W", false);
            hasHeirG = getIntent().getBooleanExtra("F", false);
            hasHeirH = getIntent().getBooleanExtra("M", false);
            hasFaFlag = getIntent().getBooleanExtra("Fa", false);
            hasHeirJ = getIntent().getBooleanExtra("Ma", false);
            hasAMaFlag = getIntent().getBooleanExtra("AMa", false);
            hasAFaFlag = getIntent().getBooleanExtra("AFa", false);
            hasBFlag = getIntent().getBooleanExtra("B", false);
            hasAuntFlag = getIntent().getBooleanExtra("C", false);
            hasDFlag = getIntent().getBooleanExtra("D", false);
            hasHeirP = getIntent().getBooleanExtra("Q", false);
            hasEFlag = getIntent().getBooleanExtra("E", false);
            hasHeirR = getIntent().getBooleanExtra("S", false);
            hasDaughterOfSon = getIntent().getBooleanExtra("G", false);
            hasHFlag = getIntent().getBooleanExtra("H", false);
            hasHeirU = getIntent().getBooleanExtra("I", false);
            hasFatherSecond = getIntent().getBooleanExtra("J", false);
            hasHeirW0 = getIntent().getBooleanExtra("K", false);
            hasHeirX0 = getIntent().getBooleanExtra("L", false);
            hasFlagY = getIntent().getBooleanExtra("O", false);
            hasFlagZ = getIntent().getBooleanExtra("P", false);

        }
    }



    // The resolve methods return a share code and record the shares assigned so far in the fields.
    public final int resolveSingleShare(boolean hasFather,
            boolean hasGrandfather, boolean hasGrandmothers) {
        // Returns 5 unless both father and grandmothers are absent; only the no-grandfather
        // outcome, code 6, adds to excludedHeirs.
        int result = 5;
        if (!hasFather && !hasGrandmothers) {
            blocked = true;
            hasExtraPart = true;
            if (hasGrandfather) {
                result = 12;
            } else {
                excludedHeirs++;
                result = 6;
            }
        }
        return result;
    }

    /**
     * Unlike resolveSingleShare, both non-father outcomes add to excludedHeirs, including the
     * grandfather case that returns 12.
     */
    public final int resolveAlternateShare(boolean hasFather,
            boolean hasGrandfather, boolean hasGrandmothers) {
        int result;
        if (hasFather) {
            result = 5;
        } else {
            if (hasGrandfather && !hasGrandmothers) {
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
     * The branches are tested in order, so husbandHasShare wins over every later rule, and the
     * caseCode branches are reached only when one of the grandfather, descendant or
     * previous-spouse flags is set.
     */
    public final int resolveComplexShare(int husbandCode, int wifeCode,
            int fatherCode, int motherCode, boolean husbandHasShare,
            boolean wifeHasShare, boolean hasOnlyGrandmothers,
            boolean hasBrotherOrSister, boolean hasDaughterOrGranddaughter,
            boolean hasGrandfatherOrBrother, boolean hasFatherDescendants,
            boolean hasPreviousHusband, boolean hasPreviousWife) {
        int result;
        if (husbandHasShare) {
            result = 5;
        } else if (wifeHasShare || hasOnlyGrandmothers) {
            blocked = true;
            hasExtraPart = true;
            excludedHeirs++;
            result = 6;
        } else if (!hasGrandfatherOrBrother && !hasFatherDescendants
                && !hasPreviousHusband && !hasPreviousWife) {
            if (!hasBrotherOrSister && !hasDaughterOrGranddaughter) {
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
            // Descendants or a previous wife double the weight of the father and husband codes and
            // of the added unit.
            if (hasFatherDescendants || hasPreviousWife) {
                multiplier = 2;
            } else {
                multiplier = 1;
            }

            // If any share was already assigned, start from the remaining 24ths; otherwise the
            // fixed fraction in the else branch below is used.
            if (hasAnySiblings || blocked) {
                // Remaining 24ths after the shares already assigned
                float share;
                if (halved) {
                    // halved leaves 12 of the 24ths and the normal case leaves 24; each flag that
                    // follows removes the 24ths already given. For example 24 − 6 (fatherPresent)
                    // − 3 (eighthReduced) = 15.
                    share = 2.0F * 6.0F;
                } else {
                    share = 4.0F * 6.0F;
                }

                if (fatherPresent) {
                    share -= 6.0F;
                }
                if (hasFather) {
                    share -= 16.0F;
                }
                if (hasDaughter) {
                    share -= 8.0F;
                }
                if (eighthReduced) {
                    share -= 3.0F;
                }
                if (hasExtraPart) {
                    // Every excluded heir counted so far removes 4 of the 24ths, e.g. two
                    // exclusions remove 8.
                    share -= (float) (excludedHeirs * 4);
                }

                // totalShares is never zero here because multiplier is at least 1 and the codes
                // are expected to be non-negative.
                float totalShares = (float) (multiplier * fatherCode
                        + multiplier * husbandCode + wifeCode + motherCode
                        + multiplier);
                // Worked example: with share 15, motherShare is 5; with multiplier 1 and
                // totalShares 5, the per-unit share is 15/5 = 3, so the first test (5 ≥ 4 and 5 ≥
                // 3) gives code 10.
                float motherShare = share / 3.0F;

                if (motherShare >= 4.0F && motherShare >= multiplier * share
                        / totalShares) {
                    blocked = true;
                    result = 10;
                } else if (motherShare < 4.0F
                        && 4.0F >= multiplier * share / totalShares) {
                    blocked = true;
                    hasExtraPart = true;
                    excludedHeirs++;
                    result = 6;
                } else if (motherShare < multiplier * share / totalShares
                        && 4.0F < multiplier * share / totalShares) {
                    adjusted2 = true;
                    divisionDigits += multiplier;
                    result = 13;
                } else {
                    result = 5;
                }
            } else {
                int motherSharesTotal = multiplier * fatherCode
                        + multiplier * husbandCode + wifeCode + motherCode
                        + multiplier;
                // Example: multiplier 2 and a total of 5 gives 48/5 = 9.6, which is above 8, so
                // code 13 is returned and divisionDigits grows by 2.
                float motherFraction = (float) (24 * multiplier)
                        / motherSharesTotal;

                if (motherFraction > 8.0F) {
                    adjusted2 = true;
                    divisionDigits += multiplier;
                    result = 13;
                } else {
                    blocked = true;
                    hasDaughter = true;
                    result = 3;
                }
            }
        } else if (this.caseCode == 2 || this.caseCode == 4) {
            // Cases 2 and 4 return 16 or 136 without touching any accumulator fields when no
            // siblings or daughters are present.
            if (!hasBrotherOrSister && !hasDaughterOrGranddaughter) {
                if (hasFatherDescendants && !hasGrandfatherOrBrother
                        || hasPreviousWife && !hasGrandfatherOrBrother
                        && !hasPreviousHusband) {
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
            if (!hasBrotherOrSister && !hasDaughterOrGranddaughter) {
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
    public final int resolveFractionShare(boolean hasFather,
            boolean hasPreviousHusband, boolean hasPreviousWife,
            boolean hasMother, boolean hasHusband, int count,
            boolean hasOnlyGrandparents) {
        int result;
        if (!hasFather && !hasPreviousHusband && !hasPreviousWife
                && !hasMother && !hasHusband && !hasOnlyGrandparents) {
            blocked = true;
            if (count > 1) {
                hasDaughter = true;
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
     * Code 14 applies only with several heirs where exactly one is male or exactly one is female
     * and daughterCount is zero; any other group of several takes code 3.
     */
    public final int resolveGrandchildShare(boolean hasFather,
            boolean hasPreviousHusband, boolean hasPreviousWife,
            boolean hasMother, boolean hasHusband, int count,
            boolean hasOnlyGrandparents, int maleCount, int femaleCount,
            int daughterCount) {
        int result;
        if (!hasFather && !hasPreviousHusband && !hasPreviousWife
                && !hasMother && !hasHusband && !hasOnlyGrandparents) {
            if (count > 1) {
                if (maleCount == 1 || femaleCount == 1) {
                    if (daughterCount == 0) {
                        blocked = true;
                        hasDaughter = true;
                        result = 14;
                        return result;
                    }
                }
                blocked = true;
                hasDaughter = true;
                result = 3;
            } else {
                // Unlike resolveFractionShare, the single-heir case here sets hasExtraPart without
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
     * The caseCode parameter is a code from an earlier resolution and hides the field;
     * this.caseCode means the problem's case type.
     */
    public final int resolveSisterShare(boolean hasFather, boolean hasGrandparents,
            boolean hasMaleChildren, int sisterCount, boolean hasDaughters,
            int daughterCount, int caseCode) {
        int result;
        if (!hasFather && !hasGrandparents && !hasMaleChildren) {
            if (hasDaughters) {
                if (this.caseCode == 3) {
                    if (daughterCount == 0) {
                        // Sisters count as one division unit each when daughterCount is zero and
                        // as two each otherwise; the same rule is repeated in the other branches
                        // below.
                        divisionDigits += sisterCount;
                    } else {
                        divisionDigits += sisterCount * 2;
                    }
                    // In case 3, with an incoming code of 13 and hasHeirP false, the E and R
                    // groups add units to the divisor. An R group adds two units per daughter and
                    // an E-only group adds one.
                    if (caseCode == 13 && !hasHeirP && (hasEFlag || hasHeirR)) {
                        int sisterShare;
                        if (hasHeirR) {
                            sisterShare = 2;
                        } else {
                            sisterShare = 1;
                        }
                        if (hasEFlag) {
                            divisionDigits += sisterShare * this.daughterCount;
                            adjusted = true;
                        }
                        if (hasHeirR) {
                            // The R group also adds one unit for each brother and each sister.
                            divisionDigits += this.brothersCount + sisterCount;
                            adjusted = true;
                        }
                        result = 13;
                    } else if (caseCode == 13) {
                        result = 13;
                    } else {
                        adjusted2 = true;
                        result = 1;
                    }
                } else if (this.caseCode == 2 || this.caseCode == 4) {
                    // In cases 2 and 4 the divisor units are added only when the incoming code is
                    // 6; any other code returns 13 without adding units.
                    if (caseCode != 6) {
                        result = 13;
                    } else {
                        if (daughterCount == 0) {
                            adjusted2 = true;
                            divisionDigits += sisterCount;
                        } else {
                            divisionDigits += sisterCount * 2;
                            adjusted2 = true;
                        }
                        result = 1;
                    }
                } else {
                    result = 5;
                }
            } else {
                if (daughterCount == 0) {
                    adjusted2 = true;
                    divisionDigits += sisterCount;
                } else {
                    divisionDigits += sisterCount * 2;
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
     * As in resolveSisterShare, the caseCode parameter hides the field, so the two names must not
     * be swapped.
     */
    public final int resolveBrotherShare(boolean hasFather, boolean hasGrandparents,
            boolean hasMaleChildren, boolean hasMother, boolean hasHusband,
            boolean hasWife, boolean hasHusbandOrWife, boolean hasDaughters,
            int brotherCount, int daughterCount, int caseCode) {
        int result;
        if (!hasFather && !hasGrandparents && !hasMaleChildren) {
            // In case 3 with a husband, a wife or mother gives code 5 before any divisor units are
            // added.
            if (hasHusband && this.caseCode == 3) {
                if (hasWife || hasMother) {
                    result = 5;
                    return result;
                }
                // Brothers count once and are counted again when daughterCount is non-zero, giving
                // 2 units each, e.g. 3 brothers give 6.
                divisionDigits += brotherCount;
                if (daughterCount != 0) {
                    divisionDigits += brotherCount;
                }
                if (caseCode == 13) {
                    result = 13;
                } else {
                    adjusted2 = true;
                    result = 1;
                }
            } else if (hasHusband && this.caseCode != 2 && this.caseCode != 4
                    || hasWife) {
                result = 5;
            } else if ((hasHusbandOrWife || hasDaughters) && hasMother) {
                result = 5;
            } else {
                divisionDigits += brotherCount;
                if (daughterCount != 0) {
                    divisionDigits += brotherCount;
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
     * A clear round gives each heir one unit. Otherwise a single heir takes the half (code 2) and
     * several take code 9 with hasFather set.
     */
    public final int resolveMotherShare(int heirCount, boolean isClearRound) {
        int result;
        if (isClearRound) {
            adjusted2 = true;
            divisionDigits += heirCount;
            result = 1;
        } else if (heirCount == 1) {
            hasAnySiblings = true;
            halved = true;
            halfShareCount++;
            result = 2;
        } else {
            blocked = true;
            hasFather = true;
            result = 9;
        }
        return result;
    }

    public final int resolveSpouseShare(boolean hasFather, boolean hasMother,
            boolean hasHusbandOrWife, boolean hasHusband) {
        int result;
        if (hasFather || hasMother) {
            blocked = true;
            hasExtraPart = true;
            excludedHeirs++;
            result = 6;
        } else {
            if (!hasHusbandOrWife && !hasHusband) {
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
     * caseCode 0 gives one unit per heir and any other value gives two, e.g. count 3 with caseCode
     * 1 adds 6.
     */
    public final int resolveDaughterShare(int count, int caseCode,
            boolean hasFather) {
        int result;
        if (hasFather) {
            result = 5;
        } else {
            adjusted2 = true;
            if (caseCode == 0) {
                divisionDigits += count;
            } else {
                divisionDigits += count * 2;
            }
            result = 1;
        }
        return result;
    }

    /**
     * The conditions are checked in order, so hasFather and hasOtherHeirs decide the code before
     * caseCode is looked at. A negative caseCode, or count 0 with caseCode 0, returns 5.
     */
    public final int resolveResidualShare(int count, int caseCode, boolean hasFather,
            boolean hasOtherHeirs) {
        int result;
        if (hasFather) {
            result = 5;
        } else if (hasOtherHeirs) {
            adjusted2 = true;
            divisionDigits += count;
            result = 1;
        } else if (caseCode == 1) {
            blocked = true;
            hasExtraPart = true;
            excludedHeirs++;
            result = 6;
        } else if (caseCode > 1) {
            result = 5;
        } else if (caseCode == 0) {
            if (count == 1) {
                hasAnySiblings = true;
                halved = true;
                halfShareCount++;
                result = 2;
            } else if (count > 1) {
                blocked = true;
                // This sets the field, not the hasFather parameter, which the parameter hides.
                this.hasFather = true;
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
     * Residual units are added only when every blocking flag is false and either the spouse and
     * sibling flags are both clear or the grandparent and male-residue flags are both clear.
     */
    public final int resolveFallbackShare(int siblingCount, boolean hasFather,
            boolean hasGrandfather, boolean hasDaughters,
            boolean hasDaughterHeirs, boolean hasSpouse,
            boolean hasSiblingHeirs, boolean hasGrandparents,
            boolean hasMaleAsabah, boolean hasDaughtersReceived,
            boolean hasMixedMaleAsabah) {
        int result;
        if (!hasFather && !hasGrandfather && !hasDaughters && !hasDaughterHeirs
                && !hasDaughtersReceived && !hasMixedMaleAsabah
                && (!hasSpouse && !hasSiblingHeirs
                        || !hasGrandparents && !hasMaleAsabah)) {
            adjusted2 = true;
            divisionDigits += siblingCount;
            result = 1;
        } else {
            result = 5;
        }
        return result;
    }

}
