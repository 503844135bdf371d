package app.smile.adapter;

import android.graphics.drawable.Drawable;

import live.vkplay.models.domain.smile.SmileItem;

import kotlin.Unit;
import imagedrawable.AnimatedDrawable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import sf.AdapterViewHolder;
import smiledrawable.AnimatedSmileDrawable;
import app.binding.items.SmileChatItemBinding;

/**
 * Runs when a smile view is attached. It restarts an animated smile's drawable.
 */
public final class StartAnimationAction extends Lambda implements Function0 {
    public final AdapterViewHolder<SmileItem.SmileImage, SmileChatItemBinding> smileImage;

    public StartAnimationAction(AdapterViewHolder<SmileItem.SmileImage, SmileChatItemBinding> adapterViewHolder) {
        super(0);
        this.smileImage = adapterViewHolder;
    }

    @Override
    public final Object invoke() {
        AdapterViewHolder<SmileItem.SmileImage, SmileChatItemBinding> adapterViewHolder = this.smileImage;
        // A null or false animated flag skips the restart.
        if (Intrinsics.areEqual(adapterViewHolder.item().smile.animated, Boolean.TRUE)) {
            Drawable drawable = adapterViewHolder.binding.smileImage.getDrawable();
            // Any other drawable type, such as one still loading, is left untouched.
            if (drawable instanceof AnimatedDrawable) {
                ((AnimatedDrawable) drawable).start();
            } else if (drawable instanceof AnimatedSmileDrawable) {
                ((AnimatedSmileDrawable) drawable).start();
            }
        }
        return Unit.INSTANCE;
    }
}
