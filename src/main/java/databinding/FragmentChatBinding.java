package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import live.sollevel.mentionspopup.presentation.MentionAutoCompleteTextView;
import live.vkplay.chat.presentation.chat.ChatRecyclerView;
import live.vkplay.commonui.shimmer.ShimmerLayout;
import live.vkplay.commonui.views.SendButton;
import live.vkplay.commonui.views.UiTextInput;

public final class FragmentChatBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final View emojiPanel;

    public final View replyPanel;

    public final View notNullApply;

    public final ChatRecyclerView chatMessages;

    public final ShimmerLayout shimmer;

    public final View smileButton;

    public final View inputOverlayClickableArea;

    public final MentionAutoCompleteTextView textMessage;

    public final SendButton send;

    public final View scrollDownButton;

    public final UiTextInput inputChat;

    public final View inputOverlay;

    public final TextView inputOverlayText;

    public final View mentionsEmpty;

    public final View smilesLayout;

    public FragmentChatBinding(FrameLayout rootView, View emojiPanel, View replyPanel, View notNullApply, ChatRecyclerView chatMessages, ShimmerLayout shimmer, View smileButton, View inputOverlayClickableArea, MentionAutoCompleteTextView textMessage, SendButton send, View scrollDownButton, UiTextInput inputChat, View inputOverlay, TextView inputOverlayText, View mentionsEmpty, View smilesLayout) {
        this.rootView = rootView;
        this.emojiPanel = emojiPanel;
        this.replyPanel = replyPanel;
        this.notNullApply = notNullApply;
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
}
