package app.dashboard.categories;

import flow.operators.b1_2;

/**
 * Gives out a flow.
 */
public interface SharedFlowProvider {
    b1_2 getFlow();
}
