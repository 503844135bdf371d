/*
 * Binds the sheet's store to navigation. Each store effect either drives the router directly
 * (back, or forward to a dialog or screen) or becomes a BriveRaLabel on navigationEvents for the
 * fragment to act on. Effects of any other type are ignored.
 */
package app.drarotro;

import com.github.terrakok.modo.ModoExtensionsKt;

import app.config2.ConfigProvider;

import app.mvi.DefaultStoreBinder;

import app.ui.MiscUtilsKt;

import app.util.AppUtils;

import com.github.terrakok.modo.Modo;

import live.vkplay.models.presentation.args.blog.ArgsCommon;
import live.vkplay.models.presentation.chooseOptions.content.ReportOptionsBottomSheetType;
import live.sollevel.brivera.domain.smileinfobottomsheet.BriveRaBottomSheetStore;
import live.sollevel.norvatec.presentation.navigation.NorvaTec;

import navigation2.DialogScreenFactory;
import navigation2.ReportReasonScreenFactory;
import navigation2.SubscribeScreenFactory;

import kotlin.jvm.internal.Intrinsics;

import events.ChannelEmitter;

import content.ContentType;

public final class BriveRaViewModel extends DefaultStoreBinder {
    public final DialogScreenFactory commonDialogScreens;
    public final SubscribeScreenFactory norvaTecScreens;
    public final ReportReasonScreenFactory reportReasonScreen;
    public final Modo modo;
    /**
     * Carries the labels emitted by onLabel. It is created here with argument 0 and handed out
     * unchanged by getLabels.
     */
    public final ChannelEmitter<BriveRaLabel> navigationEvents;

    /**
     * The store and the provider go to the base binder; the three factories and the router are
     * used only by onLabel.
     */
    public BriveRaViewModel(BriveRaBottomSheetStore briveRaBottomSheetStore, ConfigProvider dispatchersProvider, DialogScreenFactory commonDialogScreens, SubscribeScreenFactory norvaTecScreens, ReportReasonScreenFactory reportReasonScreen, Modo modo) {
        super(briveRaBottomSheetStore, dispatchersProvider);
        this.commonDialogScreens = commonDialogScreens;
        this.norvaTecScreens = norvaTecScreens;
        this.reportReasonScreen = reportReasonScreen;
        this.modo = modo;
        this.navigationEvents = new ChannelEmitter<>(0);
    }

    /** The one-shot labels the sheet handles (BriveRaLabelHandler). */
    public final ChannelEmitter<BriveRaLabel> getLabels() {
        return this.navigationEvents;
    }

    @Override // app.mvi.DefaultStoreBinder
    public final void onLabel(Object obj) {
        // The cast throws for anything that is not a store effect. Branches are checked in order
        // and the first match acts, so one effect produces at most one outcome.
        BriveRaBottomSheetStore.Effect label = (BriveRaBottomSheetStore.Effect) obj;
        Intrinsics.checkNotNullParameter(label, "label");
        Modo router = this.modo;
        // Dismiss pops the router directly and emits nothing, whereas HideLoader emits the Dismiss
        // label so the sheet posts remove_stream itself.
        if (label instanceof BriveRaBottomSheetStore.Effect.Dismiss) {
            AppUtils.popBackStack(router);
            return;
        }
        ChannelEmitter<BriveRaLabel> channelEmitter = this.navigationEvents;
        if (label instanceof BriveRaBottomSheetStore.Effect.HideLoader) {
            channelEmitter.emit(BriveRaLabel.Dismiss.INSTANCE);
            return;
        }
        if (label instanceof BriveRaBottomSheetStore.Effect.ShowDialog) {
            ModoExtensionsKt.forward(router, this.commonDialogScreens.alertDialog(((BriveRaBottomSheetStore.Effect.ShowDialog) label).getAlertDialogType()));
            return;
        }
        if (label instanceof BriveRaBottomSheetStore.Effect.OpenStream) {
            // The blog URL is wrapped as stream content with a null third argument. The label is
            // emitted first, and the router is then unwound to the nearest non-dialog screen.
            ArgsCommon.BlogArgs.BlogArgsDefault blogArgsDefault = new ArgsCommon.BlogArgs.BlogArgsDefault(((BriveRaBottomSheetStore.Effect.OpenStream) label).getBlogUrl(), ContentType.STREAM, null);
            channelEmitter.emit(new BriveRaLabel.OpenStream(blogArgsDefault));
            MiscUtilsKt.navigateBackToNonDialog(router);
            return;
        }
        if (label instanceof BriveRaBottomSheetStore.Effect.Close) {
            ModoExtensionsKt.forward(router, this.commonDialogScreens.optionsSheet(ReportOptionsBottomSheetType.INSTANCE));
            return;
        }
        if (label instanceof BriveRaBottomSheetStore.Effect.ShowLoading) {
            ModoExtensionsKt.forward(router, this.reportReasonScreen.reportReasonDialog("SMILE_INFO_REPORT_REASON_DIALOG_POSITIVE_KEY"));
            return;
        }
        if (label instanceof BriveRaBottomSheetStore.Effect.OpenSubscriptionLevelsAndGifts) {
            // The router is unwound first. The subscription screen for this blog is then forwarded
            // only if isScreenTypeAbsent reports no screen of that type, so repeated effects do
            // not push duplicates.
            MiscUtilsKt.navigateBackToNonDialog(router);
            NorvaTec screenNorvaTec = this.norvaTecScreens.norvaTec(((BriveRaBottomSheetStore.Effect.OpenSubscriptionLevelsAndGifts) label).getBlogUrl());
            if (MiscUtilsKt.isScreenTypeAbsent(router, screenNorvaTec)) {
                ModoExtensionsKt.forward(router, screenNorvaTec);
                return;
            }
            return;
        }
        if (label instanceof BriveRaBottomSheetStore.Effect.Subscribe) {
            // Unlike the previous case this forward is unconditional, and it carries both the blog
            // URL and the level id.
            MiscUtilsKt.navigateBackToNonDialog(router);
            BriveRaBottomSheetStore.Effect.Subscribe subscribe = (BriveRaBottomSheetStore.Effect.Subscribe) label;
            ModoExtensionsKt.forward(router, this.norvaTecScreens.norvaTecFor(subscribe.getBlogUrl(), subscribe.getLevelId()));
            return;
        }
        if (label instanceof BriveRaBottomSheetStore.Effect.SetFollowStatus) {
            // The store's status and description are copied into a new label, whose constructor
            // rejects a null description.
            channelEmitter.emit(new BriveRaLabel.SetFollowStatus(((BriveRaBottomSheetStore.Effect.SetFollowStatus) label).getStatus(), ((BriveRaBottomSheetStore.Effect.SetFollowStatus) label).getDescription()));
            return;
        }
        if (label instanceof BriveRaBottomSheetStore.Effect.ShowError) {
            channelEmitter.emit(new BriveRaLabel.ShowError(((BriveRaBottomSheetStore.Effect.ShowError) label).getDescription()));
            return;
        }
        if (label instanceof BriveRaBottomSheetStore.Effect.ShowInfo) {
            channelEmitter.emit(new BriveRaLabel.ShowInfo(((BriveRaBottomSheetStore.Effect.ShowInfo) label).getDescription()));
        } else if (label instanceof BriveRaBottomSheetStore.Effect.ShowSuccess) {
            channelEmitter.emit(new BriveRaLabel.ShowSuccess(((BriveRaBottomSheetStore.Effect.ShowSuccess) label).getDescription()));
        } else if (label instanceof BriveRaBottomSheetStore.Effect.Finish) {
            // Finish maps to the permission request label; the handler launches the request only
            // when the permission is denied.
            channelEmitter.emit(BriveRaLabel.RequestNotificationPermission.INSTANCE);
        }
    }
}
