/*
 * Hilt-style fragment base that wraps its context so dependencies can be found, creates one
 * FragmentComponentManager on demand and injects itself once on attach. On attach, initContext
 * builds the context wrapper from the real context, and generatedComponent lazily creates the
 * manager. That manager's component is cast to ListingInjector to inject the fragment. getContext
 * and onGetLayoutInflater both hand out wrapped contexts.
 */
package app.listing4;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import live.vkplay.app.R;
import app.mvi.BaseMviFragment;
import app.mvi.MviView;

public abstract class ListingFragmentBase<V extends MviView<?, ?>> extends BaseMviFragment<V> implements GeneratedComponentManager<Object> {

    /**
     * Context wrapper, built once by initContext and returned by getContext.
     */
    public ContextWrapper componentManager;
    /**
     * Set from FragmentGetContextFix; when true, getContext still returns the wrapper after the
     * real context is gone.
     */
    public boolean contextInitialized;
    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager.
     */
    public volatile FragmentComponentManager componentManagerImpl;
    public final Object componentLock;
    public boolean injected;

    public ListingFragmentBase() {
        super(R.layout.fragment_tablet_category_listing);
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);

        // Clones the inflater around a wrapper, so views inflated by this fragment see a context
        // tied to it.
        final ContextWrapper componentManager = FragmentComponentManager.createContextWrapper(inflater, this);
        return inflater.cloneInContext(componentManager);
    }

    @Override
    public final Object generatedComponent() {
        if (componentManagerImpl == null) {
            synchronized (componentLock) {
                // Rechecked under the lock, so two threads racing past the first check create only
                // one manager.
                if (componentManagerImpl == null) {
                    componentManagerImpl = new FragmentComponentManager(this);
                }
            }
        }

        return componentManagerImpl.generatedComponent();
    }

    public final void initContext() {
        // Only the first call builds the wrapper; later calls keep it even if the real context
        // changes, which onAttach guards against.
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager = FragmentComponentManager.createContextWrapper(context, this);
            contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when super.getContext() is null and contextInitialized is false. Otherwise it
        // returns the wrapper.
        if (super.getContext() == null && !contextInitialized) {
            return null;
        }

        initContext();
        return componentManager;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentManager;
        // The first attach passes because no wrapper exists yet; a later attach passes only if the
        // wrapper's activity is this one.
        boolean sameActivity = contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity;
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        // Both onAttach overloads reach here, and the flag limits injection to the first of them. The cast
        // requires the subclass to be TabletCategoryListingFragment.
        if (!injected) {
            injected = true;
            ((ListingInjector) generatedComponent()).inject((TabletCategoryListingFragment) (Object) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        if (!injected) {
            injected = true;
            ((ListingInjector) generatedComponent()).inject((TabletCategoryListingFragment) (Object) this);
        }
    }
}
