/*
 * Handles a tap on a header in the viewers list by sending an ExpandHeader intent for that header
 * to ViewersView. The long-press handler sends the same intent.
 */
package live.vkplay.chat.presentation.viewers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import live.sollevel.chat.domain.viewers.ViewersBottomSheetStore;

import app.viewers.ViewersView;
import live.boosty.presentation.stream.viewers.ViewersItem;

public final class ViewersHeaderTapAction extends Lambda implements Function1 {
    public final ViewersView $this_viewersHeaderTapAction;

    public ViewersHeaderTapAction(ViewersView viewersView) {
        super(1);
        this.$this_viewersHeaderTapAction = viewersView;
    }

    @Override
    public final Object invoke(Object header) {
        ViewersItem.Header header2 = (ViewersItem.Header) header;
        Intrinsics.checkNotNullParameter(header2, "it");
        // Sends the whole header item, not just its type, as the intent's payload.
        this.$this_viewersHeaderTapAction.dispatchEvent(new ViewersBottomSheetStore.Intent.ExpandHeader(header2));
        return Unit.INSTANCE;
    }
}
