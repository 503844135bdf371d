/*
 * Base fragment for the dashboard that plugs into Hilt: it inflates R.layout.fragment_dashboard,
 * hands out a FragmentContextWrapper in place of the plain context, and lazily creates a
 * FragmentComponentManager. On attach it checks that the host activity has not changed, builds the
 * wrapper and injects the fragment once through DashboardComponent. The wrapper must exist before
 * injection, so both onAttach overloads call initComponentManager before generatedComponent.
 */
package dashboard5;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.mvi.BaseMviFragment;
import app.mvi.MviView;
import live.vkplay.app.R;

public abstract class InjectableDashboardFragment<V extends MviView<?, ?>> extends BaseMviFragment<V> implements dagger.hilt.internal.GeneratedComponentManager {
    public dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper componentManager;
    public boolean contextReady;
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager generatedComponent;
    public final Object componentLock = new Object();
    public boolean injectionDone = false;

    public InjectableDashboardFragment() {
        super(R.layout.fragment_dashboard);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this fragment get an inflater cloned onto a Hilt context wrapper, so
        // they are created with that wrapper as their context.
        return inflater.cloneInContext((dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the unlocked read skip the lock once the
        // manager is set, and the second check under componentLock stops two threads from creating
        // two managers.
        if (this.generatedComponent == null) {
            Object componentLock = this.componentLock;
            synchronized (componentLock) {
                if (this.generatedComponent == null) {
                    this.generatedComponent = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponent.generatedComponent();
    }

    /**
     * Calls after the first return at once because the wrapper already exists; this runs from
     * getContext and from both onAttach overloads.
     */
    public final void initComponentManager() {
        if (this.componentManager == null) {
            // The wrapper is built only once. contextReady records the dagger.hilt.android.flags.FragmentGetContextFix check on the parent
            // context.
            Context parentContext = super.getContext();
            this.componentManager = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(parentContext, this);
            this.contextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // contextReady stays false until the wrapper has been built, so a detached fragment with
        // no parent context returns null instead of building a wrapper around null.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        initComponentManager();
        return this.componentManager;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper componentManager = this.componentManager;
        // Reattaching to a different activity than the one the existing wrapper belongs to fails
        // this state check.
        dagger.hilt.internal.Preconditions.checkState(
            (componentManager == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentManager) == activity),
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        // The flag is set before injecting, so whichever onAttach overload runs first does the
        // injection and the other skips it; the cast requires the runtime class to be
        // DashboardFragment.
        if (!this.injectionDone) {
            this.injectionDone = true;
            Object generatedComponent = this.generatedComponent();
            ((DashboardComponent) generatedComponent).inject((DashboardFragment) (Object) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        if (!this.injectionDone) {
            this.injectionDone = true;
            Object generatedComponent = this.generatedComponent();
            ((DashboardComponent) generatedComponent).inject((DashboardFragment) (Object) this);
        }
    }
}
