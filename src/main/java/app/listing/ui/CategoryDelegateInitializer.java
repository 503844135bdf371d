/*
 * Sets up one category card view holder for an adapter-delegates list, run once per holder from
 * the adapterDelegateViewBinding block. It wraps the holder into a CommonItemViewHolder and stores
 * on it a rounded placeholder, a position callback that routes to the category-click function and
 * a bind callback, then installs a debounced click listener on the card root. Per-item work is
 * left to CategoryItemBinder, registered with adapter.bind, which receives the shared Glide
 * transformation and the views gathered here.
 */
package app.listing.ui;

import androidx.core.content.ContextCompat;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import dashboard.categories.ItemPropertyReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.items.ItemCategoryBinding;
import app.dashboard.items.CommonItemBinding;
import app.dashboard.items.CommonItemViewHolder;
import app.ui.ViewExtensionsKt;
import ui.widgets.RoundedCornerDrawable;
import com.dravotra.commonui.views.ViewersCounter;

public final class CategoryDelegateInitializer extends Lambda implements Function1 {
    /**
     * Passed on to CategoryIndexHandler, which becomes the holder's position callback.
     */
    public final Function2 onCategoryClick;

    public CategoryDelegateInitializer(CategoryClickAction onCategoryClick) {
        super(1);
        this.onCategoryClick = onCategoryClick;
    }

    @Override
    public final Object invoke(Object value) {
        AdapterDelegateViewBindingViewHolder adapter = (AdapterDelegateViewBindingViewHolder) value;
        Intrinsics.checkNotNullParameter(adapter, "$this$adapterDelegateViewBinding");
        // Property reference to the holder's item getter, so the wrapper reads whatever item is
        // bound when it is asked rather than a snapshot taken now.
        ItemPropertyReference itemsProvider = new ItemPropertyReference(adapter, AdapterDelegateViewBindingViewHolder.class, "item", "getItem()Ljava/lang/Object;", 0);
        androidx.viewbinding.ViewBinding binding = adapter.getBinding();
        AdapterItemsProvider adapterItems = new AdapterItemsProvider(adapter);
        CommonItemViewHolder holder = new CommonItemViewHolder<>(itemsProvider, binding, adapterItems);
        int dimensionPixelOffset = adapter.getContext().getResources()
                .getDimensionPixelOffset(live.sollevel.app.R.dimen.common_corner_radius);
        // Center-crop first, then round corners by common_corner_radius pixels; built once per
        // holder and reused for every bind.
        com.bumptech.glide.load.MultiTransformation transformation = new com.bumptech.glide.load.MultiTransformation<>(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new com.bumptech.glide.load.resource.bitmap.RoundedCorners(dimensionPixelOffset));
        Context context = holder.getContext();
        holder.placeholder = new RoundedCornerDrawable(context, live.sollevel.app.R.drawable.ic_category_placeholder);
        Context itemContext = holder.getContext();
        Drawable drawable = ContextCompat.getDrawable(itemContext, live.sollevel.app.R.drawable.selectable_item_round_background);
        Function2 onCategoryClick = this.onCategoryClick;
        // Both callbacks must be in place before any bind or click, since CategoryItemBinder and
        // OptionalIndexCallback read them and do nothing when they are null.
        holder.positionCallback = new CategoryIndexHandler(onCategoryClick, holder);
        holder.callback = new CategoryBindAction(holder, drawable);
        ItemCategoryBinding itemBinding = (ItemCategoryBinding) adapter.getBinding();
        Intrinsics.checkNotNullParameter(itemBinding, "$this$commonItemDelegate");
        ConstraintLayout root = itemBinding.root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        ImageView cover = itemBinding.cover;
        Intrinsics.checkNotNullExpressionValue(cover, "cover");
        ViewersCounter viewers = itemBinding.viewers;
        Intrinsics.checkNotNullExpressionValue(viewers, "viewers");
        CommonItemBinding views = new CommonItemBinding(root, cover, viewers);
        // Clicks on the whole card root go through ItemClickBinder, debounced with 500L; the cover
        // and viewers counter get no listener of their own here.
        ViewExtensionsKt.setDebouncedClickListener(root, 500L, true, new ItemClickBinder(adapter, holder));
        adapter.bind(new CategoryItemBinder(adapter, views, transformation, holder));
        return Unit.INSTANCE;
    }
}
