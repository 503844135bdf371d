/*
 * Base fragment for the listing screen that inflates fragment_listing and wires Hilt dependency
 * injection. It wraps the fragment's context and layout inflater in a Hilt FragmentContextWrapper,
 * lazily creates one FragmentComponentManager per fragment, and injects dependencies into the
 * fragment, cast to SubscriptionListingFragment, on the first onAttach only. getContext, both
 * onAttach overloads and generatedComponent share the contextWrapper, componentManager and
 * injected fields.
 */
package subscription.listing;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

public abstract class BaseListingFragment<V extends app.mvi.MviView<?, ?>> extends app.mvi.BaseMviFragment<V> implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Stays null until initializeComponentContext first runs; after that the same wrapper is
     * reused for the fragment's lifetime.
     */
    public dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Volatile together with componentManagerLock, so generatedComponent can skip locking once the
     * manager has been published.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Shared by both onAttach overloads; Android's onAttach(Context) also calls
     * onAttach(Activity), and this flag keeps the two from injecting twice.
     */
    public boolean injected = false;
    /**
     * Read from Hilt's flag when the wrapper is created; decides whether getContext returns null
     * while the fragment has no host context.
     */
    public boolean disableGetContextFix;

    public BaseListingFragment() {
        super(live.sollevel.app.R.layout.fragment_listing);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater onto a Hilt context wrapper so views inflated for this fragment
        // receive the wrapped context.
        return onGetLayoutInflater.cloneInContext((dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final void initializeComponentContext() {
        // Only the first call builds the wrapper and reads the flag; later calls keep both
        // unchanged.
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            this.disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no host context and the fix enabled, null is returned; otherwise the wrapper is
        // returned, built first if needed.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.contextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
        // A wrapper left from an earlier attach must belong to this same activity; a first attach
        // passes because the wrapper is still null.
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            // Set before injecting, so the nested or later onAttach call sees it and skips
            // injection.
            this.injected = true;
            ((ListingInjector) generatedComponent()).inject((SubscriptionListingFragment) (Object) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((ListingInjector) generatedComponent()).inject((SubscriptionListingFragment) (Object) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile read avoids the lock once a manager exists, and the
        // second check inside the lock stops two threads each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }
}
