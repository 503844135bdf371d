/*
 * No-argument callback that sends the group item's id and title to onTitleClick;
 * GroupBlockDelegate hands it to CategoryDashboardAdapter.
 */
package dashboard4;

import ui.binding2.SideBarTabsBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import live.sollevel.models.domain.dashboard.DashboardBlock;

public final class GroupTitleAction extends Lambda<Unit> implements Function0<Unit> {
    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<DashboardBlock.GroupBlock, SideBarTabsBinding> adapter;
    public final Function2<String, String, Unit> onTitleClick;

    public GroupTitleAction(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<DashboardBlock.GroupBlock, SideBarTabsBinding> adapterViewHolder, Function2<String, String, Unit> function2) {
        super(0);
        this.onTitleClick = function2;
        this.adapter = adapterViewHolder;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        // The item is read at call time, so the id and title belong to whichever group the holder
        // shows then.
        String id = this.adapter.getItem().getId();
        // String.valueOf turns a null title into the text "null".
        String title = String.valueOf(this.adapter.getItem().getTitle());
        this.onTitleClick.invoke(id, title);
        return Unit.INSTANCE;
    }
}
