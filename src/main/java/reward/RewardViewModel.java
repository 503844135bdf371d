/*
 * Binds RewardStore to the screen and translates its labels. Finish pops the Modo back stack
 * directly. NavigateBack, ShowError and GoToWriteMessage become RewardEffect values sent on the
 * effects emitter. Labels of any other type are ignored.
 */
package reward;

import app.config2.ConfigProvider;

import events.ChannelEmitter;

import live.vkplay.reward.domain.reward.RewardStore;

import app.mvi.DefaultStoreBinder;

import com.github.terrakok.modo.Modo;

import app.util.AppUtils;

public final class RewardViewModel extends DefaultStoreBinder {
    public final Modo modo;
    public final ChannelEmitter<RewardEffect> effects;

    public RewardViewModel(Modo router, RewardStore rewardStore, ConfigProvider configProvider) {
        super(rewardStore, configProvider);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(router, "modo");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rewardStore, "store");
        // A null argument throws here, but only after super has already been called with it.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(configProvider, "dispatchersProvider");
        this.modo = router;
        this.effects = new ChannelEmitter<>(0);
    }

    @Override
    public final void onLabel(Object obj) {
        RewardStore.Effect effect = (RewardStore.Effect) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(effect, "label");
        boolean isFinish = effect instanceof RewardStore.Effect.Finish;
        ChannelEmitter<RewardEffect> channelEmitter = this.effects;
        if (isFinish) {
            // Finish is the only label handled without the effects emitter; nothing is sent for
            // it.
            AppUtils.popBackStack(this.modo);
        } else if (effect instanceof RewardStore.Effect.NavigateBack) {
            // NavigateBack does not pop the stack here; it only sends Completed.
            channelEmitter.send(RewardEffect.Completed.INSTANCE);
        } else if (effect instanceof RewardStore.Effect.ShowError) {
            // Only the resource id is copied into the UI effect, so equal ids produce equal
            // ShowError values.
            channelEmitter.send(new RewardEffect.ShowError(((RewardStore.Effect.ShowError) effect).getResourceId()));
        } else if (effect instanceof RewardStore.Effect.GoToWriteMessage) {
            channelEmitter.send(new RewardEffect.GoToWriteMessage(((RewardStore.Effect.GoToWriteMessage) effect).getReward()));
        }
    }
}
