/*
 * Base bottom sheet fragment that gives its subclass Hilt injection. It wraps the fragment's
 * context and layout inflater so lookups go through the fragment component, builds that component
 * lazily and only once, and injects the fragment on its first attach. Both onAttach overloads run
 * initHiltContext before injecting, so the wrapper exists whenever generatedComponent is first
 * needed. Subclasses must be DetailReviewBottomSheet, because injection casts to it.
 */
package app.detailreview2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.mvi.MviDialogScreenFragment;
import app.mvi2.MviView;
import live.vkplay.app.R;

public abstract class HiltBottomSheetFragment<V extends MviView<?, ?>> extends MviDialogScreenFragment<V> implements dagger.hilt.internal.GeneratedComponentManager {

    public android.content.ContextWrapper contextWrapper;

    public boolean detachedContextAllowed;

    /**
     * Volatile so the double-checked locking in generatedComponent sees a fully built manager
     * without taking the lock.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

    public final Object lock = new Object();

    public boolean injected = false;

    public HiltBottomSheetFragment() {
        super(R.layout.fragment_bottom_sheet_detail_review);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a context tied to this fragment's component.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach, super.getContext is null, and null is returned unless the Hilt flag
        // allowed a detached context.
        if (super.getContext() == null && !this.detachedContextAllowed) {
            return null;
        }
        initHiltContext();
        return this.contextWrapper;
    }

    public final void initHiltContext() {
        // Built once; later calls keep the first wrapper, since nothing here resets it.
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            this.detachedContextAllowed = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper wrapper = this.contextWrapper;
        // Fails if the fragment is attached again to a different activity than the one its wrapper
        // was built from.
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initHiltContext();
        // Injection happens only on the first attach.
        if (!this.injected) {
            this.injected = true;
            ((DetailReviewEntryPoint) generatedComponent()).inject((DetailReviewBottomSheet) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initHiltContext();
        if (!this.injected) {
            this.injected = true;
            ((DetailReviewEntryPoint) generatedComponent()).inject((DetailReviewBottomSheet) this);
        }
    }
}
