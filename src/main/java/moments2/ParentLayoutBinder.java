/*
 * Maps a parent ViewGroup to a LayoutInflater built from the parent's context, so inflated item
 * views take that context's theme. One stateless shared instance serves every call.
 */
package moments2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ParentLayoutBinder extends Lambda<LayoutInflater> implements Function1<ViewGroup, LayoutInflater> {
    /**
     * The 1 passed to Lambda is the function's arity, for its single parent argument.
     */
    public static final ParentLayoutBinder INSTANCE = new ParentLayoutBinder(1);

    public ParentLayoutBinder(int i) {
        super(i);
    }

    @Override
    public final LayoutInflater invoke(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater layoutInflaterFrom = LayoutInflater.from(parent.getContext());
        Intrinsics.checkNotNullExpressionValue(layoutInflaterFrom, "from(parent.context)");
        return layoutInflaterFrom;
    }
}
