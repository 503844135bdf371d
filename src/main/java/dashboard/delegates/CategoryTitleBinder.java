/*
 * Binds the category title on a category row from the item the holder's provider returns, and
 * hides the title view when that title is empty.
 */
package dashboard.delegates;

import android.view.View;
import android.widget.TextView;

import app.binding.items.TabletCategoryBinding;
import app.dashboard.items.CommonItemViewHolder;
import live.vkplay.dashboard.presentation.block.CategoryDashboardItem;
import ui.widgets.BindingHolder;

public final class CategoryTitleBinder extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final CommonItemViewHolder<CategoryDashboardItem.Content, TabletCategoryBinding> $this_make;

    public CategoryTitleBinder(CommonItemViewHolder<CategoryDashboardItem.Content, TabletCategoryBinding> commonItemViewHolder) {
        super(0);
        this.$this_make = commonItemViewHolder;
    }

    @Override
    public final kotlin.Unit invoke() {
        BindingHolder holder = this.$this_make;
        // The binding is cast to TabletCategoryBinding, so the holder passed in must carry that
        // binding type or this throws ClassCastException.
        TextView textView = ((TabletCategoryBinding) holder.binding).title;
        kotlin.jvm.internal.Intrinsics.checkNotNull(textView);
        kotlin.jvm.functions.Function0 provider = holder.provider;
        // Visibility depends only on length: an empty title gives GONE, while any non-empty one,
        // even a single space, gives VISIBLE.
        textView.setVisibility(((CategoryDashboardItem.Content) provider.invoke()).getCategory().getTitle().length() > 0 ? View.VISIBLE : View.GONE);
        // provider.invoke() is read a second time instead of being reused, so both reads must yield the
        // same item.
        textView.setText(((CategoryDashboardItem.Content) provider.invoke()).getCategory().getTitle());
        return kotlin.Unit.INSTANCE;
    }
}
