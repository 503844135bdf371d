package app.chat.garvozo2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.mvi.MviDialogScreenFragment;

/**
 * Base for the viewer info sheet. It injects dependencies once on attach and wraps its context so
 * views can reach the Hilt component.
 */
public abstract class BaseGarvoZoBottomSheetFragment<V extends app.mvi2.MviView<?, ?>> extends MviDialogScreenFragment<V> implements jg.b_2 {
    public gg.i_2 componentContext;
    public boolean componentInjected;
    /**
     * The volatile field plus the lock make the double-checked creation hand one manager to every
     * thread.
     */
    public volatile gg.f_2 componentManager;
    public final Object componentLock;
    public boolean injectionDone;

    public BaseGarvoZoBottomSheetFragment() {
        super(live.sollevel.app.R.layout.fragment_bottom_sheet_viewer_info);
        componentLock = new Object();
        injectionDone = false;
    }

    @Override
    public final LayoutInflater D(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.D(bundle);
        // Inflaters are cloned onto the wrapped context so views inflated here see the same
        // component.
        return onGetLayoutInflater.cloneInContext(new gg.i_2(onGetLayoutInflater, this));
    }

    @Override
    public final Object a() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new gg.f_2(this);
                }
            }
        }
        return componentManager.a();
    }

    @Override
    public final Context h() {
        // Before attach, with no base context and no injection yet, this reports no context
        // instead of wrapping null.
        if (super.h() == null && !componentInjected) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    public final void ensureComponentContext() {
        // The wrapper is created once; later calls keep the context captured the first time.
        if (componentContext == null) {
            componentContext = new gg.i_2(super.h(), this);
            componentInjected = dg.a_2.a(super.h());
        }
    }

    @Override
    public final void w(Activity activity) {
        V = true;
        gg.i_2 hiltContextWrapper = componentContext;
        // The cached wrapper is tied to the first activity, so attaching to a different one fails
        // this check.
        c9.e_2.j(hiltContextWrapper == null || gg.f_2.c(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        // The flag stops injection from running twice when both attach callbacks fire.
        if (!injectionDone) {
            injectionDone = true;
            ((GarvoZoComponentCallbacks) a()).onAttachGarvoZo((GarvoZoBottomSheetFragment) this);
        }
    }

    @Override
    public final void x(Context context) {
        super.x(context);
        ensureComponentContext();
        if (!injectionDone) {
            injectionDone = true;
            ((GarvoZoComponentCallbacks) a()).onAttachGarvoZo((GarvoZoBottomSheetFragment) this);
        }
    }
}
