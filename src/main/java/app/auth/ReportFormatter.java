package app.auth;

import analytics.events.AnalyticsEventListener;

import com.google.android.gms.internal.cast.b7_2;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.List;

import util.ListenerGroup;

public final class ReportFormatter implements ListenerGroup.SuccessListener {
    /**
     * Both arguments are ignored; the instance keeps no state.
     */
    public ReportFormatter(AnalyticsEventListener.EventTime eventTime, int value) {}

    /**
     * Result is the converted code plus three values; int addition wraps on overflow.
     */
    public static int sumCodes(int code, int first, int second, int third) {
        return b7_2.Y(code) + first + second + third;
    }

    public static int combineHash(long value, int offset, int multiplier) {
        // E.g. value=5, offset=1, multiplier=31 gives (5+1)*31 = 186.
        return (Long.hashCode(value) + offset) * multiplier;
    }

    /**
     * Mutates the caller's builder, then returns its whole contents, not only the appended part.
     */
    public static String appendInt(StringBuilder stringBuilder, int value, String s) {
        stringBuilder.append(value);
        stringBuilder.append(s);
        return stringBuilder.toString();
    }

    public static String appendChar(StringBuilder stringBuilder, String s, char c) {
        stringBuilder.append(s);
        stringBuilder.append(c);
        return stringBuilder.toString();
    }

    public static String appendList(StringBuilder stringBuilder, List list, String s) {
        stringBuilder.append(list);
        stringBuilder.append(s);
        return stringBuilder.toString();
    }

    /**
     * Only the first count args are used; a count above args.length pads with nulls, a negative
     * one throws.
     */
    public static String format(Object[] args, int count, String pattern, String message) {
        String formatted = String.format(pattern, Arrays.copyOf(args, count));
        Intrinsics.checkNotNullExpressionValue(formatted, message);
        return formatted;
    }

    /**
     * Any value other than 1 to 4, including 0, yields the string "null", not a null reference.
     */
    public static String stateName(int state) {
        final String name;
        switch (state) {
            case 1:
                name = "IDLE";
                break;
            case 2:
                name = "RUNNING";
                break;
            case 3:
                name = "INITIALIZING";
                break;
            case 4:
                name = "FINISHING";
                break;
            default:
                name = "null";
                break;
        }
        return name;
    }

    /**
     * Only casts the listener: throws if it is not an AnalyticsEventListener, otherwise does
     * nothing.
     */
    @Override
    public void invoke(Object listener) {
        ((AnalyticsEventListener) listener).getClass();
    }
}
