/*
 * Attach callback for a smile row. When the item's smile is marked animated, it starts the APNG or
 * WebP drawable currently shown in the image view. StopSmileAnimation is its counterpart on
 * detach.
 */
package elvovo;

import android.graphics.drawable.Drawable;

import app.binding.items.SmileChatItemBinding;
import com.github.penfeizhou.animation.apng.APNGDrawable;
import com.github.penfeizhou.animation.webp.WebPDrawable;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.boosty.presentation.stream.pelreza.chat.smile.SmileItem;

public final class StartSmileAnimation extends Lambda implements Function0 {

    public StartSmileAnimation(AdapterDelegateViewBindingViewHolder<SmileItem.SmileImage, SmileChatItemBinding> holder) {
        super(0);
        this.holder = holder;
    }

    public final AdapterDelegateViewBindingViewHolder<SmileItem.SmileImage, SmileChatItemBinding> holder;

    @Override
    public final Object invoke() {
        AdapterDelegateViewBindingViewHolder<SmileItem.SmileImage, SmileChatItemBinding> holder = this.holder;
        // Only Boolean.TRUE passes the check; a null or false isAnimated leaves the drawable
        // alone.
        if (Intrinsics.areEqual(holder.getItem().getSmile().isAnimated(), Boolean.TRUE)) {
            // The drawable is read at attach time, so the one the last bind loaded is the one
            // started.
            Drawable drawable = holder.getBinding().smileImage.getDrawable();
            // Drawables of any other type are left untouched.
            if (drawable instanceof APNGDrawable) {
                ((APNGDrawable) drawable).start();
            } else if (drawable instanceof WebPDrawable) {
                ((WebPDrawable) drawable).start();
            }
        }

        return Unit.INSTANCE;
    }
}
