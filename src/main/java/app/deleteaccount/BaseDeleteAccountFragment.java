/*
 * Supplies Hilt injection for the delete-account dialog fragment, which inflates
 * R.layout.fragment_delete_account. getContext and both onAttach overloads go through
 * injectIfNeeded. That method wraps the framework context once in a Hilt context wrapper, held in
 * componentManager. onAttach then injects the fragment at most once, guarded by injected, through
 * the component that generatedComponent builds lazily. onGetLayoutInflater moves the inflater onto
 * a wrapper too, and the inject casts require the concrete subclass to be DeleteAccountFragment.
 */
package app.deleteaccount;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.mvi.MviDialogScreenFragment;
import app.mvi2.MviView;

import live.vkplay.app.R;

public abstract class BaseDeleteAccountFragment<V extends MviView<?, ?>> extends
        MviDialogScreenFragment<V> implements dagger.hilt.internal.GeneratedComponentManager {

    /**
     * Volatile so the unlocked first null check in generatedComponent sees a fully built manager
     * that another thread published.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager component;
    public final Object componentLock = new Object();
    public android.content.ContextWrapper componentManager;
    /**
     * Set from the Hilt flag in injectIfNeeded. When true, getContext keeps returning the wrapper
     * even after super.getContext() turns null.
     */
    public boolean disableGetContext;
    /**
     * Needed because the androidx onAttach(Context) calls onAttach(Activity) when the host is an
     * activity, so both overloads below can run for one attach.
     */
    public boolean injected = false;

    public BaseDeleteAccountFragment() {
        super(R.layout.fragment_delete_account);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning onto the wrapper gives every view this fragment inflates the Hilt context
        // instead of the bare host context.
        return layoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    // Creates the component manager once, guarded by double-checked locking.
    @Override
    public final Object generatedComponent() {
        if (this.component == null) {
            synchronized (this.componentLock) {
                if (this.component == null) {
                    this.component = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.component.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // The framework context is null before attach and after detach. Returning null then
        // matches a plain fragment, unless the flag says to keep handing out the wrapper.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        injectIfNeeded();
        return this.componentManager;
    }

    public final void injectIfNeeded() {
        // Only the first call builds the wrapper, so it keeps the context of the first attach. The
        // activity check in onAttach(Activity) relies on that.
        if (this.componentManager == null) {
            this.componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        // Flags the attach callback as handled without calling the superclass.
        super.onAttach(activity);
        android.content.ContextWrapper hiltContextWrapper = this.componentManager;
        // A later attach to a different activity would leave componentManager wrapping the old
        // one, so the check stops it here with the given message.
        dagger.hilt.internal.Preconditions.checkState(hiltContextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
        if (!this.injected) {
            this.injected = true;
            ((DeleteAccountNavigator) generatedComponent()).inject((DeleteAccountFragment) (Object) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
        if (!this.injected) {
            this.injected = true;
            ((DeleteAccountNavigator) generatedComponent()).inject((DeleteAccountFragment) (Object) this);
        }
    }
}
