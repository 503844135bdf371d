package records.adapter;

import kotlin.Unit;

public final class EmptyRecordDelegate extends rh.l_2 implements qh.l_2 {
    public static final EmptyRecordDelegate INSTANCE = new EmptyRecordDelegate(1);

    public EmptyRecordDelegate(int arity) {
        super(arity);
    }

    @Override
    public final Object f(Object viewHolder) {
        // Nothing is configured on this holder; the row stays as inflated.
        rh.j_2.f((sf.a_2) viewHolder, "$this$adapterDelegateViewBinding");
        return Unit.INSTANCE;
    }
}
