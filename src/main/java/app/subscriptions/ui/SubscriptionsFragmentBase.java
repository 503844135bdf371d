/*
 * Base fragment that sets up dependency injection through a lazily created Hilt component manager.
 * On attach it wraps the host context, checks that the fragment has not moved to a different
 * activity, and injects the concrete SubscriptionsFragment once. After that, getContext and the
 * layout inflater hand out the wrapped context.
 */
package app.subscriptions.ui;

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

public abstract class SubscriptionsFragmentBase<V extends MviView<?, ?>> extends BaseMviFragment<V> implements GeneratedComponentManager<Object> {
    /**
     * Set before injection runs, so repeated attach callbacks inject only once.
     */
    public boolean injected;
    public final Object componentLock;
    public ContextWrapper componentContext;
    public boolean componentContextReady;
    /**
     * Volatile so that the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater superInflater = super.onGetLayoutInflater(bundle);
        // Views inflated for this fragment receive the ContextWrapper context, not the host's plain one.
        return superInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unsynchronized check skips componentLock once the manager
        // exists.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initializeComponentContext() {
        // The wrapper is created only once; later calls keep the first one.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // componentContextReady lets getContext return the wrapper even when the base context
            // is null.
            componentContextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // Fails when an earlier wrapper belongs to an activity other than the one now attaching.
        Preconditions.checkState(
                componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        initializeComponentContext();
        // super.onAttach(Context) can itself invoke onAttach(Activity). The flag keeps injection
        // to a single call, whichever overload runs first.
        if (!injected) {
            injected = true;
            ((SubscriptionsFragmentInjector) generatedComponent()).injectFragment((SubscriptionsFragment) (Object) this);
        }
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((SubscriptionsFragmentInjector) generatedComponent()).injectFragment((SubscriptionsFragment) (Object) this);
        }
    }

    @Override
    public final Context getContext() {
        // Returns null while detached unless componentContextReady is set. Otherwise it builds the
        // wrapper if needed and returns it.
        if (super.getContext() == null && !componentContextReady) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    public SubscriptionsFragmentBase() {
        // Passes the screen's layout resource to the base fragment. componentLock must exist
        // before any call to generatedComponent.
        super(live.vkplay.app.R.layout.fragment_subscriptions);
        componentLock = new Object();
        injected = false;
    }
}
