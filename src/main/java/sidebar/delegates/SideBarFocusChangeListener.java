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
    public final qh.l_2 onFocusChangeListener;

    /**
     * Привязка
     */
    public final LinearItemBinding binding;

    /**
     * Холдер сайбара
     */
    public final sf.a_2 holder;

    /**
     * Конструктор
     */
    public SideBarFocusChangeListener(qh.l_2 onFocusChangeListener, LinearItemBinding binding, sf.a_2 holder) {
        this.onFocusChangeListener = onFocusChangeListener;
        this.binding = binding;
        this.holder = holder;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        rh.j_2.f(this.onFocusChangeListener, "$onFocusChangeListener");
        rh.j_2.f(this.binding, "$this_with");
        rh.j_2.f(this.holder, "$this_adapterDelegateViewBinding");
        // Notifies the bar before retinting; selected is read when focus changes, not when the
        // listener was built, so it follows later binds.
        this.onFocusChangeListener.f(Boolean.valueOf(z));
        StartupUtils.applyTint(this.binding, ((SideBarItem) this.holder.v()).selected, z);
    }
}
