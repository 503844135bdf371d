/*
 * Base dialog fragment for the reward sheet that builds a Hilt fragment component on demand, hands
 * out a wrapped context and injects the fragment through FragmentInjector. generatedComponent
 * lazily creates the FragmentComponentManager under componentLock, and injectContext creates the
 * context wrapper once. Both onAttach overloads then inject behind the injected flag, so injection
 * runs at most once per instance. getContext and onGetLayoutInflater expose the wrapper, so views
 * inflated here see the component context.
 */
package reward;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import live.vkplay.app.R;

import app.mvi.MviDialogScreenFragment;

import app.mvi2.MviView;

public abstract class HiltRewardBottomSheet<V extends MviView<?, ?>> extends MviDialogScreenFragment<V> implements dagger.hilt.internal.GeneratedComponentManager {
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock;

    public HiltRewardBottomSheet() {
        super(R.layout.fragment_bottom_sheet_reward);
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater instantiate = super.onGetLayoutInflater(bundle);
        return instantiate.cloneInContext((dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(instantiate, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets later reads skip the lock once it is
        // set, and the second check inside the lock stops two threads from each creating a
        // manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper componentContext;
    public boolean contextInjected;
    public boolean injected;

    @Override
    public final Context getContext() {
        // Returns null only while there is no super context and the flag was never set; once
        // contextInjected is true, a cleared super context still yields the cached wrapper,
        // because injectContext then finds componentContext already set.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        } else {
            injectContext();
            return this.componentContext;
        }
    }

    public final void injectContext() {
        if (this.componentContext == null) {
            this.componentContext = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // contextInjected is written only here, right after the wrapper is created, so it
            // reflects the flag read for the first context seen.
            this.contextInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper hiltContextWrapper = this.componentContext;
        boolean sameContext = true;
        // The check passes when no wrapper exists yet or when the wrapper's activity is the one
        // now attaching; a later attach to a different activity fails checkState.
        if (!(hiltContextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(hiltContextWrapper) == activity)) {
            sameContext = false;
        }
        dagger.hilt.internal.Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectContext();
        // The flag is set before inject runs, so an exception thrown during injection leaves it
        // true and no second attempt is made.
        if (!this.injected) {
            this.injected = true;
            ((FragmentInjector) generatedComponent()).inject((RewardBottomSheetFragment) (Object) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectContext();
        if (!this.injected) {
            this.injected = true;
            ((FragmentInjector) generatedComponent()).inject((RewardBottomSheetFragment) (Object) this);
        }
    }
}
