/*
 * Turns counts into display text. Below one million a count gets US digit grouping; from one
 * million up it goes through a short compact formatter for the device's default locale, and the
 * result is cut to one fractional digit plus a space and the unit suffix. All four formatters are
 * built once in the static initializer and shared by every caller.
 */
package app.ui;

import android.icu.text.CompactDecimalFormat;
import android.icu.text.NumberFormat;

import java.math.BigDecimal;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;


import kotlin.text.StringsKt;

public final class CompactNumberFormatter {
    public static final NumberFormat plainFormat;
    public static final CompactDecimalFormat shortCompactFormat;
    public static final CompactDecimalFormat localeCompactFormat;
    public static final CompactDecimalFormat preciseCompactFormat;

    public static final String formatCompactCount(long j) {
        // In a US default locale, 999_999 gives "999,999", while 1_234_567 is floored to four
        // significant digits as "1.234M" and trimmed to "1.2 M".
        return j < 1_000_000 ? plainFormat.format(j) : trimDecimalSuffix(localeCompactFormat.format(j));
    }

    // keeps one digit after the decimal separator, then the unit suffix
    public static final String trimDecimalSuffix(String str) {
        // The first '.' or ',' is taken as the decimal separator, since the default locale may use
        // either.
        Character separator = null;
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            if (c == '.' || c == ',') {
                separator = c;
                break;
            }
        }
        Character letter = null;
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            if (Character.isLetter(c)) {
                letter = c;
                break;
            }
        }
        // The first letter marks where the unit suffix starts.
        Integer indexOf = letter != null ? StringsKt.indexOf(str, letter, 0, false) : null;
        if (separator != null) {
            // Adding 2 keeps the separator and exactly one digit after it, so "1.234" becomes
            // "1.2".
            String substring = str.substring(0, StringsKt.indexOf(str, separator.charValue(), 0, false) + 2);
            Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
            String substring2 = null;
            if (indexOf != null) {
                substring2 = str.substring(indexOf.intValue());
                Intrinsics.checkNotNullExpressionValue(substring2, "substring(...)");
            }
            str = substring + " " + substring2;
        }
        // Text without a separator, such as "12M", is returned unchanged.
        return str;
    }

    static {
        Locale US = Locale.US;
        NumberFormat numberFormat = NumberFormat.getInstance(US);
        plainFormat = numberFormat;
        // Floor rounding keeps a value from rounding up into a larger display: 1_999_999 shows as
        // "1.999M", not "2M".
        CompactDecimalFormat compactDecimalFormat = CompactDecimalFormat.getInstance(Locale.getDefault(), CompactDecimalFormat.CompactStyle.SHORT);
        compactDecimalFormat.setMaximumSignificantDigits(4);
        compactDecimalFormat.setRoundingMode(BigDecimal.ROUND_FLOOR);
        localeCompactFormat = compactDecimalFormat;
        CompactDecimalFormat compactDecimalFormat2 = CompactDecimalFormat.getInstance(US, CompactDecimalFormat.CompactStyle.SHORT);
        compactDecimalFormat2.setMaximumIntegerDigits(3);
        compactDecimalFormat2.setMaximumFractionDigits(1);
        compactDecimalFormat2.setRoundingMode(BigDecimal.ROUND_FLOOR);
        shortCompactFormat = compactDecimalFormat2;
        CompactDecimalFormat compactDecimalFormat3 = CompactDecimalFormat.getInstance(US, CompactDecimalFormat.CompactStyle.SHORT);
        compactDecimalFormat3.setMaximumSignificantDigits(4);
        compactDecimalFormat3.setRoundingMode(BigDecimal.ROUND_FLOOR);
        preciseCompactFormat = compactDecimalFormat3;
    }
}
