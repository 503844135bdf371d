/*
 * Base fragment for the TV subscription listing, built on Hilt: it inflates fragment_tv_listing,
 * wraps its Context so Hilt can supply the fragment component, lazily builds one
 * FragmentComponentManager and injects the fragment on its first attach. Both onAttach overloads
 * run the same sequence, wrap the context and then inject once. The generated component is cast to
 * AltaViaInjector and this instance to TvSubscriptionListingFragment, so the concrete fragment
 * must be that class.
 */
package app.listing.tv;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.mvi.BaseMviFragment;
import app.mvi.MviView;


import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManager;

import live.vkplay.app.R;

import dagger.hilt.internal.Preconditions;

public abstract class AltaViaBaseFragment<V extends MviView<?, ?>> extends BaseMviFragment<V> implements
        GeneratedComponentManager<Object> {
    /**
     * Created on the first generatedComponent call; volatile so the unlocked first check sees a
     * fully published instance.
     */
    public volatile FragmentComponentManager componentHolder;

    public boolean contextReady;

    public ContextWrapper componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public AltaViaBaseFragment() {
        super(R.layout.fragment_tv_listing);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries the wrapped context, so views inflated for this fragment see
        // Hilt's fragment context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once the manager exists, the
        // inner one stops two threads from each creating a manager.
        if (this.componentHolder == null)
            synchronized (this.componentLock) {
                if (this.componentHolder == null)
                    this.componentHolder = new FragmentComponentManager(this);
            }
        return this.componentHolder.generatedComponent();
    }

    public final void initContext() {
        // Built only once; later calls keep the first wrapper, which onAttach compares with the
        // activity being attached.
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = FragmentComponentManager.createContextWrapper(context, this);
            // Read together with the wrapper; getContext later uses it to decide whether the
            // wrapper may be returned while the base context is null.
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no base context and the flag false, behaves like a detached fragment and returns
        // null instead of a wrapper.
        if (super.getContext() == null && !this.contextReady)
            return null;
        initContext();
        return this.componentManager;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.componentManager;
        // A retained fragment re-attached to a different activity would still hold a wrapper for
        // the old one; checkState throws IllegalStateException in that case.
        Preconditions.checkState((wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        // Set before injecting, so a repeated attach through either overload skips injection.
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((AltaViaInjector) generatedComponent()).inject((TvSubscriptionListingFragment) (Object) this);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((AltaViaInjector) generatedComponent()).inject((TvSubscriptionListingFragment) (Object) this);
    }
}
