/*
 * Sets up Hilt injection by hand for the dashboard fragment. It wraps the fragment's context in a
 * Hilt FragmentContextWrapper and builds a FragmentComponentManager lazily. It then injects the
 * fragment once, when it is attached. getContext and both onAttach overloads go through
 * initComponentManager, so the wrapper is created when first needed and reused after that.
 * onGetLayoutInflater wraps the inflater's context as well. Injection needs generatedComponent, so
 * it happens in onAttach, and fragmentInjected keeps a later attach from injecting a second time.
 */
package dashboard.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.mvi.BaseMviFragment;
import app.mvi.MviView;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import live.vkplay.app.R;

public abstract class BaseHiltFragment<V extends MviView<?, ?>> extends BaseMviFragment<V> implements GeneratedComponentManager {
    public FragmentContextWrapper componentManager;
    public final Object componentLock = new Object();
    /**
     * Volatile so that the double-checked locking in generatedComponent() shows other threads a
     * fully built manager.
     */
    public volatile FragmentComponentManager generatedComponent;
    /**
     * Holds the result of FragmentGetContextFix. When it is true, getContext still returns the
     * wrapper after the base context has become null.
     */
    public boolean contextInjected;
    public boolean fragmentInjected = false;

    public BaseHiltFragment() {
        super(R.layout.fragment_dashboard);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Each inflater returned here carries the Hilt wrapper, so views inflated through it get
        // the wrapped context.
        return result.cloneInContext((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The outer null test skips the lock on later calls, and the inner
        // test stops two threads that both saw null from each creating a manager.
        if (generatedComponent == null) {
            synchronized (componentLock) {
                if (generatedComponent == null) {
                    generatedComponent = new FragmentComponentManager(this);
                }
            }
        }

        return generatedComponent.generatedComponent();
    }

    public final void initComponentManager() {
        if (componentManager == null) {
            final Context superContext = super.getContext();
            componentManager = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(superContext, this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // If the base context is gone and the fix is enabled, this reports no context, as a plain
        // detached fragment would.
        if (super.getContext() == null && !contextInjected) {
            return null;
        } else {
            initComponentManager();
            return componentManager;
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        final FragmentContextWrapper contextWrapper = componentManager;
        // If the fragment were attached again to a different activity, componentManager would
        // still wrap the old one; this check throws instead of reusing it.
        dagger.hilt.internal.Preconditions.checkState(
          contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
          "onAttach called multiple times with different Context! "
          + "Hilt Fragments should not be retained."
        );
        initComponentManager();
        // Only the first attach injects; the flag blocks a second injection whichever overload
        // runs first.
        if (!fragmentInjected) {
            fragmentInjected = true;
            ((FragmentInjector) generatedComponent()).inject((DashboardFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        if (!fragmentInjected) {
            fragmentInjected = true;
            ((FragmentInjector) generatedComponent()).inject((DashboardFragment) this);
        }
    }
}
