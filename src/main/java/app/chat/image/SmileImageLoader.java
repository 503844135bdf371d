/*
 * Target factory for static smiles. Given a Glide bitmap target, it loads the smile's medium-size
 * image into that target through the text view's Glide request manager, then returns the same
 * target. appendSmilePlaceholder stores the returned target in listTarget, so the list holds the
 * exact target that is loading the image.
 */
package app.chat.image;

import android.graphics.Bitmap;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import live.sollevel.models.domain.textblock.TextBlock;

public final class SmileImageLoader extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final TextView $view;
    public final TextBlock.SmileMessage $smile;

    public SmileImageLoader(TextView textView, TextBlock.SmileMessage smileMessage) {
        super(1);
        this.$view = textView;
        this.$smile = smileMessage;
    }

    @Override
    public final Object invoke(Object o) {
        com.bumptech.glide.request.target.Target<Bitmap> it = (com.bumptech.glide.request.target.Target<Bitmap>) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        RequestBuilder<Bitmap> request = Glide.with(this.$view).asBitmap().load(this.$smile.getMediumUrl());
        request.into(it);
        return it;
    }
}
