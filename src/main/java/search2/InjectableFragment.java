/*
 * Base class for the search fragment that adds Hilt injection to a BaseMviFragment using the
 * fragment_search layout. When the fragment attaches, it builds a context wrapper around the host
 * context and then injects the fragment once through a component manager that is created lazily.
 * getContext returns that wrapper instead of the raw context, and the layout inflater is cloned
 * into a wrapper, so views see the injected component. The generated component is cast to Injector
 * and given this fragment as a SearchFragment, so any subclass must be a SearchFragment or the
 * cast fails.
 */
package search2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.mvi.BaseMviFragment;
import app.mvi.MviView;

public abstract class InjectableFragment<V extends MviView<?, ?>> extends BaseMviFragment<V> implements dagger.hilt.internal.GeneratedComponentManager {

    public dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * Set from the Hilt flag check when the wrapper is built; when true, getContext returns the
     * wrapper even after the fragment's own context becomes null.
     */
    public boolean contextInjected;
    /**
     * Created once under componentLock with double-checked locking; volatile makes the published
     * manager visible to other threads.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards against injecting twice when onAttach runs more than once.
     */
    public boolean injected = false;

    public InjectableFragment() {
        super(live.sollevel.app.R.layout.fragment_search);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The clone uses a new dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper, built from the parent inflater and this fragment, as its
        // context.
        return onGetLayoutInflater.cloneInContext((dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void initializeComponent() {
        // The wrapper is built only once; later calls keep the first one.
        if (this.componentContext != null) {
            return;
        }
        Context context = super.getContext();
        this.componentContext = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
        this.contextInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }

    @Override
    public final Context getContext() {
        if (super.getContext() != null || this.contextInjected) {
            initializeComponent();
            return this.componentContext;
        }
        return null;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper hiltContextWrapper = this.componentContext;
        boolean z = true;
        // If a wrapper already exists, it must belong to the activity now being attached;
        // otherwise checkState throws.
        if (hiltContextWrapper != null && dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(hiltContextWrapper) != activity) {
            z = false;
        }
        dagger.hilt.internal.Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponent();
        if (!this.injected) {
            this.injected = true;
            ((Injector) generatedComponent()).inject((SearchFragment) (Object) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponent();
        if (!this.injected) {
            this.injected = true;
            ((Injector) generatedComponent()).inject((SearchFragment) (Object) this);
        }
    }
}
