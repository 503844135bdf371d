/*
 * Click callback for the primary button: each debounced click checks that the button argument is
 * non-null and sends the Dismiss intent through the renderer. Its behaviour matches the close icon
 * handler; only the expected view type differs.
 */
package chat.deletemessage;

import kotlin.Unit;

import live.sollevel.chat.domain.chat.deletemessage.DeleteMessageBottomSheetStore;
import live.vkplay.commonui.views.UiButton;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DismissButtonHandler extends Lambda implements Function1 {
    public final DeleteMessageRenderer renderer;

    public DismissButtonHandler(DeleteMessageRenderer renderer) {
        super(1);
        this.renderer = renderer;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((UiButton) obj, "it");
        this.renderer.dispatchEvent(DeleteMessageBottomSheetStore.Intent.Dismiss.INSTANCE);
        return Unit.INSTANCE;
    }
}
