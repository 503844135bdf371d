/*
 * Touch callback for the sticky header. Given the touched child view, the MotionEvent and an
 * adapter position, it checks that the position holds a GarvoZoItem.Header. If so, it passes the
 * event, the viewer_info_header_close id and a new CloseClickHandler for the same sheet to
 * handleChildTap. It returns Unit in every case.
 */
package app.chat.garvozo2;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import live.vkplay.app.R;
import live.boosty.presentation.stream.garvozo.GarvoZoItem;

import app.ui.MiscUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HeaderTouchListener extends Lambda implements Function3 {
    public final app.chat.garvozo2.GarvoZoBottomSheet fragment;

    public HeaderTouchListener(app.chat.garvozo2.GarvoZoBottomSheet garvoZoBottomSheet) {
        super(3);
        this.fragment = garvoZoBottomSheet;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        View childView = (View) obj;
        MotionEvent event = (MotionEvent) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(childView, "childView");
        Intrinsics.checkNotNullParameter(event, "event");
        // -1 means no position, and the touch is ignored; any other value must index the adapter's
        // current items, or get throws.
        if (intValue != -1) {
            app.chat.garvozo2.GarvoZoBottomSheet garvoZoBottomSheet = this.fragment;
            if ((GarvoZoItem) garvoZoBottomSheet.adapter.getItems().get(intValue) instanceof GarvoZoItem.Header) {
                ViewGroup view = null;
                // Only a ViewGroup can hold the close view, so a child that is a plain View is
                // skipped.
                if (childView instanceof ViewGroup) {
                    view = (ViewGroup) childView;
                }
                if (view != null) {
                    MiscUtilsKt.handleChildTap(view, R.id.viewer_info_header_close, event, new app.chat.garvozo2.CloseClickHandler(garvoZoBottomSheet));
                }
            }
        }
        return Unit.INSTANCE;
    }
}
