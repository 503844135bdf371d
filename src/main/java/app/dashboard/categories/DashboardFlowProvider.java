package app.dashboard.categories;

import flow.operators.b1_2;
import flow.operators.d1_2;

/**
 * Returns the same flow object from every getFlow call.
 */
public final class DashboardFlowProvider implements SharedFlowProvider {
    public final b1_2 flow = d1_2.b(0, 0, 7);

    @Override
    public final b1_2 getFlow() {
        return this.flow;
    }
}
