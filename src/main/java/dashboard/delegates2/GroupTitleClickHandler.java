/*
 * Reports a click on a group block with two strings: the current item's id and its title as a
 * string. The tab position given to invoke is unboxed and then ignored.
 */
package dashboard.delegates2;

import kotlin.Unit;

import live.sollevel.models.domain.dashboard.DashboardBlock;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import ui.binding2.TabbedListBinding;

public final class GroupTitleClickHandler extends Lambda implements Function1 {
    public final Function2<String, String, Unit> onItemClick;

    public GroupTitleClickHandler(AdapterDelegateViewBindingViewHolder holder, Function2 onItemClick) {
        super(1);
        this.onItemClick = onItemClick;
        this.holder = holder;
    }

    public final AdapterDelegateViewBindingViewHolder<DashboardBlock.GroupBlock, TabbedListBinding> holder;

    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        // The item is read at click time, not when the handler is built, so a rebound holder
        // reports its new item.
        AdapterDelegateViewBindingViewHolder<DashboardBlock.GroupBlock, TabbedListBinding> holder = this.holder;
        String str = holder.getItem().getId();
        // String.valueOf turns a null title into the text "null" rather than passing null on.
        String title = String.valueOf(holder.getItem().getTitle());
        onItemClick.invoke(str, title);
        return Unit.INSTANCE;
    }
}
