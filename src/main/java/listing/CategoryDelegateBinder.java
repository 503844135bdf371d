/*
 * Prepares a category card view holder when it is created and wires shared state for later binds
 * and clicks. A CommonItemViewHolder holds the item reference, binding, position getter,
 * placeholder and two callbacks. The per-bind CategoryItemBinder reads those fields, and root
 * clicks go through StreamViewClick, which reaches positionCallback. Every field is filled here,
 * before any bind or click can read it.
 */
package listing;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.core.content.ContextCompat;
import app.binding.items.TabletCategoryBinding;
import app.dashboard.items.CommonItemBinding;
import app.dashboard.items.CommonItemViewHolder;
import app.ui.ViewExtensionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.vkplay.app.R;
import ui.widgets.RoundedCornerDrawable;
import dashboard.categories.ItemPropertyReference;

public final class CategoryDelegateBinder extends Lambda implements Function1 {
    /**
     * Category tap action, typed as a plain two-argument callback; it is wrapped together with the
     * state to form the position callback.
     */
    public final Function2 onCategoryTap;

    public CategoryDelegateBinder(CategoryClickAction onCategoryTap) {
        super(1);
        this.onCategoryTap = onCategoryTap;
    }

    public Object invoke(Object holder) {
        this.invoke((com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder) holder);
        return Unit.INSTANCE;
    }

    public final void invoke(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "$this$adapterDelegateViewBinding");
        // Uses a property reference rather than a stored item, so the state always reads whatever
        // item the holder is currently bound to.
        ItemPropertyReference itemRef = new ItemPropertyReference(holder, com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder.class, "item", "getItem()Ljava/lang/Object;", 0);
        androidx.viewbinding.ViewBinding binding = holder.getBinding();
        // The position lookup is a StreamDataGetter, which reads the adapter position at call time
        // rather than now.
        CommonItemViewHolder state = new CommonItemViewHolder<>(itemRef, binding, new StreamDataGetter(holder));
        int cornerRadius = holder.getContext().getResources().getDimensionPixelOffset(R.dimen.common_corner_radius);
        // CenterCrop comes before RoundedCorners, with the radius from common_corner_radius. The
        // one object is reused by every bind of this holder.
        com.bumptech.glide.load.MultiTransformation imageTransformations = new com.bumptech.glide.load.MultiTransformation<>(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new com.bumptech.glide.load.resource.bitmap.RoundedCorners(cornerRadius));
        state.placeholder = new RoundedCornerDrawable(state.getContext(), R.drawable.ic_category_placeholder);
        Context context = state.getContext();
        Drawable backgroundDrawable = ContextCompat.getDrawable(context, R.drawable.selectable_item_round_background);
        // Set before any click can happen. The select callback built on click reads this field and
        // does nothing if it is null.
        state.positionCallback = new CategoryClickListener(onCategoryTap, state);
        // Run at the end of every bind by CategoryItemBinder, after the cover and viewer count are
        // set.
        state.callback = new CategoryBinder(state, backgroundDrawable);
        // The category layout is assumed here; a holder inflated from another layout would fail
        // this cast.
        TabletCategoryBinding categoryBinding = (TabletCategoryBinding) holder.getBinding();
        Intrinsics.checkNotNullParameter(categoryBinding, "$this$commonItemDelegate");
        ConstraintLayout root = categoryBinding.root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        // Groups the root, cover image and viewer counter so the bind block can reach them without
        // knowing the concrete binding type.
        CommonItemBinding viewHolder = new CommonItemBinding(root, categoryBinding.cover,
                categoryBinding.viewers);


        // Whole-card clicks go through the debounced click helper with a 500 ms interval to
        // StreamViewClick, which uses the state's positionCallback.
        ViewExtensionsKt.setDebouncedClickListener(root, 500L, true, new StreamViewClick(holder, state));
        holder.bind(new CategoryItemBinder(holder, viewHolder, imageTransformations, state));
    }
}
