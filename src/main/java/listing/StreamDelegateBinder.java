/*
 * Prepares a live stream card view holder once, at creation. It fills a shared
 * CommonItemViewHolder with the item reference, binding, position getter, placeholder and
 * callbacks, then attaches click listeners and the per-bind drawer. Whole-card clicks go through
 * StreamViewClick to positionCallback, which wraps the stream action. Taps on the more button go
 * straight to StreamBlogClickHandler with the blog action. StreamItemBinder reads the placeholder
 * and callback from the same state on each bind.
 */
package listing;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.core.content.ContextCompat;
import app.binding.items.TabletStreamBinding;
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

public final class StreamDelegateBinder extends Lambda implements Function1 {
    /**
     * Blog tap action for the more button, kept as a plain two-argument callback.
     */
    public final Function2 onBlogTap;
    /**
     * Stream tap action, which is wrapped with the state to become the position callback.
     */
    public final Function2 onStreamTap;

    public StreamDelegateBinder(StreamClickAction onStreamTap, BlogTapAction onBlogTap) {
        super(1);
        this.onStreamTap = onStreamTap;
        this.onBlogTap = onBlogTap;
    }

    public Object invoke(Object holder) {
        this.invoke((com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder) holder);
        return Unit.INSTANCE;
    }

    public final void invoke(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "$this$adapterDelegateViewBinding");
        // Uses a property reference, so the state always resolves the holder's current item
        // instead of one captured now.
        ItemPropertyReference itemRef = new ItemPropertyReference(holder, com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder.class, "item", "getItem()Ljava/lang/Object;", 0);
        androidx.viewbinding.ViewBinding binding = holder.getBinding();
        CommonItemViewHolder state = new CommonItemViewHolder<>(itemRef, binding, new StreamDataGetter(holder));
        int cornerRadius = holder.getContext().getResources().getDimensionPixelOffset(R.dimen.common_corner_radius);
        // CenterCrop and then RoundedCorners with the common corner radius. The same
        // transformation object is reused by every bind of this holder.
        com.bumptech.glide.load.MultiTransformation imageTransformations = new com.bumptech.glide.load.MultiTransformation<>(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new com.bumptech.glide.load.resource.bitmap.RoundedCorners(cornerRadius));
        state.placeholder = new RoundedCornerDrawable(state.getContext(), R.drawable.ic_stream_placeholder);
        Context context = state.getContext();
        Drawable backgroundDrawable = ContextCompat.getDrawable(context, R.drawable.selectable_item_round_background);
        // Filled in before any click can reach it; a click that finds it null does nothing.
        state.positionCallback = new StreamClickListener(onStreamTap, state);
        // The binding is cast to TabletStreamBinding here and again below, so a different layout
        // would throw. The more-button listener uses a 500 ms interval.
        ViewExtensionsKt.setDebouncedClickListener(((TabletStreamBinding) binding).moreButton, 500L, true, (Function1) new StreamBlogClickHandler(onBlogTap, state));
        // Called at the end of every bind, after the preview and viewer counter are set.
        state.callback = new StreamBinder(state, backgroundDrawable);
        TabletStreamBinding streamBinding = (TabletStreamBinding) holder.getBinding();
        Intrinsics.checkNotNullParameter(streamBinding, "$this$commonItemDelegate");
        ConstraintLayout root = streamBinding.root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        // The preview image fills the cover slot, so the shared bind code loads into it.
        CommonItemBinding viewHolder = new CommonItemBinding(root, streamBinding.preview,
                streamBinding.viewers);


        // Card clicks go through the debounced helper with the same 500 ms interval.
        ViewExtensionsKt.setDebouncedClickListener(root, 500L, true, new StreamViewClick(holder, state));
        holder.bind(new StreamItemBinder(holder, viewHolder, imageTransformations, state));
    }
}
