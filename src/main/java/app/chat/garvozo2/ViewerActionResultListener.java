/*
 * Forwards each ActionClicked event from the sheet as a fragment result holding the clicked
 * action; every other event is ignored.
 */
package app.chat.garvozo2;

import app.util.AppUtils;

public final class ViewerActionResultListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final GarvoZoBottomSheetFragment this$0;

    public ViewerActionResultListener(GarvoZoBottomSheetFragment garvoZoBottomSheetFragment) {
        super(1);
        this.this$0 = garvoZoBottomSheetFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        GarvoZoEvent garvoZoEvent = (GarvoZoEvent) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(garvoZoEvent, "label");
        if (garvoZoEvent instanceof GarvoZoEvent.ActionClicked) {
            kotlin.Pair[] pairs = new kotlin.Pair[1];
            // The same string serves as both the request key and the bundle key, so a listener
            // must read the action back under that name.
            pairs[0] = new kotlin.Pair<>("VIEWER_ACTION_RESULT_KEY", ((GarvoZoEvent.ActionClicked) garvoZoEvent).action);
            // Sent on the activity's fragment manager, where the chat listens (the sheet itself sits in a stack's child manager)
            this.this$0.requireActivity().getSupportFragmentManager().setFragmentResult("VIEWER_ACTION_RESULT_KEY", androidx.core.os.BundleKt.bundleOf(pairs));
        }
        return kotlin.Unit.INSTANCE;
    }
}
