/*
 * Click handler for the cancel button, which ReportReasonPresenter installs as a debounced
 * listener. Each click, whichever button it came from, is turned into DismissAction and handed to
 * the presenter's dispatchEvent.
 */
package app.reportreason2;

import base.Unit;

import com.google.android.material.button.MaterialButton;

import functions.Function1;

import live.vkplay.reportreason.domain.ReportReasonAlertDialogStore;

import rh.Intrinsics;
import rh.Lambda;

public final class CancelClickLambda extends Lambda implements Function1<MaterialButton, Unit> {
    public final ReportReasonPresenter presenter;

    public CancelClickLambda(ReportReasonPresenter reportReasonPresenter) {
        super(1);
        this.presenter = reportReasonPresenter;
    }

    @Override
    public final Unit invoke(MaterialButton materialButton) {
        MaterialButton materialButton2 = materialButton;
        // The button is only checked against null, and its identity has no effect on the action
        // sent.
        Intrinsics.checkNotNullParameter(materialButton2, "it");
        ReportReasonPresenter reportReasonPresenter = this.presenter;
        reportReasonPresenter.dispatchEvent(ReportReasonAlertDialogStore.ReportReasonAction.DismissAction.INSTANCE);
        return Unit.INSTANCE;
    }
}
