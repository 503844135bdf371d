/*
 * Events the dialog view model sends to its view; Dismiss is a shared singleton with no data.
 */
package live.sollevel.reportreason.presentation;

public abstract class ReportReasonAlertDialogEvent {

    public static final class Dismiss extends ReportReasonAlertDialogEvent {
        public static final Dismiss INSTANCE = new Dismiss();
    }
}
