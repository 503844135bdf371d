/*
 * Turns one-shot effects from the bottom sheet store into router actions, most of them opening a
 * dialog built by one of the two screen factories. ActionClickedEffect is the one case that also
 * emits a GarvoZoEvent on resultChannel before navigating back, so a collector can forward the
 * action. Effects of unlisted types are ignored.
 */
package app.chat.garvozo2;

import app.transition.FlowBinder;

import live.sollevel.chat.QuaviLiaDialog;
import live.sollevel.historymessages.presentation.navigation.HistoryMessagesDialog;
import live.sollevel.chat.domain.garvozo.GarvoZoBottomSheetStore;
import live.vkplay.models.presentation.alertDialog.content.BlockUserAlertDialogType;
import live.vkplay.models.presentation.alertDialog.content.ModeratorBanAlertDialogType;
import live.vkplay.models.presentation.alertDialog.content.ModeratorCancelBanAlertDialogType;
import live.vkplay.models.presentation.alertDialog.content.ModeratorCancelTimeoutAlertDialogType;
import live.vkplay.models.presentation.alertDialog.content.ModeratorDeleteAllMessagesAlertDialogType;
import live.vkplay.models.presentation.alertDialog.content.ModeratorTimeoutAlertDialogType;
import live.sollevel.models.presentation.args.chat.QuaviLiaBottomSheetArguments;

import app.mvi.DefaultStoreBinder;

import navigation2.DialogScreenFactory;

import navigation2.ReportReasonScreenFactory;

import app.ui.MiscUtilsKt;

import app.util.AppUtils;

public final class GarvoZoEffectHandler extends DefaultStoreBinder {
    public final com.github.terrakok.modo.Modo router;
    public final DialogScreenFactory commonDialogScreens;
    public final ReportReasonScreenFactory reportReasonScreen;
    /**
     * Only ActionClickedEffect sends to this channel.
     */
    public final events.ChannelEmitter<GarvoZoEvent> resultChannel;

    /**
     * The store and config provider are handed to the base binder, while the router and the two
     * factories are kept for onLabel.
     */
    public GarvoZoEffectHandler(com.github.terrakok.modo.Modo router, DialogScreenFactory dialogScreenFactory, ReportReasonScreenFactory reportReasonScreenFactory, GarvoZoBottomSheetStore garvoZoBottomSheetStore, app.config2.ConfigProvider configProvider) {
        super(garvoZoBottomSheetStore, configProvider);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(router, "modo");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialogScreenFactory, "commonDialogScreens");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reportReasonScreenFactory, "reportReasonScreen");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(garvoZoBottomSheetStore, "store");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(configProvider, "dispatchersProvider");
        this.router = router;
        this.commonDialogScreens = dialogScreenFactory;
        this.reportReasonScreen = reportReasonScreenFactory;
        resultChannel = new events.ChannelEmitter<>(0);
    }

    @Override
    public final void onLabel(Object obj) {
        GarvoZoBottomSheetStore.Effect effect = (GarvoZoBottomSheetStore.Effect) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(effect, "label");
        // Each branch returns after its action, so the first matching type wins and at most one
        // navigation happens per effect.
        boolean z = effect instanceof GarvoZoBottomSheetStore.Effect.Dismiss;
        com.github.terrakok.modo.Modo router = this.router;
        if (z) {
            AppUtils.popBackStack(router);
            return;
        }
        // Close navigates to the named "GarvoZoDialog" route instead of popping one screen as
        // Dismiss does.
        if (effect instanceof GarvoZoBottomSheetStore.Effect.Close) {
            AppUtils.navigateToScreen(router, "GarvoZoDialog");
            return;
        }
        if (effect instanceof GarvoZoBottomSheetStore.Effect.OpenChatRestrictDialog) {
            // The restriction dialog gets a SubscriptionKind type wrapping the effect's blog.
            FlowBinder.navigate(router, new QuaviLiaDialog(new QuaviLiaBottomSheetArguments.Type.SubscriptionKind(((GarvoZoBottomSheetStore.Effect.OpenChatRestrictDialog) effect).blog)));
            return;
        }
        if (effect instanceof GarvoZoBottomSheetStore.Effect.OpenModeratorMenu) {
            // The moderator menu opens the assign-timeout dialog from the common factory.
            FlowBinder.navigate(router, this.commonDialogScreens.assignTimeoutDialog());
            return;
        }
        if (effect instanceof GarvoZoBottomSheetStore.Effect.OpenUserMenu) {
            // The user menu opens the report-reason dialog, keyed by
            // CHAT_REPORT_REASON_DIALOG_POSITIVE_KEY.
            FlowBinder.navigate(router, this.reportReasonScreen.reportReasonDialog("CHAT_REPORT_REASON_DIALOG_POSITIVE_KEY"));
            return;
        }
        if (effect instanceof GarvoZoBottomSheetStore.Effect.OpenHistoryMessages) {
            FlowBinder.navigate(router, new HistoryMessagesDialog(((GarvoZoBottomSheetStore.Effect.OpenHistoryMessages) effect).blogUrl, ((GarvoZoBottomSheetStore.Effect.OpenHistoryMessages) effect).userId));
            return;
        }
        if (effect instanceof GarvoZoBottomSheetStore.Effect.OpenBlockAlert) {
            // Every alert goes through commonDialogScreens.alertDialog with a type object carrying
            // the target user's id and name.
            FlowBinder.navigate(router, this.commonDialogScreens.alertDialog(new BlockUserAlertDialogType(((GarvoZoBottomSheetStore.Effect.OpenBlockAlert) effect).userId, ((GarvoZoBottomSheetStore.Effect.OpenBlockAlert) effect).userName)));
            return;
        }
        if (effect instanceof GarvoZoBottomSheetStore.Effect.ActionClickedEffect) {
            // The event is sent first, and then navigateBackToNonDialog is used rather than the
            // single pop that Dismiss does.
            this.resultChannel.send(new GarvoZoEvent.ActionClicked(((GarvoZoBottomSheetStore.Effect.ActionClickedEffect) effect).getType()));
            MiscUtilsKt.navigateBackToNonDialog(router);
            return;
        }
        if (effect instanceof GarvoZoBottomSheetStore.Effect.OpenModeratorBanAlert) {
            FlowBinder.navigate(router, this.commonDialogScreens.alertDialog(new ModeratorBanAlertDialogType(((GarvoZoBottomSheetStore.Effect.OpenModeratorBanAlert) effect).userId, ((GarvoZoBottomSheetStore.Effect.OpenModeratorBanAlert) effect).displayName)));
            return;
        }
        if (effect instanceof GarvoZoBottomSheetStore.Effect.OpenModeratorCancelBanAlert) {
            FlowBinder.navigate(router, this.commonDialogScreens.alertDialog(new ModeratorCancelBanAlertDialogType(((GarvoZoBottomSheetStore.Effect.OpenModeratorCancelBanAlert) effect).userId, ((GarvoZoBottomSheetStore.Effect.OpenModeratorCancelBanAlert) effect).displayName)));
            return;
        }
        if (effect instanceof GarvoZoBottomSheetStore.Effect.OpenModeratorDeleteAllMessagesAlert) {
            FlowBinder.navigate(router, this.commonDialogScreens.alertDialog(new ModeratorDeleteAllMessagesAlertDialogType(((GarvoZoBottomSheetStore.Effect.OpenModeratorDeleteAllMessagesAlert) effect).userId, ((GarvoZoBottomSheetStore.Effect.OpenModeratorDeleteAllMessagesAlert) effect).displayName)));
            return;
        }
        if (effect instanceof GarvoZoBottomSheetStore.Effect.OpenModeratorTimeoutAlert) {
            // The last two branches use else-if without return. Timeout alerts also carry the
            // duration, and cancel-timeout alerts carry the isByStream flag.
            FlowBinder.navigate(router, this.commonDialogScreens.alertDialog(new ModeratorTimeoutAlertDialogType(((GarvoZoBottomSheetStore.Effect.OpenModeratorTimeoutAlert) effect).userId, ((GarvoZoBottomSheetStore.Effect.OpenModeratorTimeoutAlert) effect).displayName, ((GarvoZoBottomSheetStore.Effect.OpenModeratorTimeoutAlert) effect).timeoutDuration)));
        } else if (effect instanceof GarvoZoBottomSheetStore.Effect.OpenModeratorCancelTimeoutAlert) {
            FlowBinder.navigate(router, this.commonDialogScreens.alertDialog(new ModeratorCancelTimeoutAlertDialogType(((GarvoZoBottomSheetStore.Effect.OpenModeratorCancelTimeoutAlert) effect).userId, ((GarvoZoBottomSheetStore.Effect.OpenModeratorCancelTimeoutAlert) effect).displayName, ((GarvoZoBottomSheetStore.Effect.OpenModeratorCancelTimeoutAlert) effect).isByStream)));
        }
    }
}
