package live.sollevel.reportreason.presentation;

import b9.g_2;

import app.config2.ConfigProvider;

import events.ChannelEmitter;

import kotlin.jvm.internal.Intrinsics;

import live.vkplay.reportreason.domain.ReportReasonAlertDialogStore;

import app.mvi.DefaultStoreBinder;

/**
 * Maps store effects to navigation or to one-off events for the view. It has no state of its own.
 */
public final class ReportReasonAlertDialogViewModel extends DefaultStoreBinder {
    public final ChannelEmitter<ReportReasonAlertDialogEvent> events;
    public final g_2 modo;

    public ReportReasonAlertDialogViewModel(g_2 router, ReportReasonAlertDialogStore reportReasonAlertDialogStore, ConfigProvider configProvider) {
        super(reportReasonAlertDialogStore, configProvider);
        Intrinsics.checkNotNullParameter(router, "modo");
        Intrinsics.checkNotNullParameter(reportReasonAlertDialogStore, "store");
        Intrinsics.checkNotNullParameter(configProvider, "dispatchersProvider");
        this.modo = router;
        this.events = new ChannelEmitter<>(0);
    }

    @Override
    public final void onLabel(Object obj) {
        // The cast expects a ReportReasonEffect, so any other label type throws here.
        ReportReasonAlertDialogStore.ReportReasonEffect reportReasonEffect = (ReportReasonAlertDialogStore.ReportReasonEffect) obj;
        Intrinsics.checkNotNullParameter(reportReasonEffect, "label");
        // NavigateBack goes through the router and Dismiss is emitted to the view. Any other
        // effect subclass is ignored.
        if (reportReasonEffect instanceof ReportReasonAlertDialogStore.ReportReasonEffect.NavigateBack) {
            g1.b_2.f(this.modo);
        } else if (reportReasonEffect instanceof ReportReasonAlertDialogStore.ReportReasonEffect.Dismiss) {
            this.events.emit(ReportReasonAlertDialogEvent.Dismiss.INSTANCE);
        }
    }
}
