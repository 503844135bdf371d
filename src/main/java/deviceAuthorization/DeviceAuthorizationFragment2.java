/*
 * Base fragment for the device authorization screen that plugs it into Hilt. It inflates
 * fragment_device_authorization, wraps the host context in a component context wrapper, and routes
 * getContext and the layout inflater through that wrapper so inflated views resolve from the
 * fragment component. On the first attach through either onAttach overload it builds the component
 * and injects the fragment once; later attaches only check that the activity is unchanged.
 */
package deviceAuthorization;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManager;

import live.vkplay.app.R;

import app.mvi.BaseMviFragment;
import app.mvi.MviView;

public abstract class DeviceAuthorizationFragment2<V extends MviView<?, ?>> extends BaseMviFragment<V> implements GeneratedComponentManager<Object> {

    public ViewComponentManager.FragmentContextWrapper componentContext;
    public boolean nullContextFixDisabled;
    /**
     * Volatile so the unlocked null check in generatedComponent sees a fully built manager set by
     * another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public DeviceAuthorizationFragment2() {
        super(R.layout.fragment_device_authorization);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        final LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    /**
     * Double-checked locking: only the first caller creates the manager under the lock; later
     * calls skip the lock.
     */
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            final Object lock = this.componentManagerLock;
            synchronized (lock) {
                if (componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initComponentContext() {
        // Built once; later calls keep the first wrapper, tied to the context from the first
        // attach.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            nullContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Stays null while detached unless the fix is disabled.
        if (super.getContext() == null && !nullContextFixDisabled) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        final ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentContext;
        // A fragment reattached to a different activity would keep a wrapper around the old one,
        // so this fails fast instead.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        // The flag stops a second injection when both onAttach overloads run for one attach.
        if (!injected) {
            this.injected = true;
            ((DeviceAuthorizationInjector) generatedComponent()).inject((DeviceAuthorizationFragment) (Object) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        if (!injected) {
            this.injected = true;
            ((DeviceAuthorizationInjector) generatedComponent()).inject((DeviceAuthorizationFragment) (Object) this);
        }
    }
}
