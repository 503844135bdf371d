/*
 * Layout factory for the category delegate. Given an inflater and the RecyclerView parent, it
 * inflates a TvCategoryBinding. It keeps no state, so one shared INSTANCE with arity two serves
 * every adapter.
 */
package app.shimmer;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ui.binding2.TvCategoryBinding;

public final class CategoryInflater extends Lambda implements Function2 {

    public static final CategoryInflater INSTANCE = new CategoryInflater(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        // Both arguments are checked first, so a null inflater or parent throws before any
        // inflation happens.
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        return TvCategoryBinding.inflate(layoutInflater, viewGroup);
    }

    public CategoryInflater(int i) {
        super(i);
    }

}
