/*
 * Click callback for the close icon: each debounced tap sends the Dismiss intent through the
 * renderer, the same intent the primary button and back navigation send.
 */
package chat.deletemessage;

import android.widget.ImageView;

import kotlin.Unit;

import live.sollevel.chat.domain.chat.deletemessage.DeleteMessageBottomSheetStore;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CloseIconHandler extends Lambda implements Function1 {
    public final DeleteMessageRenderer renderer;

    public CloseIconHandler(DeleteMessageRenderer renderer) {
        super(1);
        this.renderer = renderer;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Only the non-null check uses the clicked ImageView; the handler's result does not depend
        // on which view was tapped.
        Intrinsics.checkNotNullParameter((ImageView) obj, "it");
        this.renderer.dispatchEvent(DeleteMessageBottomSheetStore.Intent.Dismiss.INSTANCE);
        return Unit.INSTANCE;
    }
}
