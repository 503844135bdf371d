/*
 * Wires a tablet stream item when its view holder is created. It builds accessors for the item and
 * position and a CommonItemViewHolder, plus a BlogDelegate that reads the item through it, so
 * every later read gets the holder's current item. It applies the compact or full preview layout
 * and installs click handlers for the owner and the whole card. It also sets the placeholder,
 * position callback and blog binding callback, then registers the bind step that fills cover and
 * counters. All of this runs once per holder, and only the bind callbacks run again on each
 * rebind.
 */
package dashboard2;

import android.content.Context;

import app.binding.items.TabletStreamBinding;
import app.evlario.BlogDelegate;
import app.evlario.CommonItemMapper;
import app.evlario.EvlaRioBinding;
import app.dashboard.items.CommonItemBinding;
import app.dashboard.items.CommonItemViewHolder;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import dashboard.categories.ItemPropertyReference;
import app.playback.PlaybackInfo;
import bitmaptransforms.CenterCropTransformation;
import bitmaptransforms.RoundedCornersTransformation;
import app.ui.ViewExtensionsKt;
import ui.widgets.RoundedCornerDrawable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import live.vkplay.app.R;
import live.sollevel.models.domain.dashboard.Blog;
import com.bumptech.glide.load.MultiTransformation;

public final class StreamDelegateBinder extends Lambda<Unit> implements Function1<AdapterDelegateViewBindingViewHolder<PlaybackInfo, TabletStreamBinding>, Unit> {
    public final Function1 binder;
    public final Function1 block;
    public final boolean compact;
    public final Function1<Blog, Unit> onOwnerClick;

    public StreamDelegateBinder(CommonItemMapper commonItemMapper, Function1 function1, boolean z, Function1 function12) {
        super(1);
        Function1<TabletStreamBinding, EvlaRioBinding> function = StreamBindingMapper.instance;
        this.binder = commonItemMapper;
        this.block = function1;
        this.compact = z;
        this.onOwnerClick = function12;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(AdapterDelegateViewBindingViewHolder<PlaybackInfo, TabletStreamBinding> adapterViewHolder) {
        AdapterDelegateViewBindingViewHolder<PlaybackInfo, TabletStreamBinding> $this$adapterDelegateViewBinding = adapterViewHolder;
        Intrinsics.checkNotNullParameter($this$adapterDelegateViewBinding, "$this$adapterDelegateViewBinding");
        // The accessor reads the holder's item each time it is used, which is what keeps the
        // reused holder pointing at its current item.
        ItemPropertyReference itemAccessor = new ItemPropertyReference($this$adapterDelegateViewBinding, AdapterDelegateViewBindingViewHolder.class, "item", "getItem()Ljava/lang/Object;", 0);
        HolderDataSupplier positionSupplier = new HolderDataSupplier($this$adapterDelegateViewBinding);
        androidx.viewbinding.ViewBinding binding = $this$adapterDelegateViewBinding.getBinding();
        // One position supplier is shared by the common holder and the blog delegate, so both
        // report the same position.
        CommonItemViewHolder streamItem = new CommonItemViewHolder(itemAccessor, binding, positionSupplier);
        int radius = $this$adapterDelegateViewBinding.getContext().getResources().getDimensionPixelOffset(R.dimen.common_corner_radius);
        // The cover is center-cropped first and then rounded, with the radius taken from the
        // common corner radius dimension.
        MultiTransformation imageTransformations = new MultiTransformation<>(new CenterCropTransformation(), new RoundedCornersTransformation(radius));
        StreamItemAccessor streamItemAccessor = new StreamItemAccessor(streamItem, CommonItemViewHolder.class, "item", "getItem()Ljava/lang/Object;", 0);
        BlogDelegate blogDelegate = new BlogDelegate(streamItemAccessor, binding, positionSupplier);
        TabletStreamBinding tabletBinding = (TabletStreamBinding) binding;
        // Compact mode picks the preview layout before any data is bound.
        StreamPreviewLayoutKt.applyPreviewLayout(tabletBinding, this.compact);
        Function1<Blog, Unit> onOwnerClick = this.onOwnerClick;
        // Without an owner click handler the button gets no listener, while onBound is still set
        // with whatever value the handler has, including null.
        if (onOwnerClick != null) {
            StreamAvatarClickHandler avatarClickHandler = new StreamAvatarClickHandler(onOwnerClick, blogDelegate);
            // Clicks within 500 ms of each other are debounced, and the handler checks the
            // position before it opens the blog.
            ViewExtensionsKt.setDebouncedClickListener(tabletBinding.moreButton, 500L, true, avatarClickHandler);
        }
        blogDelegate.onBound = new LiveTagBinder(onOwnerClick, blogDelegate);
        Context context = streamItem.getContext();
        // The placeholder is a rounded drawable built from the holder's context.
        streamItem.placeholder = new RoundedCornerDrawable(context, R.drawable.ic_stream_placeholder);
        Function1 block = this.block;
        // A null block throws NullPointerException here, during setup, not later on a click.
        Intrinsics.checkNotNullParameter(block, "block");
        streamItem.onPositionSelected = block;
        StreamBindingMapper mapper = StreamBindingMapper.instance;
        streamItem.callback = new BlogStreamBinder(streamItem, blogDelegate);
        // The binder maps the raw binding to the common item views whose root gets the card click
        // below.
        CommonItemBinding commonItemBinding = (CommonItemBinding) this.binder.invoke(binding);
        // A card click goes through StreamViewClickHandler, which forwards to onPositionSelected,
        // so that callback has to be set before this line.
        ViewExtensionsKt.setDebouncedClickListener(commonItemBinding.root, 500L, true, new StreamViewClickHandler($this$adapterDelegateViewBinding, streamItem));
        // Registration happens last, after every field the bind step reads has been set.
        $this$adapterDelegateViewBinding.bind(new app.dashboard.adapters.ViewersCounterBinder($this$adapterDelegateViewBinding, commonItemBinding, imageTransformations, streamItem));
        return Unit.INSTANCE;
    }
}
