package sidebar.delegates;

import app.binding.items.LinearItemBinding;

import app.smile.adapter.SmileClickListener;

/**
 * Настройка вида элемента боковой панели в делегате адаптера
 */
public final class SideBarItemDelegate extends rh.l_2 implements qh.l_2<sf.a_2<SideBarItem, LinearItemBinding>, dh.q_2> {
    public final qh.l_2<SideBarItem, dh.q_2> onItemClick;
    public final qh.l_2<Boolean, dh.q_2> onFocusChanged;

    public SideBarItemDelegate(SideBarItemClickAdapter onItemClick, SideBarFocusAdapter onFocusChanged) {
        super(1);
        this.onItemClick = onItemClick;
        this.onFocusChanged = onFocusChanged;
    }

    /**
     * The click listener is attached here, while SideBarItemBinder, given onFocusChanged,
     * reapplies focus handling and content each time it runs.
     */
    @Override
    public dh.q_2 f(sf.a_2<SideBarItem, LinearItemBinding> adapterViewHolder) {
        sf.a_2<SideBarItem, LinearItemBinding> adapterViewHolder2 = adapterViewHolder;
        rh.j_2.f(adapterViewHolder2, "$this$adapterDelegateViewBinding");
        ((LinearItemBinding) adapterViewHolder2.u).root.setOnClickListener(new SmileClickListener(adapterViewHolder2, this.onItemClick));
        adapterViewHolder2.u(new SideBarItemBinder(adapterViewHolder2, this.onFocusChanged));
        return dh.q_2.a;
    }
}
