/*
 * Bind step for one nick-color row. Each time the holder is bound, it looks up the item's color in
 * the name_color resource array, tints the image with it, and gives only the selected item the
 * bright background. The payload list is null-checked but not read, so a partial rebind redraws
 * the whole row.
 */
package app.profile.garvivo;

import android.content.Context;
import android.content.res.ColorStateList;

import kotlin.jvm.functions.Function1;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import live.vkplay.app.R;
import live.vkplay.profile.presentation.editnickcolor.GarviVo;

import kotlin.Unit;

import app.viewbinding.DualImageBinding;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

public final class GarviVoBinder extends Lambda implements Function1 {
    public final AdapterDelegateViewBindingViewHolder<GarviVo, DualImageBinding> $this_adapterDelegateViewBinding;

    public GarviVoBinder(AdapterDelegateViewBindingViewHolder<GarviVo, DualImageBinding> adapterViewHolder) {
        super(1);
        this.$this_adapterDelegateViewBinding = adapterViewHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((List) obj, "it");
        AdapterDelegateViewBindingViewHolder<GarviVo, DualImageBinding> adapterViewHolder = this.$this_adapterDelegateViewBinding;
        // Binding, context and item all come from the holder at bind time, so they match the item
        // being shown.
        DualImageBinding dualImageBinding = adapterViewHolder.getBinding();
        Context context = adapterViewHolder.getContext();
        // garviVo is an index into the name_color array; an index outside it throws.
        int color = context.getResources().getIntArray(R.array.name_color)[adapterViewHolder.getItem().getGarviVo()];
        // For example, garviVo 2 takes the third entry of name_color as the image tint, whether or
        // not the row is selected.
        dualImageBinding.first.setImageTintList(ColorStateList.valueOf(color));
        // the selected color gets a highlighted background
        ColorStateList backgroundTint = adapterViewHolder.getItem().isSelected() ? ColorStateList.valueOf(context.getColor(R.color.bright)) : ColorStateList.valueOf(color);
        // Unselected rows get the same color for background and image, so only a selected row
        // shows a different background.
        dualImageBinding.first.setBackgroundTintList(backgroundTint);
        return Unit.INSTANCE;
    }
}
