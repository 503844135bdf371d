/*
 * TextWatcher for the title input in which only onTextChanged acts. It compares the new text with
 * the presenter's lastText and does nothing when they match, so setting the same text again sends
 * no events. Otherwise it records the new text, dispatches SetTitleText, then checks the word at
 * the caret and either requests mentions or clears them.
 */
package studio.quavarel;

import android.text.Editable;
import android.text.TextWatcher;

import databinding.StudioBottomSheetBinding;

import live.sollevel.studio.domain.studio.StudioBottomSheetStore;

import app.sollevel.support.PlayerUtils;

public final class MentionTextWatcher implements TextWatcher {

    public final StudioSheetDelegate presenter;
    public final StudioBottomSheetBinding inputBinding;

    public MentionTextWatcher(StudioSheetDelegate presenter, StudioBottomSheetBinding inputBinding) {
        this.presenter = presenter;
        this.inputBinding = inputBinding;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        String newText = String.valueOf(charSequence);
        if (!kotlin.jvm.internal.Intrinsics.areEqual(newText, this.presenter.lastText)) {
            String previousText = this.presenter.lastText;
            // Before any text is recorded lastText is null, and the event then gets an empty old
            // text instead.
            String oldText = previousText == null ? "" : previousText;
            presenter.lastText = String.valueOf(charSequence);
            // The last argument is the end of the inserted range: pasting four characters at index
            // 3 without replacing anything gives start 3, before 0, count 4 and end 7.
            StudioBottomSheetStore.ViewEvent.SetTitleText event =
                    new StudioBottomSheetStore.ViewEvent.SetTitleText(
                            start,
                            oldText,
                            String.valueOf(charSequence),
                            before,
                            count,
                            start + count);
            presenter.dispatch(event);

            Editable editable = inputBinding.titleInput.getText();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(editable, "getText(...)");
            String mentionBlock = PlayerUtils.trimSpacesAround(
                    inputBinding.titleInput.getSelectionStart(),
                    editable);

            // Mentions are cleared only when hasPendingChanges is false; otherwise the current
            // list is left as it is.
            if (reflect.cache.AnalyticsEventFactory.isMention(mentionBlock)) {
                presenter.dispatch(new StudioBottomSheetStore.ViewEvent.GetMentions(mentionBlock));
            } else if (!presenter.hasPendingChanges) {
                presenter.dispatch(StudioBottomSheetStore.ViewEvent.ClearMentions.INSTANCE);
            }
        }
    }
}
