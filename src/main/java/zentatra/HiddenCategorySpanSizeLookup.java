/*
 * Tells the grid how many columns a row takes by looking up the item at that position in the
 * presenter's adapter. A category card takes one column, so 5 or 7 fit in a row. The list and the
 * context are read on every call, so the position must lie within the adapter's current list.
 */
package zentatra;

import androidx.recyclerview.widget.GridLayoutManager;

import live.vkplay.profile.presentation.personalization.zentatra.HiddenCategoryItem;

public final class HiddenCategorySpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final ZentaTraPresenter $presenter;

    public HiddenCategorySpanSizeLookup(ZentaTraPresenter zentaTraPresenter) {
        $presenter = zentaTraPresenter;
    }

    @Override // androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup
    public final int getSpanSize(int i) {
        // Anything but a category card spans the whole row: 5 columns in portrait, 7 otherwise
        return !($presenter.adapter.getItems().get(i) instanceof HiddenCategoryItem.HiddenCategory) ? ($presenter.getContext().getResources().getConfiguration().orientation == 1) ? 5 : 7 : 1;
    }
}
