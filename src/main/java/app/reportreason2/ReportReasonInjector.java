/*
 * ReportReasonBaseFragment casts its component to this type and calls inject once on attach.
 */
package app.reportreason2;

import live.vkplay.reportreason.presentation.ReportReasonDialogFragment;

public interface ReportReasonInjector {
    void inject(ReportReasonDialogFragment reportReasonDialogFragment);
}
