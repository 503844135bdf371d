/*
 * Click callback for the secondary button: each debounced click sends the Confirm intent through
 * the renderer to the store. The renderer makes this button non-clickable while a deletion is in
 * progress.
 */
package chat.deletemessage;

import kotlin.Unit;

import live.sollevel.chat.domain.chat.deletemessage.DeleteMessageBottomSheetStore;
import live.vkplay.commonui.views.UiButton;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConfirmButtonHandler extends Lambda implements Function1 {
    public final DeleteMessageRenderer renderer;

    public ConfirmButtonHandler(DeleteMessageRenderer renderer) {
        super(1);
        this.renderer = renderer;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((UiButton) obj, "it");
        this.renderer.dispatchEvent(DeleteMessageBottomSheetStore.Intent.Confirm.INSTANCE);
        return Unit.INSTANCE;
    }
}
