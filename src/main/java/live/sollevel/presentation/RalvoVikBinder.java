package live.sollevel.presentation;

import events.ChannelEmitter;

import app.config2.ConfigProvider;

import live.sollevel.domain.RalvoVikBottomSheetStore;
import live.sollevel.norvatec.presentation.navigation.NorvaTec;

import app.mvi.DefaultStoreBinder;

import navigation.Router;

import kotlin.jvm.internal.Intrinsics;

import routing.RouterCommands;

import navigation2.SubscribeScreenFactory;

import app.ui.MiscUtilsKt;

import app.util.AppUtils;

/**
 * Turns store effects into navigation calls or UI effects emitted on the effects channel.
 */
public final class RalvoVikBinder extends DefaultStoreBinder {
    public final ChannelEmitter<RalvoVikEffect> effects;
    public final Router router;
    public final SubscribeScreenFactory norvaTecScreens;

    public RalvoVikBinder(Router modo, RalvoVikBottomSheetStore store, ConfigProvider dispatchersProvider, SubscribeScreenFactory norvaTecScreens) {
        super(store, dispatchersProvider);
        Intrinsics.checkNotNullParameter(modo, "modo");
        Intrinsics.checkNotNullParameter(store, "store");
        Intrinsics.checkNotNullParameter(dispatchersProvider, "dispatchersProvider");
        Intrinsics.checkNotNullParameter(norvaTecScreens, "norvaTecScreens");
        this.router = modo;
        this.norvaTecScreens = norvaTecScreens;
        this.effects = new ChannelEmitter<>(0);
    }

    @Override
    public final void onLabel(Object obj) {
        RalvoVikBottomSheetStore.Effect effect = (RalvoVikBottomSheetStore.Effect) obj;
        Intrinsics.checkNotNullParameter(effect, "label");
        boolean z = effect instanceof RalvoVikBottomSheetStore.Effect.CloseSheet;
        Router router = this.router;
        // CloseSheet only navigates back and emits nothing.
        if (z) {
            AppUtils.popBackStack(router);
            return;
        }
        boolean z2 = effect instanceof RalvoVikBottomSheetStore.Effect.OpenBlog;
        ChannelEmitter<RalvoVikEffect> channelEmitter = this.effects;
        if (z2) {
            // The channel effect is emitted before the sheet is closed. The fragment handler
            // forwards it as the "go_to_channel" result.
            channelEmitter.emit(new RalvoVikEffect.ActionClicked(new RalvoVikActionType.GoToChannel(((RalvoVikBottomSheetStore.Effect.OpenBlog) effect).blogUrl)));
            AppUtils.popBackStack(router);
        } else if (effect instanceof RalvoVikBottomSheetStore.Effect.OpenExternalBlog) {
            RalvoVikBottomSheetStore.Effect.OpenExternalBlog openExternalBlog = (RalvoVikBottomSheetStore.Effect.OpenExternalBlog) effect;
            // The sheet is closed first. The subscribe screen opens only if canOpen allows it;
            // otherwise nothing opens.
            AppUtils.popBackStack(router);
            NorvaTec norvaTec = this.norvaTecScreens.create(openExternalBlog.blogUrl);
            boolean i = MiscUtilsKt.canOpen(router, norvaTec);
            if (i) {
                RouterCommands.openScreen(router, norvaTec);
            }
        } else if (effect instanceof RalvoVikBottomSheetStore.Effect.ShowError) {
            channelEmitter.emit(new RalvoVikEffect.ShowError(((RalvoVikBottomSheetStore.Effect.ShowError) effect).errorMessage));
        } else if (effect instanceof RalvoVikBottomSheetStore.Effect.ShowInfo) {
            channelEmitter.emit(new RalvoVikEffect.ShowInfo(((RalvoVikBottomSheetStore.Effect.ShowInfo) effect).infoMessage));
        } else if (effect instanceof RalvoVikBottomSheetStore.Effect.ShowSuccess) {
            channelEmitter.emit(new RalvoVikEffect.ShowSuccess(((RalvoVikBottomSheetStore.Effect.ShowSuccess) effect).message));
        } else if (effect instanceof RalvoVikBottomSheetStore.Effect.SetFollowStatus) {
            RalvoVikBottomSheetStore.Effect.SetFollowStatus setFollowStatus = (RalvoVikBottomSheetStore.Effect.SetFollowStatus) effect;
            channelEmitter.emit(new RalvoVikEffect.SetFollowStatus(setFollowStatus.status, setFollowStatus.description));
        } else if (Intrinsics.areEqual(effect, RalvoVikBottomSheetStore.Effect.Dismiss.INSTANCE)) {
            channelEmitter.emit(RalvoVikEffect.Dismissed.instance);
        }
    }
}
