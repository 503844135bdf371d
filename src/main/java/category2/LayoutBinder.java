/*
 * Shared two-argument inflater, used through its single instance, that builds a TvCategoryBinding
 * from a LayoutInflater and the parent ViewGroup.
 */
package category2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import ui.binding2.TvCategoryBinding;

public final class LayoutBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final LayoutBinder instance = new LayoutBinder(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LayoutInflater layoutInflater2 = (LayoutInflater) obj;
        ViewGroup viewGroup2 = (ViewGroup) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layoutInflater2, "layoutInflater");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewGroup2, "viewGroup");
        // Both arguments must be non-null; checkNotNullParameter throws on null before any
        // inflation happens.
        return TvCategoryBinding.inflate(layoutInflater2, viewGroup2);
    }

    public LayoutBinder(int i) {
        super(i);
    }
}
