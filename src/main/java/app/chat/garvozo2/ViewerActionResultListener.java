package app.chat.garvozo2;

import app.util.AppUtils;

/**
 * Forwards ActionClicked events as a fragment result. Any other event is ignored.
 */
public final class ViewerActionResultListener extends rh.l_2 implements qh.l_2 {
    public final GarvoZoBottomSheetFragment this$0;

    public ViewerActionResultListener(GarvoZoBottomSheetFragment garvoZoBottomSheetFragment) {
        super(1);
        this.this$0 = garvoZoBottomSheetFragment;
    }

    @Override
    public final Object f(Object obj) {
        GarvoZoEvent garvoZoEvent = (GarvoZoEvent) obj;
        rh.j_2.f(garvoZoEvent, "label");
        if (garvoZoEvent instanceof GarvoZoEvent.ActionClicked) {
            dh.i_2[] pairs = new dh.i_2[1];
            // The same string is both the bundle key and the result request key, so readers must
            // use it for both.
            pairs[0] = new dh.i_2<>("VIEWER_ACTION_RESULT_KEY", ((GarvoZoEvent.ActionClicked) garvoZoEvent).action);
            AppUtils.setFragmentResult(n0.e_2.a(pairs), this.this$0, "VIEWER_ACTION_RESULT_KEY");
        }
        return dh.q_2.a;
    }
}
