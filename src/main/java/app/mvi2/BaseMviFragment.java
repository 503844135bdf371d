/*
 * Fragment base that sends back presses to its view's navigateBack, registering the handler with
 * the activity's dispatcher on attach.
 */
package app.mvi2;

import android.content.Context;

import androidx.activity.OnBackPressedCallback;

public abstract class BaseMviFragment<V extends MviView<?, ?>> extends app.mvi.BaseMviFragment<V> {

	public final boolean backPressEnabled = true;

	public final OnBackPressedCallback backPressCallback = new OnBackPressedCallback(true) {
		@Override
		public final void handleOnBackPressed() {
			if (backPressEnabled) {
				// Navigation goes through whatever view createView() returns at press time.
				BaseMviFragment.this.createView().navigateBack();
			}
		}
	};

	public BaseMviFragment(final int layoutId) {
		super(layoutId);
	}

	@Override
	public void onAttach(final Context context) {
		super.onAttach(context);
		// Passing this fragment as lifecycle owner makes the callback active only while started
		// and removes it on destroy.
		requireActivity().getOnBackPressedDispatcher().addCallback(this, backPressCallback);
	}
}
