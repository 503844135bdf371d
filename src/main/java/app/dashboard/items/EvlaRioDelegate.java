/*
 * Sets up one stream-card holder. It wraps the adapter holder in a CommonItemViewHolder whose item
 * and position are read live through ItemPropertyReference and AdapterPositionProvider, builds a
 * BlogDelegate over the same binding, and wires focus, click and bind behaviour. On each bind,
 * CommonItemBindingDelegate fills cover and counter and then calls the holder's onBound, which is
 * BlogItemBinder. BlogItemBinder fills the blog fields and ends with blogDelegate.onBound, the
 * RestreamTagAction set here. Clicks on the root reach StreamClickBinder and then, through
 * PositionClickDispatcher, onPositionSelected.
 */
package app.dashboard.items;

import android.content.Context;

import app.blog.BlogClickHandler;

import app.binding.items.ItemTvStreamBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import live.vkplay.app.R;

import app.evlario.BlogDelegate;
import app.evlario.CommonItemMapper;

import app.ui.ViewExtensionsKt;

import androidx.viewbinding.ViewBinding;

import ui.widgets.RoundedCornerDrawable;
import dashboard.categories.ItemPropertyReference;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public final class EvlaRioDelegate
    extends Lambda
    implements Function1 {

    /**
     * Maps the item's ViewBinding to the CommonItemBinding whose root takes clicks and whose views
     * the common bind fills.
     */
    public final Function1 blockClick;
    /**
     * Stored as the holder's onPositionSelected and called with the integer
     * PositionClickDispatcher passes on.
     */
    public final Function1 itemMapper;

    public EvlaRioDelegate(CommonItemMapper commonItemMapper, BlogClickHandler blogClickHandler) {
        super(1);
        StreamBindingMapper streamBindingMapper = StreamBindingMapper.STREAM_BINDING_MAPPER;
        this.blockClick = commonItemMapper;
        this.itemMapper = blogClickHandler;
    }

    @Override
    public final Object invoke(Object obj) {
        com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder adapterViewHolder = (com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder) obj;
        Intrinsics.checkNotNullParameter(adapterViewHolder, "$this$adapterDelegateViewBinding");

        ItemPropertyReference boundItemGetter = new ItemPropertyReference(adapterViewHolder, com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder.class, "item", "getItem()Ljava/lang/Object;", 0);
        AdapterPositionProvider adapterPositionProvider = new AdapterPositionProvider(adapterViewHolder);
        ViewBinding viewBinding = adapterViewHolder.getBinding();

        CommonItemViewHolder commonItemViewHolder = new CommonItemViewHolder<Object, ItemTvStreamBinding>(boundItemGetter, viewBinding, adapterPositionProvider);

        int dimensionPixelOffset = adapterViewHolder.getContext().getResources().getDimensionPixelOffset(R.dimen.common_corner_radius);

        CenterCrop centerCropTransformation = new CenterCrop();

        // The corner radius comes in pixels from common_corner_radius and goes to the second
        // transformation, which follows CenterCrop.
        MultiTransformation imageTransformations = new MultiTransformation<>(centerCropTransformation, new RoundedCorners(dimensionPixelOffset));

        CommonItemGetter commonItemGetter = new CommonItemGetter(commonItemViewHolder, CommonItemViewHolder.class, "item", "getItem()Ljava/lang/Object;", 0);
        // BlogDelegate reads the item through commonItemGetter, so it sees the same live item as
        // the holder, and the focus listener set next uses its binding to toggle the preview
        // background.
        BlogDelegate blogDelegate = new BlogDelegate(commonItemGetter, viewBinding, adapterPositionProvider);
        ((ItemTvStreamBinding) viewBinding).root.setOnFocusChangeListener(new StreamFocusListener(blogDelegate));

        // Set before BlogItemBinder exists, so the hook is in place by the first bind, and
        // BlogItemBinder calls it at the end of every bind.
        blogDelegate.onBound = new RestreamTagAction(blogDelegate);

        Context context = commonItemViewHolder.getContext2();

        // Made once per holder and reused as the placeholder of every cover load on it.
        commonItemViewHolder.placeholder = new RoundedCornerDrawable(context, R.drawable.ic_stream_placeholder);

        Function1 function1 = this.itemMapper;
        // A null handler throws here, before it could become the holder's click target.
        Intrinsics.checkNotNullParameter(function1, "block");
        commonItemViewHolder.onPositionSelected = function1;

        StreamBindingMapper streamBindingMapper = StreamBindingMapper.STREAM_BINDING_MAPPER;

        // Assigned after the placeholder and click target are set, and the bind delegate
        // registered below calls it on each bind.
        commonItemViewHolder.onBound = new BlogItemBinder(commonItemViewHolder, blogDelegate);

        CommonItemBinding commonItemBinding = (CommonItemBinding) this.blockClick.invoke(viewBinding);

        // Clicks on the CommonItemBinding root go through setDebouncedClickListener with 500L to
        // StreamClickBinder, which reads the holders at click time.
        ViewExtensionsKt.setDebouncedClickListener(commonItemBinding.root, 500L, true, new StreamClickBinder(adapterViewHolder, commonItemViewHolder));

        // bind only registers the delegate, which then runs on each bind of this holder with the
        // payload list.
        adapterViewHolder.bind(new CommonItemBindingDelegate(adapterViewHolder, commonItemBinding, imageTransformations, commonItemViewHolder));

        return Unit.INSTANCE;
    }
}
