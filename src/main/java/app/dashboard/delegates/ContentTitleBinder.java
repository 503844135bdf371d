/*
 * Bind step for a category card that puts the category title into the card's title view and hides
 * that view when the title is empty. It reads the item through the holder's provider each time it
 * runs, so a recycled holder shows its new item.
 */
package app.dashboard.delegates;

import android.widget.TextView;

import live.vkplay.dashboard.databinding.ItemTvCategoryBinding;
import live.vkplay.dashboard.presentation.block.CategoryDashboardItem;
import app.dashboard.items.CommonItemViewHolder;

public final class ContentTitleBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final CommonItemViewHolder<CategoryDashboardItem.Content, ItemTvCategoryBinding> holder;

    public ContentTitleBinder(CommonItemViewHolder<CategoryDashboardItem.Content, ItemTvCategoryBinding> commonItemViewHolder) {
        super(0);
        this.holder = commonItemViewHolder;
    }

    @Override
    public final Object invoke() {
        TextView textView = holder.binding.title;
        kotlin.jvm.internal.Intrinsics.checkNotNull(textView);
        kotlin.jvm.functions.Function0 function0 = holder.provider;
        // 8 is View.GONE and 0 is View.VISIBLE. A title of "" collapses the view, while any title
        // of length 1 or more shows it.
        int visibility = 8;
        if (((CategoryDashboardItem.Content) function0.invoke()).getCategory().getTitle().length() > 0) {
            visibility = 0;
        }
        textView.setVisibility(visibility);
        // The provider is invoked a second time rather than reusing the earlier result.
        textView.setText(((CategoryDashboardItem.Content) function0.invoke()).getCategory().getTitle());
        return kotlin.Unit.INSTANCE;
    }
}
