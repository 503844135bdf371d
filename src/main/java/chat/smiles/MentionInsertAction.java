/*
 * Given a chat view binding and a captured chat state, first passes the state to the presenter's
 * listener group. It then closes the smile popup if the blog's stream is not live. If the
 * character before the cursor is a space, it looks up the word before that space among the state's
 * suggestions. For the first case-insensitive name match whose access allows it, it dispatches an
 * insert event. After such an insert, the popup is dismissed and the presenter's search query is
 * cleared.
 */
package chat.smiles;

import android.text.Editable;
import android.widget.PopupWindow;

import binding.ChatBinding;

import java.util.Iterator;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import live.sollevel.chat.domain.chat.ChatStore;
import live.sollevel.mentionspopup.presentation.MentionAutoCompleteTextView;
import live.sollevel.models.domain.dashboard.Blog;
import live.sollevel.models.domain.dashboard.Stream;
import live.sollevel.models.domain.smile.Smile;
import live.sollevel.models.domain.smile.SmileItem;

import app.sollevel.support.PlayerUtils;

/**
 * Holds the presenter and the state captured at creation, and runs as a one-argument function over
 * the binding.
 */
public final class MentionInsertAction extends Lambda implements Function1 {
    public final SmilePopupPresenter owner;
    public final ChatStore.State state;

    public MentionInsertAction(SmilePopupPresenter smilePopupPresenter, ChatStore.State state) {
        super(1);
        this.owner = smilePopupPresenter;
        this.state = state;
    }

    @Override
    public final Object invoke(Object binding) {
        ChatBinding chatBinding = (ChatBinding) binding;
        Intrinsics.checkNotNullParameter(chatBinding, "$this$notNullApply");
        SmilePopupPresenter smilePopupPresenter = this.owner;
        CompositeStateListener compositeStateListener = smilePopupPresenter.listenerGroup;
        ChatStore.State state = this.state;
        compositeStateListener.e(state);
        Blog blog = state.blog;
        if (blog != null) {
            Stream stream = blog.stream;
            // A null blog or stream leaves the popup open. Only a stream that exists and is not
            // live closes it.
            if (stream != null && !stream.isLive) {
                PopupWindow popupWindow = smilePopupPresenter.popupWindow;
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        }
        MentionAutoCompleteTextView mentionAutoCompleteTextView = chatBinding.mentionInput;
        CharSequence text = mentionAutoCompleteTextView.getText();
        Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
        // previousChar is null when the text is empty or the cursor is at position zero, and then
        // the lookup below is skipped. Otherwise it is the character at selectionEnd - 1. For
        // example, text "hi " with the cursor at 3 gives ' '.
        Character previousChar = (text.length() <= 0 || mentionAutoCompleteTextView.getSelectionEnd() <= 0) ? null : Character.valueOf(mentionAutoCompleteTextView.getText().charAt(mentionAutoCompleteTextView.getSelectionEnd() - 1));
        // A space typed right after a smile's name inserts that smile
        if (previousChar != null && previousChar.charValue() == ' ') {
            Editable text2 = mentionAutoCompleteTextView.getText();
            Intrinsics.checkNotNullExpressionValue(text2, "getText(...)");
            // The word is taken at the index of the typed space, one before the cursor.
            String word = PlayerUtils.wordAt(mentionAutoCompleteTextView.getSelectionEnd() - 1, text2);
            // Lowercasing with Locale.ROOT keeps matching independent of the device language. The
            // suggestion names below are lowered the same way, so the comparison is like for like.
            String lowerCase = word.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            String smileName = hk.n_2.a1(lowerCase, (char) 65533);
            // charAt is the character right after the cursor, or a space when the cursor is at the
            // end of the text.
            char charAt = mentionAutoCompleteTextView.length() > mentionAutoCompleteTextView.getSelectionEnd() ? mentionAutoCompleteTextView.getText().charAt(mentionAutoCompleteTextView.getSelectionEnd()) : ' ';
            SmileItem.SmileImage smileImage = null;
            // Only the first suggestion with an equal lowercase name is used, and later duplicates
            // are ignored. An empty suggestion list inserts nothing.
            Iterator<SmileItem.SmileImage> iterator = state.suggests.iterator();
            while (iterator.hasNext()) {
                SmileItem.SmileImage next = iterator.next();
                String lowerCase2 = next.smile.name.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
                if (Intrinsics.areEqual(lowerCase2, smileName)) {
                    smileImage = next;
                    break;
                }
            }
            if (smileImage != null) {
                Smile.SmileAccess smileAccess = smileImage.smile.access;
                // A smile with no access object counts as available.
                if (smileAccess == null || smileAccess.isAvailable) {
                    timber.log.Timber.d(String.valueOf(charAt));
                    // The insert position is selectionEnd - 1, the index of the typed space. The
                    // last two flags compare the following character, and the hk.p_2.c1 result for
                    // the word, with code unit 65533.
                    smilePopupPresenter.chatView.dispatch(new ChatStore.Event.SmileEvent.MentionInsert(smileImage.smile, mentionAutoCompleteTextView.getSelectionEnd() - 1, true, true, charAt == 65533, charAt != 65533 && hk.p_2.c1(word) == 65533));
                    PopupWindow popupWindow = smilePopupPresenter.popupWindow;
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                    // The search query is cleared only after a successful insert. A miss leaves it
                    // as it is.
                    SmilePopupPresenter.clearSearchQuery(smilePopupPresenter);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
