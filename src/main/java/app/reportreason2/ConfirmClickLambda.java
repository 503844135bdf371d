package app.reportreason2;

import kotlin.Unit;

import com.google.android.material.button.MaterialButton;

import kotlin.jvm.functions.Function1;

import live.vkplay.reportreason.domain.ReportReasonAlertDialogStore;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Click handler for btnConfirm, set up by ReportReasonPresenter.
 */
public final class ConfirmClickLambda extends Lambda<Unit> implements Function1<MaterialButton, Unit> {
    public final ReportReasonPresenter presenter;

    public ConfirmClickLambda(ReportReasonPresenter reportReasonPresenter) {
        super(1);
        this.presenter = reportReasonPresenter;
    }

    @Override
    public final Unit invoke(MaterialButton materialButton) {
        MaterialButton materialButton2 = materialButton;
        Intrinsics.checkNotNullParameter(materialButton2, "it");
        ReportReasonPresenter reportReasonPresenter = this.presenter;
        // Dispatches DismissAction. The button argument is only null-checked and otherwise unused.
        reportReasonPresenter.dispatchEvent(ReportReasonAlertDialogStore.ReportReasonAction.DismissAction.INSTANCE);
        return Unit.INSTANCE;
    }
}
