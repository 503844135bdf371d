/*
 * Wraps a store factory and returns its executorFactory when get is called.
 */
package live.boosty.domain.stream.reportreason

private class ExecutorFactoryReference(
    private val receiver: ReportReasonAlertDialogStoreFactory,
) {
    fun get() = receiver.executorFactory
}
