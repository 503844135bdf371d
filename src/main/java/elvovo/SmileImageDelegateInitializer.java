/*
 * One-time setup for each new smile view holder. It clears the loading shimmer and re-enables the
 * image view, then registers the bind, attach and detach callbacks that draw the item and start or
 * stop its animation.
 */
package elvovo;

import android.widget.ImageView;

import app.binding.items.SmileChatItemBinding;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.boosty.presentation.stream.pelreza.chat.smile.SmileItem;
import app.ui.effects.ViewDisabler;

public final class SmileImageDelegateInitializer extends Lambda implements Function1 {
    final public static SmileImageDelegateInitializer INSTANCE = new SmileImageDelegateInitializer(1);

    public SmileImageDelegateInitializer(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        AdapterDelegateViewBindingViewHolder<SmileItem.SmileImage, SmileChatItemBinding> holder = (AdapterDelegateViewBindingViewHolder) obj;
        Intrinsics.checkNotNullParameter(holder, "$this$adapterDelegateViewBinding");
        SmileChatItemBinding binding = (SmileChatItemBinding) holder.getBinding();
        // Loading is switched off and the image enabled here, once per holder, so the bind
        // callback does not have to repeat it.
        binding.shimmerContainer.setLoading(false);
        ImageView imageView = binding.smileImage;
        Intrinsics.checkNotNullExpressionValue(imageView, "smileImage");
        ViewDisabler.setViewDisabled(imageView, false);
        holder.bind(new BindSmileImage(holder));
        // Animation runs only while the row is attached to the window and is stopped again on
        // detach.
        holder.onViewAttachedToWindow(new StartSmileAnimation(holder));
        holder.onViewDetachedFromWindow(new StopSmileAnimation(holder));

        return Unit.INSTANCE;
    }
}
