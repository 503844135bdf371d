/*
 * Runs one of many small deferred actions, picked by an int tag, against a single payload object;
 * run() casts the payload to the type its tag needs. Most tags forward to a one-line helper that
 * touches views, bindings or counters. Tag 1 recreates an activity through hidden framework
 * members on some API levels. The default tag flushes buffered statistics events into size-limited
 * files, rotating to a new file when one would grow too large.
 */
package app.tasks;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.android.material.sidesheet.SideSheetBehavior;
import com.my.tracker.obfuscated.a_2;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;

import app.animation.ProgressController;
import app.bindings.GridScreenBinding;
import app.binding.BindingHolder;
import binding.ChatBinding;
import compat.RecreateReflection;
import compat.RecreateTask;
import compat.UnregisterCallbacksTask;
import countdown.CountdownGuard;
import counter.CounterHolder;
import drag.SheetStateController;
import dropdown.PopupSpinnerState;
import kotlin.jvm.internal.Intrinsics;
import live.sollevel.commonui.dotsIndicator.DotsIndicator;
import live.vkplay.player.presentation.controls.SimpleControlsView;
import observe.ViewObserverHolder;
import observe.ViewOwner;
import pager.PagerSource;
import pager.ViewPagerDelegate;
import retry.RetryController;
import statistics.EventBuffer;
import statistics.StatisticsConfig;
import statistics.StatisticsLogger;

/**
 * Tag and payload are fixed at construction; run() casts the payload to the type its tag expects,
 * so a mismatched pair fails with ClassCastException.
 */
public final class TaskRunnable implements Runnable {
    public final int taskType;
    public final Object payload;

    public TaskRunnable(int taskType, Object payload) {
        this.taskType = taskType;
        this.payload = payload;
    }

    /**
     * Does nothing for a finishing activity; on API 28 and later it simply calls recreate().
     */
    private static void runLegacy(Activity activity) {
        if (activity.isFinishing()) return;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            activity.recreate();
            return;
        }
        // Only API 26 and 27 relaunch through the reflected method; other old levels call
        // recreate() inside the callback setup.
        boolean relaunchViaThread = Build.VERSION.SDK_INT == Build.VERSION_CODES.O ||
                Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1;
        Method relaunchMethod = RecreateReflection.relaunchMethod;
        // the reflective path is only taken when the needed hidden members were found
        if ((!relaunchViaThread || relaunchMethod != null)
                && (RecreateReflection.stopMethod != null || RecreateReflection.fallbackStopMethod != null)) {
            // Any Throwable from the reflective steps is swallowed, and control falls through to
            // the plain recreate() below.
            try {
                Object token = RecreateReflection.tokenField.get(activity);
                if (token != null) {
                    Object localActivityManager = RecreateReflection.mainThreadField.get(activity);
                    if (localActivityManager != null) {
                        Application application = activity.getApplication();
                        final RecreateReflection.RecreationCallbacks callbacks =
                                new RecreateReflection.RecreationCallbacks(activity);
                        // Callbacks are registered before recreation starts, so they see the
                        // lifecycle of the recreated activity; the RecreateTask with the token is
                        // queued on the main handler first.
                        application.registerActivityLifecycleCallbacks(callbacks);
                        Handler mainHandler = RecreateReflection.mainHandler;
                        mainHandler.post(new RecreateTask(callbacks, token));
                        try {
                            if (relaunchViaThread) {
                                relaunchMethod.invoke(localActivityManager, token, null, null, 0, false, null, null, false, false);
                            } else {
                                activity.recreate();
                            }
                        } finally {
                            // Unregistering is posted in finally so it happens even if invoke
                            // throws, and it is queued after the RecreateTask posted above on the
                            // same handler.
                            mainHandler.post(new UnregisterCallbacksTask(application, callbacks));
                        }
                        // Returning here keeps the fallback below from recreating the activity a
                        // second time.
                        return;
                    }
                }
            } catch (Throwable ignored) {
            }
        }
        activity.recreate();
    }

    private static void setupGridBindingFocus(GridScreenBinding viewBinding) {
        viewBinding.root.requestFocus();
    }

    private static void setupChatBindingPrompts(ChatBinding viewBinding) {
        viewBinding.pager.setCurrentItem(0, true);
    }

    private static void setupBindingFocus(BindingHolder viewBinding) {
        viewBinding.view.requestFocus();
    }

    private static void clearDisplay(SimpleControlsView simpleControlsView) {
        simpleControlsView.controller.setVisible(false);
    }

    private static void updateDots(DotsIndicator dotsIndicator) {
        dotsIndicator.update();
    }

    /**
     * Copies the text view's current popup-showing state into both the expanded state and the
     * popupShowing field so they agree.
     */
    private static void onchangVisible(Object changeListener, PopupSpinnerState stateCreator) {
        boolean isShow = stateCreator.textView.isPopupShowing();
        stateCreator.setPopupExpanded(isShow);
        stateCreator.popupShowing = isShow;
    }

    private static void showKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, 0);
    }

    private static void completePreference(ProgressController preference) {
        preference.setStatus(2);
    }

    /**
     * All reads and writes happen under the guard's lock, and a closed guard ignores the call.
     * Example: remaining 1 becomes 0, so onCountdownFinished runs; remaining 0 becomes -1, so an
     * IllegalStateException is stored as the failure instead of finishing again.
     */
    private static void taskdifferDispatch(CountdownGuard taskDiffer) {
        synchronized (taskDiffer.lock) {
            if (taskDiffer.closed) return;
            taskDiffer.remaining--;

            boolean isLastTask = taskDiffer.remaining <= 0;
            if (!isLastTask) return;
            if (taskDiffer.remaining < 0) {
                IllegalStateException manyFinishError = new IllegalStateException();
                synchronized (taskDiffer.lock) {
                    taskDiffer.failure = manyFinishError;
                }
            } else {
                taskDiffer.onCountdownFinished();
            }
        }
    }

    /**
     * Clears flag b, then repeats the settle step with the stored value while the drag helper
     * still reports settling; otherwise, only when field A equals 2, it passes that value to x.
     */
    private static void settle(Object layoutInflater, SideSheetBehavior.c_2 behavior) {
        behavior.b = false;
        SideSheetBehavior sideSheetBehavior = behavior.this$0;
        SheetStateController viewDragHelper = sideSheetBehavior.B;
        if (viewDragHelper != null && viewDragHelper.continueSettling()) {
            behavior.a(behavior.a);
        } else if (sideSheetBehavior.A == 2) {
            sideSheetBehavior.x(behavior.a);
        }
    }

    private static void dispatchOnEvent(Object eventDispatcher) {
        a_2.d((a_2) eventDispatcher);
    }

    /**
     * pending is cleared before attempt() runs, so attempt() sees the flag already reset.
     */
    private static void averageAttempt(Object controller) {
        RetryController.RetryControllerDelegate retryControllerDelegate = (RetryController.RetryControllerDelegate) controller;
        retryControllerDelegate.controller.pending = false;
        retryControllerDelegate.controller.attempt();
    }

    /**
     * Once the delegate is released the listener is no longer told to continue.
     */
    private static void listScroll(ViewPagerDelegate recyclerViewDelegate) {
        if (!recyclerViewDelegate.released) {
            PagerSource.Listener itemRecyclerViewProxy = recyclerViewDelegate.listener;
            itemRecyclerViewProxy.onContinue(recyclerViewDelegate);
        }
    }

    private static void removeThumb(Object instanceState) {
        ((CounterHolder) instanceState).lockCountAndThumb(false);
    }

    @Override
    public void run() {
        switch (this.taskType) {
            case 0:
                ((DeferredAction) this.payload).execute();
                return;
            case 1:
                runLegacy((Activity) this.payload);
                return;
            case 2:
                showKeyboard((View) this.payload);
                return;
            case 3:
                taskdifferDispatch((CountdownGuard) this.payload);
                return;
            case 4:
                listScroll((ViewPagerDelegate) this.payload);
                return;
            case 5:
                completePreference((ProgressController) this.payload);
                return;

            case 6: {
                ViewObserverHolder holder = (ViewObserverHolder) this.payload;
                // always fails: the observer property is read while unset
                Intrinsics.throwUninitializedPropertyAccessException("observer");
                throw null;
            }
            case 7: {
                ViewOwner owner = (ViewOwner) this.payload;
                // always fails with a NullPointerException
                throw null;
            }

            case 8:
                settle(null, (SideSheetBehavior.c_2) this.payload);
                return;
            case 9:
                onchangVisible(null, (PopupSpinnerState) this.payload);
                return;
            case 10:
                removeThumb(this.payload);
                return;
            case 11:
                averageAttempt(this.payload);
                return;
            case 12:
                dispatchOnEvent(this.payload);
                return;
            case 13:
                setupBindingFocus((BindingHolder) this.payload);
                return;
            case 14:
                setupChatBindingPrompts((ChatBinding) this.payload);
                return;
            case 15:
                updateDots((DotsIndicator) this.payload);
                return;
            case 16:
                clearDisplay((SimpleControlsView) this.payload);
                return;
            case 17:
                setupGridBindingFocus((GridScreenBinding) this.payload);
                return;
            default:
                // Any tag above 17 is treated as a flush of an EventBuffer.
                EventBuffer at = (EventBuffer) this.payload;

                // The buffer is locked for the whole flush; the list is swapped under at.lock so
                // new events go to a fresh list while the old one is written.
                synchronized (at) {
                    ArrayList<byte[]> events = at.events;
                    // With no events or no file it returns early, and the events stay queued.
                    if (events.isEmpty()) return;
                    File f = at.file;
                    if (f == null) return;
                    try {
                        synchronized (at.lock) {
                            at.events = new ArrayList<>(events.size() + 5);
                        }
                        if (StatisticsConfig.loggingEnabled) {
                            String msg = "Flush " + events.size() + " events to #table";

                            if (msg == null) msg = "null";
                            Log.v("STATISTICS", msg);
                        }
                        // Writing appends, so the running length starts at the file's current
                        // size.
                        long len = f.length();
                        // Each round opens the current file and appends events until the next one
                        // would push it past MAX_FILE_LENGTH; then the file is rotated and the
                        // loop resumes at startIndex with a length of 0. Example: at length 90
                        // with a 20-byte event, 110 is over a limit of 100, so the event goes
                        // first into the next file.
                        for (int startIndex = 0; startIndex < events.size(); ) {
                            try (final FileOutputStream fos = new FileOutputStream(f, true)) {
                                try (final BufferedOutputStream bos = new BufferedOutputStream(fos)) {
                                    // write events while the file stays within 'MAX_FILE_LENGTH' bytes
                                    boolean switchNext = false;
                                    for (int i = startIndex; i < events.size(); i++) {
                                        byte[] event = events.get(i);
                                        if (event.length + len > EventBuffer.MAX_FILE_LENGTH) {
                                            switchNext = true;
                                            break;
                                        }
                                        // The separator goes only between events, never before the
                                        // first event of an empty file.
                                        if (len > 0) {
                                            bos.write(EventBuffer.SEPARATOR);
                                            len += EventBuffer.SEPARATOR.length;
                                        }
                                        bos.write(event);
                                        len += event.length;
                                        startIndex++;
                                    }
                                    bos.flush();
                                    // Syncing forces the bytes to disk before the file is rotated
                                    // or the flush ends.
                                    fos.getFD().sync();
                                    // When every event fitted, there is nothing left to write, so
                                    // the loop ends without rotating.
                                    if (!switchNext) break;
                                }
                            }
                            at.rotateFile();
                            f = at.file;
                            // The loop stops if rotation leaves the buffer without a file.
                            if (f == null) break;
                            len = 0;
                        }
                    } catch (Exception e) {
                        // Errors are reported rather than thrown; the swapped-out list is not put
                        // back.
                        StatisticsLogger.report(e);
                    }
                }
        }
    }
}
