/*
 * Adapts a Function1 receiver into the record-click callback: each non-null Record is passed
 * straight on, and Unit is returned whatever the receiver gives back.
 */
package app.dashboard.ui2;

import live.sollevel.models.domain.record.Record;

public final class RecordClickRef extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public RecordClickRef(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p1) {
        Record record = (Record) p1;
        // A null record throws here, before the receiver is ever called.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(record, "p0");
        ((kotlin.jvm.functions.Function1) this.receiver).invoke(record);
        return kotlin.Unit.INSTANCE;
    }
}
