package app.pip;

import android.content.IntentFilter;

import androidx.activity.ComponentActivity;

import app.callbacks2.ColorResources;

import app.ui.actionbar.d_2;

import r1.p_2;

/**
 * Ties the action receiver's registration to the activity lifecycle.
 */
public final class PipLifecycleObserver implements r1.d_2 {
	public final PipController controller;
	public final ComponentActivity activity;

	public PipLifecycleObserver(d_2 activity, PipController controller) {
		this.activity = activity;
		this.controller = controller;
	}

	// Registers the receiver for the PiP action buttons.
	@Override
	public void f(p_2 owner) {
		PipActionReceiver receiver = controller.receiver;
		IntentFilter filter = new IntentFilter("PipActionReceiver:intent_action");
		ColorResources.registerReceiver(activity, receiver, filter);
	}

	@Override
	public void onDestroy(p_2 owner) {
		activity.getLifecycle().c(this);
		// Android throws if the receiver was never registered, so this relies on f having run
		// first.
		activity.unregisterReceiver(controller.receiver);
	}
}
