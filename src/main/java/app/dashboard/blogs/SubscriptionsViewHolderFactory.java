/*
 * Returns a LayoutInflater built from the parent view's context, throwing if the parent is null.
 * The inflater is checked for null before it is returned. The single shared INSTANCE keeps no
 * state, so any caller may reuse it.
 */
package app.dashboard.blogs;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class SubscriptionsViewHolderFactory extends Lambda<LayoutInflater> implements Function1<ViewGroup, LayoutInflater> {
    public static final SubscriptionsViewHolderFactory INSTANCE = new SubscriptionsViewHolderFactory(1);

    public SubscriptionsViewHolderFactory(int arity) {
        super(arity);
    }

    @Override
    public final LayoutInflater invoke(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "from(parent.context)");
        return layoutInflater;
    }
}
