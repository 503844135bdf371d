/*
 * Click handler attached to a category row's root layout. Each click checks that the clicked view
 * is non-null, then passes the holder and a new CategoryClickAction to
 * PlayerUtils.acceptIfPresent, which decides whether onClick receives the holder's item.
 */
package app.category.ui;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.items.ItemCategorySearchBinding;

import app.sollevel.support.PlayerUtils;

import kotlin.Unit;

import live.sollevel.models.domain.category.Category;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

public final class CategoryItemInitializer extends Lambda implements Function1 {
    
    public final Function1<Category, Unit> onClick;
    
    public final AdapterDelegateViewBindingViewHolder<Category, ItemCategorySearchBinding> delegate;
    
    public CategoryItemInitializer(AdapterDelegateViewBindingViewHolder
            <Category, ItemCategorySearchBinding> delegate, Function1<? super Category, Unit> onClick) {
        super(1);
        this.delegate = delegate;
        this.onClick = (Function1<Category, Unit>) onClick;
    }
    
    @Override
    public final Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((ConstraintLayout) o, "it");
        AdapterDelegateViewBindingViewHolder<Category, ItemCategorySearchBinding> delegate = this.delegate;
        Function1<Category, Unit> onClick = this.onClick;
        // A fresh action is built per click. It reads the item from the holder only when invoked,
        // so it sees whatever is bound at that moment.
        PlayerUtils.acceptIfPresent(delegate, new CategoryClickAction(delegate, onClick));
        return Unit.INSTANCE;
    }
}
