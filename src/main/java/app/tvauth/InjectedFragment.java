/*
 * Base for a Hilt-injected MVI fragment that inflates the TV authorization layout. It wraps the
 * host context in a component context wrapper, lazily creates the fragment component manager under
 * a lock, and injects the fragment the first time it attaches. getContext and onGetLayoutInflater
 * both hand out the wrapped context so inflated views resolve against the fragment component.
 * Injection casts this to TvAuthorizationFragment, so any other subclass fails with
 * ClassCastException on attach.
 */
package app.tvauth;

import android.content.ContextWrapper;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.mvi.BaseMviFragment;
import app.mvi.MviView;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import live.vkplay.app.R;

public abstract class InjectedFragment<V extends MviView<?, ?>> extends BaseMviFragment<V> implements GeneratedComponentManager<Object> {
    public ContextWrapper componentManager;
    public boolean componentContextAvailable;
    public volatile FragmentComponentManager componentHolder;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public InjectedFragment() {
        super(R.layout.fragment_tv_authorization);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned into the component wrapper so views created from it see the
        // fragment component rather than the plain host context.
        return inflater.cloneInContext((Context) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        FragmentComponentManager manager;
        // Double-checked locking: the volatile field lets the unlocked read see a fully built
        // manager, and the second check inside the lock stops two threads creating separate
        // managers.
        if (this.componentHolder == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new FragmentComponentManager(this);
                }

            }
        }

        manager = this.componentHolder;
        return manager.generatedComponent();
    }

    public final void ensureComponentManager() {
        // Builds the wrapper only once per fragment. componentContextAvailable records whether the
        // get-context fix is disabled, which lets getContext keep returning the wrapper after the
        // host context becomes null.
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = FragmentComponentManager.createContextWrapper(context, this);
            this.componentContextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public final Context getContext() {
        // Returns null only while there is no host context and the flag is unset; otherwise the
        // wrapper is built on demand and returned.
        if (super.getContext() == null && !this.componentContextAvailable) {
            return null;
        }
        this.ensureComponentManager();
        return (Context) this.componentManager;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentManager;
        // An existing wrapper is tied to the activity it was built from, so attaching to a
        // different activity fails this state check instead of reusing it.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        // The injected flag limits injection to one run even if both onAttach overloads fire for
        // the same attach.
        if (!injected) {
            injected = true;
            ((FragmentInjector) generatedComponent()).inject((TvAuthorizationFragment) (Object) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            Object component = this.generatedComponent();
            ((FragmentInjector) component).inject((TvAuthorizationFragment) (Object) this);
        }
    }
}
