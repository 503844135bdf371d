/*
 * Returns the LayoutInflater for a parent view's context. The untyped argument is cast, so it must
 * be a non-null ViewGroup. The result is checked for null before it is returned, and INSTANCE is
 * shared because no state is kept.
 */
package app.dashboard.blogs;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class BlogsViewHolderFactory extends Lambda implements Function1 {
    public static final BlogsViewHolderFactory INSTANCE = new BlogsViewHolderFactory(1);

    public BlogsViewHolderFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object group) {
        ViewGroup parent = (ViewGroup) group;
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "from(parent.context)");
        return layoutInflater;
    }
}
