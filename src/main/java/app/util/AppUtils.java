package app.util;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import bindings.FragmentBindingProperty;
import bindings.HostBindingProperty;

import collections.EmptyItems;
import collections.IterableUtils;
import collections.SizeUtils;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import configs.StageConfig;

import coroutines.Coroutines;

import data.Database;
import data.TransactionExecutor;

import dispatchers.Dispatcher;
import dispatchers.FailedState;

import diskcache.FileCache;

import execution.ExecutionContext;

import executors.ExecutorAdapters;

import flows.NavigationFlow;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import keys.CacheKey;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import lists.ListIndices;

import live.vkplay.app.R;

import media.ByteSource;

import navigation.BackCommand;
import navigation.BackToCommand;
import navigation.CommandExecutor;
import navigation.FlowCommand;
import navigation.ForwardCommand;
import navigation.ReplaceCommand;
import navigation.Screen;

import retrofit2.http.Url;
import net.UrlCallbacks;

import paging.LoadKind;
import paging.PageHint;

import pipeline.Pipeline;

import pooling.PoolingListener;
import pooling.PoolingListenerHolder;

import processes.ProcessEntry;

import sequences.SequenceIterator;

import stacktrace.TrimmingStrategy;

import stages.LeadingStage;
import stages.MiddleStage;
import stages.StagePosition;
import stages.TrailingStage;

import subtitles.TextStyle;

import ui.BindingHost;

import views.AllViewsBlock;

import androidx.media3.datasource.cache.CacheWriter;

/**
 * Static helpers plus implementations of several callback interfaces.
 */
public class AppUtils implements Continuation, UrlCallbacks, TrimmingStrategy, FileCache {

    /**
     * The receiver must be non-null, but previous may be null, and then the hint always wins. A
     * Scroll hint wins over a Start, and a Start never replaces a Scroll. Otherwise the hint wins
     * when either page offset changed or previous reached further past the anchor.
     */
    public static final boolean takesPriorityOver(PageHint hint, PageHint previous, LoadKind loadKind) {
        Intrinsics.checkNotNullParameter(hint, "<this>");
        return previous == null || previous instanceof PageHint.Start && hint instanceof PageHint.Scroll || (!(hint instanceof PageHint.Start)
                || !(previous instanceof PageHint.Scroll)) && (hint.firstPageOffset != previous.firstPageOffset || hint.lastPageOffset != previous.lastPageOffset || previous.itemsBeyondAnchor(loadKind) > hint.itemsBeyondAnchor(loadKind));
    }

    public static final HostBindingProperty hostViewBinding(BindingHost host, Function1 factory) {
        Intrinsics.checkNotNullParameter(host, "<this>");
        return new HostBindingProperty<>(host, factory);
    }

    public static final FragmentBindingProperty fragmentViewBinding(Fragment fragment, Function1 factory) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return new FragmentBindingProperty<>(fragment, factory);
    }

    public static final FragmentBindingProperty bottomSheetViewBinding(BottomSheetDialogFragment fragment, Function1 factory) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return new FragmentBindingProperty<>(fragment, factory);
    }

    // Mixes the bits of a hash code (multiply, rotate, multiply).
    public static int smearHash(int hashCode) {
        // Results depend on int overflow wrapping; keep the long multiplies cast back to int.
        return (int) (Integer.rotateLeft((int) (hashCode * -862048943L), 15) * 461845907L);
    }

    // Converts ASCII lowercase letters to uppercase; returns the same instance when there are none.
    public static String toUpperAscii(String str) {
        int length = str.length();
        for (int i = 0; i < length; i++) {
            char charAt = str.charAt(i);
            if (charAt >= 'a' && charAt <= 'z') {
                char[] chars = str.toCharArray();
                // Resumes at the first lowercase index, because earlier characters need no change.
                // For example, 'a' (0x61) XOR 0x20 gives 'A' (0x41).
                for (; i < length; i++) {
                    char c = chars[i];
                    if (c >= 'a' && c <= 'z') {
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
        // Java bytes are signed, so 0x80..0xBF arrive as -128..-65.
        return value > -65;
    }

    public static final void navigateBack(CommandExecutor executor) {
        Intrinsics.checkNotNullParameter(executor, "<this>");
        executor.execute(BackCommand.INSTANCE);
    }

    public static final void navigateBackTo(CommandExecutor executor, String screenId) {
        Intrinsics.checkNotNullParameter(executor, "<this>");
        Intrinsics.checkNotNullParameter(screenId, "screenId");
        executor.execute(new BackToCommand(screenId));
    }

    public static final void installStage(Pipeline pipeline, StagePosition position, ExecutionContext context, Function1 configure) {
        // configure runs on the fresh config before the stage is built, so the stage sees its
        // final settings.
        StageConfig config = new StageConfig(context);
        configure.invoke(config);
        // Ordinals 0, 1 and 2 select leading, middle and trailing. Reordering the enum changes the
        // mapping, and any further constant throws.
        int ordinal = position.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new NoWhenBranchMatchedException();
                }
                pipeline.install(new TrailingStage(config, config));
            } else {
                pipeline.install(new MiddleStage(config, config));
            }
        } else {
            pipeline.install(new LeadingStage(config, config));
        }
    }

    // Header, pre-skip in nanoseconds (samples at 48 kHz) and a fixed 80 ms seek pre-roll.
    public static ArrayList buildInitializationData(byte[] header) {
        // Pre-skip is the little-endian 16-bit value at bytes 10..11. For example, 10 = 0x38 and
        // 11 = 0x01 give 312 samples, and 312 * 1e9 / 48000 = 6,500,000 ns.
        long preSkipNanos = ((header[11] & 0xff) << 8 | header[10] & 0xff) * 1000000000L / 48000L;
        ArrayList list = new ArrayList<>(3);
        list.add(header);
        // Both longs use native byte order, so readers must decode with the same order.
        list.add(ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(preSkipNanos).array());
        list.add(ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(80000000L).array());
        return list;
    }

    public static final void notifyPoolingContainerRelease(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // Walks the view and all its descendants.
        AllViewsBlock block = new AllViewsBlock(view, null);
        SequenceIterator iterator = new SequenceIterator<>();
        iterator.nextStep = Coroutines.create(iterator, iterator, block);
        while (iterator.hasNext()) {
            View child = (View) iterator.next();
            PoolingListenerHolder holder = (PoolingListenerHolder) child.getTag(R.id.pooling_container_listener_holder_tag);
            // A holder is created and tagged when missing, so every visited view ends up carrying
            // one even if it has no listeners.
            if (holder == null) {
                holder = new PoolingListenerHolder();
                child.setTag(R.id.pooling_container_listener_holder_tag, holder);
            }
            ArrayList<PoolingListener> listeners = holder.listeners;
            // Listeners are called from last to first.
            for (int i = ListIndices.lastIndex(listeners); -1 < i; i--) {
                listeners.get(i).onRelease();
            }
        }
    }

    /**
     * Null is ignored and IOException is swallowed; any other exception still propagates.
     */
    public static void closeQuietly(ByteSource source) {
        if (source != null) {
            try {
                source.close();
            } catch (IOException e) {
                // Closing is best effort.
            }
        }
    }

    public static boolean deleteSpanAtCursor(Editable editable, KeyEvent event, boolean forwardDelete) {
        // Any modifier key leaves deletion to the default handling.
        if (!KeyEvent.metaStateHasNoModifiers(event.getMetaState())) {
            return false;
        }
        int selectionStart = Selection.getSelectionStart(editable);
        int selectionEnd = Selection.getSelectionEnd(editable);
        // Acts only on a collapsed cursor, not on a range selection.
        if (selectionStart != -1 && selectionEnd != -1 && selectionStart == selectionEnd) {
            ReplacementSpanBase[] spans = editable.getSpans(selectionStart, selectionEnd, ReplacementSpanBase.class);
            if (spans != null && spans.length > 0) {
                for (ReplacementSpanBase span : spans) {
                    int spanStart = editable.getSpanStart(span);
                    int spanEnd = editable.getSpanEnd(span);
                    // Forward delete removes a span starting at the cursor, and backspace removes
                    // one ending there. A cursor strictly inside a span removes it either way.
                    // Only the first matching span is deleted, and true tells the caller the key
                    // was consumed.
                    if (forwardDelete && spanStart == selectionStart || !forwardDelete && spanEnd == selectionStart
                            || selectionStart > spanStart && selectionStart < spanEnd) {
                        editable.delete(spanStart, spanEnd);
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public static final void forward(CommandExecutor executor, Screen screen, Screen... screens) {
        Intrinsics.checkNotNullParameter(executor, "<this>");
        Intrinsics.checkNotNullParameter(screen, "screen");
        // The varargs array is copied, so later changes to the caller's array don't reach the
        // command.
        executor.execute(new ForwardCommand(screen, Arrays.copyOf(screens, screens.length)));
    }

    public static ArrayList getAppProcesses(Context context) {
        int uid = context.getApplicationInfo().uid;
        String processName = context.getApplicationInfo().processName;
        Object systemService = context.getSystemService("activity");
        List<ActivityManager.RunningAppProcessInfo> processes = null;
        ActivityManager manager;
        if (systemService instanceof ActivityManager) {
            manager = (ActivityManager) systemService;
        } else {
            manager = null;
        }
        if (manager != null) {
            processes = manager.getRunningAppProcesses();
        }
        // A missing ActivityManager or a null process list gives an empty result instead of
        // failing.
        ArrayList all = IterableUtils.toArrayList((Iterable) (processes == null ? EmptyItems.INSTANCE : processes));
        ArrayList own = new ArrayList<>();
        for (Object item : all) {
            // Keeps only processes running under this app's uid.
            if (((ActivityManager.RunningAppProcessInfo) item).uid == uid) {
                own.add(item);
            }
        }
        int size = SizeUtils.sizeOrDefault(own);
        ArrayList result = new ArrayList<>(size);
        for (ActivityManager.RunningAppProcessInfo info : (ArrayList<ActivityManager.RunningAppProcessInfo>) own) {
            String infoProcessName = info.processName;
            Intrinsics.checkNotNullExpressionValue(infoProcessName, "runningAppProcessInfo.processName");
            int pid = info.pid;
            int importance = info.importance;
            // A process is marked current when its name equals the application's process name.
            boolean isCurrent = Intrinsics.areEqual(info.processName, processName);
            result.add(new ProcessEntry(pid, importance, infoProcessName, isCurrent));
        }
        return result;
    }

    // Packet duration in microseconds: frame count (from the TOC code) times the frame duration of the config.
    public static long getPacketDurationUs(byte toc, byte frameCountByte) {
        int tocValue = toc & 0xff;
        // TOC code 0 means one frame and codes 1 and 2 mean two; code 3 takes the count from the
        // low 6 bits of the second byte.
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
        int config = tocValue >> 3;
        int size = config & 3;
        // For example, toc 0xFC has code 0, so one frame, and config 31 with size 3 gives 2500 <<
        // 3 = 20000 µs.
        return (long) frameCount * (config >= 16 ? 2500 << size : config >= 12 ? 10000 << (config & 1) : size == 3 ? 60000 : 10000 << size);
    }

    public static final Dispatcher getQueryDispatcher(Database database) {
        // The dispatcher is created once and cached in backingFieldMap under this key. Later calls
        // return that instance, and the key must stay distinct from the transaction one.
        Map<String, Object> backingFieldMap = database.backingFieldMap;
        Object dispatcher = backingFieldMap.get("QueryDispatcher");
        if (dispatcher == null) {
            Executor executor = database.internalQueryExecutor;
            if (executor == null) {
                // Fails if the executor was never set, rather than caching a dispatcher without
                // one.
                Intrinsics.throwUninitializedPropertyAccessException("internalQueryExecutor");
                throw null;
            }
            dispatcher = ExecutorAdapters.toDispatcher(executor);
            backingFieldMap.put("QueryDispatcher", dispatcher);
        }
        return (Dispatcher) dispatcher;
    }

    public static final Dispatcher getTransactionDispatcher(Database database) {
        Map<String, Object> backingFieldMap = database.backingFieldMap;
        // Cached separately from the query dispatcher, so the two executors never share a
        // dispatcher.
        Object dispatcher = backingFieldMap.get("TransactionDispatcher");
        if (dispatcher == null) {
            TransactionExecutor executor = database.internalTransactionExecutor;
            if (executor == null) {
                Intrinsics.throwUninitializedPropertyAccessException("internalTransactionExecutor");
                throw null;
            }
            dispatcher = ExecutorAdapters.toDispatcher(executor);
            backingFieldMap.put("TransactionDispatcher", dispatcher);
        }
        return (Dispatcher) dispatcher;
    }

    public static final void startFlow(CommandExecutor executor, NavigationFlow flow, Screen... screens) {
        Intrinsics.checkNotNullParameter(executor, "<this>");
        executor.execute(new FlowCommand(flow, Arrays.copyOf(screens, screens.length)));
    }

    /**
     * A null binding silently skips the block.
     */
    public static final void runIfNotNull(androidx.viewbinding.ViewBinding binding, Function1 block) {
        if (binding != null) {
            block.invoke(binding);
        }
    }

    public static final void runWithBinding(Function0 provider, Function1 block) {
        Intrinsics.checkNotNullParameter(provider, "<this>");
        // The provider is invoked on every call, and a null result skips the block.
        androidx.viewbinding.ViewBinding binding = (androidx.viewbinding.ViewBinding) provider.invoke();
        if (binding != null) {
            block.invoke(binding);
        }
    }

    // Turns a failed completion state into a failure result; other states pass through.
    public static final Object toResult(Object state) {
        return state instanceof FailedState ? ResultKt.createFailure(((FailedState) state).cause) : state;
    }

    public static final void replace(CommandExecutor executor, Screen screen, Screen... screens) {
        Intrinsics.checkNotNullParameter(executor, "<this>");
        Intrinsics.checkNotNullParameter(screen, "screen");
        executor.execute(new ReplaceCommand(screen, Arrays.copyOf(screens, screens.length)));
    }

    public static TextStyle resolveStyle(TextStyle style, String[] styleIds, Map map) {
        int i = 0;
        // With no base style, a single id returns the mapped instance itself, not a copy. Several
        // ids are chained into a new style, and null or empty ids give null.
        if (style == null) {
            if (styleIds == null) {
                return null;
            }
            if (styleIds.length == 1) {
                return (TextStyle) map.get(styleIds[0]);
            }
            if (styleIds.length > 1) {
                TextStyle chained = new TextStyle();
                int length = styleIds.length;
                for (; i < length; i++) {
                    chained.chain((TextStyle) map.get(styleIds[i]));
                }
                return chained;
            }
        } else {
            // A non-null base style is chained in place, so the caller's instance is modified and
            // returned.
            if (styleIds != null && styleIds.length == 1) {
                style.chain((TextStyle) map.get(styleIds[0]));
                return style;
            }
            if (styleIds != null && styleIds.length > 1) {
                int length = styleIds.length;
                for (; i < length; i++) {
                    style.chain((TextStyle) map.get(styleIds[i]));
                }
            }
        }
        return style;
    }

    public static final void setFragmentResult(Bundle bundle, Fragment fragment, String requestKey) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(requestKey, "requestKey");
        // The result goes through the parent fragment manager, so the receiver must listen there
        // under the same requestKey.
        fragment.getParentFragmentManager().setFragmentResult(requestKey, bundle);
    }

    public static final void setFragmentResultListener(Fragment fragment, String requestKey, Function2 listener) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        // The fragment is passed as lifecycle owner, so the listener follows its lifecycle.
        fragment.getParentFragmentManager().setFragmentResultListener(requestKey, fragment, (key, result) -> listener.invoke(key, result));
    }

    @Override
    public void put(CacheKey key, CacheWriter writer) {
    }

    @Override
    public void save(Url url, List list) {
        Intrinsics.checkNotNullParameter(url, "url");
    }

    @Override
    public File get(CacheKey key) {
        return null;
    }

    // Collapses repeated frame sequences (e.g. recursion), keeping at most 10 repetitions of each.
    @Override
    public StackTraceElement[] trim(StackTraceElement[] elements) {
        // Maps each frame to the index where it was last seen.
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
                // The distance to the previous occurrence is the candidate cycle length, and it
                // only counts if the next block of that length matches the block before.
                int length = index - previousIndex;
                if (index + length <= elements.length) {
                    repeated = true;
                    for (int offset = 0; offset < length; offset++) {
                        if (!elements[previousIndex + offset].equals(elements[index + offset])) {
                            repeated = false;
                            break;
                        }
                    }
                    if (repeated) {
                        // The first copy is written by the non-repeated path, and up to 9 more are
                        // copied here, so 10 in all. For example, 15 identical frames trim to 10.
                        if (repeatCount < 10) {
                            System.arraycopy(elements, index, trimmed, count, length);
                            count += length;
                            repeatCount++;
                        }
                        // Skips the rest of the matched block. Only the block's first frame gets
                        // its last index updated.
                        next = index + length - 1;
                    }
                }
            }
            if (!repeated) {
                trimmed[count] = elements[index];
                count++;
                // Any non-repeating frame restarts the repetition count.
                repeatCount = 1;
            }
            lastIndices.put(element, index);
        }
        StackTraceElement[] result = new StackTraceElement[count];
        System.arraycopy(trimmed, 0, result, 0, count);
        // When nothing was dropped, the input array itself is returned.
        if (count < elements.length) {
            return result;
        }
        return elements;
    }

    @Override
    public void load(Url url) {
        Intrinsics.checkNotNullParameter(url, "url");
    }

    @Override
    public Object then(Task task) {
        // A failed task is only logged. The result is always null, whether or not the task
        // succeeded.
        if (!task.isSuccessful()) {
            Log.e("FirebaseCrashlytics", "Error fetching settings.", task.getException());
        }
        return null;
    }
}
