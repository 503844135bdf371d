package vote;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.mvi.MviDialogScreenFragment;
import app.mvi2.MviView;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.internal.GeneratedComponentManager;

import hilt.flags.ContextUtils;
import hilt.managers.ComponentManager;
import hilt.managers.HiltContextWrapper;

import live.vkplay.app.R;

/**
 * Hilt-style base for the vote sheet. Subclasses must be VoteBottomSheetFragment, because
 * injection casts to it and any other subclass throws ClassCastException on attach.
 */
public abstract class BaseVoteBottomSheetFragment<V extends MviView<?, ?>> extends MviDialogScreenFragment<V> implements GeneratedComponentManager {
    public volatile ComponentManager component;
    public boolean disableGetContext;
    public boolean injected;
    public HiltContextWrapper componentManager = null;
    public final Object componentLock = new Object();

    public BaseVoteBottomSheetFragment() {
        super(R.layout.fragment_bottom_sheet_vote);
        this.injected = false;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Clones the inflater around the wrapper so views inflated by this fragment get the
        // injecting context.
        LayoutInflater inflaterSuper = super.onGetLayoutInflater(savedInstanceState);
        return inflaterSuper.cloneInContext(new HiltContextWrapper(inflaterSuper, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The field is volatile so other threads see a fully built
        // manager, and only one ComponentManager is ever created per fragment.
        if (this.component == null) {
            synchronized (this.componentLock) {
                if (this.component == null) {
                    this.component = new ComponentManager(this);
                }
            }
        }
        return this.component.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach the base context is null. Unless disableGetContext is set, return null
        // rather than wrapping it.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        injectIfNeeded();
        return this.componentManager;
    }

    public final void injectIfNeeded() {
        // The wrapper is built once and reused, even if the base context later changes.
        if (this.componentManager == null) {
            this.componentManager = new HiltContextWrapper(super.getContext(), this);
            this.disableGetContext = ContextUtils.isHiltContext(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        HiltContextWrapper hiltContextWrapper = this.componentManager;
        // Rejects a second attach to a different activity, since the existing wrapper still points
        // at the first one.
        Preconditions.checkState(hiltContextWrapper == null || ComponentManager.getActivity(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
        // The flag limits injection to one call, even when both onAttach overloads run.
        if (!this.injected) {
            this.injected = true;
            ((BottomSheetInjector) generatedComponent()).inject((VoteBottomSheetFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
        if (!this.injected) {
            this.injected = true;
            ((BottomSheetInjector) generatedComponent()).inject((VoteBottomSheetFragment) this);
        }
    }
}
