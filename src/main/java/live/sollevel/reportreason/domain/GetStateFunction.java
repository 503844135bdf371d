package live.sollevel.reportreason.domain;

import rh.j_2;

import rh.l_2;

public final class GetStateFunction extends l_2 implements qh.l_2 {
    /**
     * Shared one-argument selector that returns the store's current State. A non-store argument
     * fails the cast.
     */
    public static final GetStateFunction STATE_SELECTOR = new GetStateFunction(1);

    public GetStateFunction(int arity) {
        super(arity);
    }

    @Override
    public final Object f(Object o) {
        ReportReasonAlertDialogStore reportReasonAlertDialogStore = (ReportReasonAlertDialogStore) o;
        j_2.f(reportReasonAlertDialogStore, "$this$register");
        return (ReportReasonAlertDialogStore.State) reportReasonAlertDialogStore.getState();
    }
}
