/*
 * Draws BroadcastStore.State onto the broadcast layout and turns clicks into store intents through
 * dispatchEvent. bind first resets the screen to its content state. It then applies the loading
 * flag to the action button, both fields and both copy buttons. Finally, a non-null error replaces
 * the content with the full-screen error view.
 */
package app.broadcast;

import android.view.View;

import app.mvi.MviView;

import com.dravotra.commonui.views.ActionState;

import app.ui2.BaseBinder;

import app.databinding.FragmentBroadcastBinding;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import live.vkplay.commonui.error.FullScreenError;
import live.sollevel.commonui.error.FullScreenErrorView;
import live.sollevel.profile.domain.broadcast.store.BroadcastStore;

public final class BroadcastRenderer extends BaseBinder implements MviView {
    public BroadcastRenderer() {
        super(null);
    }

    /**
     * onRetry goes straight to BaseBinder; the no-argument constructor passes null instead.
     */
    public BroadcastRenderer(final Function0 onRetry) {
        super(onRetry);
    }

    @Override
    public final void bind(final ViewBinding viewBinding, final Object o) {
        final FragmentBroadcastBinding editAccountBinding = (FragmentBroadcastBinding)viewBinding;
        final BroadcastStore.State state = (BroadcastStore.State)o;
        Intrinsics.checkNotNullParameter(state, "model");
        final View scrollView = editAccountBinding.scrollView;
        Intrinsics.checkNotNullExpressionValue(scrollView, "scroll");
        // 0 and 8 are View.VISIBLE and View.GONE. Resetting to content first means that a state
        // without an error shows the scroll view again and clears any earlier error.
        scrollView.setVisibility(0);
        final FullScreenErrorView fullScreenErrorView = editAccountBinding.errorView;
        Intrinsics.checkNotNullExpressionValue(fullScreenErrorView, "error");
        fullScreenErrorView.setVisibility(8);
        fullScreenErrorView.setError(null);
        final boolean isLoading = state.isLoading();
        ActionState actionState;
        if (isLoading) {
            actionState = ActionState.IN_PROGRESS;
        }
        else {
            actionState = ActionState.AVAILABLE;
        }
        editAccountBinding.actionButton.setState(actionState);
        editAccountBinding.secondField.setLoading(isLoading);
        final View urlCopy = editAccountBinding.secondButton;
        Intrinsics.checkNotNullExpressionValue(urlCopy, "urlCopy");
        // The copy buttons show only when not loading: isLoading true makes b false, so both
        // buttons go GONE.
        final boolean b = true ^ isLoading;
        urlCopy.setVisibility(b ? 0 : 8);
        editAccountBinding.firstField.setLoading(isLoading);
        final View keyCopy = editAccountBinding.firstButton;
        Intrinsics.checkNotNullExpressionValue(keyCopy, "keyCopy");
        keyCopy.setVisibility(b ? 0 : 8);
        final FullScreenError error = state.getError();
        // The input text updates only when there is no error. With an error, the inputs keep their
        // previous text while the error view hides them.
        if (error == null) {
            editAccountBinding.secondInput.setText(state.getUrlBroadcast());
            editAccountBinding.firstInput.setText(state.getKeyBroadcast());
        }
        else {
            scrollView.setVisibility(8);
            fullScreenErrorView.setVisibility(0);
            fullScreenErrorView.setError(error);
        }
    }

    /**
     * Each click handler sends one singleton intent through dispatchEvent.
     */
    public final void resetKeyClick() {
        dispatchEvent(BroadcastStore.Intent.ShowResetAlertIntent.INSTANCE);
    }

    public final void copyUrlClick() {
        dispatchEvent(BroadcastStore.Intent.CopyUrlBroadcastIntent.INSTANCE);
    }

    public final void copyKeyClick() {
        dispatchEvent(BroadcastStore.Intent.CopyKeyBroadcastIntent.INSTANCE);
    }

    public final void retryClick() {
        dispatchEvent(BroadcastStore.Intent.RetryIntent.INSTANCE);
    }
}
