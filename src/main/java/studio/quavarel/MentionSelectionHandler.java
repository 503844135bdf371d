/*
 * One-argument Kotlin callback that null-checks its MentionAutoCompleteTextView argument, then
 * reads the caret from the binding's titleInput instead and dispatches ChangeStreamTitle with that
 * selection end.
 */
package studio.quavarel;

import databinding.StudioBottomSheetBinding;

import live.sollevel.mentionspopup.presentation.MentionAutoCompleteTextView;
import live.sollevel.studio.domain.studio.StudioBottomSheetStore;

public final class MentionSelectionHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final StudioSheetDelegate presenter;
    public final StudioBottomSheetBinding inputBinding;

    public MentionSelectionHandler(StudioSheetDelegate presenter, StudioBottomSheetBinding inputBinding) {
        super(1);
        this.presenter = presenter;
        this.inputBinding = inputBinding;
    }

    @Override
    public final Object invoke(Object o) {
        MentionAutoCompleteTextView autoCompleteTextView = (MentionAutoCompleteTextView) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(autoCompleteTextView, "it");

        // Read from the binding rather than from the argument: with the caret after the seventh
        // character this is 7, and ChangeStreamTitle(7) is dispatched.
        int selectionEnd = this.inputBinding.titleInput.getSelectionEnd();
        StudioBottomSheetStore.ViewEvent.ChangeStreamTitle changeStreamTitle =
                new StudioBottomSheetStore.ViewEvent.ChangeStreamTitle(selectionEnd);
        this.presenter.dispatch(changeStreamTitle);
        return kotlin.Unit.INSTANCE;
    }
}
