/*
 * Static helpers with no fields, so calls can come in any order. The router helpers read the Modo
 * chain from router.getState().getChain() and match screens either by simple class name or by id.
 * The rest cover video-quality labels, okio and okhttp utilities, duration text, index checks, a
 * hex digit, Lazy and preferences DataStore factories, and scanners for Markdown link
 * destinations, labels and titles.
 */
package app.ui;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.Rect;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import app.layout.TextFormats;

import okio.Buffer;
import okio.SegmentedByteString;

import kotlin.collections.CollectionsKt;

import com.dravotra.core.navigation.DialogScreen;
import kotlin.NoWhenBranchMatchedException;
import kotlin.math.MathKt;

import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler;

import app.util.AppUtils;
import com.github.terrakok.modo.Exit;
import com.github.terrakok.modo.Modo;
import com.github.terrakok.modo.ModoExtensionsKt;
import com.github.terrakok.modo.MultiScreen;
import com.github.terrakok.modo.Screen;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.Dispatchers;

import androidx.datastore.preferences.PreferenceDataStoreDelegateKt;
import androidx.datastore.preferences.core.Preferences;
import kotlin.properties.ReadOnlyProperty;

import app.auth.ReportFormatter;

import java.io.EOFException;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.List;
import java.util.ListIterator;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import kotlin.UNINITIALIZED_VALUE;
import kotlin.Unit;
import kotlin.UnsafeLazyImpl;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import live.vkplay.app.R;

import markdown.EscapeChecks;


import player.tracks.VideoTrack;


import kotlinx.coroutines.CoroutineDispatcher;



import okhttp3.internal.concurrent.Task;
import okhttp3.internal.concurrent.TaskQueue;
import okhttp3.internal.concurrent.TaskRunner;

public class MiscUtilsKt {
    /**
     * Compares only simple class names, so the top screen matches any screen of the same class
     * whatever its arguments. An empty chain makes CollectionsKt.last throw
     * NoSuchElementException.
     */
    public static final boolean isTopScreenOfType(Modo router, Screen screen) {
        Intrinsics.checkNotNullParameter(router, "<this>");
        Intrinsics.checkNotNullParameter(screen, "screen");
        return CollectionsKt.last(router.getState().getChain()).getClass().getSimpleName().equals(screen.getClass().getSimpleName());
    }

    /**
     * Returns false as soon as any screen in the chain shares the given screen's simple class
     * name, and true for an empty chain. The backward scan gives the same answer as a forward one
     * would.
     */
    public static final boolean isScreenTypeAbsent(Modo router, Screen screen) {
        Intrinsics.checkNotNullParameter(router, "<this>");
        Intrinsics.checkNotNullParameter(screen, "screen");
        List<Screen> screens = router.getState().getChain();
        ListIterator<Screen> iterator = screens.listIterator(screens.size());
        while (iterator.hasPrevious()) {
            Screen candidate = iterator.previous();
            if (Intrinsics.areEqual(candidate.getClass().getSimpleName(), screen.getClass().getSimpleName())) {
                return false;
            }
        }
        return true;
    }

    public static final void navigateBackToNonDialog(Modo router) {
        Intrinsics.checkNotNullParameter(router, "<this>");
        List<Screen> screens = router.getState().getChain();
        // Under a multi-stack screen the commands go into its selected stack, so that chain is searched.
        while (!screens.isEmpty() && CollectionsKt.last(screens) instanceof MultiScreen) {
            com.github.terrakok.modo.MultiScreenState multi = ((MultiScreen) CollectionsKt.last(screens)).getMultiScreenState();
            screens = multi.getScreens().get(multi.getSelectedIndex()).getChain();
        }
        // Scanning from the top, the first screen that is not a DialogScreen is the target; for a
        // chain [List, Details, Dialog] that is Details.
        ListIterator<Screen> iterator = screens.listIterator(screens.size());
        Screen lastNonDialog = null;
        while (iterator.hasPrevious()) {
            Screen candidate = iterator.previous();
            if (!(candidate instanceof DialogScreen)) {
                lastNonDialog = candidate;
                break;
            }
        }
        String screenId = lastNonDialog != null ? lastNonDialog.getId() : null;
        if (screenId != null) {
            AppUtils.navigateToScreen(router, screenId);
        } else {
            // Every screen was a dialog, or the chain was empty, so Exit is dispatched instead.
            router.dispatch(Exit.INSTANCE);
        }
    }

    /**
     * Returns the selected index of the chain screen whose id equals screenStack's, or null if
     * none does. The matching screen is cast to MultiScreen, so it must be one.
     */
    public static final Integer findScreenPosition(Modo router, MultiScreen screenStack) {
        Intrinsics.checkNotNullParameter(router, "<this>");
        for (Screen screen : router.getState().getChain()) {
            if (Intrinsics.areEqual(screen.getId(), screenStack.getId())) {
                return Integer.valueOf(((MultiScreen) screen).getMultiScreenState().getSelectedIndex());
            }
        }
        return null;
    }

    /**
     * Forwards screenStack only when no screen in the top-level chain has its id, so a second call
     * with the same stack does nothing. Nested stacks are not searched.
     */
    public static final void addScreenIfAbsent(Modo router, MultiScreen screenStack) {
        Intrinsics.checkNotNullParameter(router, "<this>");
        for (Screen screen : router.getState().getChain()) {
            if (Intrinsics.areEqual(screen.getId(), screenStack.getId())) {
                return;
            }
        }
        ModoExtensionsKt.forward(router, screenStack);
    }

    /**
     * A null track gives the auto label; otherwise the quality enum's ordinal picks a label from
     * 144 up to 4320, in declaration order. Reordering that enum changes the mapping, and any
     * ordinal past 8 throws NoWhenBranchMatchedException.
     */
    public static final String getVideoQualityLabel(VideoTrack videoTrack, Context context) {
        int textRes;
        Intrinsics.checkNotNullParameter(context, "context");
        if (videoTrack != null) {
            switch (videoTrack.quality.ordinal()) {
                case 0:
                    textRes = R.string.one_video_quality_144;
                    break;
                case 1:
                    textRes = R.string.one_video_quality_240;
                    break;
                case 2:
                    textRes = R.string.one_video_quality_360;
                    break;
                case 3:
                    textRes = R.string.one_video_quality_480;
                    break;
                case 4:
                    textRes = R.string.one_video_quality_720;
                    break;
                case 5:
                    textRes = R.string.one_video_quality_1080;
                    break;
                case 6:
                    textRes = R.string.one_video_quality_1440;
                    break;
                case 7:
                    textRes = R.string.one_video_quality_2160;
                    break;
                case 8:
                    textRes = R.string.one_video_quality_4320;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        } else {
            textRes = R.string.one_video_quality_auto;
        }
        String string = context.getString(textRes);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(\n     …_video_quality_auto\n    )");
        return string;
    }

    /**
     * Judges a buffer as text by decoding at most 16 code points from a copy of its first 64
     * bytes, so the caller's buffer is not consumed. Any ISO control character other than
     * whitespace fails the check: "a\tb" passes because tab is whitespace, while a NUL byte fails.
     * An EOFException from decoding also counts as not text.
     */
    public static final boolean isProbablyUtf8(Buffer buffer) {
        Intrinsics.checkNotNullParameter(buffer, "$this$isProbablyUtf8");
        try {
            Buffer prefix = new Buffer();
            long size = buffer.size();
            buffer.copyTo(prefix, 0L, size <= 64 ? size : 64L);
            for (int i = 0; i < 16 && !prefix.exhausted(); i++) {
                int codePoint = prefix.readUtf8CodePoint();
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false;
                }
            }
            return true;
        } catch (EOFException e) {
            return false;
        }
    }

    /**
     * Logs at FINE level as the queue name, the message padded on the right to 22 characters, then
     * ": " and the task name. Queue "Q" with message "scheduled" gives "Q scheduled" followed by
     * 13 spaces, ": " and the task name.
     */
    public static final void logFine(Task task, TaskQueue queue, String message) {
        TaskRunner.Companion.getLogger().fine(queue.getName$okhttp() + " " + String.format("%-22s", Arrays.copyOf(new Object[]{message}, 1)) + ": " + task.getName());
    }

    /**
     * API 28 and later expose the long version code, which also carries the major version in its
     * upper bits; older levels only have the int versionCode.
     */
    public static final long getVersionCodeCompat(PackageInfo packageInfo) {
        return Build.VERSION.SDK_INT >= 28 ? packageInfo.getLongVersionCode() : packageInfo.versionCode;
    }

    /**
     * Picks seconds, milliseconds or microseconds by magnitude, and rounds half away from zero by
     * adding or subtracting half a unit before the truncating division. The thresholds move a
     * value that would round to 1000 into the next unit: 999_499 gives 999 µs, 999_500 gives
     * (999_500 + 500_000) / 1_000_000 = 1 ms, and -1_500_000 gives -2 ms. The seconds suffix " s "
     * has a trailing space to match the width of "ms" and "µs".
     */
    public static final String formatDuration(long nanos) {
        String text;
        if (nanos <= -999500000) {
            text = new StringBuilder().append((nanos - 500000000) / 1000000000).append(" s ").toString();
        } else if (nanos <= -999500) {
            text = new StringBuilder().append((nanos - 500000) / 1000000).append(" ms").toString();
        } else if (nanos <= 0) {
            text = new StringBuilder().append((nanos - 500) / 1000).append(" \u00b5s").toString();
        } else if (nanos < 999500) {
            text = new StringBuilder().append((nanos + 500) / 1000).append(" \u00b5s").toString();
        } else if (nanos < 999500000) {
            text = new StringBuilder().append((nanos + 500000) / 1000000).append(" ms").toString();
        } else {
            text = new StringBuilder().append((nanos + 500000000) / 1000000000).append(" s ").toString();
        }
        return ReportFormatter.format(new Object[]{text}, 1, "%6s", "java.lang.String.format(format, *args)");
    }

    /**
     * Writes one byte per char through OutputStream.write(int), which keeps only the low 8 bits,
     * so only chars up to 0xFF come out unchanged.
     */
    public static final void writeAscii(String str, OutputStream outputStream) throws IOException {
        for (int i = 0; i < str.length(); i++) {
            outputStream.write(str.charAt(i));
        }
    }

    /**
     * Appends count question marks joined by commas: 3 gives "?,?,?", and zero or a negative count
     * appends nothing.
     */
    public static final void appendPlaceholders(int count, StringBuilder sb) {
        for (int i = 0; i < count; i++) {
            sb.append("?");
            if (i < count - 1) {
                sb.append(",");
            }
        }
    }

    /**
     * Runs onTap only when the event point lies strictly inside the global visible rectangle of
     * the first child with childId, so edge pixels do not count. The search stops at that child
     * whether or not it was hit, and nothing happens when no child has that id.
     */
    public static final void handleChildTap(ViewGroup viewGroup, int childId, MotionEvent event, Function0<Unit> onTap) {
        Intrinsics.checkNotNullParameter(event, "event");
        int x = MathKt.roundToInt(event.getX());
        int y = MathKt.roundToInt(event.getY());
        int childCount = viewGroup.getChildCount();
        for (int index = 0; index < childCount; index++) {
            Rect rect = new Rect();
            View child = viewGroup.getChildAt(index);
            child.getGlobalVisibleRect(rect);
            if (child.getId() == childId) {
                boolean insideX = x > rect.left && x < rect.right;
                boolean insideY = y > rect.top && y < rect.bottom;
                if (insideX && insideY) {
                    onTap.invoke();
                }
                return;
            }
        }
    }

    /**
     * A position may equal size, as an insertion point may: for size 3, index 3 passes.
     */
    public static final void checkPositionIndex(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    /**
     * An element index must be below size: for size 3, index 3 throws.
     */
    public static final void checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    /**
     * Bounds are checked before order, so (4, 5, 3) throws IndexOutOfBoundsException while (2, 1,
     * 3) throws IllegalArgumentException.
     */
    public static final void checkRangeBounds(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException(TextFormats.appendTwoInts("fromIndex: ", fromIndex, ", toIndex: ", toIndex, ", size: ").append(size).toString());
        }
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException("fromIndex: " + fromIndex + " > toIndex: " + toIndex);
        }
    }

    // ASCII code of the lowercase hex digit for a value in 0..15
    public static int toHexDigit(int value) {
        // 48 is '0' and 87 is 'a' minus 10, so 11 gives 98, the code of 'b'.
        return value <= 9 ? value + 48 : value + 87;
    }

    /**
     * Binary search for pos + 1 over the first segments.length directory entries, which hold each
     * segment's cumulative end offset. For segments of 3 and 4 bytes the offsets are [3, 7]. Pos 2
     * matches 3 exactly and gives segment 0, while pos 3 searches for 4, ends with low = 1 and
     * gives segment 1.
     */
    public static final int segmentIndexFor(SegmentedByteString byteString, int pos) {
        Intrinsics.checkNotNullParameter(byteString, "$this$segment");
        int key = pos + 1;
        int[] directory = byteString.getDirectory$okio();
        int low = 0;
        int high = byteString.getSegments$okio().length - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            int value = directory[mid];
            if (value < key) {
                low = mid + 1;
            } else if (value > key) {
                high = mid - 1;
            } else {
                return mid;
            }
        }
        // no exact match: the insertion point is the segment holding pos
        return low;
    }

    // picks the Lazy implementation for the requested thread-safety mode
    public static Lazy lazy(LazyThreadSafetyMode mode, Function0 initializer) {
        // Maps the modes by ordinal in Kotlin's order SYNCHRONIZED, PUBLICATION, NONE. Ordinal 0
        // uses the default locked lazy, 1 passes the mode through, and 2 builds an UnsafeLazyImpl
        // with no locking, fit only for single-threaded use.
        int ordinal = mode.ordinal();
        Lazy lazy;
        if (ordinal != 0) {
            UNINITIALIZED_VALUE uninitialized = UNINITIALIZED_VALUE.INSTANCE;
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new NoWhenBranchMatchedException();
                }
                lazy = new UnsafeLazyImpl<>(initializer);
            } else {
                lazy = LazyKt.lazy(mode, initializer);
            }
        } else {
            lazy = LazyKt.lazy(initializer);
        }
        return lazy;
    }

    /**
     * Creates the preferences DataStore delegate with no migrations and with a scope on the IO
     * dispatcher under a SupervisorJob, so one failed child coroutine does not cancel the scope.
     */
    public static ReadOnlyProperty preferencesDataStore(String name, ReplaceFileCorruptionHandler<Preferences> corruptionHandler) {
        Function1 produceMigrations = context -> CollectionsKt.emptyList();
        CoroutineDispatcher io = Dispatchers.getIO();
        CompletableJob job = SupervisorKt.SupervisorJob(null);
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(io.plus(job));
        Intrinsics.checkNotNullParameter(name, "name");
        return PreferenceDataStoreDelegateKt.preferencesDataStore(name, corruptionHandler, produceMigrations, scope);
    }

    // end index of a link destination, either <...> or with balanced parentheses; -1 if there is none
    public static int scanLinkDestination(int start, CharSequence input) {
        // The returned end index is exclusive, and a start at or beyond the end of input gives -1
        // straight away.
        if (start >= input.length()) {
            return -1;
        }
        // In the angle-bracket form the destination ends after the first unescaped '>', so "<a b>"
        // from 0 gives 5. A newline, a second '<' or a missing '>' gives -1.
        if (input.charAt(start) == '<') {
            for (int index = start + 1; index < input.length(); index++) {
                char c = input.charAt(index);
                if (c == '\n' || c == '<') {
                    return -1;
                }
                if (c == '>') {
                    return index + 1;
                }
                if (c == '\\' && EscapeChecks.isEscapable(index + 1, input)) {
                    index++;
                }
            }
            return -1;
        }
        // In the bare form parentheses must balance, and an unmatched ')' ends the destination
        // before it, so "f(x))" from 0 gives 4. Nesting deeper than 32 gives -1.
        int depth = 0;
        for (int index = start; index < input.length(); index++) {
            char c = input.charAt(index);
            switch (c) {
                case '\0':
                case ' ':
                    // A space or NUL ends the destination, but at the start it means an empty one,
                    // which is rejected.
                    return index == start ? -1 : index;
                case '\\':
                    if (EscapeChecks.isEscapable(index + 1, input)) {
                        index++;
                    }
                    break;
                case '(':
                    depth++;
                    if (depth > 32) {
                        return -1;
                    }
                    break;
                case ')':
                    if (depth == 0) {
                        return index;
                    }
                    depth--;
                    break;
                default:
                    // Other control characters end it the same way.
                    if (Character.isISOControl(c)) {
                        return index == start ? -1 : index;
                    }
                    break;
            }
        }
        return input.length();
    }

    // index of the closing ']' of a link label; -1 on a nested '['
    public static int scanLinkLabelContent(int start, CharSequence input) {
        // Scans from start, skipping escaped characters: "ab]c" from 0 gives 2, and input without
        // ']' gives its length rather than -1.
        for (int index = start; index < input.length(); index++) {
            switch (input.charAt(index)) {
                case '[':
                    return -1;
                case '\\':
                    if (EscapeChecks.isEscapable(index + 1, input)) {
                        index++;
                    }
                    break;
                case ']':
                    return index;
                default:
                    break;
            }
        }
        return input.length();
    }

    // index of the closing delimiter of a link title; -1 on '(' inside a parenthesized title
    public static int scanLinkTitleContent(char endDelimiter, int start, CharSequence input) {
        // Only when endDelimiter is ')' does an unescaped '(' give -1, and unterminated input
        // gives its length.
        for (int index = start; index < input.length(); index++) {
            char c = input.charAt(index);
            if (c == '\\' && EscapeChecks.isEscapable(index + 1, input)) {
                index++;
            } else {
                if (c == endDelimiter) {
                    return index;
                }
                if (endDelimiter == ')' && c == '(') {
                    return -1;
                }
            }
        }
        return input.length();
    }
}
