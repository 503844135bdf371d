package app.dashboard.categories;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * Returns the same flow object from every getFlow call.
 */
public final class DashboardFlowProvider implements SharedFlowProvider {
    public final MutableSharedFlow flow = SharedFlowKt.MutableSharedFlow$default(0, 0, null, 7, null);

    @Override
    public final MutableSharedFlow getFlow() {
        return this.flow;
    }
}
