/*
 * Callback that starts a Glide bitmap request for one author badge, tied to the badge's text view,
 * and hands the loaded image to the target it receives; ReplyMessageBinder creates one per badge
 * when it builds the reply author line.
 */
package chat.reply;

import android.graphics.Bitmap;
import android.widget.TextView;

import app.chat.image.MessageBlockRenderer;

import app.startup2.StartupUtils;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import l8.c_2;

import live.sollevel.models.domain.chat.IAuthor;

// Loads the badge image as a bitmap into the given target and returns that target.
public final class BadgeImageLoader extends Lambda<c_2> implements Function1<c_2, c_2> {
    public final TextView textView;

    public final IAuthor.Badge badge;

    public BadgeImageLoader(TextView textView, IAuthor.Badge badge) {
        this.textView = textView;
        this.badge = badge;
        super(1);
    }

    @Override
    public final c_2 invoke(c_2 target) {
        Intrinsics.checkNotNullParameter(target, "it");
        // Builds a bitmap request from a request manager obtained for the text view; the checked
        // label confirms the asBitmap step.
        com.bumptech.glide.l_2<Bitmap> requestBuilder = com.bumptech.glide.b_2.f(this.textView).j();
        Intrinsics.checkNotNullExpressionValue(requestBuilder, "asBitmap(...)");
        // Sets the badge's medium URL as the source and applies the shared MessageBlockRenderer
        // transformation to the result.
        com.bumptech.glide.l_2 request = (com.bumptech.glide.l_2) StartupUtils.loadImage(requestBuilder, this.badge.mediumUrl).F(MessageBlockRenderer.transformation, true);
        // Starts the load into the target; the same target is then returned unchanged so the
        // caller keeps using it.
        request.O(target, null, request, o8.e_2.a);
        return target;
    }
}
