/*
 * Base for the vote bottom sheet: an MVI dialog screen on fragment_bottom_sheet_vote that wires in
 * Hilt injection. It lazily creates one FragmentComponentManager and wraps the base context in a
 * Hilt context wrapper. That wrapper is handed out by both getContext and the layout inflater, and
 * the fragment is injected once on its first attach.
 */
package vote;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.mvi.MviDialogScreenFragment;
import app.mvi2.MviView;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import live.vkplay.app.R;

public abstract class BaseVoteBottomSheetFragment<V extends MviView<?, ?>> extends MviDialogScreenFragment<V> implements GeneratedComponentManager {
    public volatile FragmentComponentManager component;
    /**
     * Read from the base context when the wrapper is made. When set, getContext carries on past a
     * null base context instead of returning null.
     */
    public boolean disableGetContext;
    /**
     * Keeps injection to once per instance, even when both onAttach overloads run.
     */
    public boolean injected;
    public ViewComponentManager.FragmentContextWrapper componentManager = null;
    public final Object componentLock = new Object();

    public BaseVoteBottomSheetFragment() {
        super(R.layout.fragment_bottom_sheet_vote);
        this.injected = false;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflaterSuper = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater into the wrapper context gives views inflated for this fragment the
        // same Hilt wrapper that getContext returns.
        return inflaterSuper.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflaterSuper, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The field is volatile so other threads see a fully built
        // manager, and only one FragmentComponentManager is ever created per fragment.
        if (this.component == null) {
            synchronized (this.componentLock) {
                if (this.component == null) {
                    this.component = new FragmentComponentManager(this);
                }
            }
        }
        return this.component.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach the base context is null, so null is returned unless the fix flag is set.
        // Otherwise the wrapper is returned, not the host context.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        injectIfNeeded();
        return this.componentManager;
    }

    public final void injectIfNeeded() {
        if (this.componentManager == null) {
            this.componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper hiltContextWrapper = this.componentManager;
        // A wrapper left from an earlier attach must belong to this same activity; attaching to a
        // different one fails the state check.
        Preconditions.checkState(hiltContextWrapper == null || FragmentComponentManager.findActivity(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
        if (!this.injected) {
            // The flag is set before injecting. The cast requires the running instance to be a
            // VoteBottomSheetFragment.
            this.injected = true;
            ((BottomSheetInjector) generatedComponent()).inject((VoteBottomSheetFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        // androidx Fragment.onAttach(Context) calls onAttach(Activity) when there is a host
        // activity, so the injection here usually finds injected already true.
        super.onAttach(context);
        injectIfNeeded();
        if (!this.injected) {
            this.injected = true;
            ((BottomSheetInjector) generatedComponent()).inject((VoteBottomSheetFragment) this);
        }
    }
}
