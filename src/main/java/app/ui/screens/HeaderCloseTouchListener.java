/*
 * A three-argument function object for touches on list rows. It receives the touched child view,
 * the motion event and the adapter position. When that row's item is a header, it forwards the
 * event to the header's close button handler.
 */
package app.ui.screens;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import app.ui.MiscUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.vkplay.app.R;
import live.vkplay.presentation.RalvoVikItem;

public final class HeaderCloseTouchListener extends Lambda implements Function3 {
    public final RalvoVikViewModel viewModel;

    public HeaderCloseTouchListener(RalvoVikViewModel ralvoVikViewModel) {
        super(3);
        viewModel = ralvoVikViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        View childView = (View) obj;
        MotionEvent event = (MotionEvent) obj2;
        int position = ((Number) obj3).intValue();

        Intrinsics.checkNotNullParameter(childView, "childView");
        Intrinsics.checkNotNullParameter(event, "event");

        // A position of -1 is skipped here, so it is never used as an index into the adapter's
        // items.
        if (position != -1) {
            RalvoVikViewModel ralvoVikViewModelInstance = viewModel;

            if (ralvoVikViewModelInstance.adapter.getItems().get(position) instanceof RalvoVikItem.Header) {
                // Only a ViewGroup can contain the close button, so a touch on any other kind of
                // view is ignored.
                ViewGroup viewGroup = childView instanceof ViewGroup ? (ViewGroup) childView : null;
                if (viewGroup != null) {
                    // handleChildTap is given the close button's id and the event. The
                    // CloseSheetCallback it runs sends BackClick to this same view model.
                    MiscUtilsKt.handleChildTap(viewGroup, R.id.streamer_detail_header_button_close, event, new CloseSheetCallback(ralvoVikViewModelInstance));
                }
            }
        }

        return Unit.INSTANCE;
    }
}
