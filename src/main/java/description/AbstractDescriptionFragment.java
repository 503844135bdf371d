/*
 * Base fragment for the description screen that sets up Hilt injection around the MVI fragment
 * base class. The component manager is created lazily under a lock, and the fragment's context and
 * layout inflater are replaced by Hilt context wrappers. Either onAttach overload injects the
 * fragment once, as a DescriptionFragment, through DescriptionFragmentInjector. The wrapper must
 * exist before injection, so both attach paths call initializeComponentContext first.
 */
package description;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import live.vkplay.app.R;

import app.mvi.BaseMviFragment;
import app.mvi.MviView;

import dagger.hilt.internal.Preconditions;

public abstract class AbstractDescriptionFragment<V extends MviView<?, ?>> extends BaseMviFragment<V> implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Wrapper around the host context, built on first need and then reused by getContext.
     */
    public dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper componentContext;
    public boolean contextInjected;
    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Shared by both onAttach overloads, so injection runs only once per instance even if both
     * callbacks arrive.
     */
    public boolean injected;

    public AbstractDescriptionFragment() {
        super(R.layout.fragment_description);
        this.injected = false;
    }

    public final void initializeComponentContext() {
        // Only a call that finds no wrapper builds one; later calls keep the existing wrapper.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            this.contextInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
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

    @Override
    public final Context getContext() {
        // With no host context and the flag false, this returns null instead of building a wrapper
        // around a null context.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with the wrapped context makes views inflated for this fragment see
        // the wrapper rather than the raw host context.
        return inflater.cloneInContext((dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        // marks the fragment's attach callback as handled
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper wrapper = this.componentContext;
        // Throws IllegalStateException when a wrapper from an earlier attach resolves to a
        // different activity than the one now given.
        Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (this.injected) {
            return;
        }
        // The flag is set before injecting, so a second attach callback returns early.
        this.injected = true;
        ((DescriptionFragmentInjector) generatedComponent()).inject((DescriptionFragment) this);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((DescriptionFragmentInjector) generatedComponent()).inject((DescriptionFragment) this);
    }
}
