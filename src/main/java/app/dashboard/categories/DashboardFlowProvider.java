/*
 * Supplies one flow with no replay or buffer. Every getFlow call returns the same instance, so
 * emitters and collectors share it.
 */
package app.dashboard.categories;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class DashboardFlowProvider implements SharedFlowProvider {
    public final MutableSharedFlow flow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);

    @Override
    public final MutableSharedFlow getFlow() {
        return this.flow;
    }
}
