/*
 * Hilt base for the tablet listing fragment. It wraps the fragment's context and layout inflater
 * in a component context, creates the FragmentComponentManager lazily under a lock, and injects
 * the fragment once when it attaches. The required order is attach, then initContextWrapper, then
 * a single inject through the generated component cast to ListingAttachListener.
 */
package app.listing3;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.mvi.BaseMviFragment;
import app.mvi.MviView;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import live.vkplay.app.R;

public abstract class Hilt_SubscriptionListingTabletFragment<V extends MviView<?, ?>> extends BaseMviFragment<V> implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContextWrapper;
    public boolean disableGetContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_SubscriptionListingTabletFragment() {
        // The layout resource is passed to BaseMviFragment, which receives it as its constructor
        // argument.
        super(R.layout.fragment_tablet_listing);
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned onto the component context wrapper. Views inflated through it
        // therefore get the wrapper as their context instead of the bare activity.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The volatile field lets the unlocked first read skip the lock
        // once a manager exists, and the second check stops two threads from each building one.
        if (componentManager == null) {
            synchronized (this.componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initContextWrapper() {
        // Builds the wrapper only once. disableGetContext is captured at the same moment, from the
        // context the fragment had when it first attached.
        if (this.componentContextWrapper == null) {
            Context context = super.getContext();
            this.componentContextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // While detached, the parent context is null, so this returns null. The exception is when
        // disableGetContext was set at an earlier attach: then the wrapper built at that attach is
        // returned.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        initContextWrapper();
        return this.componentContextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContextWrapper;
        // A second attach is rejected if the existing wrapper belongs to a different activity.
        // Attaching again to the same activity passes.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // Both onAttach overloads can run for one attach. The injected flag makes only the first
        // one perform injection.
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((ListingAttachListener) generatedComponent()).inject((SubscriptionListingTabletFragment) (Object) this);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((ListingAttachListener) generatedComponent()).inject((SubscriptionListingTabletFragment) (Object) this);
    }
}
