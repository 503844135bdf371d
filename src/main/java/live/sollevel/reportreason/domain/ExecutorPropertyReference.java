package live.sollevel.reportreason.domain;

import kotlin.jvm.internal.PropertyReference0Impl;

public final class ExecutorPropertyReference extends PropertyReference0Impl {
    public ExecutorPropertyReference(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    @Override
    public final Object get() {
        // Returns the executor field of the factory held as receiver.
        return ((ReportReasonAlertDialogStoreFactory) this.receiver).executor;
    }
}
