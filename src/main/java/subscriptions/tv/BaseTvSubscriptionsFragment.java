/*
 * Supplies the Hilt dependency-injection plumbing for the TV subscriptions fragment and inflates
 * the fragment_tv_subscriptions layout. A component manager is created lazily and shared. The
 * fragment's context and layout inflater are both wrapped so that views built from them can reach
 * the fragment's component. Injection runs once, on the first onAttach call of either overload,
 * and it casts the fragment to SubscriptionsTvFragment. Any concrete subclass must therefore be
 * that type.
 */
package subscriptions.tv;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import live.vkplay.app.R;
import app.mvi.BaseMviFragment;
import app.mvi.MviView;

public abstract class BaseTvSubscriptionsFragment<V extends MviView<?, ?>> extends BaseMviFragment<V> implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Context wrapper that getContext returns, built once by ensureComponentManager from the host
     * context; null until the first attach.
     */
    public dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper componentManager;
    /**
     * Read once when the wrapper is created; when true, getContext keeps returning the wrapper
     * even after the fragment loses its host context.
     */
    public boolean disableGetContext;
    /**
     * Both onAttach overloads can run for one attach, so this flag keeps inject from running
     * twice.
     */
    public boolean injected = false;
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager generatedComponentInstance;
    public final Object componentLock = new Object();

    public BaseTvSubscriptionsFragment() {
        super(R.layout.fragment_tv_subscriptions);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with the Hilt wrapper means views inflated for this fragment see
        // the fragment-scoped context rather than the bare activity.
        return layoutInflater.cloneInContext((dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    // Lazily creates the component holder, guarded by double-checked locking.
    @Override
    public final Object generatedComponent() {
        // The field is volatile, so the unlocked first check can't observe a half-built manager,
        // and the second check inside the lock stops two threads from each creating one.
        if (generatedComponentInstance == null) {
            synchronized (componentLock) {
                if (generatedComponentInstance == null) {
                    generatedComponentInstance = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }

        return generatedComponentInstance.generatedComponent();
    }

    public final void ensureComponentManager() {
        if (componentManager == null) {
            componentManager = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Evaluated together with the wrapper creation, so later getContext calls use the flag
            // value taken at first attach.
            disableGetContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no host context and the flag unset, null is returned as for a detached fragment;
        // otherwise the cached wrapper is returned.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper hiltContextWrapper = this.componentManager;
        // A re-attach is allowed only to the same activity; attaching a kept instance to a new
        // activity fails this check instead of reusing a wrapper tied to the old one.
        dagger.hilt.internal.Preconditions.checkState(hiltContextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        ensureComponentManager();
        if (!injected) {
            injected = true;
            // The component must implement SubscriptionsInjector, and this instance must really be
            // a SubscriptionsTvFragment, or these casts throw ClassCastException.
            SubscriptionsInjector injector = (SubscriptionsInjector)generatedComponent();
            injector.inject((SubscriptionsTvFragment)(Object)this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        // The same once-only guard as the Activity overload, so whichever overload runs first
        // performs the injection.
        if (!injected) {
            injected = true;
            SubscriptionsInjector injector = (SubscriptionsInjector)generatedComponent();
            injector.inject((SubscriptionsTvFragment)(Object)this);
        }
    }
}
