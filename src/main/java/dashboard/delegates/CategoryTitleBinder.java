package dashboard.delegates;

import android.widget.TextView;

import app.binding.items.TabletCategoryBinding;
import app.dashboard.items.CommonItemViewHolder;
import live.vkplay.dashboard.presentation.block.CategoryDashboardItem;
import ui.widgets.BindingHolder;

public final class CategoryTitleBinder extends rh.l_2 implements qh.a_2<dh.q_2> {
    public final CommonItemViewHolder<CategoryDashboardItem.Content, TabletCategoryBinding> $this_make;

    public CategoryTitleBinder(CommonItemViewHolder<CategoryDashboardItem.Content, TabletCategoryBinding> commonItemViewHolder) {
        super(0);
        this.$this_make = commonItemViewHolder;
    }

    @Override
    public final dh.q_2 e() {
        BindingHolder holder = this.$this_make;
        TextView textView = ((TabletCategoryBinding) holder.binding).title;
        rh.j_2.c(textView);
        qh.a_2 provider = holder.provider;
        // An empty title hides the view with GONE. Any non-empty title, even one made only of
        // spaces, shows it.
        textView.setVisibility(((CategoryDashboardItem.Content) provider.e()).category.title.length() > 0 ? 0 : 8);
        // provider.e() is read a second time instead of being reused, so both reads must yield the
        // same item.
        textView.setText(((CategoryDashboardItem.Content) provider.e()).category.title);
        return dh.q_2.a;
    }
}
