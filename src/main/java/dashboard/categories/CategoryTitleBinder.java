/*
 * Bind step for a popular category view holder. It shows the category title in the title view and
 * hides the view when the title is empty.
 */
package dashboard.categories;

import android.view.View;
import android.widget.TextView;

import app.dashboard.items.CommonItemViewHolder;
import kotlin.Unit;
import live.vkplay.dashboard.presentation.block.CategoryDashboardItem;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ui.binding2.PopularCategoryViewBinding;

public final class CategoryTitleBinder extends Lambda<Unit> implements Function0<Unit> {
    public final CommonItemViewHolder<CategoryDashboardItem.Content, PopularCategoryViewBinding> $this_run;

    // viewHolder
    public CategoryTitleBinder(CommonItemViewHolder<CategoryDashboardItem.Content, PopularCategoryViewBinding> commonItemViewHolder) {
        super(0);
        this.$this_run = commonItemViewHolder;
    }

    @Override
    public final Unit invoke() {
        CommonItemViewHolder<CategoryDashboardItem.Content, PopularCategoryViewBinding> commonItemViewHolder = this.$this_run;
        TextView title = ((PopularCategoryViewBinding) commonItemViewHolder.binding).title;
        // Fails at once if the binding holds no title view.
        Intrinsics.checkNotNull(title);
        // The item is fetched through the provider on each read. An empty title sets GONE and
        // still writes the empty text. A title such as "Chess" makes the view VISIBLE.
        title.setVisibility(commonItemViewHolder.provider.invoke().getCategory().getTitle().length() > 0 ? View.VISIBLE : View.GONE);
        title.setText(commonItemViewHolder.provider.invoke().getCategory().getTitle());
        return Unit.INSTANCE;
    }
}
