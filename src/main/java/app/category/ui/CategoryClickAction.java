/*
 * Row click callback that ignores its numeric argument and passes the holder's current item to the
 * supplied onClick function.
 */
package app.category.ui;

import app.binding.items.ItemCategorySearchBinding;

import kotlin.Unit;

import live.sollevel.models.domain.category.Category;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

public final class CategoryClickAction extends Lambda implements Function1 {
    
    public final Function1
    <Category, Unit>
            onClick;
    
    public final AdapterDelegateViewBindingViewHolder
    <Category, ItemCategorySearchBinding>
            delegate;
    
    public CategoryClickAction(AdapterDelegateViewBindingViewHolder delegate, Function1 onClick) {
        super(1);
        this.onClick = onClick;
        this.delegate = delegate;
    }
    
    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        // The argument must be a Number or the cast fails, but its value is unused. The item is
        // read at click time, so a rebound row reports its new category.
        Object item = delegate.getItem();
        ((Function1) onClick).invoke(item);
        return Unit.INSTANCE;
    }
}
