/*
 * Gives the fragment a Hilt component context and injects it on first attach. generatedComponent
 * builds one FragmentComponentManager lazily under a lock. ensureComponentContext wraps the host
 * context once, and getContext and onGetLayoutInflater hand out that wrapper. Both onAttach
 * overloads build the wrapper and then inject once, casting the component to ScreenBinder and this
 * to TvStreamFragment; any other subclass fails with ClassCastException.
 */
package app.stream.player;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.mvi2.BaseMviFragment;
import app.mvi2.MviView;

/**
 * Base of the TV stream fragment that creates the Hilt component and injects the fragment when it
 * is attached.
 */
public abstract class HiltInjectedFragment<V extends MviView<?, ?>> extends BaseMviFragment<V> implements GeneratedComponentManager<Object> {
    /**
     * Set from the get-context fix flag. When the fix is disabled, getContext keeps returning the
     * wrapper even after the host context is gone.
     */
    public boolean contextInjected;
    public ContextWrapper componentContext;
    public final Object componentLock = new Object();
    public volatile FragmentComponentManager componentManager;
    public boolean injected = false;

    public HiltInjectedFragment() {
        super(live.sollevel.app.R.layout.fragment_tv_stream);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The volatile field lets the unlocked read skip the lock once the
        // manager is set, and the second check under componentLock keeps two threads from each
        // building a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // Attaching to a different activity than the one the existing wrapper was built for fails
        // here.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((ScreenBinder) generatedComponent()).attach((TvStreamFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((ScreenBinder) generatedComponent()).attach((TvStreamFragment) this);
        }
    }
}
