/*
 * Applies a tapped smile suggestion to the chat. The smile's access ordinal chooses the branch: 0
 * dispatches a mention insert at the cursor, 1 dispatches a dismiss event, and 2 dispatches a
 * smile selection with a copy of the smile. After any branch, including an ordinal with no branch,
 * the popup is dismissed and the presenter's search query is cleared.
 */
package chat.smiles;

import android.text.Editable;
import android.widget.PopupWindow;

import binding.ChatBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import live.vkplay.chat.domain.chat.ChatStore;
import live.sollevel.mentionspopup.presentation.MentionAutoCompleteTextView;
import live.sollevel.models.domain.smile.Smile;
import live.boosty.presentation.stream.pelreza.chat.smile.SmileItem;

import app.sollevel.support.PlayerUtils;

public final class SmileSelectAction extends Lambda implements Function1 {
    public final SmileItem.SmileImage smile;
    public final SmilePopupPresenter owner;

    public SmileSelectAction(SmileItem.SmileImage smileImage, SmilePopupPresenter smilePopupPresenter) {
        super(1);
        this.smile = smileImage;
        this.owner = smilePopupPresenter;
    }

    @Override
    public final Object invoke(Object binding) {
        ChatBinding chatBinding = (ChatBinding) binding;
        Intrinsics.checkNotNullParameter(chatBinding, "$this$notNullApply");
        SmileItem.SmileImage smileImage = this.smile;
        // Branching uses the enum ordinal, so reordering the access constants changes which branch
        // runs.
        int ordinal = smileImage.access.ordinal();
        boolean animated = false;
        SmilePopupPresenter smilePopupPresenter = this.owner;
        if (ordinal == 0) {
            MentionAutoCompleteTextView mentionAutoCompleteTextView = chatBinding.mentionInput;
            // charAt is the character right after the cursor, or a space at the end of the text.
            // For example, text "ab" with the cursor at 2 gives a space.
            char charAt = mentionAutoCompleteTextView.length() > mentionAutoCompleteTextView.getSelectionEnd() ? mentionAutoCompleteTextView.getText().charAt(mentionAutoCompleteTextView.getSelectionEnd()) : ' ';
            Editable text = mentionAutoCompleteTextView.getText();
            Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
            // Here the word is taken at selectionEnd itself, not one position before it as in the
            // typed-space path.
            char lastChar = hk.p_2.c1(PlayerUtils.wordAt(mentionAutoCompleteTextView.getSelectionEnd(), text));
            smilePopupPresenter.chatView.dispatch(new ChatStore.Event.SmileEvent.MentionInsert(smileImage.smile, mentionAutoCompleteTextView.getSelectionEnd(), true, charAt == 65533, charAt != 65533 && lastChar == 65533, 8));
        } else if (ordinal == 1) {
            smilePopupPresenter.chatView.dispatch(ChatStore.Event.SmileEvent.Dismiss.INSTANCE);
        } else if (ordinal == 2) {
            Smile smile = smileImage.smile;
            // A null isAnimated is treated as not animated.
            Boolean bool = smile.isAnimated;
            if (bool != null) {
                animated = bool.booleanValue();
            }
            // The new smile image keeps the original smile and access but replaces the animation
            // flag with the smile's own animated value.
            smilePopupPresenter.chatView.dispatch(new ChatStore.Event.SmileEvent.SmileSelected(new SmileItem.SmileImage(smile, animated, smileImage.access)));
        }
        PopupWindow popupWindow = smilePopupPresenter.popupWindow;
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        SmilePopupPresenter.clearSearchQuery(smilePopupPresenter);
        return Unit.INSTANCE;
    }
}
