/*
 * Attach hook for smile-image cells: when the bound smile is animated, it starts whichever
 * animated drawable the image view currently shows. SmileImageDelegateBinder registers it
 * alongside StopAnimationAction, which undoes it on detach.
 */
package app.smile.adapter;

import android.graphics.drawable.Drawable;

import live.boosty.presentation.stream.pelreza.chat.smile.SmileItem;

import kotlin.Unit;
import imagedrawable.AnimatedDrawable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import smiledrawable.AnimatedSmileDrawable;
import app.binding.items.SmileChatItemBinding;

public final class StartAnimationAction extends Lambda implements Function0 {
    public final AdapterDelegateViewBindingViewHolder<SmileItem.SmileImage, SmileChatItemBinding> smileImage;

    public StartAnimationAction(AdapterDelegateViewBindingViewHolder<SmileItem.SmileImage, SmileChatItemBinding> adapterViewHolder) {
        super(0);
        this.smileImage = adapterViewHolder;
    }

    @Override
    public final Object invoke() {
        AdapterDelegateViewBindingViewHolder<SmileItem.SmileImage, SmileChatItemBinding> adapterViewHolder = this.smileImage;
        // Comparing with Boolean.TRUE treats null and false alike, so only an explicit true starts
        // anything.
        if (Intrinsics.areEqual(adapterViewHolder.getItem().smile.animated, Boolean.TRUE)) {
            Drawable drawable = adapterViewHolder.getBinding().smileImage.getDrawable();
            // Any other drawable, such as a still image, is left as it is.
            if (drawable instanceof AnimatedDrawable) {
                ((AnimatedDrawable) drawable).start();
            } else if (drawable instanceof AnimatedSmileDrawable) {
                ((AnimatedSmileDrawable) drawable).start();
            }
        }
        return Unit.INSTANCE;
    }
}
