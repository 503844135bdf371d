/*
 * Detach callback for a smile row. When the item's smile is marked animated, it stops the APNG or
 * WebP drawable in the image view and then stops that drawable's frame decoder. It mirrors
 * StartSmileAnimation, which starts the drawable again on the next attach.
 */
package elvovo;

import android.graphics.drawable.Drawable;

import app.binding.items.SmileChatItemBinding;
import com.github.penfeizhou.animation.FrameAnimationDrawable;
import com.github.penfeizhou.animation.apng.APNGDrawable;
import com.github.penfeizhou.animation.apng.decode.APNGDecoder;
import com.github.penfeizhou.animation.webp.WebPDrawable;
import com.github.penfeizhou.animation.webp.decode.WebPDecoder;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.boosty.presentation.stream.pelreza.chat.smile.SmileItem;

public final class StopSmileAnimation extends Lambda implements Function0 {
    public final AdapterDelegateViewBindingViewHolder<SmileItem.SmileImage, SmileChatItemBinding> holder;

    public StopSmileAnimation(AdapterDelegateViewBindingViewHolder<SmileItem.SmileImage, SmileChatItemBinding> holder) {
        super(0);
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        AdapterDelegateViewBindingViewHolder<SmileItem.SmileImage, SmileChatItemBinding> holder = this.holder;
        // A null isAnimated counts as not animated, so such drawables are never stopped here.
        if (Intrinsics.areEqual(holder.getItem().getSmile().isAnimated(), Boolean.TRUE)) {
            Drawable drawable = holder.getBinding().smileImage.getDrawable();
            if (drawable instanceof APNGDrawable) {
                FrameAnimationDrawable<?> animationDrawable = (APNGDrawable) drawable;
                // The drawable is stopped first, then its frame sequence decoder, which is cast to
                // the APNG decoder type.
                animationDrawable.stop();
                ((APNGDecoder) animationDrawable.getFrameSeqDecoder()).stop();
            } else if (drawable instanceof WebPDrawable) {
                FrameAnimationDrawable<?> otherAnimationDrawable = (WebPDrawable) drawable;
                // Same two-step stop for WebP, with the decoder cast to WebPDecoder.
                otherAnimationDrawable.stop();
                ((WebPDecoder) otherAnimationDrawable.getFrameSeqDecoder()).stop();
            }
        }

        return Unit.INSTANCE;
    }
}
