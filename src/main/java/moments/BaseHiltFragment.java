/*
 * Base fragment that adds Hilt dependency injection to an MVI fragment built on the moments
 * layout. On attach, it wraps the host context in a Hilt fragment context wrapper, lazily builds
 * the fragment component, and injects the fragment once through MomentsFragmentInjector. Both
 * getContext and the layout inflater hand out that wrapper, so callers and inflated views see the
 * Hilt context instead of the raw host. The wrapper is built only after super.onAttach has given
 * the fragment a base context, and both onAttach overloads follow that order.
 */
package moments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.mvi.BaseMviFragment;
import app.mvi.MviView;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import live.vkplay.app.R;

public abstract class BaseHiltFragment<V extends MviView<?, ?>> extends BaseMviFragment<V> implements GeneratedComponentManager {
    /**
     * Hilt wrapper around the host context. initComponentManager creates it on the first attach,
     * and it is reused after that.
     */
    public ViewComponentManager.FragmentContextWrapper componentManager;
    /**
     * Read from the Hilt flag when the wrapper is built. When it is true, getContext keeps
     * returning the wrapper even after the base context is gone.
     */
    public boolean disableGetContextFix;
    /**
     * Volatile so that the double-checked initialization in generatedComponent publishes a fully
     * built manager to other threads.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object _componentManagerLock = new Object();
    /**
     * Set before injecting, so a second onAttach call on the same instance skips injection.
     */
    public boolean _injected = false;

    public BaseHiltFragment() {
        super(R.layout.fragment_moments);
    }

    /**
     * The inflater is cloned onto a Hilt wrapper, so views inflated for this fragment get the
     * wrapped context rather than the plain host.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return onGetLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    /**
     * Builds the component manager lazily with double-checked locking. The unlocked null check
     * avoids the lock once the manager exists, and the second check inside the lock stops two
     * threads from each creating one.
     */
    @Override
    public final Object generatedComponent() {
        if (this.generatedComponentManager == null) {
            synchronized (this._componentManagerLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    /**
     * Works only while componentManager is null, so the wrapper and the flag are fixed by the
     * first attach. Both onAttach overloads call it after super.onAttach, when super.getContext()
     * already holds the host.
     */
    public final void initComponentManager() {
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * While detached, it returns null unless the fix is disabled. Otherwise it returns the Hilt
     * wrapper, building it first if needed.
     */
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initComponentManager();
        return this.componentManager;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper hiltContextWrapper = this.componentManager;
        // A wrapper left over from an earlier attach must point to this same activity. Reattaching
        // the fragment to a different activity fails this check with the message shown.
        Preconditions.checkState(hiltContextWrapper == null || FragmentComponentManager.findActivity(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        // Dependencies are injected only once per fragment instance
        if (!this._injected) {
            // The cast to MomentsFragment below throws unless this instance really is one, so only
            // that subclass can use this base.
            this._injected = true;
            ((MomentsFragmentInjector) generatedComponent()).injectFragment((MomentsFragment) (Object) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        // Same one-time guard as the Activity overload, so whichever onAttach runs first performs
        // the injection.
        if (!this._injected) {
            this._injected = true;
            ((MomentsFragmentInjector) generatedComponent()).injectFragment((MomentsFragment) (Object) this);
        }
    }
}
