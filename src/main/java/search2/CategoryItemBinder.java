/*
 * Handles a click on a category row's root view. Each click builds a new CategoryClickAction from
 * the holder and the category callback and hands both to PlayerUtils.acceptIfPresent, so the
 * category is looked up at click time.
 */
package search2;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.items.ItemCategorySearchBinding;
import app.sollevel.support.PlayerUtils;
import kotlin.Unit;
import live.boosty.domain.search.SearchBlock;
import live.sollevel.models.domain.category.Category;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

public final class CategoryItemBinder extends Lambda implements Function1 {

    public final AdapterDelegateViewBindingViewHolder<SearchBlock.CategoryItem, ItemCategorySearchBinding> holder;

    public final Function1<Category, Unit> onCategoryClick;

    public CategoryItemBinder(AdapterDelegateViewBindingViewHolder<SearchBlock.CategoryItem, ItemCategorySearchBinding> adapterViewHolder, Function1<? super Category, Unit> function1) {
        super(1);
        this.holder = adapterViewHolder;
        this.onCategoryClick = (Function1<Category, Unit>) function1;
    }

    @Override
    public final Object invoke(Object obj) {
        // The clicked view must be a non-null ConstraintLayout; otherwise the cast or the check
        // throws. It is not used further.
        Intrinsics.checkNotNullParameter((ConstraintLayout) obj, "it");
        AdapterDelegateViewBindingViewHolder<SearchBlock.CategoryItem, ItemCategorySearchBinding> adapterViewHolder = this.holder;
        // A new action per click means no item is captured in advance; whatever the holder holds
        // now is what gets reported.
        PlayerUtils.acceptIfPresent(adapterViewHolder, new CategoryClickAction(adapterViewHolder, this.onCategoryClick));
        return Unit.INSTANCE;
    }
}
