/*
 * Selection callback that ReportReasonPresenter gives to ReasonItemBinder for the reason rows.
 * Each selected ReportReasonItem is wrapped in a new SelectAction and handed to the presenter's
 * dispatchEvent.
 */
package app.reportreason2;

import base.Unit;

import functions.Function1;

import live.vkplay.reportreason.domain.ReportReasonAlertDialogStore;
import live.vkplay.reportreason.presentation.ReportReasonItem;

import rh.Intrinsics;
import rh.Lambda;

public final class ReasonSelectedLambda extends Lambda implements Function1<ReportReasonItem, Unit> {
    public final ReportReasonPresenter presenter;

    public ReasonSelectedLambda(ReportReasonPresenter reportReasonPresenter) {
        super(1);
        this.presenter = reportReasonPresenter;
    }

    @Override
    public final Unit invoke(ReportReasonItem reportReasonItem) {
        ReportReasonItem reportReasonItem2 = reportReasonItem;
        Intrinsics.checkNotNullParameter(reportReasonItem2, "it");
        ReportReasonPresenter reportReasonPresenter = this.presenter;
        // A fresh SelectAction per call carries the exact item tapped, so the dispatched action
        // names the chosen reason.
        reportReasonPresenter.dispatchEvent(new ReportReasonAlertDialogStore.ReportReasonAction.SelectAction(reportReasonItem2));
        return Unit.INSTANCE;
    }
}
