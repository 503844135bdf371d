/*
 * Sets up each category card holder once, when the adapter delegate creates it: it wraps the
 * holder in a CommonItemViewHolder, stores a placeholder drawable and two callbacks on that
 * wrapper, attaches a debounced click listener, and registers ContentBinder to fill the card on
 * every bind. The wrapper is the shared state: ContentBinder reads its placeholder and callback,
 * and clicks reach its positionCallback through ClickListenerBinder and PageChangeForwarder.
 */
package dashboard.categories;

import android.content.Context;

import app.dashboard.items.CommonItemBinding;
import app.dashboard.items.CommonItemViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.vkplay.app.R;
import app.ui.ViewExtensionsKt;
import ui.widgets.RoundedCornerDrawable;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public final class CategoryDelegateBinding extends Lambda implements Function1 {
    public final Function2 $inflater;

    public CategoryDelegateBinding(CategoryClickListener categoryClickListener) {
        super(1);
        this.$inflater = categoryClickListener;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object adapterViewHolder) {
        com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder adapterViewDelegateBinding = (com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder) adapterViewHolder;
        Intrinsics.checkNotNullParameter(adapterViewDelegateBinding, "$this$adapterDelegateViewBinding");
        // The wrapper gets a live reference to the holder's current item and ItemGetter for its
        // adapter position, so it reads both when needed rather than keeping values from creation
        // time.
        ItemPropertyReference itemPropertyReference = new ItemPropertyReference(adapterViewDelegateBinding, com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder.class, "item", "getItem()Ljava/lang/Object;", 0);
        ItemGetter itemGetter = new ItemGetter(adapterViewDelegateBinding);
        androidx.viewbinding.ViewBinding binding = adapterViewDelegateBinding.getBinding();
        CommonItemViewHolder commonItemViewHolder = new CommonItemViewHolder<>(itemPropertyReference, binding, itemGetter);
        int dimensionPixelOffset = adapterViewDelegateBinding.getContext().getResources().getDimensionPixelOffset(R.dimen.common_corner_radius);
        // Crop runs before rounding, so the corners are cut on the already cropped cover.
        MultiTransformation imageTransformations = new MultiTransformation<>(new CenterCrop(), new RoundedCorners(dimensionPixelOffset));
        Context context = commonItemViewHolder.getContext2();
        commonItemViewHolder.placeholder = new RoundedCornerDrawable(context, R.drawable.ic_category_placeholder);
        commonItemViewHolder.positionCallback = new CategoryClickDispatcher(this.$inflater, commonItemViewHolder);
        commonItemViewHolder.callback = new CategoryTitleBinder(commonItemViewHolder);
        Object mapped = PopularCategoryBinder.bindingMapper.invoke(binding);
        CategoryContentIdentity contentIdentity = CategoryContentIdentity.INSTANCE;
        CommonItemBinding commonItemBinding = (CommonItemBinding) mapped;
        ClickListenerBinder onClickListener = new ClickListenerBinder(adapterViewDelegateBinding, commonItemViewHolder);
        // Clicks on the card root are debounced with a 500 millisecond window.
        ViewExtensionsKt.setDebouncedClickListener(commonItemBinding.root, 500L, true, onClickListener);
        // bind only registers ContentBinder; it then runs on each later bind with that bind's
        // payload list.
        adapterViewDelegateBinding.bind(new ContentBinder(contentIdentity, adapterViewDelegateBinding, commonItemBinding, imageTransformations, commonItemViewHolder));
        return Unit.INSTANCE;
    }
}
