package com.miriza.mawareeth3;

import android.content.SharedPreferences;
import android.database.Cursor;
import android.text.TextUtils;
import android.widget.TextView;

import compat.BaseCompatActivity;
import runtime.RuntimeHelpers;
import util.CursorCheckHelper;

// Inheritance problem screen: works out each heir's share and fills the share and amount texts.
public final class ActivityProblem extends BaseCompatActivity {
    public boolean resultShown;
    public int problemBase;
    public boolean resultSaved;
    public int husbandShare;
    public boolean inputChanged;
    public int sonsShare;
    public boolean grandfatherFixedShare;
    public int daughtersShare;
    public int scaleFactor;
    public int fatherShare;
    public int motherShare;
    public int sharingHeads;
    public int wifeShare;
    public int sixthFallbackCount;
    public int paternalGrandmotherShare;
    public int specialCaseMarker;
    public int maternalGrandmotherShare;
    public boolean mushtarakaEnabled;
    public int grandfatherShare;
    public int raddBase;
    public int granddaughtersShare;
    public boolean grandfatherSharesWithBrothers;
    public int paternalSistersShare;
    public int siblingsShares;
    public int fullBrothersShare;
    public int remainder;
    public int fullSistersShare;
    public int wivesCount;
    public int maternalSiblingsShare;
    public int daughtersCount;
    public int paternalBrothersShare;
    public int sonsCount;
    public int grandsonsShare;
    public int maternalSiblingsCount;
    public int fullNephewsShare;
    public int fullBrothersCount;
    public int paternalNephewsShare;
    public int paternalBrothersCount;
    public int fullUnclesShare;
    public int grandsonsCount;
    public int paternalUnclesShare;
    public int granddaughtersCount;
    public int fullCousinsShare;
    public int fullSistersCount;
    public int paternalCousinsShare;
    public int paternalSistersCount;
    public int spouseRaddShare;
    public int fullNephewsCount;
    public int paternalNephewsCount;
    public int raddShareUnit;
    public int fullUnclesCount;
    public int raddRemainder;
    public int paternalUnclesCount;
    public int fullCousinsCount;
    public int paternalCousinsCount;
    public boolean hasHusband;
    public String resultText;
    public boolean hasWife;
    public String extraText;
    public boolean hasDaughters;
    public boolean hasSons;
    public boolean grandfatherSistersOption;
    public boolean hasFather;
    public int grandfatherMethod;
    public boolean hasMother;
    public boolean hasPaternalGrandmother;
    public boolean hasMaternalGrandmother;
    public TextView summaryView;
    public boolean hasGrandfather;
    public boolean hasMaternalSiblings;
    public boolean hasFullBrothers;
    public boolean hasFullSisters;
    public boolean hasPaternalBrothers;
    public Cursor cursor;
    public boolean hasPaternalSisters;
    public int problemId;
    public boolean hasGrandsons;
    public boolean hasGranddaughters;
    public boolean hasFullNephews;
    public boolean hasPaternalNephews;
    public boolean adjusted;
    public boolean hasFullUncles;
    public boolean grandfatherThirdTaken;
    public boolean hasPaternalUncles;
    public boolean grandfatherSixthTaken;
    public boolean hasFullCousins;
    public boolean sistersSpecialCase;
    public boolean hasPaternalCousins;
    public int spouseBase = 1;
    public int raddDenominator = 1;
    public int raddMultiplier = 1;
    public String detailText = "";
    public String akdariyyaMethod = "";
    public double untreatedEstate = 100.0;

    /**
     * Loads the grandfather method and option strings, derives every heir's share code from the
     * has/count fields, adjusts the problem base and remainder, and writes the share and amount
     * texts to the two result views. The has/count fields must already be filled, because nothing
     * here reads them from input.
     */
    public final void loadAndCompute() {
        boolean equals;
        // A positive problemId reads the options from the current cursor row. The cursor must
        // already be positioned on that row, since nothing here moves it. Otherwise the options
        // come from preferences with defaults method 3, "true" and "Ak1".
        if (problemId > 0) {
            Cursor cursor1 = this.cursor;
            RuntimeHelpers.checkNotNull(cursor1);
            this.grandfatherMethod = CursorCheckHelper.readInt(this.cursor, "EJ", cursor1);
            Cursor cursor2 = this.cursor;
            RuntimeHelpers.checkNotNull(cursor2);
            Cursor cursor3 = this.cursor;
            RuntimeHelpers.checkNotNull(cursor3);
            String siblingsOption = cursor2.getString(cursor3.getColumnIndexOrThrow("AsheqaMa3LeOm"));
            Cursor cursor4 = this.cursor;
            RuntimeHelpers.checkNotNull(cursor4);
            Cursor cursor5 = this.cursor;
            RuntimeHelpers.checkNotNull(cursor5);
            String akdariyya = cursor4.getString(cursor5.getColumnIndexOrThrow("Akdareah"));
            RuntimeHelpers.checkNotNullValue(akdariyya, "getString(...)");
            this.akdariyyaMethod = akdariyya;
            // Only the exact string "true" enables the option. A null or any other value leaves it
            // off, and TextUtils.equals does not throw on null.
            equals = TextUtils.equals(siblingsOption, "true");
        } else {
            SharedPreferences sharedPreferences = getSharedPreferences("MirizaMawareeth", 0);
            this.grandfatherMethod = sharedPreferences.getInt("EJ", 3);
            String siblingsOption = sharedPreferences.getString("AsheqaMa3LeOm", "true");
            this.akdariyyaMethod = String.valueOf(sharedPreferences.getString("Akdareah", "Ak1"));
            equals = TextUtils.equals(siblingsOption, "true");
        }
        mushtarakaEnabled = equals;
        if (this.hasFather) {
            fatherShare = resolveSpouseShare(this.hasSons, this.hasGrandsons, this.hasDaughters, this.hasGranddaughters);
        }
        if (this.hasHusband) {
            husbandShare = classifyFlagsB(this.hasSons, this.hasGrandsons, this.hasDaughters, this.hasGranddaughters);
        }
        if (hasWife) {
            wifeShare = classifyFlagsA(this.hasSons, this.hasGrandsons, this.hasDaughters, this.hasGranddaughters);
        }
        if (this.hasSons) {
            addScore(sonsCount, daughtersCount);
            sonsShare = 1;
        }
        if (this.hasDaughters) {
            boolean hasSons = this.hasSons;
            daughtersShare = evaluateFull(daughtersCount, hasSons);
        }
        if (hasMother) {
            motherShare = evaluateOutcome(this.hasHusband, hasWife, this.hasFather, this.hasSons, this.hasGrandsons,
                    this.hasDaughters, this.hasGranddaughters, maternalSiblingsCount, fullBrothersCount,
                    fullSistersCount, paternalBrothersCount, paternalSistersCount);
        }
        if (this.hasGrandsons) {
            int grandsons = grandsonsCount;
            boolean hasSons = this.hasSons;
            grandsonsShare = resolveMotherShare(grandsons, granddaughtersCount, hasSons);
        }
        if (this.hasGranddaughters) {
            int granddaughters = granddaughtersCount;
            boolean hasSons = this.hasSons;
            boolean hasGrandsons = this.hasGrandsons;
            granddaughtersShare = resolveGranddaughterShare(granddaughters, daughtersCount, hasSons, hasGrandsons);
        }
        if (hasPaternalGrandmother) {
            paternalGrandmotherShare = buildInheritanceText(hasMother, hasMaternalGrandmother, this.hasFather);
        }
        if (hasMaternalGrandmother) {
            maternalGrandmotherShare = resolveGrandchildShare(hasMother, hasPaternalGrandmother, this.hasFather);
        }
        if (hasFullNephews) {
            fullNephewsShare = resolveFallbackShare(fullNephewsCount, this.hasSons, this.hasGrandsons, this.hasFather,
                    this.hasGrandfather, this.hasDaughters, this.hasGranddaughters, this.hasFullSisters,
                    this.hasPaternalSisters, this.hasFullBrothers, this.hasPaternalBrothers);
        }
        if (hasPaternalNephews) {
            paternalNephewsShare = evaluateBasic(paternalNephewsCount, this.hasSons, this.hasGrandsons, this.hasFather,
                    this.hasGrandfather, this.hasDaughters, this.hasGranddaughters, this.hasFullSisters,
                    this.hasPaternalSisters, this.hasFullBrothers, this.hasPaternalBrothers, hasFullNephews);
        }
        if (hasFullUncles) {
            fullUnclesShare = resolveDaughterShare(fullUnclesCount, this.hasSons, this.hasGrandsons, this.hasFather,
                    this.hasGrandfather, this.hasDaughters, this.hasGranddaughters, this.hasFullSisters,
                    this.hasPaternalSisters, this.hasFullBrothers, this.hasPaternalBrothers, hasFullNephews,
                    hasPaternalNephews);
        }
        if (hasPaternalUncles) {
            paternalUnclesShare = evaluateExtended(paternalUnclesCount, this.hasSons, this.hasGrandsons, this.hasFather,
                    this.hasGrandfather, this.hasDaughters, this.hasGranddaughters, this.hasFullSisters,
                    this.hasPaternalSisters, this.hasFullBrothers, this.hasPaternalBrothers, hasFullNephews,
                    hasPaternalNephews, hasFullUncles);
        }
        if (hasFullCousins) {
            fullCousinsShare = evaluateWide(fullCousinsCount, this.hasSons, this.hasGrandsons, this.hasFather,
                    this.hasGrandfather, this.hasDaughters, this.hasGranddaughters, this.hasFullSisters,
                    this.hasPaternalSisters, this.hasFullBrothers, this.hasPaternalBrothers, hasFullNephews,
                    hasPaternalNephews, hasFullUncles, hasPaternalUncles);
        }
        if (hasPaternalCousins) {
            paternalCousinsShare = evaluateWidest(paternalCousinsCount, this.hasSons, this.hasGrandsons, this.hasFather,
                    this.hasGrandfather, this.hasDaughters, this.hasGranddaughters, this.hasFullSisters,
                    this.hasPaternalSisters, this.hasFullBrothers, this.hasPaternalBrothers, hasFullNephews,
                    hasPaternalNephews, hasFullUncles, hasPaternalUncles, hasFullCousins);
        }
        // The grandfather's code has to be settled before the sibling blocks below, because full
        // sisters, full brothers, paternal sisters and paternal brothers all take grandfatherShare
        // as an input. Moving this block after them would hand them the default 0.
        if (this.hasGrandfather) {
            boolean hasFather = this.hasFather;
            boolean hasSons = this.hasSons;
            boolean hasGrandsons = this.hasGrandsons;
            boolean hasDaughters = this.hasDaughters;
            boolean hasGranddaughters = this.hasGranddaughters;
            boolean hasFullBrothers = this.hasFullBrothers;
            boolean hasFullSisters = this.hasFullSisters;
            boolean hasPaternalBrothers = this.hasPaternalBrothers;
            boolean hasPaternalSisters = this.hasPaternalSisters;
            grandfatherShare = calcShare(fullBrothersCount, fullSistersCount, paternalBrothersCount,
                    paternalSistersCount, hasFather, hasSons, hasGrandsons, hasDaughters, hasGranddaughters,
                    hasFullBrothers, hasFullSisters, hasPaternalBrothers, hasPaternalSisters);
        }
        // These sibling calls read grandfatherShare as set just above. When there is no
        // grandfather it is still 0.
        if (this.hasFullBrothers) {
            fullBrothersShare = resolveSisterShare(this.hasFather, this.hasSons, this.hasGrandsons, fullBrothersCount,
                    this.hasGrandfather, fullSistersCount, grandfatherShare);
        }
        if (this.hasFullSisters) {
            boolean hasFather = this.hasFather;
            boolean hasSons = this.hasSons;
            boolean hasGrandsons = this.hasGrandsons;
            boolean hasGrandfather = this.hasGrandfather;
            boolean hasFullBrothers = this.hasFullBrothers;
            boolean hasDaughters = this.hasDaughters;
            boolean hasGranddaughters = this.hasGranddaughters;
            int fullSisters = fullSistersCount;
            int grandfather = grandfatherShare;
            boolean hasPaternalBrothers = this.hasPaternalBrothers;
            boolean hasPaternalSisters = this.hasPaternalSisters;
            fullSistersShare = evaluateStage(fullSisters, grandfather, paternalBrothersCount, paternalSistersCount,
                    hasFather, hasSons, hasGrandsons, hasGrandfather, hasFullBrothers, hasDaughters,
                    hasGranddaughters, hasPaternalBrothers, hasPaternalSisters);
        }
        if (hasMaternalSiblings) {
            maternalSiblingsShare = resolveAlternateShare(this.hasFather, this.hasSons, this.hasGrandsons,
                    this.hasDaughters, this.hasGranddaughters, maternalSiblingsCount, this.hasGrandfather);
        }
        if (this.hasPaternalSisters) {
            paternalSistersShare = evaluateStageTwo(this.hasFather, this.hasSons, this.hasGrandsons,
                    this.hasFullSisters, this.hasGrandfather, this.hasFullBrothers, this.hasDaughters,
                    this.hasGranddaughters, this.hasPaternalBrothers, paternalSistersCount, fullSistersCount,
                    grandfatherShare);
        }
        if (this.hasPaternalBrothers) {
            paternalBrothersShare = resolveBrotherShare(this.hasFather, this.hasSons, this.hasGrandsons,
                    this.hasFullSisters, this.hasGrandfather, this.hasFullBrothers, this.hasDaughters,
                    this.hasGranddaughters, paternalBrothersCount, paternalSistersCount, grandfatherShare);
        }
        // This is the first pass of base and remainder, taken before any grandfather-method
        // adjustment. The method branches below compare against this remainderShares snapshot, not
        // against the remainder field they later change.
        int remainderShares = applyPenalties(problemBase = resolveComplexShare(motherShare, grandfatherShare),
                grandfatherShare);
        remainder = remainderShares;
        // Method 3 runs only its own special cases. Methods 2 and 4 re-decide the grandfather's
        // code. Any other method value skips the whole labelled block through break methodCases,
        // so base and remainder stay at the first pass.
        int method = this.grandfatherMethod;
        // Grandfather with siblings, following the chosen method.
        methodCases: {
            if (method == 3) {
                // This case applies only when the option is set, there is exactly one full sister,
                // at least one paternal sibling, and no full brother. Each of the three
                // base/remainder/grandfather/heads combinations below switches the sisters to code
                // 17.
                if (grandfatherSistersOption && fullSistersCount == 1) {
                    boolean hasPaternalSisters = this.hasPaternalSisters;
                    if ((hasPaternalSisters || this.hasPaternalBrothers) && !this.hasFullBrothers) {
                        int base = problemBase;
                        if (base == 1 && remainderShares == 1 && grandfatherShare == 13 && sharingHeads > 4
                                || base == 3 && remainderShares == 2 && grandfatherShare == 3 && sharingHeads > 2
                                || grandfatherFixedShare && base == 18 && remainderShares == 10
                                        && grandfatherShare == 10 && sharingHeads > 2) {
                            adjusted = true;
                            fullSistersShare = 17;
                            sistersSpecialCase = true;
                            specialCaseMarker = 1;
                            if (hasPaternalSisters) {
                                paternalSistersShare = 17;
                            }
                            if (this.hasPaternalBrothers) {
                                paternalBrothersShare = 17;
                            }
                            // Each of the three follow-ups below recomputes base and remainder for
                            // its own grandfather code, then scales both by one factor, so their
                            // ratio holds while heads change. In the code-13 path,
                            // two-heads'-worth (scaledBase * 2 / heads) is taken out as
                            // siblingsShares before three heads are dropped.
                            int shareThirteen = grandfatherShare;
                            if (shareThirteen == 13) {
                                int newRemainder = remainder = applyPenalties(
                                        problemBase = resolveComplexShare(motherShare, shareThirteen), grandfatherShare);
                                int factor = lcmQuotient(sharingHeads, newRemainder);
                                int scaledBase = problemBase *= factor;
                                int scaledRemainder = remainder *= factor;
                                int heads = sharingHeads;
                                int secondFactor = lcmQuotient(heads - 3,
                                        scaledRemainder - (siblingsShares = scaledBase * 2 / heads));
                                problemBase *= secondFactor;
                                remainder = remainder * secondFactor - (siblingsShares *= secondFactor);
                                sharingHeads -= 3;
                            }
                            // This path drops one head after scaling by the factor for (heads -
                            // 1).
                            int shareThree = grandfatherShare;
                            if (shareThree == 3) {
                                int newRemainder = remainder = applyPenalties(
                                        problemBase = resolveComplexShare(motherShare, shareThree), grandfatherShare);
                                int factor = lcmQuotient(sharingHeads - 1, newRemainder);
                                problemBase *= factor;
                                remainder *= factor;
                                sharingHeads--;
                            }
                            // This path alone uses grandfatherRemainder instead of applyPenalties,
                            // and it also folds its factor into scaleFactor.
                            int shareTen = grandfatherShare;
                            if (shareTen == 10) {
                                int newRemainder = remainder = grandfatherRemainder(
                                        problemBase = resolveComplexShare(motherShare, shareTen), grandfatherShare);
                                int factor = lcmQuotient(sharingHeads - 1, newRemainder);
                                scaleFactor *= factor;
                                problemBase *= factor;
                                remainder *= factor;
                                sharingHeads--;
                            }
                        } else if (grandfatherShare != 13 && fullSistersShare == 13
                                && (float) base / remainderShares >= 2.0F) {
                            adjusted = true;
                            sharingHeads = 1;
                            fullSistersShare = 19;
                            if (hasPaternalSisters) {
                                paternalSistersShare = 5;
                            }
                            if (this.hasPaternalBrothers) {
                                paternalBrothersShare = 5;
                            }
                        }
                    }
                }
                // Full brothers sharing with the grandfather get code 17. Base and remainder are
                // first scaled together. Then one head's portion of the remainder is taken as
                // siblingsShares, or two heads' portion when paternal sisters exist, and the rest
                // is left for the full brothers. Example: remainder 6, heads 3, no paternal
                // sisters gives taken = 2 and remainder 4.
                if (grandfatherSharesWithBrothers && this.hasFullBrothers) {
                    adjusted = true;
                    fullBrothersShare = 17;
                    int factor = lcmQuotient(sharingHeads, remainder);
                    problemBase *= factor;
                    int scaledRemainder = remainder * factor;
                    remainder = scaledRemainder;
                    int taken;
                    if (this.hasPaternalSisters) {
                        taken = scaledRemainder * 2 / sharingHeads;
                    } else {
                        taken = scaledRemainder / sharingHeads;
                    }
                    siblingsShares = taken;
                    remainder = scaledRemainder - taken;
                    sharingHeads = fullBrothersCount;
                }
            } else {
                siblingCase: {
                    int heads;
                    int newHeads;
                    if (method == 2) {
                        int share = grandfatherShare;
                        // When the grandfather's code is 136 under method 2, sharing heads are
                        // counted with a male as 2 units. The grandfather counts as 2 units when
                        // sisters are in the count, and as 1 when only brothers are. Full siblings
                        // are used when full brothers exist; otherwise paternal siblings are used.
                        if (share == 136) {
                            boolean hasFullBrothers = this.hasFullBrothers;
                            int doubledBrothers;
                            int sisters;
                            int grandfatherUnits;
                            if (hasFullBrothers && this.hasFullSisters) {
                                doubledBrothers = fullBrothersCount * 2;
                                sisters = fullSistersCount;
                                // Example: 2 full brothers and 1 full sister give 2*2 + 1 + 2 = 7
                                // heads, with the grandfather holding 2 of them.
                                heads = doubledBrothers + sisters + 2;
                                grandfatherUnits = 2;
                            } else if (hasFullBrothers || !this.hasPaternalSisters) {
                                heads = (hasFullBrothers ? fullBrothersCount : paternalBrothersCount) + 1;
                                grandfatherUnits = 1;
                            } else {
                                doubledBrothers = paternalBrothersCount * 2;
                                sisters = paternalSistersCount;
                                heads = doubledBrothers + sisters + 2;
                                grandfatherUnits = 2;
                            }
                            float remaining = remainderShares;
                            // Method 2 compares the grandfather's sharing part with a sixth of the
                            // first-pass remainder. Example: remainder 12, heads 7, units 2 gives
                            // 24/7 ≈ 3.43, which exceeds 2, so sharing wins. Float division is
                            // used so small counts are not truncated.
                            if (grandfatherUnits * remaining / heads > remaining / 6) {
                                adjusted = true;
                                grandfatherShare = 13;
                                if (fullBrothersShare == 136) {
                                    fullBrothersShare = 13;
                                }
                                if (fullSistersShare == 136) {
                                    fullSistersShare = 13;
                                }
                                if (paternalBrothersShare == 136) {
                                    paternalBrothersShare = 13;
                                }
                                if (paternalSistersShare == 136) {
                                    paternalSistersShare = 13;
                                }
                            } else {
                                grandfatherSixthTaken = true;
                                adjusted = true;
                                grandfatherFixedShare = true;
                                sixthFallbackCount++;
                                grandfatherShare = 6;
                                if (fullBrothersShare == 136) {
                                    fullBrothersShare = 1;
                                }
                                if (fullSistersShare == 136) {
                                    fullSistersShare = 1;
                                }
                                if (paternalBrothersShare == 136) {
                                    paternalBrothersShare = 1;
                                }
                                if (paternalSistersShare == 136) {
                                    paternalSistersShare = 1;
                                }
                                heads -= grandfatherUnits;
                            }
                            sharingHeads = heads;
                            break siblingCase;
                        }
                        // A grandfather code other than 136 or 16 keeps the first-pass values.
                        // Those codes only reach the generic fallback below when 16 loses its
                        // comparison.
                        if (share != 16) {
                            break siblingCase;
                        }
                        int units;
                        if (this.hasPaternalSisters) {
                            units = 2;
                        } else {
                            units = 1;
                        }
                        float grandfatherPart = (float) units * remainderShares;
                        newHeads = sharingHeads + units;
                        // Code 16 is kept only when the grandfather's sharing part beats a sixth
                        // of problemBase. Unlike the 136 case, this compares against the base and
                        // not the remainder. If the test fails, control falls through to the
                        // code-6 fallback after the branches.
                        if (grandfatherPart / newHeads > (float) problemBase / 6) {
                            adjusted = true;
                            grandfatherShare = 16;
                            sharingHeads = newHeads;
                            break siblingCase;
                        }
                    } else {
                        // Any method other than 2, 3 or 4 leaves the grandfather's first-pass
                        // result unchanged.
                        if (method != 4) {
                            break methodCases;
                        }
                        int share = grandfatherShare;
                        if (share == 136) {
                            boolean hasFullBrothers = this.hasFullBrothers;
                            int doubledBrothers;
                            int sisters;
                            int grandfatherUnits;
                            if (hasFullBrothers && this.hasFullSisters) {
                                doubledBrothers = fullBrothersCount * 2;
                                sisters = fullSistersCount;
                                heads = doubledBrothers + sisters + 2;
                                grandfatherUnits = 2;
                            } else if (hasFullBrothers || !this.hasPaternalSisters) {
                                heads = (hasFullBrothers ? fullBrothersCount : paternalBrothersCount) + 1;
                                grandfatherUnits = 1;
                            } else {
                                doubledBrothers = paternalBrothersCount * 2;
                                sisters = paternalSistersCount;
                                heads = doubledBrothers + sisters + 2;
                                grandfatherUnits = 2;
                            }
                            float remaining = remainderShares;
                            float thirdOfRemaining = remaining / 3;
                            float sixthOfBase = (float) problemBase / 6;
                            float sharingPart = grandfatherUnits * remaining / heads;
                            // Method 4 keeps sharing only when it beats both a sixth of the base
                            // and a third of the remainder. Example: base 12, remainder 9, heads
                            // 4, units 1 gives sharing 2.25, sixth 2 and third 3, so sharing
                            // loses.
                            if (sharingPart > sixthOfBase && sharingPart > thirdOfRemaining) {
                                adjusted = true;
                                grandfatherShare = 13;
                                if (fullBrothersShare == 136) {
                                    fullBrothersShare = 13;
                                }
                                if (fullSistersShare == 136) {
                                    fullSistersShare = 13;
                                }
                                if (paternalBrothersShare == 136) {
                                    paternalBrothersShare = 13;
                                }
                                if (paternalSistersShare == 136) {
                                    paternalSistersShare = 13;
                                }
                            } else {
                                // Code 10 is chosen only when a third of the remainder beats both
                                // sharing and a sixth of the base, and an earlier step has already
                                // marked the third or the sixth as taken. Otherwise the
                                // grandfather falls back to code 6.
                                if (sharingPart < thirdOfRemaining && sixthOfBase < thirdOfRemaining
                                        && (grandfatherThirdTaken || grandfatherSixthTaken)) {
                                    grandfatherShare = 10;
                                    grandfatherSixthTaken = true;
                                    adjusted = true;
                                    if (fullBrothersShare == 136) {
                                        fullBrothersShare = 1;
                                    }
                                    if (fullSistersShare == 136) {
                                        fullSistersShare = 1;
                                    }
                                    if (paternalBrothersShare == 136) {
                                        paternalBrothersShare = 1;
                                    }
                                    if (paternalSistersShare == 136) {
                                        paternalSistersShare = 1;
                                    }
                                } else {
                                    grandfatherSixthTaken = true;
                                    adjusted = true;
                                    grandfatherFixedShare = true;
                                    sixthFallbackCount++;
                                    grandfatherShare = 6;
                                    if (fullBrothersShare == 136) {
                                        fullBrothersShare = 1;
                                    }
                                    if (fullSistersShare == 136) {
                                        fullSistersShare = 1;
                                    }
                                    if (paternalBrothersShare == 136) {
                                        paternalBrothersShare = 1;
                                    }
                                    if (paternalSistersShare == 136) {
                                        paternalSistersShare = 1;
                                    }
                                }
                                heads -= grandfatherUnits;
                            }
                            sharingHeads = heads;
                            break siblingCase;
                        }
                        if (share != 16) {
                            break siblingCase;
                        }
                        int units;
                        if (this.hasPaternalSisters) {
                            units = 2;
                        } else {
                            units = 1;
                        }
                        float grandfatherPart = (float) units * remainderShares;
                        newHeads = sharingHeads + units;
                        if (grandfatherPart / newHeads > (float) problemBase / 6) {
                            adjusted = true;
                            grandfatherShare = 16;
                            sharingHeads = newHeads;
                            break siblingCase;
                        }
                    }
                    // This is the fallback reached when code 16 loses its comparison under method
                    // 2 or 4. The grandfather is fixed at code 6, and sixthFallbackCount is
                    // incremented so later display code can see it.
                    grandfatherSixthTaken = true;
                    grandfatherFixedShare = true;
                    sixthFallbackCount++;
                    grandfatherShare = 6;
                }
                // Base and remainder are recomputed here with the grandfather code that was
                // finally chosen, replacing the first-pass values.
                remainder = applyPenalties(problemBase = resolveComplexShare(motherShare, grandfatherShare),
                        grandfatherShare);
            }
        }
        // This must run after the grandfather block and the recompute, because it reads the final
        // full-sibling codes and remainder.
        if (mushtarakaEnabled && hasMaternalSiblings) {
            maternalSiblingsShare = buildShareReport(this.hasFather, this.hasSons, this.hasGrandsons,
                    this.hasDaughters, this.hasGranddaughters, maternalSiblingsCount, this.hasGrandfather,
                    fullBrothersShare, fullSistersShare, remainder);
        }
        // For adjusted problems, base and remainder are scaled together by the factor lcmQuotient
        // gives for the sharing heads against the remainder. A zero or negative remainder skips
        // the scaling.
        if (adjusted) {
            int rest = remainder;
            if (rest > 0) {
                int factor = lcmQuotient(sharingHeads, rest);
                problemBase *= factor;
                remainder *= factor;
                scaleFactor *= factor;
            }
        }
        // Several wives share code 8. The factor is taken against the eighth of the base, for
        // example base 24 gives 3 units to split. Base, remainder and scaleFactor all grow by that
        // factor.
        int wives = wivesCount;
        if (wives > 1 && wifeShare == 8) {
            int factor = lcmQuotient(wives, problemBase / 8);
            problemBase *= factor;
            remainder *= factor;
            scaleFactor *= factor;
        }
        // This is the same scaling for several wives on code 4, taken against a quarter of the
        // base.
        int wivesForQuarter = wivesCount;
        if (wivesForQuarter > 1 && wifeShare == 4) {
            int factor = lcmQuotient(wivesForQuarter, problemBase / 4);
            problemBase *= factor;
            remainder *= factor;
            scaleFactor *= factor;
        }
        // Several full sisters on code 13 sharing with the grandfather are scaled against the
        // remainder rather than the base.
        int fullSisters = fullSistersCount;
        if (fullSisters > 1 && fullSistersShare == 13 && grandfatherSharesWithBrothers) {
            int factor = lcmQuotient(fullSisters, remainder);
            problemBase *= factor;
            remainder *= factor;
            scaleFactor *= factor;
        }
        // Code 9 marks a two-thirds group, so the count is scaled against two thirds of the base.
        // Example: base 6 gives 4. The integer expression problemBase * 2 / 3 truncates when the
        // base is not a multiple of 3. These code-9 blocks do not touch scaleFactor.
        if (daughtersShare == 9) {
            int factor = lcmQuotient(daughtersCount, problemBase * 2 / 3);
            problemBase *= factor;
            remainder *= factor;
        }
        if (granddaughtersShare == 9) {
            int factor = lcmQuotient(granddaughtersCount, problemBase * 2 / 3);
            problemBase *= factor;
            remainder *= factor;
        }
        // Granddaughters on code 6 are split against a sixth of the base only when there is more
        // than one of them.
        if (granddaughtersShare == 6) {
            int granddaughters = granddaughtersCount;
            if (granddaughters > 1) {
                int factor = lcmQuotient(granddaughters, problemBase / 6);
                problemBase *= factor;
                remainder *= factor;
            }
        }
        if (fullSistersShare == 9) {
            int factor = lcmQuotient(fullSistersCount, problemBase * 2 / 3);
            problemBase *= factor;
            remainder *= factor;
        }
        if (paternalSistersShare == 9) {
            int factor = lcmQuotient(paternalSistersCount, problemBase * 2 / 3);
            problemBase *= factor;
            remainder *= factor;
        }
        // Both grandmothers on code 12 split a single sixth of the base between 2.
        if (paternalGrandmotherShare == 12 && maternalGrandmotherShare == 12) {
            int factor = lcmQuotient(2, problemBase / 6);
            problemBase *= factor;
            remainder *= factor;
            scaleFactor *= factor;
        }
        if (maternalSiblingsShare == 3) {
            int maternalSiblings = maternalSiblingsCount;
            if (maternalSiblings > 1) {
                int factor = lcmQuotient(maternalSiblings, problemBase / 3);
                problemBase *= factor;
                remainder *= factor;
                scaleFactor *= factor;
            }
        }
        // Code 14 pools maternal siblings with full brothers and full sisters over a third of the
        // base.
        if (maternalSiblingsShare == 14) {
            int factor = lcmQuotient(maternalSiblingsCount + fullBrothersCount + fullSistersCount, problemBase / 3);
            problemBase *= factor;
            remainder *= factor;
            scaleFactor *= factor;
        }
        if (maternalSiblingsShare == 6) {
            int maternalSiblings = maternalSiblingsCount;
            if (maternalSiblings > 1) {
                int factor = lcmQuotient(maternalSiblings, problemBase / 6);
                problemBase *= factor;
                remainder *= factor;
                scaleFactor *= factor;
            }
        }
        // Akdariyya: husband, mother, grandfather and one sister.
        if (this.hasHusband && !this.hasDaughters && !this.hasSons && !this.hasFather && hasMother
                && this.hasGrandfather && !hasMaternalSiblings && !this.hasFullBrothers) {
            boolean hasFullSisters = this.hasFullSisters;
            if ((hasFullSisters && !this.hasPaternalSisters && fullSistersCount == 1
                    || this.hasPaternalSisters && !hasFullSisters && paternalSistersCount == 1)
                    && !this.hasPaternalBrothers && !this.hasGrandsons && !this.hasGranddaughters) {
                String akdariyya = this.akdariyyaMethod;
                // Each variant sets a fixed base, a remainder and fixed share codes. A negative
                // remainder raises the total that is displayed. Example: Ak2 has base 6 and
                // remainder -3, which shows a total of 9. An unknown method string leaves the
                // computed values in place.
                switch (akdariyya) {
                    case "Ak1":
                        problemBase = 18;
                        remainder = -9;
                        adjusted = false;
                        grandfatherShare = 261;
                        if (this.hasFullSisters) {
                            fullSistersShare = 261;
                        }
                        if (this.hasPaternalSisters) {
                            paternalSistersShare = 261;
                        }
                        motherShare = 3;
                        husbandShare = 2;
                        break;
                    case "Ak2":
                        problemBase = 6;
                        remainder = -3;
                        adjusted = false;
                        grandfatherShare = 6;
                        if (this.hasFullSisters) {
                            fullSistersShare = 2;
                        }
                        if (this.hasPaternalSisters) {
                            paternalSistersShare = 2;
                        }
                        motherShare = 3;
                        husbandShare = 2;
                        break;
                    case "Ak3":
                        problemBase = 6;
                        remainder = 1;
                        adjusted = true;
                        grandfatherShare = 1;
                        if (this.hasFullSisters) {
                            fullSistersShare = 5;
                        }
                        if (this.hasPaternalSisters) {
                            paternalSistersShare = 5;
                        }
                        motherShare = 3;
                        husbandShare = 2;
                        break;
                    case "Ak4":
                        problemBase = 6;
                        remainder = -2;
                        adjusted = false;
                        grandfatherShare = 6;
                        if (this.hasFullSisters) {
                            fullSistersShare = 2;
                        }
                        if (this.hasPaternalSisters) {
                            paternalSistersShare = 2;
                        }
                        motherShare = 6;
                        husbandShare = 2;
                        break;
                    default:
                        break;
                }
            }
        }
        this.resultText = "";
        this.detailText = "";
        int base = problemBase;
        int rest = remainder;
        // A negative remainder means the shares exceed the base, so the shown total becomes base
        // minus the remainder. Example: base 6 and remainder -2 give 8. A zero or positive
        // remainder shows the base itself.
        int total = rest < 0 ? base - rest : base;
        this.resultText = this.resultText + getString(R.string.TotalShares) + total
                + getString(R.string.endL) + getString(R.string.endL);
        StringBuilder builder = new StringBuilder();
        builder.append(this.resultText);
        this.resultText = builder.append(resolveResultCode(daughtersShare, granddaughtersShare, fullSistersShare,
                paternalSistersShare, motherShare, maternalSiblingsShare, husbandShare, wifeShare, grandsonsShare,
                fatherShare, grandfatherShare, paternalGrandmotherShare, maternalGrandmotherShare, sonsShare,
                fullBrothersShare, paternalBrothersShare, fullNephewsShare, paternalNephewsShare, fullUnclesShare,
                paternalUnclesShare, fullCousinsShare, paternalCousinsShare, sonsCount, daughtersCount,
                grandsonsCount, granddaughtersCount, fullBrothersCount, fullSistersCount, paternalBrothersCount,
                paternalSistersCount, fullNephewsCount, paternalNephewsCount, fullUnclesCount, paternalUnclesCount,
                fullCousinsCount, paternalCousinsCount, maternalSiblingsCount, wivesCount, problemBase, remainder,
                this.hasFullSisters, this.hasFullBrothers, this.hasPaternalSisters)).toString();
        this.detailText = " \u0645\u0628\u0644\u063a \u0627\u0644\u062a\u0631\u0643\u0629 = "
                + formatAmount(untreatedEstate) + getString(R.string.endL);
        this.detailText = new StringBuilder().append(this.detailText)
                .append(resolveFractionShare(daughtersShare, granddaughtersShare, fullSistersShare,
                        paternalSistersShare, motherShare, maternalSiblingsShare, husbandShare, wifeShare,
                        grandsonsShare, fatherShare, grandfatherShare, paternalGrandmotherShare,
                        maternalGrandmotherShare, sonsShare, fullBrothersShare, paternalBrothersShare,
                        fullNephewsShare, paternalNephewsShare, fullUnclesShare, paternalUnclesShare,
                        fullCousinsShare, paternalCousinsShare, sonsCount, daughtersCount, grandsonsCount,
                        granddaughtersCount, fullBrothersCount, fullSistersCount, paternalBrothersCount,
                        paternalSistersCount, fullNephewsCount, paternalNephewsCount, fullUnclesCount,
                        paternalUnclesCount, fullCousinsCount, paternalCousinsCount, maternalSiblingsCount,
                        wivesCount, problemBase, remainder, this.hasFullSisters, this.hasFullBrothers,
                        this.hasPaternalSisters, untreatedEstate, total)).toString();
        // Both the adjusted and the unadjusted negative-remainder paths rebuild detailText from
        // scratch, so the amount lines use the raised total. The adjusted path appends its note
        // after the shares, while the unadjusted path puts its note before them.
        if (adjusted && remainder < 0) {
            StringBuilder builder2 = new StringBuilder();
            builder2.append(this.resultText);
            builder2.append(getString(R.string.endL));
            builder2.append(getString(R.string.endL));
            CursorCheckHelper.appendStrings(this, R.string.Adjusting, builder2, R.string.from);
            this.resultText = builder2.append(problemBase).append(getString(R.string.to)).append(total)
                    .append(getString(R.string.notEnof)).toString();
            this.detailText = " \u0645\u0628\u0644\u063a \u0627\u0644\u062a\u0631\u0643\u0629 = "
                    + formatAmount(untreatedEstate) + getString(R.string.endL);
            this.detailText = new StringBuilder().append(this.detailText)
                    .append(resolveFractionShare(daughtersShare, granddaughtersShare, fullSistersShare,
                            paternalSistersShare, motherShare, maternalSiblingsShare, husbandShare, wifeShare,
                            grandsonsShare, fatherShare, grandfatherShare, paternalGrandmotherShare,
                            maternalGrandmotherShare, sonsShare, fullBrothersShare, paternalBrothersShare,
                            fullNephewsShare, paternalNephewsShare, fullUnclesShare, paternalUnclesShare,
                            fullCousinsShare, paternalCousinsShare, sonsCount, daughtersCount, grandsonsCount,
                            granddaughtersCount, fullBrothersCount, fullSistersCount, paternalBrothersCount,
                            paternalSistersCount, fullNephewsCount, paternalNephewsCount, fullUnclesCount,
                            paternalUnclesCount, fullCousinsCount, paternalCousinsCount, maternalSiblingsCount,
                            wivesCount, problemBase, remainder, this.hasFullSisters, this.hasFullBrothers,
                            this.hasPaternalSisters, untreatedEstate, total))
                    .toString();
        }
        if (!adjusted && remainder < 0) {
            StringBuilder builder2 = new StringBuilder().append(this.resultText);
            StringBuilder builder3 = new StringBuilder("\n            \n            \n            ");
            CursorCheckHelper.appendStrings(this, R.string.Adjusting, builder3, R.string.from);
            this.resultText = CursorCheckHelper.concat(
                    builder3.append(problemBase).append(getString(R.string.to)).append(total),
                    "\n            ", builder2);
            this.detailText = " \u0645\u0628\u0644\u063a \u0627\u0644\u062a\u0631\u0643\u0629 = "
                    + formatAmount(untreatedEstate) + getString(R.string.endL);
            this.detailText = new StringBuilder().append(this.detailText)
                    .append(resolveFractionShare(daughtersShare, granddaughtersShare, fullSistersShare,
                            paternalSistersShare, motherShare, maternalSiblingsShare, husbandShare, wifeShare,
                            grandsonsShare, fatherShare, grandfatherShare, paternalGrandmotherShare,
                            maternalGrandmotherShare, sonsShare, fullBrothersShare, paternalBrothersShare,
                            fullNephewsShare, paternalNephewsShare, fullUnclesShare, paternalUnclesShare,
                            fullCousinsShare, paternalCousinsShare, sonsCount, daughtersCount, grandsonsCount,
                            granddaughtersCount, fullBrothersCount, fullSistersCount, paternalBrothersCount,
                            paternalSistersCount, fullNephewsCount, paternalNephewsCount, fullUnclesCount,
                            paternalUnclesCount, fullCousinsCount, paternalCousinsCount, maternalSiblingsCount,
                            wivesCount, problemBase, remainder, this.hasFullSisters, this.hasFullBrothers,
                            this.hasPaternalSisters, untreatedEstate, total))
                    .toString();
        }
        // An adjusted problem with nothing left over still gets the notEnof note.
        if (adjusted && remainder == 0) {
            this.resultText = this.resultText
                    + RuntimeHelpers.trimIndentText("\n     \n     \n     " + getString(R.string.notEnof) + "\n     ");
        }
        boolean wasAdjusted = adjusted;
        StringBuilder builder2;
        String string;
        // This branch covers a remainder left with a husband and no female heirs of the listed
        // kinds, no grandfather sixth, and no adjustment. The leftover amount is remainder *
        // estate / total. Example: remainder 1, estate 100, total 4 gives 25.
        if (!wasAdjusted && !grandfatherSixthTaken && !this.hasDaughters && !this.hasGranddaughters
                && !this.hasFullSisters && !this.hasPaternalSisters && this.hasHusband && remainder > 0) {
            this.resultText = this.resultText + RuntimeHelpers.trimIndentText("\n            \n            \n            "
                    + getString(R.string.The_rest_of_inheritage_is) + remainder
                    + getString(R.string.ArhamAndZawj) + "\n            ");
            builder2 = new StringBuilder();
            builder2.append(this.detailText);
            builder2.append("\n\n");
            builder2.append(getString(R.string.The_rest_of_inheritage_is));
            builder2.append(' ');
            CursorCheckHelper.appendAmount(remainder * untreatedEstate, total, builder2);
            builder2.append(' ');
            string = getString(R.string.ArhamAndZawj1);
            this.detailText = builder2.append(string).toString();
        } else if (wasAdjusted || grandfatherSixthTaken || sistersSpecialCase || !hasWife || remainder <= 0) {
            if (!wasAdjusted && remainder > 0) {
                this.resultText = this.resultText + RuntimeHelpers.trimIndentText(
                        "\n                \n                \n                "
                        + getString(R.string.The_rest_of_inheritage_is) + remainder
                        + getString(R.string.Rad) + "\n                ");
                String details = this.detailText;
                StringBuilder builder3 = new StringBuilder("\n                \n                \n                ");
                builder3.append(getString(R.string.The_rest_of_inheritage_is));
                CursorCheckHelper.appendAmount(remainder * untreatedEstate, total, builder3);
                this.detailText = details + RuntimeHelpers.trimIndentText(builder3.append(getString(R.string.Rad))
                        .append("\n                ").toString());
                boolean hasHusband = this.hasHusband;
                // With no spouse, the whole problem is re-based to total - remainder and the
                // amounts are rebuilt on that base. Example: total 6 and remainder 1 give base 5.
                if (!hasHusband && !hasWife) {
                    this.resultText = this.resultText
                            + "\u0628\u062a\u0635\u062d\u064a\u062d \u0623\u0635\u0644 \u0627\u0644\u0645\u0633\u0623\u0644\u0629 \u0627\u0644\u0649 :"
                            + (total - remainder);
                    this.detailText = " \u0645\u0628\u0644\u063a \u0627\u0644\u062a\u0631\u0643\u0629 = "
                            + formatAmount(untreatedEstate) + getString(R.string.endL);
                    this.detailText = new StringBuilder().append(this.detailText)
                            .append(mapStateToCode(daughtersShare, granddaughtersShare, fullSistersShare,
                                    paternalSistersShare, motherShare, maternalSiblingsShare,
                                    paternalGrandmotherShare, maternalGrandmotherShare, daughtersCount,
                                    granddaughtersCount, fullSistersCount, paternalSistersCount,
                                    maternalSiblingsCount, total, raddDenominator, raddMultiplier, untreatedEstate,
                                    total - remainder)).toString();
                } else {
                    // Radd with a spouse: the spouse keeps its share and the rest is returned to the others.
                    int spouseCode;
                    // The husband is checked before the wife, so with both flags set, only the
                    // husband's code is used.
                    if (hasHusband) {
                        spouseCode = husbandShare;
                    } else {
                        spouseCode = wifeShare;
                    }
                    spouseRaddShare = spouseCode;
                    // The spouse's fraction is taken from its own denominator, and what remains of
                    // that denominator goes back to the other heirs. The radd denominator is the
                    // spouse code minus one.
                    int spousePart = buildResultText(spouseBase = shareDenominator(spouseCode), spouseRaddShare);
                    int spouseBaseValue = spouseBase;
                    int restAfterSpouse = spouseBaseValue - spousePart;
                    raddShareUnit = 1;
                    raddRemainder = restAfterSpouse;
                    int denominator = raddDenominator = spouseRaddShare - 1;
                    raddBase = applyPartialPenalties(daughtersShare, granddaughtersShare, fullSistersShare,
                            paternalSistersShare, motherShare, maternalSiblingsShare, spouseBaseValue,
                            restAfterSpouse, denominator, this.hasHusband, hasWife);
                    int raddWives = wivesCount;
                    // Each factor defaults to 1, so any group that is absent leaves the product
                    // unchanged. The factors are merged by lcm rather than multiplied, so a shared
                    // factor is not applied twice.
                    int wivesFactor = raddWives > 1 ? lcmQuotient(raddWives, raddShareUnit * raddRemainder) : 1;
                    int daughtersFactor = daughtersShare == 9
                            ? lcmQuotient(daughtersCount, spouseBase * raddDenominator * 2 / 3) : 1;
                    int granddaughtersFactor = granddaughtersShare == 9
                            ? lcmQuotient(granddaughtersCount, spouseBase * raddDenominator * 2 / 3) : 1;
                    int fullSistersFactor = fullSistersShare == 9
                            ? lcmQuotient(fullSistersCount, spouseBase * raddDenominator * 2 / 3) : 1;
                    int paternalSistersFactor = paternalSistersShare == 9
                            ? lcmQuotient(paternalSistersCount, spouseBase * raddDenominator * 2 / 3) : 1;
                    int grandmothersFactor = paternalGrandmotherShare == 12 && maternalGrandmotherShare == 12
                            ? lcmQuotient(2, spouseBase * raddDenominator / 6) : 1;
                    int maternalThirdCount;
                    int maternalThirdFactor;
                    if (maternalSiblingsShare == 3 && (maternalThirdCount = maternalSiblingsCount) > 1) {
                        maternalThirdFactor = lcmQuotient(maternalThirdCount, spouseBase * raddDenominator / 3);
                    } else {
                        maternalThirdFactor = 1;
                    }
                    int maternalSixthCount;
                    int maternalSixthFactor;
                    if (maternalSiblingsShare == 6 && (maternalSixthCount = maternalSiblingsCount) > 1) {
                        maternalSixthFactor = lcmQuotient(maternalSixthCount, spouseBase * raddDenominator / 6);
                    } else {
                        maternalSixthFactor = 1;
                    }
                    int combinedFactor = lcm(lcm(lcm(lcm(lcm(lcm(lcm(wivesFactor, daughtersFactor),
                            granddaughtersFactor), fullSistersFactor), paternalSistersFactor), grandmothersFactor),
                            maternalThirdFactor), maternalSixthFactor);
                    // Both raddMultiplier and raddBase must scale by the same factor, or the
                    // per-heir results computed from them would disagree.
                    raddMultiplier *= combinedFactor;
                    raddBase *= combinedFactor;
                    this.resultText = this.resultText
                            + "\n\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\n \u0623\u0635\u0644 \u0627\u0644\u0645\u0633\u0623\u0644\u0629 \u0628\u0639\u062f \u062a\u0648\u0632\u064a\u0639 \u0627\u0644\u0631\u062f "
                            + raddBase;
                    this.resultText = new StringBuilder().append(this.resultText)
                            .append(resolveSingleShare(daughtersShare, granddaughtersShare, fullSistersShare,
                                    paternalSistersShare, motherShare, maternalSiblingsShare, husbandShare,
                                    grandfatherShare, paternalGrandmotherShare, maternalGrandmotherShare,
                                    daughtersCount, granddaughtersCount, fullSistersCount, paternalSistersCount,
                                    maternalSiblingsCount, spouseBase, raddShareUnit, raddRemainder,
                                    raddDenominator, wifeShare, wivesCount, raddMultiplier)).toString();
                    this.detailText = applyPenaltiesReversed(daughtersShare, granddaughtersShare, fullSistersShare,
                            paternalSistersShare, motherShare, maternalSiblingsShare, husbandShare,
                            grandfatherShare, paternalGrandmotherShare, maternalGrandmotherShare, daughtersCount,
                            granddaughtersCount, fullSistersCount, paternalSistersCount, maternalSiblingsCount,
                            spouseBase, raddShareUnit, raddRemainder, raddDenominator, wifeShare, wivesCount,
                            raddMultiplier, untreatedEstate, raddBase);
                }
            }
        } else {
            this.resultText = this.resultText + RuntimeHelpers.trimIndentText(
                    "\n                \n                \n                "
                    + getString(R.string.The_rest_of_inheritage_is) + remainder
                    + getString(R.string.ArhamAndZawjah) + "\n                ");
            builder2 = new StringBuilder();
            builder2.append(this.detailText);
            StringBuilder builder4 = new StringBuilder("\n                \n                \n                ");
            builder4.append(getString(R.string.The_rest_of_inheritage_is));
            CursorCheckHelper.appendAmount(remainder * untreatedEstate, total, builder4);
            string = RuntimeHelpers.trimIndentText(builder4.append(getString(R.string.ArhamAndZawjah1))
                    .append("\n                ").toString());
            this.detailText = builder2.append(string).toString();
        }
        // Trim leading and trailing blanks and control characters.
        String shares = this.resultText;
        RuntimeHelpers.checkNotNull(shares);
        int sharesEnd = shares.length() - 1;
        int sharesStartFound = 0;
        int sharesStart = 0;
        while (sharesStart <= sharesEnd) {
            char charAt = shares.charAt(sharesStartFound == 0 ? sharesStart : sharesEnd);
            int blank;
            if (charAt < ' ' || charAt == ' ') {
                blank = 1;
            } else {
                blank = 0;
            }
            if (sharesStartFound == 0) {
                if (blank == 0) {
                    sharesStartFound = 1;
                    continue;
                }
                sharesStart++;
                continue;
            }
            if (blank == 0) {
                break;
            }
            sharesEnd--;
        }
        // The end index is made exclusive to match subSequence.
        sharesEnd++;
        this.resultText = shares.subSequence(sharesStart, sharesEnd).toString();
        getRes2View().setText(this.resultText);
        // detailText is not null-checked the way resultText is. Every path above assigns it from
        // string concatenation, so it is never null here.
        String amounts = this.detailText;
        int amountsEnd = amounts.length() - 1;
        int amountsStartFound = 0;
        int amountsStart = 0;
        while (amountsStart <= amountsEnd) {
            char charAt = amounts.charAt(amountsStartFound == 0 ? amountsStart : amountsEnd);
            int blank;
            if (charAt < ' ' || charAt == ' ') {
                blank = 1;
            } else {
                blank = 0;
            }
            if (amountsStartFound == 0) {
                if (blank == 0) {
                    amountsStartFound = 1;
                    continue;
                }
                amountsStart++;
                continue;
            }
            if (blank == 0) {
                break;
            }
            amountsEnd--;
        }
        amountsEnd++;
        this.detailText = amounts.subSequence(amountsStart, amountsEnd).toString();
        getRes4View().setText(this.detailText);
    }
}
