package app.personalization2;

import androidx.recyclerview.widget.GridLayoutManager;

import live.vkplay.profile.presentation.personalization.zentatra.HiddenCategoryItem;

/**
 * Sizes grid cells from the adapter's current list; position n must lie within that list.
 */
public final class HiddenCategorySpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final ZentaTraViewImpl view;
    
    public HiddenCategorySpanSizeLookup(final ZentaTraViewImpl view) {
        this.view = view;
    }
    
    // A hidden category takes one column; every other item spans the full width of three.
    @Override
    public final int getSpanSize(final int n) {
        int n2;
        if (this.view.adapter.getItems().get(n) instanceof HiddenCategoryItem.HiddenCategory) {
            n2 = 1;
        }
        else {
            n2 = 3;
        }
        return n2;
    }
}
