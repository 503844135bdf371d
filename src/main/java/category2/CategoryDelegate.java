/*
 * Sets up each category card view holder for the adapter. It builds a CommonItemViewHolder that
 * bundles item, binding and position access, then wires focus, key, click and bind behavior around
 * it. On bind, CategoryBinder runs and then the holder's callback, a CategoryRenderer. A click
 * runs ClickAction, then ItemSelectAction, then the holder's positionCallback, a
 * CategoryClickAction, which reports to the category click handler. The placeholder,
 * positionCallback and callback must be on the holder before bind runs, because CategoryBinder and
 * the click chain read them.
 */
package category2;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import ui.binding2.TvCategoryBinding;
import app.dashboard.items.CommonItemBinding;
import app.dashboard.items.CommonItemViewHolder;
import listing2.CategoryClickHandler;
import com.dravotra.commonui.views.ViewersCounter;
import app.ui.ViewExtensionsKt;
import ui.widgets.RoundedCornerDrawable;
import dashboard.categories.ItemPropertyReference;

public final class CategoryDelegate extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function2 holder;
    public final kotlin.jvm.functions.Function0 listener;

    public CategoryDelegate(CategoryClickHandler categoryClickHandler, kotlin.jvm.functions.Function0 function0) {
        super(1);
        this.holder = categoryClickHandler;
        this.listener = function0;
    }

    @Override
    public final Object invoke(Object obj) {
        com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder adapterViewHolder = (com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapterViewHolder, "$this$adapterDelegateViewBinding");
        CommonItemViewHolder commonItemViewHolder = new CommonItemViewHolder(new ItemPropertyReference(adapterViewHolder, com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder.class, "item", "getItem()Ljava/lang/Object;", 0), adapterViewHolder.getBinding(), new feed.stream.delegates.ItemValueGetter(adapterViewHolder));
        // Radius in pixels from the common_corner_radius dimension; the cover is center-cropped
        // first and then rounded by it.
        int dimensionPixelOffset = adapterViewHolder.getContext().getResources().getDimensionPixelOffset(live.vkplay.app.R.dimen.common_corner_radius);
        com.bumptech.glide.load.MultiTransformation viewersAction = new com.bumptech.glide.load.MultiTransformation(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new com.bumptech.glide.load.resource.bitmap.RoundedCorners(dimensionPixelOffset));
        Context context = commonItemViewHolder.getContext();
        // Stored on the holder so CategoryBinder can pass it to Glide, which shows it while the
        // cover loads.
        commonItemViewHolder.placeholder = new RoundedCornerDrawable(context, live.vkplay.app.R.drawable.ic_category_placeholder);
        TvCategoryBinding tvCategoryBinding = (TvCategoryBinding) adapterViewHolder.getBinding();
        FocusListener focusListener = new FocusListener(commonItemViewHolder);
        View root = tvCategoryBinding.rootView;
        root.setOnFocusChangeListener(focusListener);
        // Completes the click chain: ItemSelectAction calls positionCallback, which reports the
        // current category and position to the handler given here.
        commonItemViewHolder.positionCallback = new CategoryClickAction(this.holder, commonItemViewHolder);
        // Runs from CategoryBinder after each bind; listener is what KeyListener invokes on an
        // upward D-pad press at positions below 7.
        commonItemViewHolder.callback = new CategoryRenderer(commonItemViewHolder, this.listener);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        ImageView cover = tvCategoryBinding.cover;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(cover, "cover");
        ViewersCounter viewers = tvCategoryBinding.viewers;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewers, "viewers");
        CommonItemBinding commonItemBinding = new CommonItemBinding(root, cover, viewers);
        // Clicks on the root go through setDebouncedClickListener, with a 500 ms window, into
        // ClickAction.
        ViewExtensionsKt.setDebouncedClickListener(root, 500L, true, new ClickAction(adapterViewHolder, commonItemViewHolder));
        // Registers CategoryBinder as the bind block; the adapter invokes it with the payload list
        // on each bind.
        adapterViewHolder.bind(new CategoryBinder(adapterViewHolder, commonItemBinding, viewersAction, commonItemViewHolder));
        return kotlin.Unit.INSTANCE;
    }
}
