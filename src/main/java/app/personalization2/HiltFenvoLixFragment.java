/*
 * Injection base for a fragment built on BaseMviFragment with the fragment_hidden_channels layout.
 * The first attach builds a context wrapper and, guarded by the injected flag, has the lazily
 * created component bind this fragment as a FenvoLixFragment. getContext and onGetLayoutInflater
 * both hand out FragmentComponentManager wrappers instead of the plain host context. Until an
 * attach sets componentManager, getContext returns null unless the context fix is disabled.
 */
package app.personalization2;

import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.mvi.BaseMviFragment;
import app.mvi.MviView;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base for the hidden channels screen. It inflates fragment_hidden_channels and injects
 * FenvoLixFragment once, on its first attach.
 */
public abstract class HiltFenvoLixFragment<V extends MviView<?, ?>> extends BaseMviFragment<V>
    implements GeneratedComponentManager {
    /**
     * Built once from the first base context and never reset here, so later attaches reuse the
     * same wrapper.
     */
    public ContextWrapper componentManager;
    public boolean disableGetContextFix;
    /**
     * Volatile for the double-checked creation in generatedComponent, so a thread that sees it
     * non-null also sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManagerInternal;
    public final Object componentManagerLock = new Object();
    /**
     * Set before bind runs, so binding happens at most once per instance across repeated attaches
     * and is not retried if bind throws.
     */
    public boolean injected = false;

    public HiltFenvoLixFragment() {
        super(live.sollevel.app.R.layout.fragment_hidden_channels);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views are inflated through a clone of the parent inflater, and the clone's context is a
        // new ContextWrapper built from this fragment.
        return superInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManagerInternal == null) {
            synchronized (componentManagerLock) {
                if (componentManagerInternal == null) {
                    componentManagerInternal = new FragmentComponentManager(this);
                }
            }
        }
        return componentManagerInternal.generatedComponent();
    }

    public final void ensureComponentContext() {
        if (componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before any attach, disableGetContextFix is still false, so a detached fragment yields
        // null rather than a wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureComponentContext();
        return componentManager;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws IllegalStateException when an earlier wrapper belongs to a different activity, as
        // when a kept instance is attached to a new activity.
        Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();

        if (!injected) {
            injected = true;
            // The cast fails unless this instance is a FenvoLixFragment.
            FenvoLixBinder bindings = ((FenvoLixBinder) generatedComponent());
            bindings.bind((FenvoLixFragment) (Object) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        // This overload also sets up the wrapper and the binding, but it has no activity check
        // like the Activity overload.
        super.onAttach(context);
        ensureComponentContext();
        if (!injected) {
            injected = true;
            FenvoLixBinder bindings = ((FenvoLixBinder) generatedComponent());
            bindings.bind((FenvoLixFragment) (Object) this);
        }
    }
}
