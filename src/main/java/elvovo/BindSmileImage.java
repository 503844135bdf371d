/*
 * Binds one smile image item to its recycled row. Each time the holder binds, it loads the smile
 * picture and the access icon from the current item into the row's two image views.
 * SmileImageDelegateInitializer registers it through the holder's bind hook.
 */
package elvovo;

import android.widget.ImageView;

import java.util.List;

import app.binding.items.SmileChatItemBinding;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.boosty.presentation.stream.pelreza.chat.smile.SmileItem;
import ui.textblock.SmileImageBinder;

public final class BindSmileImage extends Lambda implements Function1 {
    public final AdapterDelegateViewBindingViewHolder<SmileItem.SmileImage, SmileChatItemBinding> holder;

    public BindSmileImage(AdapterDelegateViewBindingViewHolder<SmileItem.SmileImage, SmileChatItemBinding> holder) {
        super(1);
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object obj) {
        // The payload list must be non-null but is otherwise ignored, so every bind redraws both
        // images in full.
        Intrinsics.checkNotNullParameter((List<?>) obj, "it");
        SmileChatItemBinding binding = holder.getBinding();
        // The item is read at call time rather than at construction, so a recycled holder shows
        // the item it was last bound to.
        SmileItem.SmileImage smileImage = holder.getItem();
        ImageView imageView = binding.smileImage;
        Intrinsics.checkNotNullExpressionValue(imageView, "smileImage");
        String smallUrl = smileImage.getSmile().getMediumUrl();
        boolean shouldAnimate = smileImage.isSmileAnimationEnabled();
        Boolean isAnimated = smileImage.getSmile().isAnimated();
        // The medium URL is loaded. Animation is passed both as the item's enable flag and as the
        // smile's own Boolean, which may be null.
        SmileImageBinder.loadSmileImage(imageView, smallUrl, shouldAnimate, isAnimated);
        ImageView imageView2 = binding.smileAnnotationImage;
        Intrinsics.checkNotNullExpressionValue(imageView2, "smileAnnotationImage");
        // The annotation view gets the item's Access value instead of a URL, with the same two
        // animation flags.
        SmileItem.SmileImage.Access smallUrl2 = smileImage.getAccess();
        boolean shouldAnimate2 = smileImage.isSmileAnimationEnabled();
        Boolean isAnimated2 = smileImage.getSmile().isAnimated();
        SmileImageBinder.loadSmileAccessIcon(imageView2, smallUrl2, shouldAnimate2, isAnimated2);
        return Unit.INSTANCE;
    }
}
