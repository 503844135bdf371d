/*
 * Redraws the parts of a category card that depend on position and loading state, and runs after
 * each bind. It reads the current category and position through the holder's provider and
 * positionProvider. It then sets the root's key listener and the title's text and visibility.
 * Finally it applies the category's isLoading flag to the title span, the cover, the viewer
 * counter and clickability.
 */
package category2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import ui.binding2.TvCategoryBinding;
import app.ui.effects.TextSpanUtilsKt;
import app.ui.effects.ViewDisabler;
import app.dashboard.items.CommonItemViewHolder;
import live.boosty.domain.listing.ListingBlock;
import feed.stream.delegates.NoOpKeyListener;

public final class CategoryRenderer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final CommonItemViewHolder<ListingBlock.Category, TvCategoryBinding> holder;
    public final kotlin.jvm.functions.Function0<kotlin.Unit> callback;

    public CategoryRenderer(CommonItemViewHolder<ListingBlock.Category, TvCategoryBinding> commonItemViewHolder, kotlin.jvm.functions.Function0<kotlin.Unit> function0) {
        super(0);
        this.holder = commonItemViewHolder;
        this.callback = function0;
    }

    @Override
    public final Object invoke() {
        TvCategoryBinding tvCategoryBinding = (TvCategoryBinding) this.holder.binding;
        // Items at positions below 7 pass upward D-pad presses to the callback.
        if (((Number) this.holder.positionProvider.invoke()).intValue() < 7) {
            ((TvCategoryBinding) this.holder.binding).rootView.setOnKeyListener(new KeyListener(this.callback));
        } else {
            // Positions 7 and up, such as 7 or 12, get NoOpKeyListener, which replaces any
            // KeyListener left on this reused root from a bind at position 6 or below.
            this.holder.binding.rootView.setOnKeyListener(NoOpKeyListener.INSTANCE);
        }
        TextView textView = tvCategoryBinding.title;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView, "title");
        // An empty title hides the TextView with GONE so it takes no space; any non-empty title is
        // shown.
        textView.setVisibility(this.holder.provider.invoke().category.title.length() > 0 ? View.VISIBLE : View.GONE);
        tvCategoryBinding.title.setText(this.holder.provider.invoke().category.title);
        TextView textView2 = tvCategoryBinding.title;
        // While isLoading is true, the title span is switched, the cover is disabled, the counter
        // shows loading and the root stops taking clicks; all four follow the same flag.
        TextSpanUtilsKt.setTextSpanEnabled(textView2, this.holder.provider.invoke().isLoading());
        ImageView imageView = tvCategoryBinding.cover;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageView, "cover");
        ViewDisabler.setViewDisabled(imageView, this.holder.provider.invoke().isLoading());
        tvCategoryBinding.viewers.setLoading(this.holder.provider.invoke().isLoading());
        tvCategoryBinding.rootView.setClickable(!this.holder.provider.invoke().isLoading());
        return kotlin.Unit.INSTANCE;
    }
}
