/*
 * Tap handler for an image view that dispatches the store's BackAction through the intent
 * delegate; the view argument is only null-checked.
 */
package prediction;

import android.widget.ImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.sollevel.chat.domain.prediction.PredictionStore;

public final class PredictionIconTapHandler extends Lambda implements Function1 {
    public final IntentDelegate $viewModel;

    public PredictionIconTapHandler(IntentDelegate intentDelegate) {
        super(1);
        this.$viewModel = intentDelegate;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((ImageView) obj, "it");
        // No state is read, so repeated taps send the same action each time.
        this.$viewModel.dispatch(PredictionStore.Action.BackAction.INSTANCE);
        return Unit.INSTANCE;
    }
}
