/*
 * Base bottom-sheet fragment that joins an MVI dialog screen to Hilt injection. It wraps the
 * fragment's context and layout inflater in a Hilt context wrapper and builds its component lazily
 * under a lock. On the first attach it injects itself, as a PredictionBottomSheet2, through
 * PredictionFragmentInjector, so injected fields are ready once onAttach returns.
 */
package prediction;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.mvi.MviDialogScreenFragment;
import app.mvi2.MviView;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltPredictionBottomSheet<V extends MviView<?, ?>> extends MviDialogScreenFragment<V> implements GeneratedComponentManager {
    /**
     * Volatile so the double-checked creation in generatedComponent sees a fully built manager
     * without taking the lock on every call.
     */
    public volatile FragmentComponentManager componentHolder;
    public final Object componentLock;
    /**
     * Set from the context fix flag. When true, getContext goes on to return the wrapper even when
     * the base context is already null.
     */
    public boolean componentInjected;
    public ViewComponentManager.FragmentContextWrapper componentManager;
    /**
     * Keeps injection to a single run even when both onAttach overloads are called for the same
     * attach.
     */
    public boolean injected;

    public HiltPredictionBottomSheet() {
        super(live.sollevel.app.R.layout.fragment_bottom_sheet_prediction);
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflaters taken from this fragment use the Hilt wrapper context, so the views they
        // create can reach the fragment's component.
        return layoutInflaterOnGetLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentHolder == null) {
            synchronized (this.componentLock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentHolder.generatedComponent();
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.componentInjected) {
            return null;
        }
        initComponentManager();
        return this.componentManager;
    }

    public final void initComponentManager() {
        if (this.componentManager == null) {
            // The wrapper is made only once and later calls keep it, which is why onAttach checks
            // that a new attach uses the same activity.
            this.componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.componentInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper hiltContextWrapper = this.componentManager;
        // Fails when the fragment is attached to a different activity after a wrapper was already
        // made for the first one.
        Preconditions.checkState(hiltContextWrapper == null || FragmentComponentManager.findActivity(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        if (!this.injected) {
            this.injected = true;
            ((PredictionFragmentInjector) generatedComponent()).injectFragment((PredictionBottomSheet2) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        if (!this.injected) {
            this.injected = true;
            ((PredictionFragmentInjector) generatedComponent()).injectFragment((PredictionBottomSheet2) this);
        }
    }
}
