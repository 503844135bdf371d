package lanrarex;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.mvi.MviDialogScreenFragment;

import app.mvi2.MviView;

import dagger.hilt.internal.GeneratedComponentManager;

import live.vkplay.app.R;

/**
 * Wraps the context and injects the fragment once, on first attach. The subclass must be
 * FollowingBottomSheetFragment, or the injection cast fails.
 */
public abstract class BaseHiltBottomSheetFragment<V extends MviView<?, ?>> extends MviDialogScreenFragment<V> implements GeneratedComponentManager {
    public gg.i_2 componentContext;
    public boolean hiltContextReady;
    public volatile gg.f_2 componentManager = null;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public BaseHiltBottomSheetFragment() {
        super(R.layout.fragment_bottom_sheet_following);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views get the component context, so they can reach the fragment's component.
        return onGetLayoutInflater.cloneInContext(new gg.i_2(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. componentManager is volatile, so the check under the lock sees
        // other threads' writes and only one manager is created.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new gg.f_2(this);
                }
            }
        }
        return this.componentManager.a();
    }

    @Override
    public final Context getContext() {
        // Before attach there is no base context, so this returns null instead of building the
        // wrapper.
        if (super.getContext() == null && !this.hiltContextReady) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    public final void initializeComponentContext() {
        // Runs once; later calls keep the first wrapper even if the base context changes.
        if (this.componentContext == null) {
            this.componentContext = new gg.i_2(super.getContext(), this);
            this.hiltContextReady = dg.a_2.a(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        V = true;
        gg.i_2 contextWrapper = this.componentContext;
        // Passes on first attach, when no component context exists yet. Reattaching with another
        // activity is the case the message names.
        c9.e_2.j(contextWrapper == null || gg.f_2.c(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // Both onAttach overloads can run, and the flag keeps injection to one call.
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((ComponentEntryPoint) generatedComponent()).inject((FollowingBottomSheetFragment) this);
    }

    @Override
    public final void onAttach(Context context) {
        // super runs first so that super.getContext() is set before the wrapper is built.
        super.onAttach(context);
        initializeComponentContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((ComponentEntryPoint) generatedComponent()).inject((FollowingBottomSheetFragment) this);
    }
}
