/*
 * Groups small static helpers for sizing, hashing, string building and formatting, together with a
 * ListenerSet event whose invoke only touches the listener. The constructor ignores both of its
 * arguments, so instances carry no state.
 */
package app.auth;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

import com.google.protobuf.CodedOutputStream;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.List;

public final class ReportFormatter implements ListenerSet.Event<AnalyticsListener> {
    public ReportFormatter(AnalyticsListener.EventTime eventTime, int value) {}

    public static int sumCodes(int code, int first, int second, int third) {
        // Adds the protobuf varint size of code to the other three ints; for example, code 300
        // takes 2 bytes, so sumCodes(300, 1, 2, 3) is 8, and any negative code counts as 5 bytes.
        return CodedOutputStream.computeUInt32SizeNoTag(code) + first + second + third;
    }

    public static int combineHash(long value, int offset, int multiplier) {
        // Long.hashCode folds the high 32 bits into the low ones; combineHash(5, 1, 31) gives (5 +
        // 1) * 31 = 186, and large results wrap as int arithmetic does.
        return (Long.hashCode(value) + offset) * multiplier;
    }

    public static String appendInt(StringBuilder stringBuilder, int value, String s) {
        // Like the other two append helpers, this mutates the caller's builder and returns its
        // whole content, including anything appended earlier.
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

    public static String format(Object[] args, int count, String pattern, String message) {
        // Arrays.copyOf pads with nulls when count exceeds args.length and drops trailing args
        // when count is smaller; a negative count throws.
        String formatted = String.format(pattern, Arrays.copyOf(args, count));
        Intrinsics.checkNotNullExpressionValue(formatted, message);
        return formatted;
    }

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
                // Any value outside 1 to 4 yields the four-letter string null, not a null
                // reference.
                name = "null";
                break;
        }
        return name;
    }

    /**
     * Does nothing with the listener (throws only if it is null).
     */
    @Override
    public void invoke(AnalyticsListener listener) {
        listener.getClass();
    }
}
