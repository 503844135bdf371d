/*
 * Exposes a mutable shared flow that callers can both emit to and collect.
 */
package app.dashboard.categories;

import kotlinx.coroutines.flow.MutableSharedFlow;

public interface SharedFlowProvider {
    MutableSharedFlow getFlow();
}
