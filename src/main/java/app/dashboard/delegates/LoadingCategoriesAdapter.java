/*
 * Adapter for the placeholder rows shown while categories load, with one delegate.
 * LoadingCategoryInflater builds each row, IsLoadingItem accepts the items and
 * ShortLineDelegateBuilder sets up line widths. LoadingItemDiff drives the diffing.
 */
package app.dashboard.delegates;

import app.ui.DiffItemCallbackKt;
import dashboard.categories.CategoryPlaceholder;
import dashboard.categories.ParentViewInflater;

public class LoadingCategoriesAdapter extends com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter<CategoryPlaceholder.CategoryItemKind> {

    public LoadingCategoriesAdapter() {
        super(DiffItemCallbackKt.createDiffItemCallback(LoadingItemDiff.instance, null, null, 6));
        this.delegatesManager.addDelegate(new com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate<>(LoadingCategoryInflater.instance, new IsLoadingItem(3), ShortLineDelegateBuilder.instance, ParentViewInflater.INSTANCE));
    }
}
