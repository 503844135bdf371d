/*
 * Handles taps on the send button. It first closes any open channel points popup, then sends or
 * cancels depending on the button's current view state.
 */
package chat.ui;

import android.widget.PopupWindow;

import binding.ChatBinding;

import live.vkplay.chat.domain.chat.ChatStore;
import live.vkplay.commonui.views.SendButton;
import live.vkplay.commonui.views.ViewStates;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class SendButtonClickHandler extends Lambda implements Function1 {
    public final ChatViewModel viewModel;
    public final ChatBinding binding;

    public SendButtonClickHandler(ChatViewModel chatViewModel, ChatBinding chatBinding) {
        super(1);
        this.viewModel = chatViewModel;
        this.binding = chatBinding;
    }

    @Override
    public final Object invoke(Object p0) {
        Intrinsics.checkNotNullParameter((SendButton) p0, "it");
        ChatViewModel chatViewModel = this.viewModel;
        PopupWindow popupWindow = chatViewModel.channelPointsHelper.popupWindow;
        // The popup is dismissed on every tap, whatever the button state.
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        ViewStates buttonState = binding.sendButton.getState();
        // Content sends the typed message and Loading cancels the pending one; in any other state
        // the tap only closes the popup.
        if (buttonState instanceof ViewStates.Content) {
            chatViewModel.dispatchEvent(ChatStore.Event.SendMessage.INSTANCE);
        } else if (buttonState instanceof ViewStates.Loading) {
            chatViewModel.dispatchEvent(ChatStore.Event.CancelMessage.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
