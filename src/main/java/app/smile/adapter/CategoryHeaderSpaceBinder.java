package app.smile.adapter;

import android.view.ViewGroup;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * Fourth argument of the header spacer delegate. It passes the parent ViewGroup to f_2.k.
 */
public final class CategoryHeaderSpaceBinder extends Lambda implements Function1 {
    public static final CategoryHeaderSpaceBinder instance = new CategoryHeaderSpaceBinder(1);

    @Override
    public final Object invoke(Object o) {
        return androidx.datastore.preferences.protobuf.f_2.k((ViewGroup) o, "parent", "from(parent.context)");
    }

    public CategoryHeaderSpaceBinder(int arity) {
        super(arity);
    }
}
