package studio.quavarel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.mvi.MviDialogScreenFragment;
import mvi2.MviView;

public abstract class HiltBottomSheetFragment<V extends MviView<?, ?>> extends MviDialogScreenFragment<V> implements jg.b_2  {

    public gg.i_2 componentContext;
    public boolean useParentContext;
    public volatile gg.f_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injectionDone = false;

    public HiltBottomSheetFragment() {
        super(live.sollevel.app.R.layout.fragment_bottom_sheet_studio);
    }

    @Override
    public final LayoutInflater D(Bundle savedInstanceState) {
        LayoutInflater inflater = super.D(savedInstanceState);
        // Inflated views get the wrapping context, built from the parent inflater and this
        // fragment.
        return inflater.cloneInContext(new gg.i_2(inflater, this));
    }

    @Override
    public final Object a() {
        // Double-checked locking: the volatile field and the lock make sure only one component
        // manager is created, even when a() is called from several threads.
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
        // With no host context, and unless the parent context is used, this returns null instead
        // of building a wrapper.
        if (super.h() == null && !useParentContext) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    public final void initializeComponentContext() {
        // Runs once. useParentContext is computed from the same host context as the wrapper.
        if (componentContext == null) {
            componentContext = new gg.i_2(super.h(), this);
            useParentContext = dg.a_2.a(super.h());
        }
    }

    @Override
    public final void w(Activity activity) {
        // Mark the attach callback as handled.
        V = true;
        // The context wrapper must not belong to another activity.
        gg.i_2 wrapper = componentContext;
        c9.e_2.j(
                wrapper == null || gg.f_2.c(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeComponentContext();
        // Both attach callbacks can run, and the flag makes injection happen only once. The cast
        // fails for any class other than StudioBottomSheetFragment.
        if (!injectionDone) {
            injectionDone = true;
            ((FragmentInjector) a()).injectFragment((StudioBottomSheetFragment) this);
        }
    }

    @Override
    public final void x(Context context) {
        super.x(context);
        initializeComponentContext();
        // This is the same once-only injection guard as in w.
        if (!injectionDone) {
            injectionDone = true;
            ((FragmentInjector) a()).injectFragment((StudioBottomSheetFragment) this);
        }
    }
}
