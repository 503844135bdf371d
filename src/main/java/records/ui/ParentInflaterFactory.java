/*
 * Function that maps a parent ViewGroup to a LayoutInflater built from that parent's context, so
 * inflated views use that context's theme and resources.
 */
package records.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ParentInflaterFactory extends Lambda<LayoutInflater> implements Function1<ViewGroup, LayoutInflater> {
    /**
     * Shared stateless instance; arity 1 matches the single ViewGroup argument.
     */
    public static final ParentInflaterFactory INSTANCE = new ParentInflaterFactory(1);

    public ParentInflaterFactory(int arity) {
        super(arity);
    }

    @Override
    public final LayoutInflater invoke(ViewGroup parent) {
        ViewGroup parent2 = parent;
        Intrinsics.checkNotNullParameter(parent2, "parent");
        LayoutInflater from = LayoutInflater.from(parent2.getContext());
        Intrinsics.checkNotNullExpressionValue(from, "from(parent.context)");
        return from;
    }
}
