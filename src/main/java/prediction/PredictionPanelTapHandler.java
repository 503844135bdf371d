package prediction;

import android.widget.LinearLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.sollevel.chat.domain.prediction.PredictionStore;

/**
 * Panel tap callback. It always dispatches OpenBetSheetAction; the tapped layout is only
 * null-checked.
 */
public final class PredictionPanelTapHandler extends Lambda implements Function1 {
    public final IntentDelegate $viewModel;

    public PredictionPanelTapHandler(IntentDelegate intentDelegate) {
        super(1);
        this.$viewModel = intentDelegate;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((LinearLayout) obj, "it");
        this.$viewModel.dispatch(PredictionStore.Action.OpenBetSheetAction.INSTANCE);
        return Unit.INSTANCE;
    }
}
