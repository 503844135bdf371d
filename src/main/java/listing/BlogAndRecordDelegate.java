/*
 * Sets up a record-card view holder once, when it is created, preparing image styling and click
 * handling that every later bind reuses. Taps on the whole card go through RecordItemBinder with
 * the record callback. Taps on the more button go through RecordBlogBinder with the blog callback.
 * The per-bind drawing is registered as RecordCardBinder.
 */
package listing;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import app.binding.items.TabletStreamBinding;
import app.ui.ViewExtensionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.boosty.domain.listing.ListingBlock;
import live.vkplay.app.R;
import live.sollevel.models.domain.dashboard.Blog;
import ui.widgets.RoundedCornerDrawable;

public final class BlogAndRecordDelegate extends Lambda implements Function1 {
    public final Function2<Blog, Integer, Unit> onBlogClick;
    public final Function2<ListingBlock.RecordItem, Integer, Unit> onRecordClick;

    /**
     * Both actions are kept as plain two-argument callbacks and passed on to the click binders
     * below.
     */
    public BlogAndRecordDelegate(RecordClickAction onRecordClick, BlogTapAction onBlogClick) {
        super(1);
        this.onRecordClick = onRecordClick;
        this.onBlogClick = onBlogClick;
    }

    public Object invoke(Object holder) {
        this.invoke((com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder) holder);
        return Unit.INSTANCE;
    }

    /**
     * The corner radius, transformations, placeholder and background are built once here and
     * shared by every bind of this holder. They are not rebuilt when the row is recycled for
     * another item.
     */
    public final void invoke(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "$this$adapterDelegateViewBinding");
        int cornerRadius = holder.getContext().getResources().getDimensionPixelOffset(R.dimen.common_corner_radius);
        // CenterCrop is applied before RoundedCorners, with the radius taken from
        // common_corner_radius.
        com.bumptech.glide.load.MultiTransformation transformations = new com.bumptech.glide.load.MultiTransformation<>(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new com.bumptech.glide.load.resource.bitmap.RoundedCorners(cornerRadius));
        RoundedCornerDrawable placeholder = new RoundedCornerDrawable(holder.getContext(), R.drawable.ic_stream_placeholder);
        Context context = holder.getContext();
        Drawable backgroundDrawable = ContextCompat.getDrawable(context, R.drawable.selectable_item_round_background);
        // Passes a 500 ms interval to the debounced click helper. The binding is assumed to be a
        // TabletStreamBinding, so a holder with a different layout would fail this cast.
        ViewExtensionsKt.setDebouncedClickListener(((TabletStreamBinding) holder.getBinding()).root, 500L, true, (Function1) new RecordItemBinder(holder, onRecordClick));
        ViewExtensionsKt.setDebouncedClickListener(((TabletStreamBinding) holder.getBinding()).moreButton, 500L, true, (Function1) new RecordBlogBinder(holder, onBlogClick));
        // Registers the per-bind block, which receives the shared drawables and transformations
        // built above.
        holder.bind(new RecordCardBinder(backgroundDrawable, transformations, holder, placeholder));
    }
}
