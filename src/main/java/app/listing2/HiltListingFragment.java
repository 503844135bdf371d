/*
 * Abstract base for the tablet listing fragment that hooks it into Hilt: it inflates
 * fragment_tablet_listing, wraps its Context and LayoutInflater so that inflated views reach the
 * fragment component, and injects dependencies on attach. The component is built lazily by
 * generatedComponent. Both onAttach overloads run initComponentManager first and then inject once
 * through ListingFragmentInjector. Injection casts this to TabletListingFragment, so only that
 * subclass can extend this class without a ClassCastException.
 */
package app.listing2;

import dagger.hilt.internal.Preconditions;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import dagger.hilt.internal.GeneratedComponentManager;

import app.mvi.BaseMviFragment;
import app.mvi.MviView;

public abstract class HiltListingFragment<V extends MviView<?, ?>> extends BaseMviFragment<V> implements GeneratedComponentManager<Object> {
    /**
     * Component-aware wrapper around the fragment's context; it is created once and returned by
     * getContext.
     */
    public ContextWrapper componentManager;
    /**
     * Result of FragmentGetContextFix.isFragmentGetContextFixDisabled; when it is false,
     * getContext returns null while the fragment has no host context.
     */
    public boolean componentReady;
    public final Object componentLock;
    /**
     * Guards injection so that it happens only once, even when both onAttach overloads run.
     */
    public boolean injected;
    /**
     * Volatile so that the double-checked creation in generatedComponent publishes the fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager generatedComponentHolder;

    public HiltListingFragment() {
        super(live.sollevel.app.R.layout.fragment_tablet_listing);
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with the wrapped context lets views inflated through it reach the
        // fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.generatedComponentHolder == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentHolder == null) {
                    this.generatedComponentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentHolder.generatedComponent();
    }

    public final void initComponentManager() {
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = FragmentComponentManager.createContextWrapper(context, this);
            this.componentReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.componentReady) {
            return null;
        } else {
            initComponentManager();
            return this.componentManager;
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentManager;
        // Throws IllegalStateException when a wrapper already exists for a different activity,
        // meaning the fragment was reattached to another activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        if (!this.injected) {
            this.injected = true;
            ListingFragmentInjector injector = (ListingFragmentInjector) generatedComponent();
            injector.inject((TabletListingFragment) (Object) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        if (!this.injected) {
            this.injected = true;
            ListingFragmentInjector injector = (ListingFragmentInjector) generatedComponent();
            injector.inject((TabletListingFragment) (Object) this);
        }
    }
}
