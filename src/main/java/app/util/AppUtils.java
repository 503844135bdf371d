/*
 * Collects stateless helpers for several jobs: null-guarded callbacks, hash bit mixing, ASCII
 * upper-casing, UTF-8 byte checks, Modo navigation actions, fragment result passing, parsing of
 * audio header and packet bytes, whole-span deletion in editable text, and collapsing repeated
 * stack frames. The helpers do not call one another, except that sendResult delegates to
 * setFragmentResult. deleteSpanAtCursor works only on ReplacementSpanBase spans.
 */
package app.util;

import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import com.github.terrakok.modo.Back;
import com.github.terrakok.modo.BackTo;
import com.github.terrakok.modo.Modo;
import com.github.terrakok.modo.Forward;
import com.github.terrakok.modo.Replace;
import com.github.terrakok.modo.Screen;

/**
 * Static helpers.
 */
public class AppUtils {

    // Runs the action on the provider's value, and does nothing while the provider gives null.
    public static void notNullApply(Function0<?> provider, Function1 action) {
        Object value = provider.invoke();
        if (value != null) {
            action.invoke(value);
        }
    }

    // Mixes the bits of a hash code (multiply, rotate, multiply).
    public static int smearHash(int hashCode) {
        // Both multiplications run in long and are cast back to int. The cast keeps the low 32
        // bits, which gives the same result as wrapping int multiplication.
        return (int) (Integer.rotateLeft((int) (hashCode * -862048943L), 15) * 461845907L);
    }

    // Converts ASCII lowercase letters to uppercase; returns the same instance when there are none.
    public static String toUpperAscii(String str) {
        int length = str.length();
        for (int i = 0; i < length; i++) {
            char charAt = str.charAt(i);
            // Scans up to the first lowercase ASCII letter before allocating a char array, so the
            // characters before it are already known to need no change.
            if (charAt >= 'a' && charAt <= 'z') {
                char[] chars = str.toCharArray();
                for (; i < length; i++) {
                    char c = chars[i];
                    if (c >= 'a' && c <= 'z') {
                        // Bit 0x20 is set in every letter from a to z, so XOR clears it and gives
                        // uppercase, e.g. 'a' (0x61) becomes 'A' (0x41). Non-ASCII characters are
                        // never changed.
                        chars[i] = (char) (c ^ 0x20);
                    }
                }
                return String.valueOf(chars);
            }
        }
        return str;
    }

    // True unless the byte is a UTF-8 continuation byte (0x80..0xBF).
    public static boolean isNotContinuationByte(byte value) {
        // Java bytes are signed, so 0x80..0xBF read as -128..-65. Anything above -65, such as 0xC3
        // read as -61, is a lead or ASCII byte.
        return value > -65;
    }

    public static final void popBackStack(Modo executor) {
        Intrinsics.checkNotNullParameter(executor, "<this>");
        executor.dispatch(Back.INSTANCE);
    }

    public static final void navigateToScreen(Modo executor, String screenId) {
        Intrinsics.checkNotNullParameter(executor, "<this>");
        Intrinsics.checkNotNullParameter(screenId, "screenId");
        // Dispatches a BackTo action for the screen id instead of pushing a new screen.
        executor.dispatch(new BackTo(screenId));
    }

    public static final void sendFragmentResult(Bundle bundle, Fragment fragment, String requestKey) {
        // Posts on the activity's support FragmentManager, so only listeners registered on that
        // manager receive the bundle, unlike setFragmentResult, which uses the parent manager.
        // requireActivity throws IllegalStateException when the fragment is not attached.
        fragment.requireActivity().getSupportFragmentManager().setFragmentResult(requestKey, bundle);
    }

    // Header, pre-skip in nanoseconds (samples at 48 kHz) and a fixed 80 ms seek pre-roll.
    public static ArrayList buildInitializationData(byte[] header) {
        // Reads bytes 10 and 11 as a little-endian 16-bit sample count, so the header needs at
        // least 12 bytes. The long multiplication avoids overflow. Example: a count of 312 gives
        // 312 * 1000000000 / 48000 = 6500000 ns.
        long preSkipNanos = ((header[11] & 0xff) << 8 | header[10] & 0xff) * 1000000000L / 48000L;
        ArrayList list = new ArrayList<>(3);
        // Readers of the list rely on this order: header first, then the two 8-byte native-order
        // longs.
        list.add(header);
        list.add(ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(preSkipNanos).array());
        list.add(ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(80000000L).array());
        return list;
    }

    public static boolean deleteSpanAtCursor(Editable editable, KeyEvent event, boolean forwardDelete) {
        // Any held modifier key leaves the event to default handling.
        if (!KeyEvent.metaStateHasNoModifiers(event.getMetaState())) {
            return false;
        }
        int selectionStart = Selection.getSelectionStart(editable);
        int selectionEnd = Selection.getSelectionEnd(editable);
        // Acts only on a collapsed cursor. A missing selection gives -1, and a range selection is
        // left to normal deletion.
        if (selectionStart != -1 && selectionEnd != -1 && selectionStart == selectionEnd) {
            ReplacementSpanBase[] spans = editable.getSpans(selectionStart, selectionEnd, ReplacementSpanBase.class);
            if (spans != null && spans.length > 0) {
                for (ReplacementSpanBase span : spans) {
                    int spanStart = editable.getSpanStart(span);
                    int spanEnd = editable.getSpanEnd(span);
                    // Removes the whole span when a forward delete sits at its start, a backspace
                    // sits at its end, or the cursor is strictly inside it. Example: for a span at
                    // 5..8, a backspace with the cursor at 8 deletes 5..8 and returns true. With
                    // the cursor at 5, this span does not match.
                    if (forwardDelete && spanStart == selectionStart || !forwardDelete && spanEnd == selectionStart
                            || selectionStart > spanStart && selectionStart < spanEnd) {
                        editable.delete(spanStart, spanEnd);
                        // Only the first matching span is removed, and true reports that the
                        // deletion happened here.
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public static final void pushScreenStack(Modo executor, Screen screen, Screen... screens) {
        Intrinsics.checkNotNullParameter(executor, "<this>");
        Intrinsics.checkNotNullParameter(screen, "screen");
        // Arrays.copyOf gives Forward its own copy of the varargs array.
        executor.dispatch(new Forward(screen, Arrays.copyOf(screens, screens.length)));
    }

    // Packet duration in microseconds: frame count (from the TOC code) times the frame duration of the config.
    public static long getPacketDurationUs(byte toc, byte frameCountByte) {
        // The low two bits pick the frame count. Code 0 is one frame, codes 1 and 2 are two
        // frames, and code 3 takes the low six bits of the second byte, which is read only in that
        // case.
        int tocValue = toc & 0xff;
        int code = toc & 3;
        int frameCount;
        if (code != 0) {
            frameCount = 2;
            if (code != 1 && code != 2) {
                frameCount = frameCountByte & 0x3f;
            }
        } else {
            frameCount = 1;
        }
        // The top five bits give config, which sets the frame duration in microseconds: 2500 <<
        // (config & 3) from 16 up, 10000 or 20000 for 12 to 15, and below that 60000 when the low
        // bits are 3, else 10000 << those bits. Example: 0xFC gives 1 * 20000 = 20000, and 0x03
        // with 0x05 gives 5 * 10000 = 50000.
        int config = tocValue >> 3;
        int size = config & 3;
        return (long) frameCount * (config >= 16 ? 2500 << size : config >= 12 ? 10000 << (config & 1) : size == 3 ? 60000 : 10000 << size);
    }

    public static final void runIfNotNull(androidx.viewbinding.ViewBinding binding, Function1 block) {
        if (binding != null) {
            block.invoke(binding);
        }
    }

    public static final void runWithBinding(Function0 provider, Function1 block) {
        Intrinsics.checkNotNullParameter(provider, "<this>");
        // The cast throws ClassCastException if the provider returns anything other than a
        // ViewBinding. A null result skips the block.
        androidx.viewbinding.ViewBinding binding = (androidx.viewbinding.ViewBinding) provider.invoke();
        if (binding != null) {
            block.invoke(binding);
        }
    }

    public static final void replaceScreenStack(Modo executor, Screen screen, Screen... screens) {
        Intrinsics.checkNotNullParameter(executor, "<this>");
        Intrinsics.checkNotNullParameter(screen, "screen");
        executor.dispatch(new Replace(screen, Arrays.copyOf(screens, screens.length)));
    }

    public static final void setFragmentResult(Bundle bundle, Fragment fragment, String requestKey) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(requestKey, "requestKey");
        // Uses the parent FragmentManager, the same one setFragmentResultListener registers on. A
        // fragment sharing that parent therefore receives the bundle under requestKey.
        fragment.getParentFragmentManager().setFragmentResult(requestKey, bundle);
    }

    /** setFragmentResult under the name the stream screen's label handler calls. */
    public static final void sendResult(Bundle bundle, Fragment fragment, String requestKey) {
        setFragmentResult(bundle, fragment, requestKey);
    }

    public static final void setFragmentResultListener(Fragment fragment, String requestKey, Function2 listener) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        // With the fragment as lifecycle owner, the AndroidX FragmentManager holds each result
        // until the fragment is at least STARTED and drops the listener once the fragment is
        // destroyed. The lambda adapts Function2 to FragmentResultListener.
        fragment.getParentFragmentManager().setFragmentResultListener(requestKey, fragment, (key, result) -> listener.invoke(key, result));
    }

    // Collapses repeated frame sequences (e.g. recursion), keeping at most 10 repetitions of each.
    public StackTraceElement[] trim(StackTraceElement[] elements) {
        // Maps each element to the index where it last started a loop step. The gap between that
        // index and the current one is the candidate cycle length.
        HashMap<StackTraceElement, Integer> lastIndices = new HashMap<>();
        StackTraceElement[] trimmed = new StackTraceElement[elements.length];
        int repeatCount = 1;
        int count = 0;
        int next;
        for (int index = 0; index < elements.length; index = next + 1) {
            StackTraceElement element = elements[index];
            Integer previousIndex = lastIndices.get(element);
            next = index;
            boolean repeated = false;
            if (previousIndex != null) {
                int length = index - previousIndex;
                // A repeat counts only when a full cycle fits before the end and matches, element
                // by element, the run starting at the earlier index.
                if (index + length <= elements.length) {
                    repeated = true;
                    for (int offset = 0; offset < length; offset++) {
                        if (!elements[previousIndex + offset].equals(elements[index + offset])) {
                            repeated = false;
                            break;
                        }
                    }
                    if (repeated) {
                        if (repeatCount < 10) {
                            System.arraycopy(elements, index, trimmed, count, length);
                            count += length;
                            repeatCount++;
                        }
                        // Jumps past the whole matched cycle even after the copy cap is reached,
                        // which is how extra repetitions get dropped. Example: for a,b,a,b,c at
                        // index 2, a was last seen at 0, so the length is 2 and elements 2..3
                        // equal 0..1. They are copied, the loop moves to 4, and c is copied
                        // singly.
                        next = index + length - 1;
                    }
                }
            }
            if (!repeated) {
                // A non-repeating element is copied and resets the repetition counter.
                trimmed[count] = elements[index];
                count++;
                repeatCount = 1;
            }
            lastIndices.put(element, index);
        }
        StackTraceElement[] result = new StackTraceElement[count];
        System.arraycopy(trimmed, 0, result, 0, count);
        // Returns the original array when nothing was dropped, which includes empty input.
        if (count < elements.length) {
            return result;
        }
        return elements;
    }

}
