package app.dashboard.delegates;

import app.ui.DiffItemCallbackKt;
import dashboard.categories.CategoryPlaceholder;

/**
 * Adapter for placeholder rows. It has a single delegate, so it can only show CategoryItemKind
 * values.
 */
public final class LoadingCategoriesAdapter extends rf.e_2<CategoryPlaceholder.CategoryItemKind> {

    public LoadingCategoriesAdapter() {
        super(DiffItemCallbackKt.createDiffItemCallback(LoadingItemDiff.instance, null, null, 6));
        d.a(new sf.b_2<>(LoadingCategoryInflater.instance, new IsLoadingItem(3), ShortLineDelegateBuilder.instance, ParentViewGroupWrapper.instance));
    }
}
