/*
 * Hilt plumbing for the tab bar fragment: it lazily creates one FragmentComponentManager, wraps
 * the host context in a component context wrapper, and injects the concrete TabBarFragment once on
 * the first onAttach. Both onAttach overloads call initComponentContext before injecting, so
 * getContext and the layout inflater hand out the wrapped context. The lock guards concurrent
 * creation of the manager, and the injected flag guards against repeat injection.
 */
package app.tab.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import live.vkplay.app.R;

/**
 * Hilt base of the tab bar fragment: wraps its context and injects the fragment on attach.
 */
public abstract class BaseTabFragment extends TabFragmentBase
        implements GeneratedComponentManager<Object> {
    /**
     * Volatile so the unlocked first null check in generatedComponent sees a fully published
     * manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object lock = new Object();
    /**
     * Set to true before inject runs, so a second onAttach on the same instance skips injection.
     */
    public boolean injected = false;

    public BaseTabFragment() {
        super(R.layout.fragment_tab_bar);
    }

    public ViewComponentManager.FragmentContextWrapper componentContext;

    // Set from FragmentGetContextFix when the component context is created.
    public boolean contextInitialized;

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned into a fresh wrapper, so views it inflates get the wrapped
        // context rather than the plain host one.
        return layoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public final void initComponentContext() {
        // Created only once, and later calls keep the first wrapper, which onAttach compares
        // against the incoming activity.
        if (componentContext == null) {
            componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Lazily creates the component manager with double-checked locking.
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    // Returns the wrapped component context, or null while detached unless the fix is disabled.
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !contextInitialized) {
            return null;
        }

        initComponentContext();

        return componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails when a later attach brings a different activity than the one the stored wrapper
        // was built from.
        Preconditions.checkState(
                componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initComponentContext();

        if (!injected) {
            injected = true;
            // Assumes the generated component implements TabFragmentInjector and that this
            // instance is a TabBarFragment, and otherwise throws ClassCastException.
            TabFragmentInjector injector = (TabFragmentInjector) this.generatedComponent();
            TabBarFragment tabBarFragment = (TabBarFragment) this;
            injector.inject(tabBarFragment);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        initComponentContext();

        if (!injected) {
            injected = true;
            TabFragmentInjector injector = (TabFragmentInjector) this.generatedComponent();
            TabBarFragment tabBarFragment = (TabBarFragment) this;
            injector.inject(tabBarFragment);
        }
    }
}
