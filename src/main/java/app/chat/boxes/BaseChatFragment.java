/*
 * Hilt-injecting base for the TV chat fragment, inflating fragment_tv_chat. On attach it creates a
 * context wrapper tied to this fragment and serves it through getContext and layout inflation. It
 * builds the fragment component lazily and injects once, treating this instance as a
 * TvChatFragment.
 */
package app.chat.boxes;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.mvi.BaseMviFragment;
import app.mvi.MviView;

public abstract class BaseChatFragment<V extends MviView<?, ?>> extends BaseMviFragment<V> implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Context wrapper created on first attach and returned by getContext; null until then.
     */
    public android.content.ContextWrapper componentManager;
    /**
     * Taken from Hilt's get-context-fix flag; when true, getContext returns the wrapper even once
     * the base context is gone.
     */
    public boolean componentContextSet;
    /**
     * Volatile so the double-checked creation in generatedComponent makes a fully built manager
     * visible to other threads.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager generatedComponent;
    public final Object componentLock = new Object();
    /**
     * Stops a second injection when both onAttach overloads run for the same attach.
     */
    public boolean injected = false;

    public BaseChatFragment() {
        super(live.vkplay.app.R.layout.fragment_tv_chat);
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with the Hilt wrapper makes views inflated for this fragment see
        // the fragment's component context.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked test skips the lock once the manager exists, and the test inside the lock
        // keeps two threads from each creating one.
        if (this.generatedComponent == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponent == null) {
                    this.generatedComponent = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponent.generatedComponent();
    }

    public final void ensureComponentManager() {
        if (componentManager == null) {
            componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            componentContextSet = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach, or after detach when the fix flag is off, there is no host context, so
        // null is returned and no wrapper is created.
        if (super.getContext() == null && !componentContextSet) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper contextWrapper = componentManager;
        // Fails when a wrapper already exists for a different activity, meaning this instance was
        // kept across hosts.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!injected) {
            injected = true;
            ((ChatFragmentInjector) generatedComponent()).inject((TvChatFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!injected) {
            injected = true;
            ((ChatFragmentInjector) generatedComponent()).inject((TvChatFragment) this);
        }
    }
}
