/*
 * Gathers the chat screen's views into one holder: the constructor takes each view already found
 * and stores it in a final field, getRoot hands back the root group, and four accessors expose the
 * input, the smiles block and the pinned message panel under the names the chat view calls. None
 * of the accessors create or inflate anything, and only getFixedMessage searches the view tree.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dravotra.mvitemplate.databinding.SmilesBlockBinding;

import live.vkplay.commonui.shimmer.ShimmerLayout;
import live.vkplay.commonui.views.IconButton;
import live.vkplay.commonui.views.UiTextInput;
import live.vkplay.chat.presentation.chat.ChatRecyclerView;
import live.vkplay.chat.presentation.chat.banners.fixedMessage.FixedMessageView;
import live.vkplay.chat.presentation.chat.banners.raid.RaidView;
import live.sollevel.mentionspopup.presentation.MentionAutoCompleteTextView;

/** The chat screen's views as ChatBindingFactory finds them, under the names the chat view reads. */
public final class FragmentChatBinding implements ViewBinding {
    public final ViewGroup rootView;

    public final ChatRecyclerView chatMessages;

    public final ShimmerLayout shimmer;

    public final View smileButton;

    public final View inputOverlayClickableArea;

    public final MentionAutoCompleteTextView textMessage;

    public final View send;

    public final View scrollDownButton;

    public final UiTextInput inputChat;

    public final FrameLayout inputOverlay;

    public final TextView inputOverlayText;

    public final TextView mentionsEmpty;

    /**
     * Nested binding of the smiles block, passed in already built.
     */
    public final SmilesBlockBinding smilesLayout;

    public final IconButton clear;

    public final FixedMessageView fixedMessage;

    public final RaidView raidView;

    /**
     * Arguments arrive in a different order from the fields, so callers must follow the parameter
     * list rather than the field declarations; swapping two arguments of the same type, such as
     * two TextViews or two plain Views, compiles but binds the wrong views.
     */
    public FragmentChatBinding(ViewGroup rootView, View scrollDownButton, ChatRecyclerView chatMessages, IconButton clear, FixedMessageView fixedMessage, UiTextInput inputChat, FrameLayout inputOverlay, View inputOverlayClickableArea, TextView inputOverlayText, TextView mentionsEmpty, RaidView raidView, View send, ShimmerLayout shimmer, View smileButton, SmilesBlockBinding smilesLayout, MentionAutoCompleteTextView textMessage) {
        this.rootView = rootView;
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
        this.clear = clear;
        this.fixedMessage = fixedMessage;
        this.raidView = raidView;
    }

    @Override
    public ViewGroup getRoot() {
        return rootView;
    }

    /** The message input, which the smile suggestions pop up above. */
    public View getMessageContainer() {
        return inputChat;
    }

    /** The smiles block, as the smiles delegate reads it. */
    public SmilesBlockBinding getSmiles() {
        return smilesLayout;
    }

    /** The message input, whose cursor a chosen smile goes in at. */
    public MentionAutoCompleteTextView getChatInput() {
        return textMessage;
    }

    /** The pinned message panel above the chat. */
    public live.vkplay.chat.presentation.chat.banners.fixedMessage.FixedMessageView getFixedMessage() {
        return rootView.findViewById(live.vkplay.app.R.id.fixed_message);
    }
}
