/*
 * Evaluates audience-filter conditions against string and numeric values. Each check returns a
 * tri-state Boolean in which null means the filter could not be applied: the config is missing or
 * unknown, a number fails to parse, or a regex is invalid. evaluateLong converts the value to
 * BigDecimal and delegates to evaluateDecimal. xorBoolean inverts a result when its flag is true
 * and keeps null as null.
 */
package app.bootstrap;

import com.google.android.gms.internal.measurement.E0_2;
import com.google.android.gms.internal.measurement.F0_2;
import com.google.android.gms.internal.measurement.I0_2;
import com.google.android.gms.internal.measurement.J0_2;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import util.Checks;

public abstract class FilterResult {
    public String name;
    public int index;
    public Boolean booleanResult;
    public Boolean negatedResult;
    public Long longValue;
    public Long longThreshold;

    public static Boolean evaluateLong(long value, F0_2 config) {
        try {
            BigDecimal bigDecimal = new BigDecimal(value);
            // Zero precision makes an EQUAL comparison exact.
            return evaluateDecimal(bigDecimal, config, 0.0d);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * Example: (TRUE, true) gives FALSE, (TRUE, false) gives TRUE, and (null, either) gives null.
     */
    public static Boolean xorBoolean(Boolean booleanValue, boolean flag) {
        if (booleanValue == null) {
            return null;
        }
        return booleanValue.booleanValue() != flag;
    }

    public static Boolean evaluateString(String string, J0_2 config, AppLogger logger) {
        Checks.checkNotNull(config);
        if (string == null) {
            return null;
        }
        // A match type must be present and known. IN_LIST additionally needs a non-zero r(), and
        // every other type needs z() to be set.
        if (!config.A() || config.s() == I0_2.UNKNOWN_MATCH_TYPE) {
            return null;
        }
        if (config.s() == I0_2.IN_LIST) {
            if (config.r() == 0) {
                return null;
            }
        } else if (!config.z()) {
            return null;
        }
        I0_2 matchType = config.s();
        boolean isCaseSensitive = config.x();
        String caseCheckedPattern;
        // Only a case-insensitive BEGINS_WITH, ENDS_WITH, PARTIAL or EXACT upper-cases the single
        // pattern. REGEXP handles case through its flags, and IN_LIST uses the upper-cased list
        // built below. Locale.ENGLISH keeps case folding the same on every device locale.
        if (isCaseSensitive || matchType == I0_2.REGEXP || matchType == I0_2.IN_LIST) {
            caseCheckedPattern = config.v();
        } else {
            caseCheckedPattern = config.v().toUpperCase(Locale.ENGLISH);
        }
        List<String> patternList = null;
        if (config.r() != 0) {
            patternList = config.w();
            // When the filter is case-insensitive, the list is replaced by an unmodifiable
            // upper-cased copy so that contains() can compare it with the upper-cased input.
            if (!isCaseSensitive) {
                ArrayList<String> tempList = new ArrayList<>(patternList.size());
                for (String str : patternList) {
                    tempList.add(str.toUpperCase(Locale.ENGLISH));
                }
                patternList = Collections.unmodifiableList(tempList);
            }
        }
        I0_2 pMatchType = I0_2.REGEXP;
        String regexPattern = matchType == pMatchType ? caseCheckedPattern : null;
        // IN_LIST needs a non-empty list. Every other type needs a non-null pattern, or the method
        // returns null.
        boolean z = matchType == I0_2.IN_LIST ?
                patternList != null && !patternList.isEmpty() :
                caseCheckedPattern != null;
        if (z) {
            // The input is upper-cased to match the upper-cased pattern. For example, "abc" tested
            // against pattern "ab" with BEGINS_WITH and no case sensitivity becomes "ABC" against
            // "AB" and gives TRUE. REGEXP input is left unchanged.
            if (!isCaseSensitive && matchType != pMatchType) {
                string = string.toUpperCase(Locale.ENGLISH);
            }
            switch (matchType) {
                case BEGINS_WITH:
                    return Boolean.valueOf(string.startsWith(caseCheckedPattern));
                case ENDS_WITH:
                    return Boolean.valueOf(string.endsWith(caseCheckedPattern));
                case PARTIAL:
                    return Boolean.valueOf(string.contains(caseCheckedPattern));
                case EXACT:
                    return Boolean.valueOf(string.equals(caseCheckedPattern));
                case IN_LIST:
                    if (patternList != null) {
                        return Boolean.valueOf(patternList.contains(string));
                    } else {
                        return null;
                    }
                case REGEXP:
                    if (regexPattern != null) {
                        // CASE_INSENSITIVE | UNICODE_CASE unless the filter is case sensitive
                        int regexFlags = isCaseSensitive ? 0 : 66;
                        try {
                            Pattern compiledPattern = Pattern
                                    .compile(regexPattern, regexFlags);
                            Matcher matcher = compiledPattern.matcher(string);
                            // matches() requires the whole input to match. For example, pattern
                            // "ab" gives FALSE for "abc".
                            return Boolean.valueOf(matcher.matches());
                        } catch (PatternSyntaxException e) {
                            // An invalid expression is logged and the method falls through to
                            // return null instead of throwing.
                            logger.warningLog.warn("Invalid regular expression in REGEXP audience filter. expression", regexPattern);
                        }
                    }
                    return null;
                default:
                    return null;
            }
        }
        return null;
    }

    public static Boolean evaluateDecimal(BigDecimal decimal, F0_2 config, double precision) {
        Checks.checkNotNull(config);
        // y() must be set and the comparison type known. BETWEEN needs both bounds, C() and B(),
        // while every other type needs the single value, z().
        if (!config.y() || config.r() == E0_2.UNKNOWN_COMPARISON_TYPE) {
            return null;
        } else {
            BigDecimal decimalLimit;
            BigDecimal decimalMin;
            BigDecimal decimalMax;
            if (config.r() == E0_2.BETWEEN) {
                if (!config.C() || !config.B()) {
                    return null;
                }
            } else if (!config.z()) {
                return null;
            }
            E0_2 compareType = config.r();
            if (config.r() == E0_2.BETWEEN) {
                // Bounds arrive as strings and must pass NumericUtils.isNumeric before parsing. A
                // parse failure still gives null rather than throwing.
                if (!NumericUtils.isNumeric(config.w()) || !NumericUtils.isNumeric(config.v())) {
                    return null;
                }

                try {
                    decimalMin = new BigDecimal(config.w());
                    decimalMax = new BigDecimal(config.v());
                    decimalLimit = null;
                } catch (NumberFormatException e) {
                    return null;
                }
            } else {
                if (!NumericUtils.isNumeric(config.u())) {
                    return null;
                }

                try {
                    decimalLimit = new BigDecimal(config.u());
                    decimalMin = null;
                    decimalMax = null;
                } catch (NumberFormatException e) {
                    return null;
                }
            }

            if (compareType == E0_2.BETWEEN) {
                if (decimalMin == null) {
                    return null;
                }
            } else if (decimalLimit == null) {
                return null;
            }

            switch (compareType) {
                case LESS_THAN:
                    if (decimalLimit != null) {
                        return decimal.compareTo(decimalLimit) < 0;
                    }
                    return null;
                case GREATER_THAN:
                    if (decimalLimit != null) {
                        return decimal.compareTo(decimalLimit) > 0;
                    }
                    return null;
                case EQUAL:
                    if (decimalLimit != null) {
                        // With a non-zero precision, EQUAL accepts values strictly inside twice
                        // the precision on each side of the limit. For example, limit 10 with
                        // precision 0.5 accepts values strictly between 9 and 11. The precision is
                        // converted with new BigDecimal(double), so it carries the exact binary
                        // value of the double.
                        return precision == 0.0d ?
                                decimal.compareTo(decimalLimit) == 0 :
                                decimal.compareTo(decimalLimit
                                        .subtract(new BigDecimal(precision).multiply(new BigDecimal(2)))) > 0
                                        && decimal.compareTo(decimalLimit.add(new BigDecimal(precision)
                                        .multiply(new BigDecimal(2)))) < 0;
                    }
                    return null;
                case BETWEEN:
                    if (decimalMin == null) {
                        return null;
                    }
                    // Both ends are inclusive. For example, min 1 and max 5 accept 1 and 5
                    // themselves.
                    return decimal.compareTo(decimalMin) >= 0 && decimal.compareTo(decimalMax) <= 0;
                default:
                    return null;
            }
        }
    }
}
