/*
 * Bind callback for a side bar row, registered by SideBarItemDelegate and run on each bind with
 * the payload list, which is only null-checked. It reads the holder's current item and applies it
 * to the row. It sets the focus listener, tint, icon, title text, background and title visibility,
 * and for SEARCH and PROFILE it also clears one focus direction.
 */
package sidebar.delegates;

import android.view.View;

import java.util.List;

import app.binding.items.LinearItemBinding;

import app.startup2.StartupUtils;

import live.vkplay.app.R;
import sidebaritems.SideBarItemType;

/**
 * Привязка данных элемента боковой панели к его виду
 */
public final class SideBarItemBinder extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<List<? extends Object>, kotlin.Unit> {

    /**
     * Холдер сайбара
     */
    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<SideBarItem, LinearItemBinding> holder;

    /**
     * На изменение фокусировки
     */
    public final kotlin.jvm.functions.Function1<Boolean, kotlin.Unit> onFocusChange;

    /**
     * Конструктор
     */
    public SideBarItemBinder(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<SideBarItem, LinearItemBinding> holder, kotlin.jvm.functions.Function1<? super Boolean, kotlin.Unit> onFocusChange) {
        super(1);
        this.holder = holder;
        this.onFocusChange = (kotlin.jvm.functions.Function1<Boolean, kotlin.Unit>) onFocusChange;
    }

    @Override
    public final kotlin.Unit invoke(List<? extends Object> list) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "it");
        com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<SideBarItem, LinearItemBinding> viewHolder = this.holder;
        LinearItemBinding linearItemBinding = viewHolder.getBinding();
        // A new listener is installed on every bind, replacing the previous one, so the focus
        // callback always holds this holder and this binding.
        linearItemBinding.root.setOnFocusChangeListener(new SideBarFocusChangeListener(this.onFocusChange, linearItemBinding, viewHolder));
        boolean z = this.holder.getItem().selected;
        View linearLayout = linearItemBinding.root;
        // Tint depends on both selection and focus; passing isFocused keeps a row that already has
        // focus tinted as focused after rebinding.
        StartupUtils.applyTint(linearItemBinding, z, linearLayout.isFocused());
        linearItemBinding.icon.setImageResource(this.holder.getItem().sideBarItem.iconRes);
        linearItemBinding.title.setText(this.holder.getItem().sideBarItem.titleRes);
        linearLayout.setBackgroundResource(this.holder.getItem().selected ? R.drawable.side_bar_selected_item_background :
                R.drawable.side_bar_item_background);
        // -1 is View.NO_ID, which clears any explicit focus target, so upward moves from SEARCH
        // and downward moves from PROFILE fall back to the framework's default focus search.
        if (this.holder.getItem().sideBarItem == SideBarItemType.SEARCH) {
            linearLayout.setNextFocusUpId(-1);
        }
        if (this.holder.getItem().sideBarItem == SideBarItemType.PROFILE) {
            linearLayout.setNextFocusDownId(-1);
        }
        // GONE rather than INVISIBLE removes the title from layout, so hidden names take no space
        // in the row.
        linearItemBinding.title.setVisibility(this.holder.getItem().nameVisible ? View.VISIBLE : View.GONE);
        return kotlin.Unit.INSTANCE;
    }
}
