/*
 * Supplies one shared flow of filter values, created once in the constructor with no replay or
 * buffer. Every getValue caller sees the same stream, and only subscribers present at emit time
 * receive a value.
 */
package dashboard.filters;

import app.bridge.ValueSupplier;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class StreamFiltersStateHolder implements ValueSupplier {

    public final MutableSharedFlow filters;

    public StreamFiltersStateHolder() {
        this.filters = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
    }

    @Override
    public MutableSharedFlow getValue() {
        return this.filters;
    }
}
