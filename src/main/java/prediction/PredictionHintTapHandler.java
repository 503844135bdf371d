/*
 * Tap handler for an image view that dispatches the store's MoreDetailsBackAction; the tapped view
 * is only null-checked.
 */
package prediction;

import android.widget.ImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.sollevel.chat.domain.prediction.PredictionStore;

public final class PredictionHintTapHandler extends Lambda implements Function1 {
    public final IntentDelegate $viewModel;

    public PredictionHintTapHandler(IntentDelegate intentDelegate) {
        super(1);
        this.$viewModel = intentDelegate;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((ImageView) obj, "it");
        // The same shared action instance is sent on every tap, because no state is read.
        this.$viewModel.dispatch(PredictionStore.Action.MoreDetailsBackAction.INSTANCE);
        return Unit.INSTANCE;
    }
}
