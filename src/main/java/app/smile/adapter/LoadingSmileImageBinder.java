/*
 * Puts a smile cell into its loading look on every bind: the shimmer runs, the image is disabled
 * and a placeholder drawable is shown. LoadingSmileImageDelegateBinder registers one of these per
 * view holder. SmileImageDelegateBinder sets the reverse state for loaded cells.
 */
package app.smile.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.List;

import live.vkplay.app.R;
import live.vkplay.commonui.shimmer.ShimmerLayout;
import live.boosty.presentation.stream.pelreza.chat.smile.SmileItem;

import kotlin.Unit;
import app.ui.effects.ViewDisabler;
import ra.ShimmerLayouts;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import app.binding.items.SmileChatItemBinding;

public final class LoadingSmileImageBinder extends Lambda implements Function1 {
    /**
     * Holder whose binding is read again on each call.
     */
    public final AdapterDelegateViewBindingViewHolder<SmileItem.Loading.SmileImage, SmileChatItemBinding> delegate;

    public LoadingSmileImageBinder(AdapterDelegateViewBindingViewHolder<SmileItem.Loading.SmileImage, SmileChatItemBinding> adapterViewHolder) {
        super(1);
        this.delegate = adapterViewHolder;
    }

    @Override
    public final Object invoke(Object o) {
        // The payload list is not used; a null list throws NullPointerException.
        Intrinsics.checkNotNullParameter((List) o, "it");
        AdapterDelegateViewBindingViewHolder<SmileItem.Loading.SmileImage, SmileChatItemBinding> adapterViewHolder = this.delegate;
        SmileChatItemBinding binding = adapterViewHolder.getBinding();
        binding.shimmerContainer.setLoading(true);
        ImageView imageView = adapterViewHolder.getBinding().smileImage;
        Intrinsics.checkNotNullExpressionValue(imageView, "smileImage");
        // The image is disabled while loading; the loaded-cell set-up turns it back on with the
        // same helper.
        ViewDisabler.setViewDisabled(imageView, true);
        ShimmerLayout shimmerLayout = binding.shimmerContainer;
        Intrinsics.checkNotNullExpressionValue(shimmerLayout, "shimmer");
        ShimmerLayouts.attach(shimmerLayout);
        ImageView imageView2 = binding.smileImage;
        // Glide.with(view) ties the request to that view's lifecycle, and into() replaces any
        // earlier request for the same ImageView. Because of that, the placeholder wins over
        // whatever was loading there before.
        Glide.with(imageView2).load(R.drawable.ic_smile_background).into(imageView2);
        return Unit.INSTANCE;
    }
}
