/*
 * Forwards edits of the chat input to the view model as SetTextMessage events. It then uses the
 * word under the cursor to choose between requesting mentions, clearing the mention list and
 * requesting suggestions. The view model's lastText is shared state. It is read to drop repeated
 * notifications and written before the event is dispatched.
 */
package chat.ui;

import android.text.Editable;
import android.text.TextWatcher;

import binding.ChatBinding;

import strings.StringExtensions;

import live.vkplay.chat.domain.chat.ChatStore;

import app.sollevel.support.PlayerUtils;

import reflect.cache.AnalyticsEventFactory;

import kotlin.jvm.internal.Intrinsics;

public final class ChatInputTextWatcher implements TextWatcher {
    public final ChatViewModel viewModel;
    public final ChatBinding binding;

    public ChatInputTextWatcher(ChatViewModel chatViewModel, ChatBinding chatBinding) {
        this.viewModel = chatViewModel;
        this.binding = chatBinding;
    }

    @Override
    public final void afterTextChanged(Editable editable) {}

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {}

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        String newValue = String.valueOf(charSequence);
        // Skips callbacks whose text equals the last seen text, so an unchanged value produces no
        // events.
        if (Intrinsics.areEqual(newValue, viewModel.lastText)) {
            return;
        }
        String oldValue = viewModel.lastText;
        // The first edit is treated as starting from an empty string.
        if (oldValue == null) {
            oldValue = "";
        }
        viewModel.lastText = String.valueOf(charSequence);
        // The last argument is the end of the inserted range: typing one character at index 5
        // gives start 5, count 1 and end 6.
        ChatStore.Event.SetTextMessage setTextMessage = new ChatStore.Event.SetTextMessage(start, oldValue, String.valueOf(charSequence), before, count, start + count);
        viewModel.dispatchEvent(setTextMessage);
        ChatBinding chatBinding = binding;
        Editable editText2 = chatBinding.mentionInput.getText();
        Intrinsics.checkNotNullExpressionValue(editText2, "getText(...)");
        // Takes the text around the cursor in the mention input, which decides the three-way
        // branch below.
        String trimSpacesAround = PlayerUtils.trimSpacesAround(chatBinding.mentionInput.getSelectionStart(), editText2);
        if (AnalyticsEventFactory.isMention(trimSpacesAround)) {
            viewModel.dispatchEvent(new ChatStore.Event.GetMentions(trimSpacesAround));
        } else if (!viewModel.showMentions) {
            viewModel.dispatchEvent(ChatStore.Event.ClearMentionsList.INSTANCE);
        } else {
            viewModel.dispatchEvent(new ChatStore.Event.GetSuggest(StringExtensions.replaceChar(trimSpacesAround, (char) 65533)));
        }
    }
}
