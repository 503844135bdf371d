/*
 * Hilt injection scaffolding for a bottom sheet fragment inflated from the following layout. The
 * first onAttach wraps the host context in a FragmentContextWrapper, which getContext and the
 * layout inflater then hand out. It also injects the fragment once through the lazily built
 * component. The instance must be a FollowingBottomSheetFragment, since injection casts to it.
 */
package lanrarex;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.mvi.MviDialogScreenFragment;

import app.mvi2.MviView;

import dagger.hilt.internal.GeneratedComponentManager;

import live.vkplay.app.R;

public abstract class BaseHiltBottomSheetFragment<V extends MviView<?, ?>> extends MviDialogScreenFragment<V> implements GeneratedComponentManager {
    public dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * Whether getContext may return the wrapper even when the underlying fragment context is null;
     * set from FragmentGetContextFix when the wrapper is first made.
     */
    public boolean hiltContextReady;
    /**
     * Volatile so that the unsynchronized null check in generatedComponent sees a manager fully
     * built by another thread.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager = null;
    public final Object componentLock = new Object();
    /**
     * Keeps injection to a single run when both onAttach overloads are called.
     */
    public boolean injected = false;

    public BaseHiltBottomSheetFragment() {
        super(R.layout.fragment_bottom_sheet_following);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with the wrapper gives views inflated for this fragment the
        // Hilt-aware context.
        return onGetLayoutInflater.cloneInContext((dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the lock is taken only while the manager is still null, and the
        // second check stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach the fragment context is null, so null is returned unless an earlier
        // initialization set hiltContextReady.
        if (super.getContext() == null && !this.hiltContextReady) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    public final void initializeComponentContext() {
        // The wrapper is built only once and later attaches reuse it, which is why
        // onAttach(Activity) checks that the activity still matches.
        if (this.componentContext == null) {
            this.componentContext = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hiltContextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentContext;
        // Fails when a reattach brings a different activity from the one the existing wrapper was
        // built for.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((ComponentEntryPoint) generatedComponent()).inject((FollowingBottomSheetFragment) this);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((ComponentEntryPoint) generatedComponent()).inject((FollowingBottomSheetFragment) this);
    }
}
