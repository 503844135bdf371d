/*
 * Binds the prediction store to a view and turns its one-off effects into navigation or view
 * events. NoEffect sends the router back to the nearest non-dialog screen. OpenBottomSheetEnterBet
 * opens the bet-entry sheet with the effect's arguments. StartTimer is forwarded on eventChannel
 * as a StartTimerLabel, and any other effect is ignored.
 */
package prediction;

import app.config2.ConfigProvider;
import app.mvi.DefaultStoreBinder;
import com.github.terrakok.modo.ModoExtensionsKt;
import app.ui.MiscUtilsKt;
import events.ChannelEmitter;
import kotlin.jvm.internal.Intrinsics;
import live.sollevel.chat.EnterBetBottomSheet;
import live.sollevel.chat.domain.prediction.PredictionStore;
import com.github.terrakok.modo.Modo;

public final class PredictionEventsViewModel extends DefaultStoreBinder<PredictionStore.Action, PredictionStore.State, PredictionStore.Effect, app.mvi2.MviView<PredictionStore.State, PredictionStore.Action>> {
    public final Modo router;
    /**
     * Carries view-side labels, such as timer starts, of the kind StartTimerLabelHandler acts on.
     */
    public final ChannelEmitter<PredictionLabel> eventChannel;

    public PredictionEventsViewModel(Modo router, PredictionStore predictionStore, ConfigProvider configProvider) {
        super(predictionStore, configProvider);
        Intrinsics.checkNotNullParameter(router, "modo");
        Intrinsics.checkNotNullParameter(predictionStore, "store");
        Intrinsics.checkNotNullParameter(configProvider, "dispatchersProvider");
        this.router = router;
        this.eventChannel = new ChannelEmitter<>(0);
    }

    @Override
    public final void onLabel(PredictionStore.Effect obj) {
        PredictionStore.Effect effect = (PredictionStore.Effect) obj;
        Intrinsics.checkNotNullParameter(effect, "label");
        if (effect instanceof PredictionStore.Effect.NoEffect) {
            MiscUtilsKt.navigateBackToNonDialog(this.router);
        } else if (effect instanceof PredictionStore.Effect.OpenBottomSheetEnterBet) {
            ModoExtensionsKt.forward(this.router, new EnterBetBottomSheet(((PredictionStore.Effect.OpenBottomSheetEnterBet) effect).getEnterBetArgs()));
        } else if (effect instanceof PredictionStore.Effect.StartTimer) {
            // Duration and creation time are copied unchanged; the creation time is later read as
            // seconds when the animation is set up.
            this.eventChannel.emit(new PredictionLabel.StartTimerLabel(((PredictionStore.Effect.StartTimer) effect).getDuration(), ((PredictionStore.Effect.StartTimer) effect).getCreatedAt()));
        }
    }

}
