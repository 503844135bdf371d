/*
 * Base for the viewers bottom sheet that ties Hilt injection into the fragment lifecycle. Both
 * onAttach overloads make sure the Hilt context wrapper exists and then inject once, guarded by
 * injectionDone, casting the component to FragmentInjector and this to ViewersBottomSheetFragment.
 * getContext and the layout inflater hand out wrapped contexts, so lookups from views go through
 * the fragment's component. The component manager is created lazily under a lock and reused
 * afterwards.
 */
package app.viewers;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.mvi.MviDialogScreenFragment;
import app.mvi2.MviView;

import live.vkplay.app.R;
import live.boosty.presentation.stream.viewers.ViewersBottomSheetFragment;

public abstract class HiltBottomSheetFragment<V extends MviView<?, ?>> extends MviDialogScreenFragment<V> implements GeneratedComponentManager<Object> {

    public ContextWrapper injectedContext;
    public boolean contextInjected;
    /**
     * volatile so a manager published inside the lock is seen fully built by threads that skip the
     * lock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injectionDone = false;

    public HiltBottomSheetFragment() {
        // The sheet's layout resource goes to the base fragment.
        super(R.layout.fragment_bottom_sheet_viewers);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {

        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned onto a Hilt wrapper around itself, so inflated views see the
        // wrapped context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    // Creates the component manager once, guarded by double-checked locking
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // null is returned only when there is no base context and the flag read in ensureContext
        // was not set; otherwise the wrapper is returned, even after the base context is gone.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }

        ensureContext();
        return injectedContext;
    }

    public final void ensureContext() {
        if (injectedContext == null) {

            // Built once; later calls keep the first wrapper.
            injectedContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Attaching again with another activity than the wrapper's fails this check.
        Preconditions.checkState(injectedContext == null || FragmentComponentManager.findActivity(injectedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        ensureContext();
        // injectionDone keeps a second attach from injecting a second time.
        if (!injectionDone) {
            injectionDone = true;
            ((FragmentInjector) generatedComponent()).inject((ViewersBottomSheetFragment) (Object) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        ensureContext();
        if (!injectionDone) {
            injectionDone = true;
            ((FragmentInjector) generatedComponent()).inject((ViewersBottomSheetFragment) (Object) this);
        }
    }
}
