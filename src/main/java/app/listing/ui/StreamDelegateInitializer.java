/*
 * Sets up each stream-block holder when the adapter delegate creates it. It wraps the holder in a
 * CommonItemViewHolder that reads the item and position on demand, and gives it a rounded
 * placeholder, a background, a position callback for stream clicks and a bind callback. Debounced
 * click listeners go on the avatar and the card root, and a StreamItemBinder2 is registered to
 * load the cover and viewer count on every bind.
 */
package app.listing.ui;

import androidx.core.content.ContextCompat;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import dashboard.categories.ItemPropertyReference;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.binding.StreamBlockBinding;
import app.dashboard.items.CommonItemBinding;
import app.dashboard.items.CommonItemViewHolder;
import app.ui.ViewExtensionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.boosty.domain.listing.ListingBlock;
import com.dravotra.commonui.views.ViewersCounter;
import ui.widgets.RoundedCornerDrawable;
import listing.StreamClickAction;

public final class StreamDelegateInitializer extends Lambda<Unit> implements Function1<AdapterDelegateViewBindingViewHolder<ListingBlock.Stream, StreamBlockBinding>, Unit> {
    /**
     * The stream click action and the blog click action, kept as untyped two-argument functions.
     */
    public final Function2 primaryAction;
    public final Function2 secondaryAction;

    public StreamDelegateInitializer(StreamClickAction streamClickAction, BlogClickAction blogClickAction) {
        super(1);
        this.primaryAction = streamClickAction;
        this.secondaryAction = blogClickAction;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(AdapterDelegateViewBindingViewHolder<ListingBlock.Stream, StreamBlockBinding> adapterDelegateViewBinding) {
        setUp(adapterDelegateViewBinding);
        return Unit.INSTANCE;
    }

    public final void setUp(AdapterDelegateViewBindingViewHolder<ListingBlock.Stream, StreamBlockBinding> adapterDelegateViewBinding) {
        Intrinsics.checkNotNullParameter(adapterDelegateViewBinding, "$this$adapterDelegateViewBinding");
        AdapterDelegateViewBindingViewHolder adapter = adapterDelegateViewBinding;
        // Passes a reference to the holder's item property rather than its value, so the common
        // holder gets the item through getItem() when it needs it.
        ItemPropertyReference itemReference = new ItemPropertyReference(adapter, AdapterDelegateViewBindingViewHolder.class, "item", "getItem()Ljava/lang/Object;", 0);
        ViewBinding binding = adapter.getBinding();
        // The supplier re-reads the binding position on each call.
        ItemSupplier positionSupplier = new ItemSupplier(adapter);
        CommonItemViewHolder holder = new CommonItemViewHolder<>(itemReference, binding, positionSupplier);
        // Corner radius in pixels; in the transformation below, CenterCrop runs first and
        // RoundedCorners then rounds the cropped image.
        int cornerRadius = adapter.getContext().getResources()
                .getDimensionPixelOffset(live.vkplay.app.R.dimen.common_corner_radius);
        com.bumptech.glide.load.MultiTransformation transformation = new com.bumptech.glide.load.MultiTransformation<>(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new com.bumptech.glide.load.resource.bitmap.RoundedCorners(cornerRadius));
        Context context = holder.getContext();
        // Stored on the holder so StreamItemBinder2 can use it as the cover placeholder.
        holder.placeholder = new RoundedCornerDrawable(context, live.vkplay.app.R.drawable.ic_stream_placeholder);
        Context backgroundContext = holder.getContext();
        // Read only for its side effect of initializing the class.
        Drawable background = ContextCompat.getDrawable(backgroundContext, live.vkplay.app.R.drawable.selectable_item_round_background);
        // Root clicks go through ItemClickListener and ItemCallbackInvoker, which read this field
        // when the click fires, so the stream action is reached with the position.
        holder.positionCallback = new CategoryIndexHandler(this.primaryAction, holder);
        ImageView avatar = ((StreamBlockBinding) binding).avatar;
        // The avatar gets its own 500 ms debounced listener carrying the blog action and the
        // holder.
        ViewExtensionsKt.setDebouncedClickListener(avatar, 500L, true, new BlogImageClickBinder(this.secondaryAction, holder));
        // StreamItemBinder2 runs this at the end of every bind, and the background drawable
        // fetched above is passed into it.
        holder.callback = new StreamItemBinder(holder, background);
        StreamBlockBinding streamBinding = (StreamBlockBinding) adapter.getBinding();
        // Same binding as above, cast again and null-checked before its views are read.
        Intrinsics.checkNotNullParameter(streamBinding, "$this$commonItemDelegate");
        ConstraintLayout root = streamBinding.root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        ImageView preview = streamBinding.preview;
        Intrinsics.checkNotNullExpressionValue(preview, "preview");
        ViewersCounter viewers = streamBinding.viewers;
        Intrinsics.checkNotNullExpressionValue(viewers, "viewers");
        // Groups the root, preview and viewer counter that StreamItemBinder2 fills on each bind.
        CommonItemBinding views = new CommonItemBinding(root, preview, viewers);
        ViewExtensionsKt.setDebouncedClickListener(root, 500L, true, new ItemClickListener(adapter, holder));
        // Only registers per-bind work; no image or count is loaded until the delegate binds an
        // item.
        adapter.bind(new StreamItemBinder2(adapter, views, transformation, holder));
    }
}
