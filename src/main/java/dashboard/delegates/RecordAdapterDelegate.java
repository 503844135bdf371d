/*
 * Sets up a record row view holder once: it applies the stream preview layout, builds the rounded
 * placeholder and the crop-plus-corner transformation, wires debounced clicks on the more button
 * and the whole row, and registers a RecordBinder to fill the row on each bind. The placeholder
 * and transformation are created once per holder and reused for every item bound to it later.
 */
package dashboard.delegates;

import android.content.Context;

import app.binding.items.TabletStreamBinding;
import app.ui.ViewExtensionsKt;
import chat.dashboard.records.RecordSelectionHandler;
import dashboard2.StreamPreviewLayoutKt;
import live.sollevel.models.domain.dashboard.Blog;
import live.sollevel.models.domain.record.Record;
import ui.widgets.RoundedCornerDrawable;

public final class RecordAdapterDelegate extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1<com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<Record, TabletStreamBinding>, kotlin.Unit> {
    public final boolean $compact;
    public final kotlin.jvm.functions.Function1<Blog, kotlin.Unit> $onBlogClick;
    public final kotlin.jvm.functions.Function1<Integer, kotlin.Unit> $onPositionClick;

    public RecordAdapterDelegate(kotlin.jvm.functions.Function1 function1, RecordSelectionHandler recordSelectionHandler) {
        super(1);
        // The constructor sets compact to false, so applyPreviewLayout always receives false.
        this.$compact = false;
        this.$onBlogClick = function1;
        this.$onPositionClick = recordSelectionHandler;
    }

    @Override
    public kotlin.Unit invoke(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<Record, TabletStreamBinding> aVar) {
        bind(aVar);
        return kotlin.Unit.INSTANCE;
    }

    public final void bind(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<Record, TabletStreamBinding> aVar) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(aVar, "$this$adapterDelegateViewBinding");
        TabletStreamBinding tabletStreamBinding = aVar.getBinding();
        StreamPreviewLayoutKt.applyPreviewLayout(tabletStreamBinding, this.$compact);
        Context context = aVar.getContext();
        // getDimensionPixelOffset converts the dimen to whole pixels, which is the unit
        // RoundedCorners takes.
        int cornerRadius = context.getResources().getDimensionPixelOffset(live.sollevel.app.R.dimen.common_corner_radius);
        RoundedCornerDrawable roundedCornerDrawable = new RoundedCornerDrawable(context, live.sollevel.app.R.drawable.ic_stream_placeholder);
        // MultiTransformation applies its steps in order: CenterCrop first, then corner rounding
        // of the cropped bitmap.
        com.bumptech.glide.load.MultiTransformation transformation = new com.bumptech.glide.load.MultiTransformation<>(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new com.bumptech.glide.load.resource.bitmap.RoundedCorners(cornerRadius));
        kotlin.jvm.functions.Function1<Blog, kotlin.Unit> onBlogClick = this.$onBlogClick;
        // The more-button click is wired here only when a blog callback exists; RecordBinder hides
        // the button separately when it is null.
        if (onBlogClick != null) {
            BlogClickListener blogClickListener = new BlogClickListener(aVar, onBlogClick);
            ViewExtensionsKt.setDebouncedClickListener(tabletStreamBinding.moreButton, 500L, true, blogClickListener);
        }
        RecordPositionClickListener recordPositionClickListener = new RecordPositionClickListener(aVar, this.$onPositionClick);
        // Row taps go through RecordPositionClickListener with the same 500 interval and flag as
        // the more button.
        ViewExtensionsKt.setDebouncedClickListener(tabletStreamBinding.root, 500L, true, recordPositionClickListener);
        // aVar.bind registers RecordBinder to run on later bind calls instead of running it now,
        // so item data is read only after an item is attached.
        aVar.bind(new RecordBinder(transformation, aVar, onBlogClick, roundedCornerDrawable));
    }
}
