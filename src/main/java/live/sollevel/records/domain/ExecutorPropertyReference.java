package live.sollevel.records.domain;

import kotlin.jvm.internal.PropertyReference0Impl;

public final class ExecutorPropertyReference extends PropertyReference0Impl {
    public ExecutorPropertyReference(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    @Override
    public final Object get() {
        // Returns the executor field of the records module held as receiver.
        return ((RecordsStoreModule) this.receiver).executor;
    }
}
