/*
 * Sets up one stream-card view holder in an adapter-delegate list. It wraps the library holder in
 * a CommonItemViewHolder, prepares the image transformation and placeholder, and wires the focus,
 * click and bind handlers. Clicks go from a debounced root listener to ViewClickBinder, and its
 * PositionClickHandler forwards a position to StreamClickHandler, which calls onItemClick. Each
 * bind runs StreamBinder, which loads the cover and the viewer count and then runs
 * StreamBindAction to fill the rest of the card. All of these share the one CommonItemViewHolder,
 * and its callback fields are assigned before the bind block is registered.
 */
package feed.stream.delegates;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;

import app.binding.items.ItemTvStreamBinding;

import app.dashboard.items.CommonItemBinding;
import app.dashboard.items.CommonItemViewHolder;

import app.ui.ViewExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import live.vkplay.app.R;
import com.dravotra.commonui.views.ViewersCounter;

import ui.widgets.RoundedCornerDrawable;
import dashboard.categories.ItemPropertyReference;

/**
 * Called once per created view holder, with the library holder as the argument. The two
 * constructor functions are captured here and passed on to the click and bind handlers.
 */
public final class StreamAdapterDelegate extends Lambda implements Function1 {
    public final Function2 onItemClick;
    public final Function0 onAttach;

    public StreamAdapterDelegate(final Function2 onItemClick, final Function0 onAttach) {
        super(1);
        this.onItemClick = onItemClick;
        this.onAttach = onAttach;
    }

    @Override
    public final Object invoke(final Object o) {
        final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder adapterViewHolder = (com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder)o;
        Intrinsics.checkNotNullParameter(adapterViewHolder, "$this$adapterDelegateViewBinding");
        // Built with the holder as its receiver, together with the item property's name and its
        // JVM getter signature.
        final ItemPropertyReference itemReference = new ItemPropertyReference(adapterViewHolder, com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder.class, "item", "getItem()Ljava/lang/Object;", 0);
        // The position is looked up through the holder on each invoke instead of being captured
        // here, because the holder has no position yet when this block runs.
        final ItemValueGetter itemValueGetter = new ItemValueGetter(adapterViewHolder);
        final androidx.viewbinding.ViewBinding binding = adapterViewHolder.getBinding();
        final CommonItemViewHolder commonItemViewHolder = new CommonItemViewHolder<>(itemReference, binding, itemValueGetter);
        final Resources resources = adapterViewHolder.getContext().getResources();
        // Corner radius in pixels, read once per holder and reused by StreamBinder for every cover
        // load.
        final int dimensionPixelOffset = resources.getDimensionPixelOffset(R.dimen.common_corner_radius);
        // MultiTransformation applies its parts in order, so the rounded corners are cut from the
        // image after it has been center-cropped.
        final MultiTransformation imageTransformations = new MultiTransformation<>(new CenterCrop(), new RoundedCorners(dimensionPixelOffset));
        final Context context = commonItemViewHolder.getContext();
        // The placeholder is stored on the shared holder, and StreamBinder uses it only when it is
        // non-null.
        commonItemViewHolder.placeholder = new RoundedCornerDrawable(context, R.drawable.ic_stream_placeholder);
        final ItemTvStreamBinding itemTvStreamBinding = (ItemTvStreamBinding)binding;
        final FocusBackgroundListener focusBackgroundListener = new FocusBackgroundListener(commonItemViewHolder);
        final View root = itemTvStreamBinding.root;
        root.setOnFocusChangeListener(focusBackgroundListener);
        final Function2 onItemClick = this.onItemClick;
        // StreamClickHandler becomes the position callback, so a position passed on by
        // PositionClickHandler reaches onItemClick together with the current item.
        commonItemViewHolder.positionCallback = new StreamClickHandler(onItemClick, commonItemViewHolder);
        final Function0 onAttach = this.onAttach;
        // StreamBinder runs this action after each bind. onAttach is the function its D-pad
        // listener calls on an upward press in the first three positions.
        commonItemViewHolder.callback = new StreamBindAction(commonItemViewHolder, onAttach);
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        final ImageView preview = itemTvStreamBinding.preview;
        Intrinsics.checkNotNullExpressionValue(preview, "preview");
        final ViewersCounter viewers = itemTvStreamBinding.viewers;
        Intrinsics.checkNotNullExpressionValue(viewers, "viewers");
        // Groups root, preview and viewers so StreamBinder can use them on every bind without
        // reading the binding again.
        final CommonItemBinding commonItemBinding = new CommonItemBinding(root, preview, viewers);
        // Root clicks are debounced with a 500 ms window before ViewClickBinder handles them.
        ViewExtensionsKt.setDebouncedClickListener(root, 500L, true, new ViewClickBinder(adapterViewHolder, commonItemViewHolder));
        // Registers the per-bind block; StreamBinder runs each time the holder is bound to an
        // item.
        adapterViewHolder.bind(new StreamBinder(adapterViewHolder, commonItemBinding, imageTransformations, commonItemViewHolder));
        return Unit.INSTANCE;
    }
}
