package app.callbacks;

import android.content.Context;

import ui.binding2.StreamCardBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.vkplay.app.R;
import live.sollevel.models.domain.dashboard.Blog;
import app.ui.ViewExtensionsKt;
import ui.widgets.RoundedCornerDrawable;

/**
 * Sets up a record card: the placeholder, the image transformation,
 * the click listener and the binder.
 */
public final class RecordsDelegateFactory extends Lambda implements Function1 {
    // Callback to handle clicks on a record item.
    public final Function1<Integer, Unit> onRecordClick;
    // Callback to handle clicks on a record's blog.
    public final Function1<Blog, Unit> onBlogClick;

    /**
     * Position clicks are resolved by RecordItemClickListener against the adapter's list at click
     * time.
     */
    public RecordsDelegateFactory(RecordItemClickListener onRecordClick,
                                          Function1 onBlogClick) {
        super(1);
        this.onRecordClick = onRecordClick;
        this.onBlogClick = onBlogClick;
    }

    @Override
    public final Object invoke(Object viewHolderObject) {
        com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder viewHolder = (com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder) viewHolderObject;
        Intrinsics.checkNotNullParameter(viewHolder, "$this$adapterDelegateViewBinding");

        // Runs once per created holder. The placeholder, transformation and listeners built here
        // are reused across every bind of that holder.
        Context context = viewHolder.getContext();
        // Pixel radius, so the preview's rounded corners match the common corner dimension.
        int cornerRadius = context.getResources().getDimensionPixelOffset(R.dimen.common_corner_radius);
        RoundedCornerDrawable placeholderDrawable = new RoundedCornerDrawable(context, R.drawable.ic_stream_placeholder);
        com.bumptech.glide.load.MultiTransformation imageTransformation =
                new com.bumptech.glide.load.MultiTransformation<>(new com.bumptech.glide.load.resource.bitmap.CenterCrop(),
                        new com.bumptech.glide.load.resource.bitmap.RoundedCorners(cornerRadius));

        // Set a click listener on the root view to handle record clicks.
        ViewExtensionsKt.setDebouncedClickListener(
                ((StreamCardBinding) viewHolder.getBinding()).rootView, 500L, true, new RecordsCarouselAttacher(viewHolder, onRecordClick));

        // Bind the record data and set up UI elements.
        viewHolder.bind(new RecordItemBinder(imageTransformation, viewHolder, onBlogClick, placeholderDrawable));

        return Unit.INSTANCE;
    }
}
