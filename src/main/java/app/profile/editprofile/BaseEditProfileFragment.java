/*
 * Base for the edit-profile fragment that inflates the edit-profile layout and wires Hilt
 * injection by hand. It lazily builds one FragmentComponentManager, wraps the host context and the
 * layout inflater in that component's context, and injects the concrete EditProfileFragment the
 * first time it is attached. getContext, both onAttach overloads and the inflater share the
 * contextWrapper and injected state, and ensureComponent always runs before injection, so the
 * wrapper exists by then.
 */
package app.profile.editprofile;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.mvi.BaseMviFragment;
import app.mvi.MviView;
import live.vkplay.app.R;

public abstract class BaseEditProfileFragment<V extends MviView<?, ?>> extends BaseMviFragment<V> implements GeneratedComponentManager<Object> {
    /**
     * Built once in generatedComponent under componentLock with a double null check; volatile
     * makes the finished manager visible to other threads without taking the lock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean contextReady;
    public ContextWrapper contextWrapper;
    public boolean injected = false;

    public BaseEditProfileFragment() {
        super(R.layout.fragment_edit_profile);
    }

    /**
     * The view's lifecycle owner; the edit screen's keyboard handler follows it.
     */
    public final androidx.lifecycle.LifecycleOwner n() {
        return getViewLifecycleOwner();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater see the component's wrapped context instead of the
        // plain host context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void ensureComponent() {
        // The wrapper and the flag are both set only on the first call; later calls keep them.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null while the fragment has no host context and the flag is false, which
        // includes any call before ensureComponent has first run.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        ensureComponent();
        return this.contextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // A first attach, or a repeated attach to the same activity, passes; attaching to a
        // different activity fails this check.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponent();
        // The flag keeps injection to a single run even if both onAttach overloads fire for one
        // attach; the cast requires the concrete subclass to be EditProfileFragment.
        if (!this.injected) {
            this.injected = true;
            ((EditProfileInjector) generatedComponent()).inject((EditProfileFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponent();
        if (!this.injected) {
            this.injected = true;
            ((EditProfileInjector) generatedComponent()).inject((EditProfileFragment) this);
        }
    }
}
