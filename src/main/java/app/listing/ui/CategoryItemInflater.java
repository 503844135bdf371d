/*
 * Creates the category item view binding from a layout inflater and a parent view group. The
 * shared INSTANCE keeps no state, so one object can serve every call.
 */
package app.listing.ui;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.binding.items.ItemCategoryBinding;

public final class CategoryItemInflater extends Lambda implements Function2 {

    public static final CategoryItemInflater INSTANCE = new CategoryItemInflater(2);

    public CategoryItemInflater(int i) {
        super(i);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        // Both arguments are checked for null before inflating, so a null inflater or parent fails
        // here rather than inside the binding.
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        return ItemCategoryBinding.inflate(layoutInflater, viewGroup);
    }
}
