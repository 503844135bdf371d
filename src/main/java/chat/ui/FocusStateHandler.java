/*
 * Reports focus changes to the chat view model, pairing the focus value passed to the callback
 * with whether the mention input has focus at that moment.
 */
package chat.ui;

import binding.ChatBinding;

import live.vkplay.chat.domain.chat.ChatStore;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class FocusStateHandler extends Lambda implements Function1 {
    public final ChatViewModel viewModel;
    public final ChatBinding binding;

    public FocusStateHandler(ChatViewModel chatViewModel, ChatBinding chatBinding) {
        super(1);
        this.viewModel = chatViewModel;
        this.binding = chatBinding;
    }

    @Override
    public final Object invoke(Object p0) {
        // Unboxing throws if the callback passes null.
        boolean focused = ((Boolean) p0).booleanValue();
        ChatStore.Event.FocusChanged focusChanged = new ChatStore.Event.FocusChanged(focused, binding.mentionInput.isFocused());
        this.viewModel.dispatchEvent(focusChanged);
        return Unit.INSTANCE;
    }
}
