/*
 * Position-taking action that reports a card's category, together with that position, to a
 * (category, position) callback. When the action runs, it reads the current Content item through
 * the holder's provider and converts it with BlogMappers.toCategory. The reported category is
 * therefore whichever item the holder is bound to at that moment.
 */
package app.dashboard.delegates;

import mappers.BlogMappers;
import live.vkplay.dashboard.databinding.ItemTvCategoryBinding;
import live.vkplay.dashboard.presentation.block.CategoryDashboardItem;
import app.dashboard.items.CommonItemViewHolder;
import live.sollevel.models.domain.category.Category;

public final class CategorySelectAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function2<Category, Integer, kotlin.Unit> callback;
    public final CommonItemViewHolder<CategoryDashboardItem.Content, ItemTvCategoryBinding> holder;

    public CategorySelectAction(kotlin.jvm.functions.Function2<? super Category, ? super Integer, kotlin.Unit> function2, CommonItemViewHolder<CategoryDashboardItem.Content, ItemTvCategoryBinding> commonItemViewHolder) {
        super(1);
        this.callback = (kotlin.jvm.functions.Function2<Category, Integer, kotlin.Unit>) function2;
        this.holder = commonItemViewHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a boxed Number; any other type fails with ClassCastException before
        // the callback runs.
        int intValue = ((Number) obj).intValue();
        callback.invoke(BlogMappers.toCategory(holder.provider.invoke().getCategory()), intValue);
        return kotlin.Unit.INSTANCE;
    }
}
