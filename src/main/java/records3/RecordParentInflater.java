/*
 * Maps a parent ViewGroup to a LayoutInflater created from that parent's Context, so record cards
 * inflate with the parent's theme; the single INSTANCE is stateless and shared.
 */
package records3;

import android.view.LayoutInflater;
import android.view.ViewGroup;

public final class RecordParentInflater extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public static final RecordParentInflater INSTANCE = new RecordParentInflater(1);

    public RecordParentInflater(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object viewGroup) {
        ViewGroup parent = (ViewGroup) viewGroup;
        // A null parent fails here, naming the parameter.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(from, "from(parent.context)");
        return from;
    }
}
