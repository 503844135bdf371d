/*
 * Detach hook for smile-image cells, paired with StartAnimationAction. For an animated smile it
 * stops both the drawable's animation and the frame decoder behind it, so no decoding continues
 * for a cell outside the window.
 */
package app.smile.adapter;

import android.graphics.drawable.Drawable;

import live.boosty.presentation.stream.pelreza.chat.smile.SmileItem;

import kotlin.Unit;
import framedrawable.FrameDrawable;
import imagedecoder.ImageFrameDecoder;
import imagedrawable.AnimatedDrawable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import smiledecoder.SmileFrameDecoder;
import smiledrawable.AnimatedSmileDrawable;
import app.binding.items.SmileChatItemBinding;

public final class StopAnimationAction extends Lambda implements Function0 {
    public final AdapterDelegateViewBindingViewHolder<SmileItem.SmileImage, SmileChatItemBinding> smileImage;

    public StopAnimationAction(AdapterDelegateViewBindingViewHolder<SmileItem.SmileImage, SmileChatItemBinding> adapterViewHolder) {
        super(0);
        this.smileImage = adapterViewHolder;
    }

    @Override
    public final Object invoke() {
        AdapterDelegateViewBindingViewHolder<SmileItem.SmileImage, SmileChatItemBinding> adapterViewHolder = this.smileImage;
        // The same null-safe check as on attach, so only smiles marked animated are touched.
        if (Intrinsics.areEqual(adapterViewHolder.getItem().smile.animated, Boolean.TRUE)) {
            Drawable drawable = adapterViewHolder.getBinding().smileImage.getDrawable();
            if (drawable instanceof AnimatedDrawable) {
                // Both drawable types are assignable to FrameDrawable, so stopAnimation and
                // decoder come from FrameDrawable. The decoder is cast to ImageFrameDecoder here
                // and to SmileFrameDecoder below; any other decoder type throws
                // ClassCastException.
                FrameDrawable animatedDrawable = (AnimatedDrawable) drawable;
                animatedDrawable.stopAnimation();
                ((ImageFrameDecoder) animatedDrawable.decoder).stopDecoding();
            } else if (drawable instanceof AnimatedSmileDrawable) {
                FrameDrawable animatedSmileDrawable = (AnimatedSmileDrawable) drawable;
                animatedSmileDrawable.stopAnimation();
                ((SmileFrameDecoder) animatedSmileDrawable.decoder).stopDecoding();
            }
        }
        return Unit.INSTANCE;
    }
}
