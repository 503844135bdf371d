package chat.points.delegates;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the inflater from the parent's context, so inflated views keep the parent's theme.
 */
public final class ViewGroupBindingFactory
extends Lambda<LayoutInflater>
implements Function1<ViewGroup, LayoutInflater> {
    public static final ViewGroupBindingFactory INSTANCE = new ViewGroupBindingFactory(1);

    public ViewGroupBindingFactory(int arity) {
        super(arity);
    }

    @Override
    public final LayoutInflater invoke(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "from(parent.context)");
        return layoutInflater;
    }
}
