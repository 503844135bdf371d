/*
 * Reports focus changes of the chat input. Gaining focus dispatches InputFocused to the chat
 * store, and every change, gained or lost, is mirrored into messageInput's focused flag.
 */
package chat.ui;

import android.view.View;

import app.ui2.BaseBinder;
import binding.ChatBinding;
import kotlin.jvm.internal.Intrinsics;
import live.vkplay.chat.domain.chat.ChatStore;

public final class InputFocusListener implements View.OnFocusChangeListener {
    public final ChatViewDelegate screen;
    public final ChatBinding binding;
    public InputFocusListener(ChatViewDelegate chatViewDelegate, ChatBinding chatBinding) {
        this.screen = chatViewDelegate;
        this.binding = chatBinding;
    }
    @Override
    public final void onFocusChange(View view, boolean z) {
        BaseBinder baseBinder = this.screen;
        Intrinsics.checkNotNullParameter(baseBinder, "this$0");
        ChatBinding chatBinding = this.binding;
        Intrinsics.checkNotNullParameter(chatBinding, "$this_binding");
        if (z) {
            baseBinder.dispatchEvent(ChatStore.Event.InputFocused.INSTANCE);
        }
        // Runs for both true and false, so the flag also clears when focus leaves.
        chatBinding.messageInput.setEditTextFocused(z);
    }
}
