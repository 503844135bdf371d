/*
 * Base bottom-sheet fragment that builds an ActivityBottomSheetDialog and inflates the layout
 * given by getLayoutRes. The dialog opens expanded and is dismissed when collapsed or hidden, and
 * in landscape it gets a fixed peek height. On attach it registers the subclass's back callback
 * with the activity's dispatcher. On start it reports getTrackingInfo to EventTracker and, when
 * possible, to the logger.
 */
package app.mvi;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.analytics.EventTracker;
import app.color.ConfigChangeRunnable;
import live.boosty.logger.LoggerKtKt;
import logging.Logger2;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class BaseMviBottomSheetFragment extends BottomSheetDialogFragment {

    public static final int DEFAULT_STYLE = 0;

    /**
     * The logger is optional. Events are logged only when it has been set and the event has a
     * uiType.
     */
    public Logger2 tracker;

    public final boolean skipCollapsed;
    public int style;

    @LayoutRes
    public final int layoutRes;

    public BaseMviBottomSheetFragment(@LayoutRes final int layoutRes) {
        this.layoutRes = layoutRes;
        // skipCollapsed true lets a downward swipe hide the sheet instead of stopping at peek
        // height. style 1 is the value that setTheme passes to setStyle.
        this.skipCollapsed = true;
        this.style = 1;

        new CopyOnWriteArrayList<>();
    }

    @Override
    public void onStart() {
        super.onStart();
        // getTrackingInfo returns null unless overridden, so by default nothing is tracked or
        // logged.
        final EventTracker.Event tag = getTrackingInfo();
        if (tag != null) {
            EventTracker.trackEvent(
                    tag,
                    "non_tracking_tag"
            );
            if (tag.uiType != null && this.tracker != null) {
                Logger2 tracker = this.tracker;
                LoggerKtKt.logEvent(
                        tracker,
                        tag.uiType,
                        tag.name
                );
            }
        }
    }

    /**
     * The current style field is combined with the given theme. Because the dialog reads getTheme
     * when it is created, this must run before onCreateDialog.
     */
    public final void setTheme(int theme) {
        setStyle(style, theme);
    }

    public EventTracker.Event getTrackingInfo() {
        return null;
    }

    public boolean getSkipCollapsed() {
        return skipCollapsed;
    }

    @LayoutRes
    public int getLayoutRes() {
        return layoutRes;
    }

    @CallSuper
    @Override
    public void onConfigurationChanged(@NonNull final Configuration newConfig) {
        Intrinsics.checkNotNullParameter(newConfig, "newConfig");
        super.onConfigurationChanged(newConfig);
        // ConfigChangeRunnable is posted to the view's message queue rather than run inline. When
        // there is no view yet, the change is ignored.
        final View view = getView();
        if (view != null) {
            view.post(
                    new ConfigChangeRunnable(
                            newConfig,
                            this
                    )
            );
        }
    }

    @NonNull
    public abstract OnBackPressedCallback getBackPressedCallback();

    @CallSuper
    @Override
    public void onAttach(@NonNull final Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);

        // Because the fragment is the lifecycle owner, the dispatcher calls the callback only
        // while the fragment is started and removes it on destroy. getBackPressedCallback must
        // already return a callback during onAttach, before any view exists.
        requireActivity().getOnBackPressedDispatcher().addCallback(
                this,
                getBackPressedCallback()
        );
    }

    @Override
    public final View onCreateView(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState
    ) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The layout comes from getLayoutRes(), which subclasses may override, and is inflated
        // with attachToRoot false so that the fragment attaches it.
        final LayoutInflater layoutInflater = getLayoutInflater();
        return layoutInflater.inflate(
                getLayoutRes(),
                container,
                false
        );
    }

    @NonNull
    @Override
    public final Dialog onCreateDialog(final Bundle savedInstanceState) {
        final ActivityBottomSheetDialog sheetDialog = new ActivityBottomSheetDialog(
                requireActivity(),
                getTheme()
        );
        // 3 is BottomSheetBehavior.STATE_EXPANDED, so the sheet opens fully expanded. Together
        // with hideable and skipCollapsed it can be swiped away directly.
        sheetDialog.getBehavior().setState(
                3
        );
        sheetDialog.getBehavior().setHideable(true);
        sheetDialog.getBehavior().setSkipCollapsed(getSkipCollapsed());
        // Orientation 2 is landscape. Only there the peek height is set to 412dp in pixels.
        if (getResources().getConfiguration().orientation == 2) {
            sheetDialog.getBehavior().setPeekHeight(BottomSheetConstants.peekHeight);
        }
        BottomSheetBehavior behavior = sheetDialog.getBehavior();
        // The dismiss callback closes the dialog when the sheet settles collapsed.
        BottomSheetDismissCallback bottomSheetDismissCallback = new BottomSheetDismissCallback(sheetDialog);
        behavior.addBottomSheetCallback(bottomSheetDismissCallback);
        sheetDialog.setOnShowListener(
                new BottomSheetShowListener(
                        sheetDialog,
                        this
                )
        );
        return sheetDialog;
    }
}
