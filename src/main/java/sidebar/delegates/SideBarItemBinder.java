package sidebar.delegates;

import android.view.View;

import java.util.List;

import app.binding.items.LinearItemBinding;

import app.startup2.StartupUtils;

import live.vkplay.app.R;

/**
 * Привязка данных элемента боковой панели к его виду
 */
public final class SideBarItemBinder extends rh.l_2 implements qh.l_2<List<? extends Object>, dh.q_2> {

    /**
     * Холдер сайбара
     */
    public final sf.a_2<SideBarItem, LinearItemBinding> holder;

    /**
     * На изменение фокусировки
     */
    public final qh.l_2<Boolean, dh.q_2> onFocusChange;

    /**
     * Конструктор
     */
    public SideBarItemBinder(sf.a_2<SideBarItem, LinearItemBinding> holder, qh.l_2<? super Boolean, dh.q_2> onFocusChange) {
        super(1);
        this.holder = holder;
        this.onFocusChange = (qh.l_2<Boolean, dh.q_2>) onFocusChange;
    }

    @Override
    public final dh.q_2 f(List<? extends Object> list) {
        rh.j_2.f(list, "it");
        sf.a_2<SideBarItem, LinearItemBinding> viewHolder = this.holder;
        LinearItemBinding linearItemBinding = viewHolder.u;
        linearItemBinding.root.setOnFocusChangeListener(new SideBarFocusChangeListener(this.onFocusChange, linearItemBinding, viewHolder));
        boolean z = this.holder.v().selected;
        View linearLayout = linearItemBinding.root;
        // Uses the view's current focus, so a rebound item that already has focus keeps its
        // focused tint.
        StartupUtils.applyTint(linearItemBinding, z, linearLayout.isFocused());
        linearItemBinding.icon.setImageResource(this.holder.v().sideBarItem.iconRes);
        linearItemBinding.title.setText(this.holder.v().sideBarItem.titleRes);
        linearLayout.setBackgroundResource(this.holder.v().selected ? R.drawable.side_bar_selected_item_background :
                R.drawable.side_bar_item_background);
        if (this.holder.v().sideBarItem == ItemPropertyReference.SEARCH) {
            // -1 is View.NO_ID: the explicit up target is cleared and default focus search
            // applies.
            linearLayout.setNextFocusUpId(-1);
        }
        if (this.holder.v().sideBarItem == ItemPropertyReference.PROFILE) {
            // Same for the down direction on the PROFILE item.
            linearLayout.setNextFocusDownId(-1);
        }
        // 0 is View.VISIBLE and 8 is View.GONE, so a hidden name takes no space in the row.
        linearItemBinding.title.setVisibility(this.holder.v().nameVisible ? 0 : 8);
        return dh.q_2.a;
    }
}
