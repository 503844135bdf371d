/*
 * Sends the shared ViewClick event when a ConstraintLayout is clicked. The clicked view is only
 * null-checked, so every layout produces the same event.
 */
package chat.ui;

import androidx.constraintlayout.widget.ConstraintLayout;

import live.vkplay.chat.domain.chat.ChatStore;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ConstraintClickHandler extends Lambda implements Function1 {
    public final ChatViewModel viewModel;

    public ConstraintClickHandler(ChatViewModel chatViewModel) {
        super(1);
        this.viewModel = chatViewModel;
    }

    @Override
    public final Object invoke(Object p0) {
        // The cast throws ClassCastException if the callback receives any other type.
        Intrinsics.checkNotNullParameter((ConstraintLayout) p0, "it");
        this.viewModel.dispatchEvent(ChatStore.Event.ViewClick.INSTANCE);
        return Unit.INSTANCE;
    }
}
