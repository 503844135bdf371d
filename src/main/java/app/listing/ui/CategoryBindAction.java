/*
 * Binds a category tile. It hides the close control, shows the title only when it is non-empty,
 * and switches the title, cover, viewer counter, clickability and background between the loading
 * and normal states. Every read goes through the holder's provider, so each step sees the category
 * the holder supplies at that moment.
 */
package app.listing.ui;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import live.boosty.domain.listing.ListingBlock;
import app.dashboard.items.CommonItemViewHolder;
import app.binding.items.ItemCategoryBinding;
import app.ui.effects.TextSpanUtilsKt;
import app.ui.effects.ViewDisabler;

public final class CategoryBindAction extends Lambda implements Function0 {
    public final CommonItemViewHolder<ListingBlock.Category, ItemCategoryBinding> holder;
    /**
     * Background given to the root while the category is not loading; a loading tile gets no
     * background.
     */
    public final Drawable placeholder;

    public CategoryBindAction(
            CommonItemViewHolder<ListingBlock.Category, ItemCategoryBinding> commonItemViewHolder,
            Drawable drawable) {
        super(0);
        this.holder = commonItemViewHolder;
        this.placeholder = drawable;
    }

    @Override
    public Object invoke() {
        CommonItemViewHolder<ListingBlock.Category, ItemCategoryBinding> commonItemViewHolder = this.holder;
        ItemCategoryBinding itemCategoryBinding = (ItemCategoryBinding) commonItemViewHolder.binding;
        View closeView = itemCategoryBinding.close;
        Intrinsics.checkNotNullExpressionValue(closeView, "close");
        // 8 is View.GONE, so the close control is hidden on every bind.
        closeView.setVisibility(8);
        TextView textView = itemCategoryBinding.title;
        Intrinsics.checkNotNullExpressionValue(textView, "title");
        Function0 provider = commonItemViewHolder.provider;
        // An empty title hides the text view (8, GONE) and a non-empty one shows it (0, VISIBLE).
        // For example, a title of length 0 gives 8 and a title of length 5 gives 0.
        textView.setVisibility(((ListingBlock.Category) provider.invoke()).category.title.length() > 0
                ? 0
                : 8);
        textView.setText(((ListingBlock.Category) provider.invoke()).category.title);
        // The same isLoading value drives the title span, the cover's disabled state and the
        // viewers widget's loading state, so all three switch together.
        TextSpanUtilsKt.setTextSpanEnabled(textView, ((ListingBlock.Category) provider.invoke()).isLoading());
        ImageView imageView2 = itemCategoryBinding.cover;
        Intrinsics.checkNotNullExpressionValue(imageView2, "cover");
        ViewDisabler.setViewDisabled(imageView2, ((ListingBlock.Category) provider.invoke()).isLoading());
        itemCategoryBinding.viewers.setLoading(((ListingBlock.Category) provider.invoke()).isLoading());
        View root = itemCategoryBinding.root;
        // The root is clickable only when the category is not loading, and its background follows
        // the same flag on the next line.
        root.setClickable(!((ListingBlock.Category) provider.invoke()).isLoading());
        root.setBackground(((ListingBlock.Category) provider.invoke()).isLoading() ? null : this.placeholder);
        return Unit.INSTANCE;
    }
}
