/*
 * Supplies the binding factory for category tiles: given an inflater and parent, it inflates a
 * TabletCategoryBinding. The function keeps no state, so one shared INSTANCE serves every call.
 */
package listing;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.binding.items.TabletCategoryBinding;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class CategoryCardInflater extends Lambda<TabletCategoryBinding> implements Function2<LayoutInflater, ViewGroup, TabletCategoryBinding> {
    /**
     * Arity 2 matches the two parameters of invoke.
     */
    public static final CategoryCardInflater INSTANCE = new CategoryCardInflater(2);

    public CategoryCardInflater(int arity) {
        super(arity);
    }

    @Override
    public final TabletCategoryBinding invoke(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        LayoutInflater inflater = layoutInflater;
        ViewGroup group = viewGroup;
        return TabletCategoryBinding.inflate(inflater, group);
    }
}
