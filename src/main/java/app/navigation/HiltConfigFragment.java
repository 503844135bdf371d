/*
 * Hilt base for the config fragment. It lazily creates one FragmentComponentManager, wraps the
 * host context so that lookups and inflated views see the fragment component, and injects the
 * fragment once on first attach. The context wrapper must exist before getContext or injection
 * uses it, so both onAttach overloads build it first. The injected flag and the check in the
 * Activity overload keep injection to one run and tie the fragment to one activity.
 */
package app.navigation;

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


public abstract class HiltConfigFragment<V extends MviView<?, ?>> extends BaseMviFragment<V> implements GeneratedComponentManager<Object> {
    /**
     * Marked volatile so that the double-checked creation in generatedComponent publishes a fully
     * built manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean disableGetContextFix;
    public ContextWrapper fragmentContextWrapper;
    public boolean injected = false;

    public HiltConfigFragment() {
        // Passes the config layout to BaseMviFragment.
        super(live.sollevel.app.R.layout.fragment_config);
    }

    public final void initializeComponentContext() {
        // Built only once; later attaches reuse the same wrapper and the fix flag that was read
        // with it.
        if (this.fragmentContextWrapper == null) {
            this.fragmentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater into a wrapped context makes the views this fragment inflates
        // resolve the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Context getContext() {
        // Once the host context is gone, this returns null unless the fix is disabled, in which
        // case the wrapper is returned instead.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.fragmentContextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.fragmentContextWrapper;
        // Throws IllegalStateException when a wrapper from an earlier attach belongs to a
        // different activity; a fresh fragment has no wrapper yet and passes.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // Both onAttach overloads can reach here. The injected flag keeps inject to a single run.
        if (this.injected) {
            return;
        }
        // The flag is set before inject runs, and the cast in the next call needs this object to
        // be a ConfigFragment.
        this.injected = true;
        ((FragmentInjector) generatedComponent()).inject((ConfigFragment) this);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Unlike the Activity overload, this overload does not check for a wrapper from a
        // different activity.
        initializeComponentContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((FragmentInjector) generatedComponent()).inject((ConfigFragment) this);
    }
}
