/*
 * Base fragment that ties a ViewBinder to the fragment's view lifecycle and binds it to a view
 * from createView. Once the view is created, it switches the activity window to edge-to-edge,
 * colours the system bars and applies insets as described by getInsetsConfig. On start, a visible
 * fragment reports getTrackingInfo to EventTracker and, when set, to the logger.
 */
package app.mvi;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.WindowCompat;
import androidx.fragment.app.Fragment;
import app.analytics.EventTracker;
import app.insets.InsetsConfig;
import app.insets.InsetsMode;
import app.insets.InsetsSettings;
import live.boosty.logger.LoggerKtKt;
import logging.Logger2;
import kotlin.jvm.internal.Intrinsics;
import ui.insets.InsetsSides;
import ui.insets.WindowInsetsKt;

public abstract class BaseMviFragment<V extends MviView<?, ?>> extends Fragment {

    public Logger2 tracker;

    @Nullable
    public EventTracker.Event getTrackingInfo() {
        return null;
    }

    @CallSuper
    @Override
    public void onStart() {
        super.onStart();
        // Tracking is skipped for hidden fragments and for views that are INVISIBLE or GONE, so
        // only a fragment the user can see is reported.
        if (!isHidden() && getView() != null && getView().getVisibility() == View.VISIBLE) {
            final EventTracker.Event tag = getTrackingInfo();
            if (tag != null) {
                EventTracker.trackEvent(
                        tag,
                        "non_tracking_tag"
                );
                if (tag.uiType != null && this.tracker != null) {
                    final Logger2 tracker = this.tracker;
                    LoggerKtKt.logEvent(
                            tracker,
                            tag.uiType,
                            tag.name
                    );
                }
            }
        }
    }

    public abstract ViewBinder<V> createBinder();

    public abstract V createView();

    public BaseMviFragment(final int layoutRes) {
        super(layoutRes);
    }

    /**
     * Subclasses may override this method to return another config. By default it returns the
     * instance built when the fragment is constructed.
     */
    public InsetsConfig getInsetsConfig() {
        return this.insetsConfig;
    }

    @CallSuper
    @Override
    public void onViewCreated(
            @NonNull final View view,
            @Nullable final Bundle savedInstanceState
    ) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Constructing the observer registers it on the view lifecycle, which then drives the
        // binder's activeDisposables. It is created before bind, and a recreated view gets a fresh
        // observer.
        new BinderLifecycleObserver(
                createBinder(),
                getViewLifecycleOwner()
        );
        createBinder().bind(
                createView()
        );
        final InsetsConfig insetsConfig = getInsetsConfig();
        final Window window = requireActivity().getWindow();
        // Content is drawn behind the system bars. The bar colours are colour resource ids and are
        // resolved through the window's context.
        WindowCompat.setDecorFitsSystemWindows(
                window,
                false
        );
        window.setStatusBarColor(
                window.getContext().getColor(insetsConfig.statusBarColor)
        );
        window.setNavigationBarColor(
                window.getContext().getColor(insetsConfig.navigationBarColor)
        );

        final InsetsSettings insetsSettings = insetsConfig.settings;
        final boolean proxying = insetsSettings.proxying;
        final boolean proxyEnabled = insetsSettings.proxyEnabled;
        // When proxying is set, it takes precedence over the mode: insets are proxied only if
        // proxyEnabled is also set, and otherwise nothing is applied.
        if (proxying) {
            if (proxyEnabled) {
                WindowInsetsKt.proxyInsets(view);
            }
        } else {
            final InsetsMode mode = insetsConfig.mode;
            if (Intrinsics.areEqual(mode, InsetsMode.Padding.INSTANCE)) {
                // Example: with mode Padding, a FrameLayout root and proxyEnabled true, the four
                // side flags make up the padding sides. If that InsetsSides reports isEmpty,
                // IllegalArgumentException points the caller to View.insetsProxying().
                final boolean isProxy = view instanceof ViewGroup && proxyEnabled;
                final InsetsSides insetsSides = new InsetsSides.Padding(
                        insetsSettings.left,
                        insetsSettings.top,
                        insetsSettings.right,
                        insetsSettings.bottom
                );
                final boolean empty = insetsSides.isEmpty;
                if (isProxy && empty) {
                    throw new IllegalArgumentException(
                            "Use View.insetsProxying()"
                    );
                }
                WindowInsetsKt.attachInsetsListener(
                        view,
                        insetsSides,
                        isProxy,
                        143,
                        null
                );
            } else {
                // A mode that is neither Padding nor Flags applies no insets.
                if (Intrinsics.areEqual(mode, InsetsMode.Flags.INSTANCE)) {
                    WindowInsetsKt.applyInsetsFlags(
                            view,
                            insetsSettings.left,
                            insetsSettings.top,
                            insetsSettings.right,
                            insetsSettings.bottom,
                            view instanceof ViewGroup && proxyEnabled,
                            96
                    );
                }
            }
        }
    }

    /**
     * Java runs field initialisers before the constructor body, so this field is set before
     * getInsetsConfig can be called.
     */
    public final InsetsConfig insetsConfig = new InsetsConfig();
}
