/*
 * Set-up block that runs once per smile-image view holder. It wires clicks to the stored handler,
 * puts the cell into its loaded look and registers SmileImageContentBinder for every bind. It also
 * starts or stops the smile's animation as the cell enters or leaves the window.
 */
package app.smile.adapter;

import android.widget.ImageView;

import live.boosty.presentation.stream.pelreza.chat.smile.SmileItem;

import kotlin.Unit;
import app.ui.effects.ViewDisabler;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import app.binding.items.SmileChatItemBinding;

public final class SmileImageDelegateBinder extends Lambda implements Function1 {
    public final Function1<SmileItem.SmileImage, Unit> clickHandler;

    public SmileImageDelegateBinder(SmileInputFieldCallback smileInputFieldCallback) {
        super(1);
        this.clickHandler = smileInputFieldCallback;
    }

    @Override
    public final Object invoke(Object o) {
        AdapterDelegateViewBindingViewHolder adapterViewHolder = (AdapterDelegateViewBindingViewHolder) o;
        Intrinsics.checkNotNullParameter(adapterViewHolder, "$this$adapterDelegateViewBinding");
        SmileChatItemBinding binding = (SmileChatItemBinding) adapterViewHolder.getBinding();
        // Action code 0 gives access-based filtering and the shared 500 ms debounce in
        // SmileClickListener.
        binding.smileImage.setOnClickListener(new SmileClickListener(adapterViewHolder, this.clickHandler, 0));
        // Shimmer off and image enabled: the opposite of what LoadingSmileImageBinder sets on the
        // same layout.
        binding.shimmerContainer.setLoading(false);
        ImageView imageView = binding.smileImage;
        Intrinsics.checkNotNullExpressionValue(imageView, "smileImage");
        ViewDisabler.setViewDisabled(imageView, false);
        adapterViewHolder.bind(new SmileImageContentBinder(adapterViewHolder));
        // The attach and detach hooks form a pair, so an animated drawable runs only while its
        // cell is in the window.
        adapterViewHolder.onViewAttachedToWindow(new StartAnimationAction(adapterViewHolder));
        adapterViewHolder.onViewDetachedFromWindow(new StopAnimationAction(adapterViewHolder));
        return Unit.INSTANCE;
    }
}
