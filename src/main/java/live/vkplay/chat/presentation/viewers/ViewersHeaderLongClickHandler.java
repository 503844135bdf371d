/*
 * Handles a long press on the viewers list. It receives the view, the motion event and the adapter
 * position, and only the position is used. The position is looked up in the adapter's current
 * items. If that item is a header, it sends the same ExpandHeader intent that a tap on a header
 * sends.
 */
package live.vkplay.chat.presentation.viewers;

import android.view.MotionEvent;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import live.sollevel.chat.domain.viewers.ViewersBottomSheetStore;

import app.viewers.ViewersView;
import live.boosty.presentation.stream.viewers.ViewersItem;

public final class ViewersHeaderLongClickHandler extends Lambda implements Function3 {
    public final ViewersView $this_viewersHeaderLongClickHandler;

    public ViewersHeaderLongClickHandler(ViewersView viewersView) {
        super(3);
        this.$this_viewersHeaderLongClickHandler = viewersView;
    }

    @Override
    public final Object invoke(Object view, Object motionEvent, Object position) {
        View view2 = (View) view;
        MotionEvent motionEvent2 = (MotionEvent) motionEvent;
        int intValue = ((Number) position).intValue();
        Intrinsics.checkNotNullParameter(view2, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(motionEvent2, "<anonymous parameter 1>");
        // Skips -1, which means the row has no adapter position, for example while it is being
        // removed. Using -1 as an index would make get throw.
        if (intValue != -1) {
            ViewersView viewersView = this.$this_viewersHeaderLongClickHandler;
            ViewersItem item = viewersView.adapter.getItems().get(intValue);
            // Long presses on viewers or any other kind of row are ignored. Only headers react.
            if (item instanceof ViewersItem.Header) {
                viewersView.dispatchEvent(new ViewersBottomSheetStore.Intent.ExpandHeader((ViewersItem.Header) item));
            }
        }
        return Unit.INSTANCE;
    }
}
