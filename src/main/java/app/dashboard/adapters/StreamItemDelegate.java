/*
 * Sets up one recommended stream card when its view holder is created, wiring shared state that
 * later binds reuse. A CommonItemViewHolder and a BlogDelegate are built over the same binding and
 * BindingDataSource, and the BlogDelegate reads its item through the common holder, so both see
 * the item currently bound. Clicks, the more button action and the image transformations are
 * attached once here, and the per-bind work is registered through bind.
 */
package app.dashboard.adapters;

import android.content.Context;

import app.evlario.BlogDelegate;
import app.dashboard.items.CommonItemBinding;
import app.dashboard.items.CommonItemViewHolder;
import app.ui.ViewExtensionsKt;

import live.vkplay.app.R;

import ui.widgets.RoundedCornerDrawable;
import app.dashboard.items.CommonItemGetter;
import dashboard.categories.ItemPropertyReference;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public final class StreamItemDelegate extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final kotlin.jvm.functions.Function1 viewersCounterDelegate;

    public final kotlin.jvm.functions.Function1 onClick;

    public final kotlin.jvm.functions.Function1 onPreviewClick;

    public StreamItemDelegate(ViewersCounterDelegate viewersCounterDelegate, BlogClickHandler onClick, kotlin.jvm.functions.Function1 onPreviewClick) {
        super(1);
        StreamViewHolderFactory streamViewHolderFactory = StreamViewHolderFactory.INSTANCE;
        this.viewersCounterDelegate = viewersCounterDelegate;
        this.onClick = onClick;
        this.onPreviewClick = onPreviewClick;
    }

    @Override
    public final Object invoke(Object adapterViewHolder) {
        com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder adapterViewHolder2 = (com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder) adapterViewHolder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapterViewHolder2, "$this$adapterDelegateViewBinding");
        // A reference to the holder's getItem getter, so the common holder reads whichever item is
        // bound at the time instead of one captured now.
        ItemPropertyReference viewersCounterReference = new ItemPropertyReference(adapterViewHolder2, com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder.class, "item", "getItem()Ljava/lang/Object;", 0);
        BindingDataSource bindingDataSource = new BindingDataSource(adapterViewHolder2);
        androidx.viewbinding.ViewBinding binding = adapterViewHolder2.getBinding();
        final CommonItemViewHolder commonItemViewHolder = new CommonItemViewHolder(viewersCounterReference, binding, bindingDataSource);
        // getDimensionPixelOffset truncates to whole pixels; a 4.5px radius, for example, becomes
        // 4.
        int dimensionPixelOffset = adapterViewHolder2.getContext().getResources().getDimensionPixelOffset(R.dimen.common_corner_radius);
        // CenterCrop runs before RoundedCorners, so the corners are cut on the already cropped
        // frame.
        MultiTransformation imageTransformations = new MultiTransformation<>(new CenterCrop(), new RoundedCorners(dimensionPixelOffset));
        CommonItemGetter blogBindingReference = new CommonItemGetter(commonItemViewHolder, CommonItemViewHolder.class, "item", "getItem()Ljava/lang/Object;", 0);
        final BlogDelegate blogDelegate = new BlogDelegate(blogBindingReference, binding, bindingDataSource);
        kotlin.jvm.functions.Function1 onPreviewClick = this.onPreviewClick;
        // This is assigned after construction because StreamItemUpdater needs the BlogDelegate it
        // is stored in.
        blogDelegate.callback = new StreamItemUpdater(onPreviewClick, blogDelegate);
        Context context = commonItemViewHolder.getContext();
        commonItemViewHolder.placeholder = new RoundedCornerDrawable(context, R.drawable.ic_stream_placeholder);
        kotlin.jvm.functions.Function1 block = this.onClick;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(block, "block");
        // onClick is a BlogClickHandler, which turns the reported position into the Blog at that
        // index.
        commonItemViewHolder.positionCallback = block;
        StreamViewHolderFactory streamViewHolderFactory = StreamViewHolderFactory.INSTANCE;
        commonItemViewHolder.callback = new BlogItemBinder(commonItemViewHolder, blogDelegate);
        // The cast fails with ClassCastException if viewersCounterDelegate returns any other type.
        CommonItemBinding commonItemBinding = (CommonItemBinding) this.viewersCounterDelegate.invoke(binding);
        CommonItemBinding commonItemBinding2 = commonItemBinding;
        ViewExtensionsKt.setClickListener(commonItemBinding2.root, true, new BlogClickBinder(adapterViewHolder2, commonItemViewHolder), 1);
        // The block passed to bind runs on every item bind, while everything above runs once per
        // holder.
        adapterViewHolder2.bind(new ViewersCounterBinder(adapterViewHolder2, commonItemBinding2, imageTransformations, commonItemViewHolder));
        return kotlin.Unit.INSTANCE;
    }
}
