/*
 * Handles a mention chosen in the studio sheet's mention popup. It reads the title field's current
 * text and cursor position from the binding, then dispatches a ReplaceMention event with the
 * mention, cursor and text to the sheet delegate.
 */
package studio.quavarel;

import android.text.Editable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import live.boosty.presentation.stream.pelreza.chat.mention.MentionItem;
import live.sollevel.studio.domain.studio.StudioBottomSheetStore;

import databinding.StudioBottomSheetBinding;

public final class MentionSelectHandler extends Lambda implements Function1 {
    public final StudioSheetDelegate delegate;
    public final Function0<StudioBottomSheetBinding> bindingProvider;

    public MentionSelectHandler(StudioSheetDelegate studioSheetDelegate, Function0 bindingProperty) {
        super(1);
        this.delegate = studioSheetDelegate;
        this.bindingProvider = bindingProperty;
    }

    @Override
    public final Object invoke(Object obj) {
        MentionItem.Mention mention2 = (MentionItem.Mention) obj;
        Intrinsics.checkNotNullParameter(mention2, "mention");
        // The binding is fetched separately for the text and the cursor. When the binding or the
        // title field is null, the text is null and the cursor falls back to 0.
        Function0<StudioBottomSheetBinding> aVar = this.bindingProvider;
        StudioBottomSheetBinding invoke = aVar.invoke();
        Editable text = invoke != null && invoke.changeTitle != null ? invoke.changeTitle.getText() : null;
        // String.valueOf turns a null Editable into the string "null", and the event then carries
        // that text.
        String str = String.valueOf(text);
        StudioBottomSheetBinding invoke2 = aVar.invoke();
        int selectionStart = invoke2 != null && invoke2.changeTitle != null ? invoke2.changeTitle.getSelectionStart() : 0;
        this.delegate.dispatch(new StudioBottomSheetStore.ViewEvent.ReplaceMention(mention2, selectionStart, str));
        return Unit.INSTANCE;
    }
}
