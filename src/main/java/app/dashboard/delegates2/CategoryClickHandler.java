/*
 * Turns a click that carries an integer into a call of a two-string callback. The two strings are
 * the id and the title of the group item bound to the holder when the click arrives.
 */
package app.dashboard.delegates2;

import ui.binding2.TabbedListBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import live.sollevel.models.domain.dashboard.DashboardBlock;

public final class CategoryClickHandler
    extends Lambda
    implements Function1 {

    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<DashboardBlock.GroupBlock, TabbedListBinding> binding;
    public final Function2<String, String, Unit> onCategoryClick;

    public CategoryClickHandler(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder adapterViewHolder, Function2 function2) {
        super(1);
        this.onCategoryClick = function2;
        this.binding = adapterViewHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        // The integer argument is unboxed only, so a non-Number argument fails the cast, but its
        // value plays no part in the result.
        com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<DashboardBlock.GroupBlock, TabbedListBinding> adapterViewHolder = binding;

        // The item is read when the click happens, not at construction, so the values follow
        // whatever group the holder shows at that moment.
        String valueOf = adapterViewHolder.getItem().getId();
        // The title goes through String.valueOf while the id is passed unchanged.
        String valueOf2 = String.valueOf(adapterViewHolder.getItem().getTitle());

        onCategoryClick.invoke(valueOf, valueOf2);
        return Unit.INSTANCE;
    }
}
