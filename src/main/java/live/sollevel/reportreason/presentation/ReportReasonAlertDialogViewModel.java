/*
 * Connects the report-reason dialog store to navigation and to the view. Store labels arrive in
 * onLabel and become one of two things: a back-stack pop on the router, or a Dismiss event on the
 * events emitter. The router is the only state besides the emitter.
 */
package live.sollevel.reportreason.presentation;

import com.github.terrakok.modo.Modo;

import app.config2.ConfigProvider;

import events.ChannelEmitter;

import kotlin.jvm.internal.Intrinsics;

import live.vkplay.reportreason.domain.ReportReasonAlertDialogStore;

import app.mvi.DefaultStoreBinder;
import app.util.AppUtils;

public final class ReportReasonAlertDialogViewModel extends DefaultStoreBinder {
    public final ChannelEmitter<ReportReasonAlertDialogEvent> events;
    public final Modo modo;

    public ReportReasonAlertDialogViewModel(Modo router, ReportReasonAlertDialogStore reportReasonAlertDialogStore, ConfigProvider configProvider) {
        super(reportReasonAlertDialogStore, configProvider);
        // The strings in these checks ("modo", "store", "dispatchersProvider") are what a
        // null-argument failure reports, not the Java parameter names.
        Intrinsics.checkNotNullParameter(router, "modo");
        Intrinsics.checkNotNullParameter(reportReasonAlertDialogStore, "store");
        Intrinsics.checkNotNullParameter(configProvider, "dispatchersProvider");
        this.modo = router;
        this.events = new ChannelEmitter<>(0);
    }

    @Override
    public final void onLabel(Object obj) {
        // The cast throws if the store ever sends a label that is not a ReportReasonEffect, before
        // the null check runs.
        ReportReasonAlertDialogStore.ReportReasonEffect reportReasonEffect = (ReportReasonAlertDialogStore.ReportReasonEffect) obj;
        Intrinsics.checkNotNullParameter(reportReasonEffect, "label");
        // CloseEffect goes through the router and SubmitEffect reaches the view as Dismiss. Any other
        // effect subclass is ignored.
        if (reportReasonEffect instanceof ReportReasonAlertDialogStore.ReportReasonEffect.CloseEffect) {
            AppUtils.popBackStack(this.modo);
        } else if (reportReasonEffect instanceof ReportReasonAlertDialogStore.ReportReasonEffect.SubmitEffect) {
            this.events.emit(ReportReasonAlertDialogEvent.Dismiss.INSTANCE);
        }
    }
}
