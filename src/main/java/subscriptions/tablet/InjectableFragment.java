/*
 * Hilt base fragment for the subscriptions layout: it wraps the host context so components
 * resolve, creates the fragment component lazily and injects the concrete fragment once. The first
 * onAttach, or an earlier getContext, builds the context wrapper; onAttach then injects through
 * generatedComponent, and the injected flag keeps later attaches from injecting again. getContext
 * and onGetLayoutInflater hand out the wrapper so inflated views see it.
 */
package subscriptions.tablet;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.mvi.BaseMviFragment;
import app.mvi.MviView;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class InjectableFragment<V extends MviView<?, ?>> extends BaseMviFragment<V> implements GeneratedComponentManager {
	public ViewComponentManager.FragmentContextWrapper componentManager;
	public final Object componentLock = new Object();
	public boolean contextInjected;
	public volatile FragmentComponentManager componentManagerInstance;
	public boolean injected = false;

	public InjectableFragment() {
		super(live.vkplay.app.R.layout.fragment_subscriptions);
	}

	public final void initComponentManager() {
		// Built once; later calls keep the first wrapper, which onAttach(Activity) checks against
		// the new activity.
		if (this.componentManager == null) {
			Context context = super.getContext();
			this.componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
			this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
		LayoutInflater inflater = super.onGetLayoutInflater(bundle);
		return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
	}

	@Override
	public final Object generatedComponent() {
		// Double-checked locking: the volatile field lets the unlocked read skip the lock once
		// set, and the second check stops two threads from each creating a manager.
		if (this.componentManagerInstance == null) {
			synchronized (this.componentLock) {
				if (this.componentManagerInstance == null) {
					this.componentManagerInstance = new FragmentComponentManager(this);
				}
			}
		}
		return this.componentManagerInstance.generatedComponent();
	}

	@Override
	public final Context getContext() {
		// Returns null while detached unless the get-context fix is disabled.
		if (super.getContext() == null && !this.contextInjected) {
			return null;
		}
		initComponentManager();
		return this.componentManager;
	}

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		ViewComponentManager.FragmentContextWrapper hiltContextWrapper = this.componentManager;
		boolean sameContext = true;
		// A wrapper left from an earlier attach must belong to this same activity; reattaching to
		// a different one fails the check.
		if (hiltContextWrapper != null && FragmentComponentManager.findActivity(hiltContextWrapper) != activity) {
			sameContext = false;
		}
		Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		initComponentManager();
		// The flag is set before injecting, and injection assumes this instance is a
		// SubscriptionsTabletFragment; any other subclass fails the cast.
		if (!this.injected) {
			this.injected = true;
			((ComponentInjector) generatedComponent()).inject((SubscriptionsTabletFragment) (Object) this);
		}
	}

	@Override
	public final void onAttach(Context context) {
		super.onAttach(context);
		initComponentManager();
		// Same one-time injection as the Activity overload, without the same-activity check.
		if (!this.injected) {
			this.injected = true;
			((ComponentInjector) generatedComponent()).inject((SubscriptionsTabletFragment) (Object) this);
		}
	}
}
