package live.sollevel.reportreason.domain;

import rh.t_2;

public final class ExecutorPropertyReference extends t_2 {
    public ExecutorPropertyReference(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    @Override
    public final Object E() {
        // Returns the executor field of the factory held as receiver b.
        return ((ReportReasonAlertDialogStoreFactory) this.b).executor;
    }
}
