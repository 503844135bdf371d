/*
 * Binds a category tile's views from the holder's current item, switching every view between a
 * loading skeleton state and a filled, clickable state. invoke reads the item through the holder's
 * provider each time it needs a field, so each view reflects what the provider returns at that
 * moment. The background drawable given at construction is applied only when the item is not
 * loading.
 */
package listing;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.dashboard.items.CommonItemViewHolder;
import app.binding.items.TabletCategoryBinding;
import app.ui.effects.TextSpanUtilsKt;
import app.ui.effects.ViewDisabler;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import live.boosty.domain.listing.ListingBlock;

public final class CategoryBinder extends Lambda<Unit> implements Function0<Unit> {
    public final CommonItemViewHolder<ListingBlock.Category, TabletCategoryBinding> holder;
    public final Drawable background;

    public CategoryBinder(CommonItemViewHolder<ListingBlock.Category, TabletCategoryBinding> commonItemViewHolder, Drawable drawable) {
        super(0);
        this.holder = commonItemViewHolder;
        this.background = drawable;
    }

    @Override
    public final Unit invoke() {
        CommonItemViewHolder<ListingBlock.Category, TabletCategoryBinding> holder = this.holder;
        TabletCategoryBinding binding = (TabletCategoryBinding) holder.binding;
        TextView textView = binding.title;
        Function0 item = holder.provider;
        // Visibility 0 is View.VISIBLE and 8 is View.GONE, so an empty title such as "" (length 0)
        // removes the title view from layout.
        textView.setVisibility(((ListingBlock.Category) item.invoke()).category.title.length() > 0 ? 0 : 8);
        String str = ((ListingBlock.Category) item.invoke()).category.title;
        textView.setText(str);
        TextSpanUtilsKt.setTextSpanEnabled(textView, ((ListingBlock.Category) item.invoke()).isLoading());
        ImageView imageView = binding.cover;
        ViewDisabler.setViewDisabled(imageView, ((ListingBlock.Category) item.invoke()).isLoading());
        binding.viewers.setLoading(((ListingBlock.Category) item.invoke()).isLoading());
        View view = binding.root;
        // While loading, the root is not clickable and its background is set to null. Once loaded,
        // the stored background is restored.
        view.setClickable(!((ListingBlock.Category) item.invoke()).isLoading());
        Drawable drawable = this.background;
        if (((ListingBlock.Category) item.invoke()).isLoading()) {
            drawable = null;
        }
        view.setBackground(drawable);
        return Unit.INSTANCE;
    }
}
