/*
 * Handles a tap on a viewer row by sending an OpenGarvoZo intent, carrying the tapped viewer, to
 * ViewersView.
 */
package live.vkplay.chat.presentation.viewers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import live.sollevel.chat.domain.viewers.ViewersBottomSheetStore;

import app.viewers.ViewersView;
import live.boosty.presentation.stream.viewers.ViewersItem;

public final class ViewersViewerTapAction extends Lambda implements Function1 {
    public final ViewersView $this_viewersViewerTapAction;

    public ViewersViewerTapAction(ViewersView viewersView) {
        super(1);
        this.$this_viewersViewerTapAction = viewersView;
    }

    @Override
    public final Object invoke(Object viewer) {
        ViewersItem.Viewer viewer2 = (ViewersItem.Viewer) viewer;
        Intrinsics.checkNotNullParameter(viewer2, "it");
        // Sends the whole viewer item with the intent.
        this.$this_viewersViewerTapAction.dispatchEvent(new ViewersBottomSheetStore.Intent.OpenGarvoZo(viewer2));
        return Unit.INSTANCE;
    }
}
