/*
 * Base fragment that wires a TvProfileFragment into Hilt. It wraps both its context and its layout
 * inflater with FragmentComponentManager wrappers, creates the component manager lazily and
 * injects members on the first onAttach. The injected flag makes later attaches skip injection,
 * and ensureComponentContext creates hiltContext once for getContext to reuse. Every subclass
 * inflates the fragment_tv_profile layout through the BaseMviFragment constructor.
 */
package app.profile;

import android.content.ContextWrapper;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.mvi.BaseMviFragment;
import app.mvi.MviView;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import live.vkplay.app.R;

import dagger.hilt.internal.Preconditions;

public abstract class HiltBaseFragment<V extends MviView<?, ?>>  extends BaseMviFragment<V> implements GeneratedComponentManager<Object> {

    /**
     * Volatile because generatedComponent uses double-checked locking on it. It is created at most
     * once, under componentManagerLock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();

    public boolean injected = false;
    public boolean contextIsHilt;
    public ContextWrapper hiltContext;

    public HiltBaseFragment() {
        super(R.layout.fragment_tv_profile);
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater get a context that FragmentComponentManager has
        // wrapped for this fragment.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void ensureComponentContext() {
        if (this.hiltContext == null) {
            this.hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // getContext relies on contextIsHilt, which is taken from the FragmentGetContextFix
            // flag for the base context.
            this.contextIsHilt = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // With no base context this returns null, unless contextIsHilt was set, in which case the
        // wrapper created earlier is returned.
        if (super.getContext() == null && !this.contextIsHilt) {
            return null;
        }
        ensureComponentContext();
        return this.hiltContext;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper hiltContextWrapper = this.hiltContext;
        // Rejects an attach to a different activity, because hiltContext would still wrap the
        // first one.
        Preconditions.checkState(hiltContextWrapper == null || FragmentComponentManager.findActivity(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (this.injected) {
            return;
        }
        // The flag is set before injecting, so a failure during injection is not retried on a
        // later attach. The cast requires the concrete fragment to be a TvProfileFragment.
        this.injected = true;
        ((FragmentInjector) generatedComponent()).inject((TvProfileFragment) this);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((FragmentInjector) generatedComponent()).inject((TvProfileFragment) this);
    }
}
