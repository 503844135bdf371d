/*
 * Calls the click callback with the category of the item the holder holds when the action runs,
 * not when it was built, so a recycled holder reports the row it currently shows.
 */
package search2;

import live.boosty.domain.search.SearchBlock;
import live.sollevel.models.domain.category.Category;
import app.binding.items.ItemCategorySearchBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

public final class CategoryClickAction extends Lambda implements Function1 {

    public final Function1<Category, Unit> onCategoryClick;

    public final AdapterDelegateViewBindingViewHolder<SearchBlock.CategoryItem, ItemCategorySearchBinding> holder;

    public CategoryClickAction(AdapterDelegateViewBindingViewHolder adapterViewHolder, Function1 function1) {
        super(1);
        this.onCategoryClick = function1;
        this.holder = adapterViewHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        // The integer argument is only unboxed; the category always comes from the holder's
        // current item.
        Category category = this.holder.getItem().getCategory();
        this.onCategoryClick.invoke(category);
        return Unit.INSTANCE;
    }
}
