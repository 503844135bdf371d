/*
 * Sets up a stream row once per view holder. It wraps the adapter holder in a CommonItemViewHolder
 * and builds a BlogDelegate over that holder's item. It then wires in the placeholder, the
 * position callback, the StreamBinder callback, a debounced click listener and the bind block.
 * Cover images get CenterCrop and then RoundedCorners using the common_corner_radius dimension.
 * The shared CommonItemViewHolder links these pieces: ItemClickForwarder reads its
 * positionCallback, and StreamBinder reads its binding and provider.
 */
package dashboard3;

import android.content.Context;
import app.evlario.BlogDelegate;
import app.dashboard.items.CommonItemBinding;
import app.dashboard.items.CommonItemViewHolder;
import app.dashboard.delegates.ItemValueSupplier;
import app.ui.ViewExtensionsKt;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.vkplay.app.R;
import ui.widgets.AvatarDrawable;
import ui.widgets.RoundedCornerDrawable;
import app.dashboard.items.CommonItemGetter;
import dashboard.categories.ItemPropertyReference;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

public final class StreamDelegateInitializer extends Lambda implements Function1 {
    public final Function1 onBind;
    public final Function1 block;

    public StreamDelegateInitializer(StreamViewHolderFactory streamViewHolderFactory, Function1 function1) {
        super(1);
        StreamBindingMapper streamBindingMapper = StreamBindingMapper.STREAM_BINDING;
        this.onBind = streamViewHolderFactory;
        this.block = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder adapterViewHolder = (com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder) obj;
        Intrinsics.checkNotNullParameter(adapterViewHolder, "$this$adapterDelegateViewBinding");
        // ItemPropertyReference and ItemValueSupplier here are the imported classes, which under
        // Java's scoping rules shadow the same-named classes of this package.
        ItemPropertyReference itemReference = new ItemPropertyReference(adapterViewHolder, com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder.class, "item", "getItem()Ljava/lang/Object;", 0);
        ItemValueSupplier itemValueSupplier = new ItemValueSupplier(adapterViewHolder);
        androidx.viewbinding.ViewBinding viewBinding = adapterViewHolder.getBinding();
        CommonItemViewHolder commonItemViewHolder = new CommonItemViewHolder<>(itemReference, viewBinding, itemValueSupplier);
        int dimensionPixelOffset = adapterViewHolder.getContext().getResources().getDimensionPixelOffset(R.dimen.common_corner_radius);
        // MultiTransformation applies its transformations in order, so the image is cropped to
        // fill the view before its corners are rounded.
        MultiTransformation imageTransformations = new MultiTransformation<>(new CenterCrop(), new RoundedCorners(dimensionPixelOffset));
        CommonItemGetter sourceReference = new CommonItemGetter(commonItemViewHolder, CommonItemViewHolder.class, "item", "getItem()Ljava/lang/Object;", 0);
        BlogDelegate blogDelegate = new BlogDelegate<>(sourceReference, viewBinding, itemValueSupplier);
        // StreamBinder sizes the owner avatar placeholder from cardSize and runs this callback
        // after it binds the text.
        blogDelegate.cardSize = AvatarDrawable.AvatarSize.TINY;
        blogDelegate.callback = new CategoryTitleVisibility(blogDelegate);
        Context context = commonItemViewHolder.getContext();
        commonItemViewHolder.placeholder = new RoundedCornerDrawable(context, R.drawable.ic_stream_placeholder);
        Function1 function1 = this.block;
        Intrinsics.checkNotNullParameter(function1, "block");
        // block must be non-null. It becomes the holder's positionCallback, the function that
        // ItemClickForwarder passes positions to.
        commonItemViewHolder.positionCallback = function1;
        StreamBindingMapper streamBindingMapper = StreamBindingMapper.STREAM_BINDING;
        commonItemViewHolder.callback = new StreamBinder(commonItemViewHolder, blogDelegate);
        // onBind maps the view binding to its root, cover and viewers views. The click listener
        // goes on that root, and bind registers the block that the adapter library runs on each
        // bind with its payload list.
        CommonItemBinding binding = (CommonItemBinding) this.onBind.invoke(viewBinding);
        ViewExtensionsKt.setDebouncedClickListener(binding.root, 500L, true, new ViewClickListener(adapterViewHolder, commonItemViewHolder));
        adapterViewHolder.bind(new app.dashboard.adapters.ViewersCounterBinder(adapterViewHolder, binding, imageTransformations, commonItemViewHolder));
        return Unit.INSTANCE;
    }
}
