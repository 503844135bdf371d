/*
 * Sends the shared ViewClick event for a click on any View, the same event the ConstraintLayout
 * handler sends.
 */
package chat.ui;

import android.view.View;

import live.vkplay.chat.domain.chat.ChatStore;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ViewClickHandler extends Lambda implements Function1 {
    public final ChatViewModel viewModel;

    public ViewClickHandler(ChatViewModel chatViewModel) {
        super(1);
        this.viewModel = chatViewModel;
    }

    @Override
    public final Object invoke(Object p0) {
        // The view is only null-checked and then ignored.
        Intrinsics.checkNotNullParameter((View) p0, "it");
        this.viewModel.dispatchEvent(ChatStore.Event.ViewClick.INSTANCE);
        return Unit.INSTANCE;
    }
}
