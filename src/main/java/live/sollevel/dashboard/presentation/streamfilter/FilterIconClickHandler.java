/*
 * Turns a click on the filter ImageView into a back press: when invoked, it asks the fragment's
 * backPressedCallback to handle back and returns Unit.
 */
package live.sollevel.dashboard.presentation.streamfilter;

import android.widget.ImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.vkplay.dashboard.presentation.streamfilter.StreamFilterBottomSheetFragment;

public final class FilterIconClickHandler extends Lambda implements Function1 {
    public final StreamFilterBottomSheetFragment fragment;

    @Override
    public final Object invoke(Object view) {
        // The cast runs first, so a non-ImageView argument fails with ClassCastException; a null
        // argument makes the null check throw.
        Intrinsics.checkNotNullParameter((ImageView) view, "it");
        fragment.backPressedCallback.handleBackPressed();
        return Unit.INSTANCE;
    }

    public FilterIconClickHandler(StreamFilterBottomSheetFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
