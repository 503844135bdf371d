/*
 * Builds the author line of a chat message as styled text and puts it into a TextView. bindAuthor
 * places one image placeholder per badge, each followed by a space, then the trimmed,
 * direction-wrapped display name. It can also mark the name's character range with a
 * click-and-colour span. BadgeImageLambda fills each placeholder later by loading the badge's
 * medium image through Glide into the target that the placeholder supplies. DEFAULT_REACTIONS is
 * the reaction order that the pinned-message picker starts with.
 */
package chat.banners.reactions;

import android.graphics.Bitmap;
import android.text.SpannableStringBuilder;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.ArrayList;
import java.util.List;

import app.chat.image.BadgeTransformation;
import app.chat.image.ChatTextFormatter;
import app.chat.image.SmileSpans;
import app.common.ListFactory;
import app.executors.GlideExecutors;
import app.glide.GlideRequests;
import com.bumptech.glide.request.target.Target;
import app.strings.HashUtils;
import app.sollevel.support.PlayerUtils;
import chatmessages.ChatLayoutDimens;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import founder.service.api.catalog.dto.ReactionCount;
import live.sollevel.models.data.ChatStream;
import live.sollevel.models.data.chat.MessageAuthorDto;

public final class AuthorMessageFormatter {
    /**
     * Seven reactions in a fixed order; FixedMessageDelegateBinder hands this list to the
     * reaction-count adapter each time it sets up a view holder.
     */
    public static final List<ReactionCount.Reaction> DEFAULT_REACTIONS = ListFactory.listOf(new ReactionCount.Reaction[]{ReactionCount.Reaction.LIKE, ReactionCount.Reaction.DISLIKE, ReactionCount.Reaction.HEART, ReactionCount.Reaction.FIRE, ReactionCount.Reaction.LAUGHT, ReactionCount.Reaction.POO, ReactionCount.Reaction.CLOWN});

    /** Loads a badge bitmap into the target of its placeholder span. */
    public static final class BadgeImageLambda extends Lambda<Target<Bitmap>> implements Function1<Target<Bitmap>, Target<Bitmap>> {

        /**
         * Used only as the Glide context for the request, so the load follows this view's
         * lifetime.
         */
        public final TextView textView;

        /**
         * Supplies mediumUrl, the only badge field the load reads.
         */
        public final MessageAuthorDto.Badge badge;

        public BadgeImageLambda(TextView textView, MessageAuthorDto.Badge badge) {
            super(1);
            this.textView = textView;
            this.badge = badge;
        }

        /**
         * Called by the placeholder span with its image target. It builds a bitmap request for the
         * badge URL, applies BadgeTransformation and starts the load into that same target. It
         * returns the target unchanged, so the caller keeps its own reference.
         */
        @Override
        public final Target<Bitmap> invoke(Target<Bitmap> imageTarget2) {
            Intrinsics.checkNotNullParameter(imageTarget2, "it");
            RequestBuilder<Bitmap> requestBuilder = Glide.with(this.textView).asBitmap();
            Intrinsics.checkNotNullExpressionValue(requestBuilder, "asBitmap(...)");
            RequestBuilder request = (RequestBuilder) GlideRequests.loadUrl(requestBuilder, this.badge.mediumUrl).transform(BadgeTransformation.INSTANCE, true);
            // The request passes itself as the options argument, with no listener; results are
            // delivered on GlideExecutors.callbackExecutor.
            request.into(imageTarget2, null, request, GlideExecutors.callbackExecutor);
            return imageTarget2;
        }
    }

    /**
     * The parameter z decides whether the name gets a clickable, coloured span; iArr is the colour
     * palette for that span. The TextView's text is replaced on every call, not appended to.
     */
    public static final void bindAuthor(MessageAuthorDto messageAuthorDto, TextView textView, int[] iArr, boolean z, Function3<? super String, ? super String, ? super ChatStream.ChatMessage, Unit> function3) {
        Intrinsics.checkNotNullParameter(messageAuthorDto, "<this>");
        Intrinsics.checkNotNullParameter(textView, "authorMessage");
        Intrinsics.checkNotNullParameter(function3, "onAuthorClick");
        // Binds onAuthorClick to this author; it only reaches the text through the name span, so
        // it has no effect when z is false.
        AuthorClickLambda authorClickLambda = new AuthorClickLambda(function3, 0, messageAuthorDto);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("");
        List<MessageAuthorDto.Badge> list = messageAuthorDto.badges;
        // A null badge list means no placeholders are added and the name starts at index 0.
        if (list != null) {
            for (MessageAuthorDto.Badge badge : list) {
                // Each badge gets its own placeholder sized to ChatLayoutDimens.spacingLarge and a
                // fresh target list, so one badge's load cannot fill another badge's slot.
                SmileSpans.appendSmilePlaceholderDefault(spannableStringBuilder, ChatLayoutDimens.spacingLarge, new ArrayList<>(), textView, new BadgeImageLambda(textView, badge));
                spannableStringBuilder.append(" ");
            }
        }
        String strB = HashUtils.withSuffix(PlayerUtils.wrapBidi(StringsKt.trim((CharSequence) messageAuthorDto.displayName).toString()), " ");
        // This is the start of the name. getLastIndex of empty text is -1, so with no badges i
        // becomes 0; otherwise it is the index just after the last badge's trailing space.
        int i = StringsKt.getLastIndex(spannableStringBuilder) + 1;
        spannableStringBuilder.append(strB);
        // This is the inclusive end of the name: the last index of the whole text, after strB has
        // been appended. For example, if strB is four characters long and i is 0, i2 is 3.
        int i2 = StringsKt.getLastIndex(spannableStringBuilder);
        if (z) {
            ChatTextFormatter.applyNameSpanWithDefaults(spannableStringBuilder, authorClickLambda, iArr, messageAuthorDto.garviVo, i, i2, false, 96);
        }
        textView.setText(spannableStringBuilder);
    }
}
