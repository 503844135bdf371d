/*
 * One focus listener class serves two uses, chosen by kind. Kind 0 treats target as a category
 * view holder and toggles the focus background on its cover. Any other kind treats target as a
 * DorraRaFragment and shows its controls when focus arrives. Target is cast without a type check,
 * so kind and target must match or a ClassCastException follows.
 */
package app.shimmer;

import android.view.View;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import app.dorrara.DorraRaFragment;
import kotlin.jvm.internal.Intrinsics;
import live.boosty.domain.search.SearchBlock;
import live.vkplay.app.R;
import ui.binding2.TvCategoryBinding;

public final class FocusChangeListener implements View.OnFocusChangeListener {

    public final int kind;
    public final Object target;

    public FocusChangeListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0:
                AdapterDelegateViewBindingViewHolder<SearchBlock.CategoryItem, TvCategoryBinding> adapterViewHolder = (AdapterDelegateViewBindingViewHolder) obj;
                Intrinsics.checkNotNullParameter(adapterViewHolder, "$this_adapterDelegateViewBinding");
                TvCategoryBinding tvCategoryBinding = adapterViewHolder.getBinding();
                if (hasFocus) {
                    tvCategoryBinding.cover.setBackgroundResource(R.drawable.tv_focus_drawable_background);
                    return;
                } else {
                    // Resource id 0 removes the background, so an unfocused cover is drawn without
                    // one.
                    tvCategoryBinding.cover.setBackgroundResource(0);
                    return;
                }
            default:
                DorraRaFragment dorraRaFragment = (DorraRaFragment) obj;
                Intrinsics.checkNotNullParameter(dorraRaFragment, "this$0");
                if (hasFocus) {
                    DorraRaFragment.showControls(dorraRaFragment);
                    return;
                }
                // Losing focus leaves the fragment's controls as they are.
                return;
        }
    }
}
