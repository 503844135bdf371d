package focus;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import live.vkplay.app.R;

import databinding.ItemTvRecordBlockBinding;

/**
 * Focus highlight of a TV record tile: a focused tile shows the focus background behind its
 * preview, and losing focus clears it. The kind names the owner's row type; kind 1 is the record
 * block holder.
 */
public final class FocusListener implements View.OnFocusChangeListener {

    public final int kind;
    public final Object owner;

    public FocusListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder holder = (com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder) this.owner;
        Intrinsics.checkNotNullParameter(holder, "$this_adapterDelegateViewBinding");
        ItemTvRecordBlockBinding binding = (ItemTvRecordBlockBinding) holder.getBinding();
        binding.preview.setBackgroundResource(hasFocus ? R.drawable.tv_focus_drawable_background : 0);
    }
}
