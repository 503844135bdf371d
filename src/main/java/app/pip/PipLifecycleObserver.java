package app.pip;

import android.content.IntentFilter;

import androidx.activity.ComponentActivity;

import androidx.core.content.ContextCompat;

import androidx.appcompat.app.AppCompatActivity;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Ties the action receiver's registration to the activity lifecycle.
 */
public final class PipLifecycleObserver implements DefaultLifecycleObserver {
	public final PipController controller;
	public final ComponentActivity activity;

	public PipLifecycleObserver(AppCompatActivity activity, PipController controller) {
		this.activity = activity;
		this.controller = controller;
	}

	// Registers the receiver for the PiP action buttons.
	@Override
	public void onCreate(LifecycleOwner owner) {
		PipActionReceiver receiver = controller.receiver;
		IntentFilter filter = new IntentFilter("PipActionReceiver:intent_action");
		ContextCompat.registerReceiver(activity, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
	}

	@Override
	public void onDestroy(LifecycleOwner owner) {
		activity.getLifecycle().removeObserver(this);
		// Android throws if the receiver was never registered, so this relies on onCreate having run
		// first.
		activity.unregisterReceiver(controller.receiver);
	}
}
