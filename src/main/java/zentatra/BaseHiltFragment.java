/*
 * Base MVI fragment that inflates the hidden-categories layout and wires in Hilt injection. On the
 * first onAttach, ensureComponentManager builds a context wrapper. generatedComponent then lazily
 * creates a single FragmentComponentManager and injects the fragment as a ProfileZentaTraFragment,
 * and injectionDone makes sure this happens only once. getContext and onGetLayoutInflater both
 * hand out the wrapped context, so views inflated for this fragment resolve against it.
 */
package zentatra;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import live.vkplay.app.R;

import app.mvi.BaseMviFragment;
import app.mvi.MviView;

public abstract class BaseHiltFragment<V extends MviView<?, ?>> extends BaseMviFragment<V> implements GeneratedComponentManager {
    /**
     * Being volatile and guarded by componentLock gives double-checked locking in
     * generatedComponent, so at most one manager is built even when several threads call it.
     */
    public volatile FragmentComponentManager componentManagerHolder;
    /**
     * When true, getContext returns the wrapper even while the base fragment context is null.
     */
    public boolean getContextFixDisabled;
    public boolean injectionDone = false;
    public final Object componentLock = new Object();
    public ViewComponentManager.FragmentContextWrapper componentManager;

    public BaseHiltFragment() {
        super(R.layout.fragment_hidden_categories);
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater performGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the framework inflater into the wrapped context, so layouts inflated through it
        // see that context instead of the plain activity.
        return performGetLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(performGetLayoutInflater, this));
    }

    public final void ensureComponentManager() {
        if (componentManager == null) {
            componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        if (super.getContext() != null || getContextFixDisabled) {
            ensureComponentManager();
            return componentManager;
        }
        return null;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean z = true;
        // Re-attaching is allowed only to the activity the existing wrapper was built for; any
        // other activity fails the state check below.
        if (componentManager != null && FragmentComponentManager.findActivity(componentManager) != activity) {
            z = false;
        }
        Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!injectionDone) {
            // The flag is set before injecting, so a later onAttach through either overload does
            // not inject a second time.
            injectionDone = true;
            ((ZentaTraFragmentInjector) generatedComponent()).injectFragment((ProfileZentaTraFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!injectionDone) {
            injectionDone = true;
            ((ZentaTraFragmentInjector) generatedComponent()).injectFragment((ProfileZentaTraFragment) this);
        }
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        if (componentManagerHolder == null) {
            synchronized (componentLock) {
                if (componentManagerHolder == null) {
                    componentManagerHolder = new FragmentComponentManager(this);
                }
            }
        }
        return componentManagerHolder.generatedComponent();
    }
}
