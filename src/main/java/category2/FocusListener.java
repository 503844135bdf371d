/*
 * Highlights a focused category card: gaining focus puts the TV focus drawable behind the cover,
 * and losing focus clears that background.
 */
package category2;

import android.view.View;

import ui.binding2.TvCategoryBinding;
import app.dashboard.items.CommonItemViewHolder;
import live.boosty.domain.listing.ListingBlock;
import live.vkplay.app.R;

public final class FocusListener implements View.OnFocusChangeListener {
    public final CommonItemViewHolder<ListingBlock.Category, TvCategoryBinding> bindingHolder;

    public FocusListener(CommonItemViewHolder<ListingBlock.Category, TvCategoryBinding> commonItemViewHolder) {
        this.bindingHolder = commonItemViewHolder;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        // Resource id 0 removes the background entirely, so an unfocused card shows the cover with
        // nothing behind it.
        if (z) {
            ((TvCategoryBinding) this.bindingHolder.binding).cover.setBackgroundResource(R.drawable.tv_focus_drawable_background);
        } else {
            ((TvCategoryBinding) this.bindingHolder.binding).cover.setBackgroundResource(0);
        }
    }
}
