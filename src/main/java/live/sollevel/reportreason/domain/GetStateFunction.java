/*
 * Holds one shared arity-1 lambda that takes a report-reason dialog store and returns its current
 * State, for callers that need a state selector object.
 */
package live.sollevel.reportreason.domain;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import live.vkplay.reportreason.domain.ReportReasonAlertDialogStore;

public final class GetStateFunction extends Lambda implements Function1 {
    public static final GetStateFunction STATE_SELECTOR = new GetStateFunction(1);

    public GetStateFunction(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object o) {
        ReportReasonAlertDialogStore reportReasonAlertDialogStore = (ReportReasonAlertDialogStore) o;
        // A null store fails here; a non-store argument fails earlier, at the cast.
        Intrinsics.checkNotNullParameter(reportReasonAlertDialogStore, "$this$register");
        return (ReportReasonAlertDialogStore.State) reportReasonAlertDialogStore.getState();
    }
}
