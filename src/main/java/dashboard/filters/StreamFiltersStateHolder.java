package dashboard.filters;

import app.bridge.ValueSupplier;
import flow.operators.MutableEventFlow;
import flow.operators.MutableEventFlows;

/**
 * Holds one event flow created at construction. getValue always returns that same instance.
 */
public final class StreamFiltersStateHolder implements ValueSupplier {

    public final MutableEventFlow filters;

    public StreamFiltersStateHolder() {
        this.filters = MutableEventFlows.create$default(0, 0, 7);
    }

    @Override
    public MutableEventFlow getValue() {
        return this.filters;
    }
}
