/*
 * Base fragment for the profile screen, which inflates fragment_profile and wires the fragment
 * into Hilt. It lazily builds one component manager and wraps the fragment's context in a Hilt
 * context wrapper. Both getContext and layout inflation then go through that wrapper. On the first
 * attach it injects the fragment through ProfileFragmentInjector, and later attaches skip
 * injection. onAttach(Activity) also requires that any earlier wrapper belongs to the same
 * activity. The injection cast assumes the concrete subclass is ProfileFragment.
 */
package logout;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.mvi.BaseMviFragment;
import app.mvi.MviView;
import dagger.hilt.internal.Preconditions;
import live.vkplay.app.R;

public abstract class ProfileFragmentBase<V extends MviView<?, ?>> extends BaseMviFragment<V> implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Set to true before the first injection, so a repeated onAttach does not inject again.
     */
    public boolean componentInjected;
    public final Object componentLock;
    /**
     * Volatile, so the double-checked locking in generatedComponent sees a fully built manager
     * without taking the lock.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    /**
     * Holds the result of FragmentGetContextFix.isFragmentGetContextFixDisabled. getContext reads
     * it when the host context is null; it does not record whether injection happened.
     */
    public boolean injected;

    @Override
    public final Object generatedComponent() {
        // Double-checked: the outer test skips the lock once the manager is built. The inner test
        // stops two threads that both passed the outer test from creating two managers.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public ProfileFragmentBase() {
        super(R.layout.fragment_profile);
        this.componentLock = new Object();
        this.componentInjected = false;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the base inflater with a Hilt context wrapper, so views inflated for this
        // fragment can reach its component.
        return onGetLayoutInflater.cloneInContext((dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper componentContext;

    public final void initComponentContext() {
        // Only the first call builds the wrapper and reads the flag; later calls keep both
        // unchanged.
        if (this.componentContext == null) {
            this.componentContext = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.injected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Example: before any attach, the host context is null and the flag is still false, so
        // this returns null instead of building a wrapper.
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameContext = true;
        // If a wrapper already exists from an earlier attach, its activity must be this one; a
        // different activity makes the state check below fail.
        if (this.componentContext != null && dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(this.componentContext) != activity) {
            sameContext = false;
        }
        Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        // The flag is set before injecting, so a re-entrant or repeated attach skips injection;
        // the cast requires this instance to be a ProfileFragment.
        if (!this.componentInjected) {
            this.componentInjected = true;
            ((ProfileFragmentInjector) generatedComponent()).injectFragment((ProfileFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The Context overload does not run the same-activity check before building the wrapper
        // and injecting.
        initComponentContext();
        if (!this.componentInjected) {
            this.componentInjected = true;
            ((ProfileFragmentInjector) generatedComponent()).injectFragment((ProfileFragment) this);
        }
    }
}
