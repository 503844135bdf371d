/*
 * Focus listener for a category card that draws the focus background behind the cover image while
 * the card is focused and removes it when focus leaves.
 */
package app.dashboard.delegates;

import android.view.View;

import live.vkplay.app.R;
import live.vkplay.dashboard.databinding.ItemTvCategoryBinding;
import live.vkplay.dashboard.presentation.block.CategoryDashboardItem;
import app.dashboard.items.CommonItemViewHolder;

public final class TvFocusChangeListener implements View.OnFocusChangeListener {
    public final CommonItemViewHolder<CategoryDashboardItem.Content, ItemTvCategoryBinding> holder;

    public TvFocusChangeListener(CommonItemViewHolder<CategoryDashboardItem.Content, ItemTvCategoryBinding> commonItemViewHolder) {
        this.holder = commonItemViewHolder;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            holder.binding.cover.setBackgroundResource(R.drawable.tv_focus_drawable_background);
        } else {
            // Resource id 0 clears the background, so an unfocused card shows no frame, including
            // after recycling.
            holder.binding.cover.setBackgroundResource(0);
        }
    }
}
