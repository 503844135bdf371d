package app.di4;

import live.sollevel.reportreason.presentation.ReportReasonAlertDialogViewModel;

/**
 * Abstract base that joins dagger.hilt.internal.GeneratedComponent with the report reason dialog's view model
 * source.
 */
public abstract class BaseReportReasonComponent implements dagger.hilt.internal.GeneratedComponent {

    public abstract javax.inject.Provider<ReportReasonAlertDialogViewModel> getFactoryProvider();
}
