/*
 * Adds Hilt injection to an MVI fragment that inflates the TV stream info layout. The first attach
 * builds a Hilt context wrapper and injects once through a lazily created component. getContext
 * and the layout inflater both hand out that wrapper, so lookups resolve through Hilt.
 */
package app.dorrara;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import live.vkplay.app.R;
import app.mvi.BaseMviFragment;
import app.mvi.MviView;

/**
 * Injection casts this to DorraRaFragment, so any other subclass fails on attach.
 */
public abstract class HiltBaseFragment<V extends MviView<?, ?>> extends BaseMviFragment<V> implements GeneratedComponentManager {
    /**
     * Hilt wrapper around the base context; null until initializeInjector first runs.
     */
    public ContextWrapper componentManager;
    /**
     * Created lazily with double-checked locking; volatile so a thread that sees it non-null also
     * sees it fully built.
     */
    public volatile FragmentComponentManager generatedComponent;
    /**
     * Set when Hilt's getContext fix is disabled; in that case getContext keeps returning the
     * wrapper after the base context is gone.
     */
    public boolean injected;
    public final Object lock = new Object();
    /**
     * Keeps injection to a single run, even though both onAttach overloads can fire for one
     * attach.
     */
    public boolean injectionDone = false;

    public HiltBaseFragment() {
        super(R.layout.fragment_tv_stream_info);
    }

    @Override
    public final Object generatedComponent() {
        if (this.generatedComponent == null) {
            synchronized (this.lock) {
                if (this.generatedComponent == null) {
                    this.generatedComponent = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponent.generatedComponent();
    }

    public final void initializeInjector() {
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read on the same first call that creates the wrapper, and never refreshed.
            this.injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With the fix enabled, a fragment with no base context reports null rather than the stale
        // wrapper.
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        initializeInjector();
        return this.componentManager;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper hiltContextWrapper = this.componentManager;
        // Fails when a wrapper already exists for a different activity, as when a retained
        // fragment re-attaches.
        Preconditions.checkState(hiltContextWrapper == null || FragmentComponentManager.findActivity(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeInjector();
        if (!this.injectionDone) {
            // The flag is set before injecting, so a reentrant attach cannot inject again.
            this.injectionDone = true;
            ((Injector) generatedComponent()).inject((DorraRaFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeInjector();
        if (!this.injectionDone) {
            this.injectionDone = true;
            ((Injector) generatedComponent()).inject((DorraRaFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater createLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning with a Hilt wrapper lets views inflated from this inflater reach the fragment's
        // components.
        return createLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(createLayoutInflater, this));
    }
}
