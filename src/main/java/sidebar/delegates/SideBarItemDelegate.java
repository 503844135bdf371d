/*
 * Setup block for a side bar row holder, run with each holder it configures. It puts a click
 * listener on the row root that passes the holder's current item to onItemClick. It also registers
 * a SideBarItemBinder, which renders the row on each bind and installs a focus listener built
 * around onFocusChanged.
 */
package sidebar.delegates;

import app.binding.items.LinearItemBinding;


/**
 * Настройка вида элемента боковой панели в делегате адаптера
 */
public final class SideBarItemDelegate extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<SideBarItem, LinearItemBinding>, kotlin.Unit> {
    public final kotlin.jvm.functions.Function1<SideBarItem, kotlin.Unit> onItemClick;
    public final kotlin.jvm.functions.Function1<Boolean, kotlin.Unit> onFocusChanged;

    public SideBarItemDelegate(SideBarItemClickAdapter onItemClick, SideBarFocusAdapter onFocusChanged) {
        super(1);
        this.onItemClick = onItemClick;
        this.onFocusChanged = onFocusChanged;
    }

    @Override
    public kotlin.Unit invoke(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<SideBarItem, LinearItemBinding> adapterViewHolder) {
        com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<SideBarItem, LinearItemBinding> adapterViewHolder2 = adapterViewHolder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapterViewHolder2, "$this$adapterDelegateViewBinding");
        // The item is fetched when the click happens rather than now, because the same holder is
        // rebound to different items over its life.
        adapterViewHolder2.getBinding().root.setOnClickListener(view -> this.onItemClick.invoke(adapterViewHolder2.getItem()));
        adapterViewHolder2.bind(new SideBarItemBinder(adapterViewHolder2, this.onFocusChanged));
        return kotlin.Unit.INSTANCE;
    }
}
