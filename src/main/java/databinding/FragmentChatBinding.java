package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import live.vkplay.commonui.shimmer.ShimmerLayout;
import live.vkplay.commonui.views.IconButton;
import live.vkplay.commonui.views.UiTextInput;
import live.vkplay.chat.presentation.chat.ChatRecyclerView;
import live.sollevel.mentionspopup.presentation.MentionAutoCompleteTextView;

public final class FragmentChatBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final View emojiPanel;

    public final View replyPanel;

    public final ChatRecyclerView chatMessages;

    public final ShimmerLayout shimmer;

    public final View smileButton;

    public final View inputOverlayClickableArea;

    public final MentionAutoCompleteTextView textMessage;

    public final IconButton send;

    public final View scrollDownButton;

    public final UiTextInput inputChat;

    public final FrameLayout inputOverlay;

    public final TextView inputOverlayText;

    public final TextView mentionsEmpty;

    public final View smilesLayout;

    public FragmentChatBinding(FrameLayout rootView, View emojiPanel, View replyPanel, ChatRecyclerView chatMessages, ShimmerLayout shimmer, View smileButton, View inputOverlayClickableArea, MentionAutoCompleteTextView textMessage, IconButton send, View scrollDownButton, UiTextInput inputChat, FrameLayout inputOverlay, TextView inputOverlayText, TextView mentionsEmpty, View smilesLayout) {
        this.rootView = rootView;
        this.emojiPanel = emojiPanel;
        this.replyPanel = replyPanel;
        this.chatMessages = chatMessages;
        this.shimmer = shimmer;
        this.smileButton = smileButton;
        this.inputOverlayClickableArea = inputOverlayClickableArea;
        this.textMessage = textMessage;
        this.send = send;
        this.scrollDownButton = scrollDownButton;
        this.inputChat = inputChat;
        this.inputOverlay = inputOverlay;
        this.inputOverlayText = inputOverlayText;
        this.mentionsEmpty = mentionsEmpty;
        this.smilesLayout = smilesLayout;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /** The message input, which the smile suggestions pop up above. */
    public View getMessageContainer() {
        return inputChat;
    }

    /** The pinned message panel above the chat. */
    public live.vkplay.chat.presentation.chat.banners.fixedMessage.FixedMessageView getFixedMessage() {
        return rootView.findViewById(live.vkplay.app.R.id.fixed_message);
    }
}
