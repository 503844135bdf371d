/*
 * Sets up a record card view holder once per holder creation in the adapter-delegates list. It
 * prepares the image transformation, the stream placeholder and a selectable background, installs
 * debounced click listeners on the card root and the more button, and registers RecordItemBinder
 * to fill the card on each bind. Root clicks go to the record-click function and more-button
 * clicks to the blog-click function.
 */
package app.listing.ui;

import androidx.core.content.ContextCompat;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.graphics.drawable.Drawable;

import app.binding.StreamBlockBinding;
import app.ui.ViewExtensionsKt;
import ui.widgets.RoundedCornerDrawable;
import live.boosty.domain.listing.ListingBlock;
import live.sollevel.models.domain.dashboard.Blog;

public final class RecordDelegateInitializer extends Lambda implements Function1 {
    public final Function2<ListingBlock.RecordItem, Integer, Unit> onRecordClick;
    public final Function2<Blog, Integer, Unit> onBlogClick;

    public RecordDelegateInitializer(RecordItemClickAction onRecordClick, BlogFooterClickAction onBlogClick) {
        super(1);
        this.onRecordClick = onRecordClick;
        this.onBlogClick = onBlogClick;
    }

    @Override
    public final Object invoke(Object value) {
        AdapterDelegateViewBindingViewHolder adapter = (AdapterDelegateViewBindingViewHolder) value;
        Intrinsics.checkNotNullParameter(adapter, "$this$adapterDelegateViewBinding");
        int dimensionPixelOffset = adapter.getContext().getResources()
                .getDimensionPixelOffset(live.sollevel.app.R.dimen.common_corner_radius);
        // Center-crop, then rounded corners of common_corner_radius pixels, shared by every bind
        // of this holder.
        com.bumptech.glide.load.MultiTransformation imageTransformation = new com.bumptech.glide.load.MultiTransformation<>(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new com.bumptech.glide.load.resource.bitmap.RoundedCorners(dimensionPixelOffset));
        RoundedCornerDrawable placeholder = new RoundedCornerDrawable(adapter.getContext(), live.sollevel.app.R.drawable.ic_stream_placeholder);
        Context context = adapter.getContext();
        // One background instance per holder; RecordItemBinder applies it only while the item is
        // not loading.
        Drawable drawable = ContextCompat.getDrawable(context, live.sollevel.app.R.drawable.selectable_item_round_background);
        // Root and more button get separate listeners, each debounced with 500L.
        ViewExtensionsKt.setDebouncedClickListener(((StreamBlockBinding) adapter.getBinding()).root, 500L, true, new RecordItemLayoutBinder(adapter, onRecordClick));
        ViewExtensionsKt.setDebouncedClickListener(((StreamBlockBinding) adapter.getBinding()).moreButton, 500L, true, new PreviewClickBinder(adapter, onBlogClick));
        // Argument order differs from the field order: drawable first, then transformation,
        // adapter and placeholder.
        adapter.bind(new RecordItemBinder(drawable, imageTransformation, adapter, placeholder));
        return Unit.INSTANCE;
    }
}
