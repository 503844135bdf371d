/*
 * Declares one factory call that builds the report-reason alert dialog from a single string
 * argument.
 */
package navigation2;

import live.vkplay.reportreason.presentation.Screens;

public interface ReportReasonScreenFactory {

    Screens.ReportReasonAlertDialog reportReasonDialog(String args);

}
