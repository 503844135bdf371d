/*
 * A base fragment that connects Hilt injection to an MVI fragment built on the TV search layout.
 * It lazily creates one FragmentComponentManager and wraps both the fragment's context and its
 * layout inflater so they resolve to the component context. It injects the fragment once, on the
 * first attach. Both onAttach overloads follow the same order: call super, build the context
 * wrapper, then inject if that has not happened yet.
 */
package app.search.ui;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.mvi.BaseMviFragment;
import app.mvi.MviView;

public abstract class InjectableFragment<V extends MviView<?, ?>> extends BaseMviFragment<V> implements GeneratedComponentManager<Object> {

    public ContextWrapper componentContext;
    public boolean contextInjectable;
    /**
     * Volatile, so the unsynchronized first null check in generatedComponent sees a fully
     * constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before inject runs, so a later onAttach through either overload skips injection.
     */
    public boolean injected = false;

    public InjectableFragment() {
        super(live.sollevel.app.R.layout.fragment_tv_search);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned around the component context wrapper, so views inflated by this
        // fragment see that wrapper as their context.
        return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the lock is taken only while no manager exists, so at most one
        // manager is created even under concurrent first calls.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void initComponentContext() {
        // The wrapper is built only once. Later calls keep the first wrapper.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
            // Records the flag that getContext consults when the host context is absent.
            this.contextInjectable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no host context, this returns null unless contextInjectable is set. Otherwise it
        // returns the wrapper, creating it on first use.
        if (super.getContext() == null && !this.contextInjectable) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.componentContext;
        // Fails if an existing wrapper belongs to a different activity, so a fragment reattached
        // to another activity is rejected instead of keeping the old context.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((SearchScreenInjector) generatedComponent()).inject((SearchTvFragment) (Object) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The context must be wrapped before injection, because injection goes through
        // generatedComponent on this fragment.
        initComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((SearchScreenInjector) generatedComponent()).inject((SearchTvFragment) (Object) this);
        }
    }
}
