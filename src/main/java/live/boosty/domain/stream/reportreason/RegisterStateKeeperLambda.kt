/*
 * Function object that returns the state of the store it is given, unchanged.
 */
package live.boosty.domain.stream.reportreason

private class RegisterStateKeeperLambda :
    (ReportReasonAlertDialogStore) -> ReportReasonAlertDialogStore.State {
    override fun invoke(store: ReportReasonAlertDialogStore): ReportReasonAlertDialogStore.State {
        return store.state
    }
}
