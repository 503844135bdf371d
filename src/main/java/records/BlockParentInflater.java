/*
 * Turns a parent ViewGroup into a LayoutInflater created from that parent's Context, so views
 * inflated with it use the same theme and resources as the list they join.
 */
package records;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BlockParentInflater extends Lambda<LayoutInflater> implements Function1<ViewGroup, LayoutInflater> {

    /**
     * Stateless, so one shared instance serves every call.
     */
    public static final BlockParentInflater INSTANCE = new BlockParentInflater(1);

    @Override
    public final LayoutInflater invoke(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        Intrinsics.checkNotNullExpressionValue(from, "from(parent.context)");
        return from;
    }

    public BlockParentInflater(int arity) {
        super(arity);
    }
}
