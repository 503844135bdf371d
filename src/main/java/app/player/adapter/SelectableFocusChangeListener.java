/*
 * Focus listener for a quality/speed row that recolors its check-mark icon and text together. The
 * focused row uses the dark color and an unfocused row uses the bright color. Colors are resolved
 * through the holder's context at each focus change, not cached.
 */
package app.player.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.player.binding.QualityItemBinding;

import kotlin.jvm.internal.Intrinsics;

import live.vkplay.app.R;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
public final class SelectableFocusChangeListener implements View.OnFocusChangeListener {
    /**
     * Supplies the Context used to resolve the color resources.
     */
    public final AdapterDelegateViewBindingViewHolder adapterScope;
    /**
     * Gives direct access to the row's text and selectable image views.
     */
    public final QualityItemBinding itemBinding;

    public SelectableFocusChangeListener(QualityItemBinding qualityItemBinding, AdapterDelegateViewBindingViewHolder adapterViewHolder) {
        this.itemBinding = qualityItemBinding;
        this.adapterScope = adapterViewHolder;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        QualityItemBinding qualityItemBinding = this.itemBinding;
        Intrinsics.checkNotNullParameter(qualityItemBinding, "$this_apply");
        AdapterDelegateViewBindingViewHolder adapterViewHolder = this.adapterScope;
        Intrinsics.checkNotNullParameter(adapterViewHolder, "$this_adapterDelegateViewBinding");
        Context context = adapterViewHolder.getContext();
        TextView textView = qualityItemBinding.text;
        ImageView imageView = qualityItemBinding.selectableImage;
        if (hasFocus) {
            // ColorStateList.valueOf makes a single-color tint that applies in every view state.
            imageView.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.dark)));
            textView.setTextColor(ContextCompat.getColor(context, R.color.dark));
        } else {
            // Losing focus restores the bright color, so a row never keeps the focused look after
            // focus moves on.
            imageView.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.bright)));
            textView.setTextColor(ContextCompat.getColor(context, R.color.bright));
        }
    }
}
