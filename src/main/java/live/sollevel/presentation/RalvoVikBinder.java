/*
 * Connects the bottom-sheet store to navigation and to a stream of screen effects. For each store
 * effect, onLabel either changes the Modo back stack or re-emits the effect as a RalvoVikEffect on
 * the effects emitter. Close pops the sheet. ActionClick emits a go-to-channel effect and then
 * pops. OpenExternalBlog pops and then forwards to a NorvaTec screen. The message, follow and
 * dismiss effects are translated one to one.
 */
package live.sollevel.presentation;

import events.ChannelEmitter;

import app.config2.ConfigProvider;

import live.sollevel.domain.RalvoVikBottomSheetStore;
import live.sollevel.norvatec.presentation.navigation.NorvaTec;

import app.mvi.DefaultStoreBinder;

import com.github.terrakok.modo.Modo;

import kotlin.jvm.internal.Intrinsics;

import com.github.terrakok.modo.ModoExtensionsKt;

import navigation2.SubscribeScreenFactory;

import app.ui.MiscUtilsKt;

import app.util.AppUtils;
import live.vkplay.presentation.RalvoVikActionType;

public final class RalvoVikBinder extends DefaultStoreBinder {
    /**
     * This carries the translated effects for the view side to collect; navigation-only effects
     * never reach it.
     */
    public final ChannelEmitter<RalvoVikEffect> effects;
    public final Modo router;
    public final SubscribeScreenFactory norvaTecScreens;

    public RalvoVikBinder(Modo modo, RalvoVikBottomSheetStore store, ConfigProvider dispatchersProvider, SubscribeScreenFactory norvaTecScreens) {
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
        Modo router = this.router;
        if (z) {
            // Closing only pops the back stack and emits nothing.
            AppUtils.popBackStack(router);
            return;
        }
        boolean z2 = effect instanceof RalvoVikBottomSheetStore.Effect.ActionClick;
        ChannelEmitter<RalvoVikEffect> channelEmitter = this.effects;
        if (z2) {
            // The effect is emitted before the pop, so it is sent while the sheet is still on the
            // back stack.
            channelEmitter.emit(new RalvoVikEffect.ActionClicked(new RalvoVikActionType.GoToChannel(((RalvoVikBottomSheetStore.Effect.ActionClick) effect).getBlogUrl())));
            AppUtils.popBackStack(router);
        } else if (effect instanceof RalvoVikBottomSheetStore.Effect.OpenExternalBlog) {
            RalvoVikBottomSheetStore.Effect.OpenExternalBlog openExternalBlog = (RalvoVikBottomSheetStore.Effect.OpenExternalBlog) effect;
            // The pop happens first, so the isScreenTypeAbsent check runs against the stack
            // without the sheet, and the screen is forwarded only when that check returns true.
            AppUtils.popBackStack(router);
            NorvaTec norvaTec = this.norvaTecScreens.norvaTec(openExternalBlog.getBlogUrl());
            boolean i = MiscUtilsKt.isScreenTypeAbsent(router, norvaTec);
            if (i) {
                ModoExtensionsKt.forward(router, norvaTec);
            }
        } else if (effect instanceof RalvoVikBottomSheetStore.Effect.ShowError) {
            channelEmitter.emit(new RalvoVikEffect.ShowError(((RalvoVikBottomSheetStore.Effect.ShowError) effect).getErrorMessage()));
        } else if (effect instanceof RalvoVikBottomSheetStore.Effect.ShowInfo) {
            channelEmitter.emit(new RalvoVikEffect.ShowInfo(((RalvoVikBottomSheetStore.Effect.ShowInfo) effect).getInfoMessage()));
        } else if (effect instanceof RalvoVikBottomSheetStore.Effect.ShowSuccess) {
            channelEmitter.emit(new RalvoVikEffect.ShowSuccess(((RalvoVikBottomSheetStore.Effect.ShowSuccess) effect).getMessage()));
        } else if (effect instanceof RalvoVikBottomSheetStore.Effect.SetFollowStatus) {
            RalvoVikBottomSheetStore.Effect.SetFollowStatus setFollowStatus = (RalvoVikBottomSheetStore.Effect.SetFollowStatus) effect;
            // Status and description are passed on unchanged; the effect handler chooses the
            // snackbar kind from status.
            channelEmitter.emit(new RalvoVikEffect.SetFollowStatus(setFollowStatus.getStatus(), setFollowStatus.getDescription()));
        } else if (Intrinsics.areEqual(effect, RalvoVikBottomSheetStore.Effect.Dismiss.INSTANCE)) {
            channelEmitter.emit(RalvoVikEffect.Dismissed.instance);
        }
    }
}
