/*
 * Bundles several deferred forwarding tasks into one Runnable. The constructor stores three
 * untyped arguments and an integer kind, and run casts them and hands them to a single target. The
 * branches compute a shared element's on-screen bounds, relay media load data and session errors
 * to listeners, chain a Task produced by a Callable into a TaskCompletionSource, and make two
 * tracker calls. The arguments must match the types the chosen branch casts to.
 */
package app.bundle;

import android.graphics.Rect;
import android.util.Pair;
import android.view.View;

import concurrency.BackgroundExecutors;
import dispatch.EventDispatcher;
import player.MediaSourceRegistry;
import app.callback.MultiCallback;
import source.LoadData;
import source.PlayableSource;
import tasks.Task;
import tasks.TaskCompletionSource;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import kotlin.jvm.internal.Intrinsics;

public final class ForwardRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public ForwardRunnable(
            Object first,
            Object second,
            Object third,
            int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    
    public final void run() {
        int kind = this.kind;
        Object thirdArgument = third;
        Object secondArgument = second;
        Object firstArgument = first;
        switch (kind) {
            case 0:
                FragmentTransitionImpl impl = (FragmentTransitionImpl) firstArgument;
                View sharedElement = (View) secondArgument;
                Rect lastInEpicenterRect = (Rect) thirdArgument;
                Intrinsics.checkNotNullParameter(impl, "$impl");
                Intrinsics.checkNotNullParameter(lastInEpicenterRect, "$lastInEpicenterRect");
                // Only the impl and rect arguments are null-checked before this static call; the
                // shared element view is passed as it was given.
                FragmentTransitionImpl.getBoundsOnScreen(sharedElement, lastInEpicenterRect);
                return;
            case 1:
                MediaSourceRegistry.ForwardingListener forwardingListener = (MediaSourceRegistry.ForwardingListener) firstArgument;
                // The pair holds an Integer in first, which is unboxed to an int, and a
                // PlayableSource.PeriodId in second, and both go to the outer registry's event
                // listener together with the load data.
                Pair rawValue = (Pair) secondArgument;
                LoadData mediaLoadData = (LoadData) thirdArgument;
                forwardingListener.outer.eventListener.onLoadData(
                        ((Integer) rawValue.first).intValue(),
                        (PlayableSource.PeriodId) rawValue.second,
                        mediaLoadData);
                return;
            case 2:
                EventDispatcher.Target target = (EventDispatcher.Target) firstArgument;
                EventDispatcher eventDispatcher = (EventDispatcher) secondArgument;
                Exception error = (Exception) thirdArgument;
                // The window index and period id are read from the target at run time, not when
                // the runnable was built.
                eventDispatcher.onSessionError(target.windowIndex, target.periodId, error);
                return;
            case 3:
                Callable callable = (Callable) firstArgument;
                Executor executor = (Executor) secondArgument;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) thirdArgument;
                ExecutorService backgroundExecutor = BackgroundExecutors.EXECUTOR;
                // Calls the Callable to get a Task, then registers a MultiCallback built from kind
                // 4 and the completion source as that Task's completion listener on the given
                // executor. If call throws, or returns something that is not a Task, the exception
                // goes to the completion source instead of escaping run.
                try {
                    Task task = (Task) callable.call();
                    task.addOnCompleteListener(executor, new MultiCallback(4, taskCompletionSource));
                    return;
                } catch (Exception e) {
                    taskCompletionSource.setException(e);
                    return;
                }
            case 4:
                // Kind 4 goes to f, and any kind not in 0 to 4 goes to A; in both cases the three
                // arguments are passed as they are.
                com.my.tracker.obfuscated.w_2.f((com.my.tracker.obfuscated.w_2) firstArgument,
                        (com.my.tracker.obfuscated.w_2.a_2) secondArgument, (List) thirdArgument);
                return;
            default:
                com.my.tracker.obfuscated.w_2.A((com.my.tracker.obfuscated.w_2) firstArgument,
                        (com.my.tracker.obfuscated.w_2.c_2) secondArgument, (List) thirdArgument);
                return;
        }
    }
}
