/*
 * Hilt support for the enter-bet bottom sheet. It wraps the fragment's context and layout inflater
 * in a fragment context wrapper, creates the fragment component lazily, and injects the fragment
 * once, on its first attach. Both onAttach overloads call ensureComponentManager before injecting,
 * so getContext returns the wrapper from then on. The component is cast to EnterBetInjector, and
 * the fragment is cast to EnterBetBottomSheetFragment for inject, so any other subclass would fail
 * that cast.
 */
package chat.prediction.enterbet;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.mvi.MviDialogScreenFragment;
import app.mvi2.MviView;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import live.vkplay.app.R;

public abstract class EnterBetBottomSheetBase<V extends MviView<?, ?>> extends MviDialogScreenFragment<V> implements GeneratedComponentManager {
    /**
     * Created once by ensureComponentManager and returned by getContext after that.
     */
    public ViewComponentManager.FragmentContextWrapper componentManager;
    public boolean injected;
    /**
     * Volatile together with componentLock, so the double-checked creation in generatedComponent
     * publishes a single FragmentComponentManager to all threads.
     */
    public volatile FragmentComponentManager componentHolder;
    public final Object componentLock = new Object();
    /**
     * Guards both onAttach overloads, so inject runs only for the first one reached.
     */
    public boolean componentInjected = false;

    public EnterBetBottomSheetBase() {
        super(R.layout.fragment_bottom_sheet_enter_bet);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflaters handed out by this fragment carry the wrapper context instead of the plain
        // host context.
        return onGetLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Records whether the get-context fix is disabled. getContext checks this to decide
            // whether a detached fragment still returns the wrapper.
            this.injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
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
        // Before attach the host context is null; unless the fix is disabled, null is returned
        // instead of building the wrapper.
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!this.componentInjected) {
            this.componentInjected = true;
            ((EnterBetInjector) generatedComponent()).inject((EnterBetBottomSheetFragment) this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentManager;
        // Fails if the fragment is attached again to an activity other than the one its existing
        // wrapper was created from.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!this.componentInjected) {
            this.componentInjected = true;
            ((EnterBetInjector) generatedComponent()).inject((EnterBetBottomSheetFragment) this);
        }
    }
}
