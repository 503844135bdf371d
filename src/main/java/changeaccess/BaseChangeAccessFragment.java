/*
 * Base dialog fragment for the change-access screen that ties Hilt injection to the fragment
 * lifecycle and inflates R.layout.fragment_change_access. ensureComponentContext creates a
 * fragment context wrapper once. getContext returns that wrapper, and onGetLayoutInflater clones
 * the inflater into it. The first onAttach call of either overload injects through the component
 * from generatedComponent, and the injected flag stops it from running again. componentLock and
 * the volatile componentManager guard the component across threads.
 */
package changeaccess;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.mvi.MviDialogScreenFragment;
import app.mvi2.MviView;
import live.vkplay.app.R;

public abstract class BaseChangeAccessFragment<V extends MviView<?, ?>> extends MviDialogScreenFragment<V> implements dagger.hilt.internal.GeneratedComponentManager {
    public dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * Volatile so the read outside the lock in generatedComponent sees a fully built manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set from the Hilt flag check; when true, getContext keeps returning the wrapper even after
     * the super context is null.
     */
    public boolean hasParentContext;
    /**
     * Shared by both onAttach overloads, so inject runs at most once per instance.
     */
    public boolean injected = false;

    public BaseChangeAccessFragment() {
        super(R.layout.fragment_change_access);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated by this fragment get the component context instead of the plain one.
        return onGetLayoutInflater.cloneInContext((dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    // Creates the component manager once, with double-checked locking.
    @Override
    public final Object generatedComponent() {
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
        // Returns null before attach, unless hasParentContext was set by the flag check.
        if (super.getContext() == null && !this.hasParentContext) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    public final void ensureComponentContext() {
        // Built once; onAttach(Activity) relies on keeping this first wrapper to detect attachment
        // to a different activity.
        if (this.componentContext == null) {
            this.componentContext = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasParentContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentContext;
        boolean z = false;
        // Passes when no wrapper exists yet or when the wrapper's activity is this same activity;
        // a different activity fails the check below.
        if (contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity) {
            z = true;
        }
        dagger.hilt.internal.Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((ChangeAccessFragmentInjector) generatedComponent()).inject((ChangeAccessFragment) (Object) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((ChangeAccessFragmentInjector) generatedComponent()).inject((ChangeAccessFragment) (Object) this);
        }
    }
}
