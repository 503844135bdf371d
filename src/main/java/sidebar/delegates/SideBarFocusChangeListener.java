/*
 * Focus listener that SideBarItemBinder attaches to each side bar row. On every focus change it
 * first reports the new state to onFocusChangeListener, which in the side bar chain reaches
 * SideBarFocusHandler to expand or collapse the panel. It then re-tints the row through
 * StartupUtils.applyTint, using the bound item's selected flag and the new focus state.
 */
package sidebar.delegates;

import android.view.View;

import app.binding.items.LinearItemBinding;

import app.startup2.StartupUtils;

/**
 * Слушатель изменения фокусировки на сайбаре
 */
public final class SideBarFocusChangeListener implements View.OnFocusChangeListener {

    /**
     * На слушатель изменения фокусировки
     */
    public final kotlin.jvm.functions.Function1 onFocusChangeListener;

    /**
     * Привязка
     */
    public final LinearItemBinding binding;

    /**
     * Холдер сайбара
     */
    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder holder;

    /**
     * Конструктор
     */
    public SideBarFocusChangeListener(kotlin.jvm.functions.Function1 onFocusChangeListener, LinearItemBinding binding, com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder holder) {
        this.onFocusChangeListener = onFocusChangeListener;
        this.binding = binding;
        this.holder = holder;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.onFocusChangeListener, "$onFocusChangeListener");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.binding, "$this_with");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.holder, "$this_adapterDelegateViewBinding");
        this.onFocusChangeListener.invoke(Boolean.valueOf(z));
        // The item is read from the holder at call time, so the tint follows the item the row
        // shows now rather than the one it showed when the listener was made.
        StartupUtils.applyTint(this.binding, ((SideBarItem) this.holder.getItem()).selected, z);
    }
}
