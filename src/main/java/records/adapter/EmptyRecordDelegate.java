/*
 * One-argument Kotlin lambda for a view-binding adapter delegate. It only null-checks the view
 * holder it receives and returns Unit, and is shared through the INSTANCE singleton.
 */
package records.adapter;

import kotlin.Unit;

public final class EmptyRecordDelegate extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final EmptyRecordDelegate INSTANCE = new EmptyRecordDelegate(1);

    public EmptyRecordDelegate(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object viewHolder) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder) viewHolder, "$this$adapterDelegateViewBinding");
        return Unit.INSTANCE;
    }
}
