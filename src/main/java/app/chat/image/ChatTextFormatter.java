/*
 * Builds the styled text of a chat message in a SpannableStringBuilder and binds it to a TextView.
 * bindChatMessage fixes the order: optional reply quote, send time, author badges and icons, the
 * coloured author name, then each text block through appendTextBlocks, and finally optional bubble
 * styling before setText. A preview flag replaces every interactive span with a plain coloured
 * TvSpan and leaves the view non-clickable. Smile images load through Glide into placeholder text,
 * and their targets are added to lists the caller supplies. Every span range goes through
 * setSpanRange, which skips empty ranges.
 */
package app.chat.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.MetricAffectingSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import java.io.File;
import java.time.format.DateTimeFormatter;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.config.AppConfig;
import app.config2.ConfigProvider;
import app.startup2.StartupUtils;
import app.ui.DimenUtils;
import app.ui.SpanTapHelper;
import app.ui.ViewExtensionsKt;
import app.ui.effects.EmptyMarkerSpan;
import app.sollevel.support.PlayerUtils;
import chatmessages.ChatLayoutDimens;
import chatmessages.ChatMessageCallbacks;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import live.vkplay.app.R;
import live.vkplay.commonui.ext.TvSpan;
import live.sollevel.models.data.ChatStream;
import live.sollevel.models.domain.chat.ChatMessageFlags;
import live.sollevel.models.domain.chat.IAuthor;
import live.sollevel.models.domain.textblock.TextBlock;
import kotlinx.coroutines.Job;
import live.boosty.presentation.stream.pelreza.chat.message.types.MessageLongClickListener;
import target.ImageLoadRequest;

public final class ChatTextFormatter {
    /**
     * Side padding of a grey or transparent bubble. paddingMedium is the bottom padding and the
     * top padding for non-replies; paddingSmall is the top padding when the message is a reply.
     */
    public static final int paddingLarge = DimenUtils.dpToPx(16);

    public static final int paddingMedium = DimenUtils.dpToPx(8);

    public static final int paddingSmall = DimenUtils.dpToPx(2);

    /**
     * Styles builder[start, end) as an author or mention name. The colour is colors[colorIndex]; a
     * null index counts as 0, and an index outside the array falls back to colors[0]. For example,
     * with four colours, index 2 gives colors[2] and index 7 gives colors[0]. An empty colors
     * array throws on that fallback. Preview gets a non-clickable TvSpan; otherwise the span is
     * clickable and its tap calls listener.
     */
    public static final void applyClickableNameSpan(SpannableStringBuilder builder, View.OnClickListener listener, int[] colors, Integer colorIndex, int start, int end, boolean preview, MetricAffectingSpan span) {
        CharacterStyle style;
        if (preview) {
            final class NameColorLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
                public NameColorLambda() {
                    super(1);
                }

                @Override
                public final Object invoke(Object o) {
                    TextPaint ds = (TextPaint) o;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ds, "ds");
                    // The paint callback repeats the same colour pick, so the drawn text matches
                    // the TvSpan colour and is never underlined.
                    int index = colorIndex != null ? colorIndex.intValue() : 0;
                    Integer color = kotlin.collections.ArraysKt.getOrNull(colors, index);
                    ds.setColor(color != null ? color.intValue() : colors[0]);
                    ds.setUnderlineText(false);
                    return kotlin.Unit.INSTANCE;
                }
            }
            NameColorLambda colorLambda = new NameColorLambda();
            Integer indexedColor = kotlin.collections.ArraysKt.getOrNull(colors, colorIndex != null ? colorIndex.intValue() : 0);
            int color = indexedColor != null ? indexedColor.intValue() : colors[0];
            style = new TvSpan(color, colorLambda);
        } else {
            final class NameClickLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
                public NameClickLambda() {
                    super(1);
                }

                @Override
                public final Object invoke(Object o) {
                    View view = (View) o;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
                    listener.onClick(view);
                    return kotlin.Unit.INSTANCE;
                }
            }
            final class ClickableNameColorLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
                public ClickableNameColorLambda() {
                    super(1);
                }

                @Override
                public final Object invoke(Object o) {
                    TextPaint ds = (TextPaint) o;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ds, "ds");
                    int index = colorIndex != null ? colorIndex.intValue() : 0;
                    Integer color = kotlin.collections.ArraysKt.getOrNull(colors, index);
                    ds.setColor(color != null ? color.intValue() : colors[0]);
                    ds.setUnderlineText(false);
                    return kotlin.Unit.INSTANCE;
                }
            }
            // Non-preview: a tap forwards the clicked view to listener, and the paint lambda
            // applies the name colour without underline.
            style = p2.ViewUtils.clickableSpan(true, new NameClickLambda(), new ClickableNameColorLambda(), 1);
        }
        setSpanRange(builder, style, start, end);
        // An EmptyMarkerSpan and the optional typeface span cover the same range as the colour
        // span.
        setSpanRange(builder, new EmptyMarkerSpan(), start, end);
        if (span != null) {
            setSpanRange(builder, span, start, end);
        }
    }

    /**
     * Default-argument entry. Bit 0x20 of mask forces preview to false, and no typeface span is
     * passed.
     */
    public static void applyClickableNameSpan$default(SpannableStringBuilder builder, View.OnClickListener listener, int[] colors, Integer colorIndex, int start, int end, boolean preview, int mask) {
        applyClickableNameSpan(builder, listener, colors, colorIndex, start, end, (mask & 0x20) != 0 ? false : preview, null);
    }

    /**
     * Fills textView with the full message text. Each span start is read from the builder length
     * just before its own append, so the pieces can only be appended in sequence, never inserted
     * ahead of earlier ones.
     */
    public static void bindChatMessage(androidx.lifecycle.LifecycleOwner lifecycleOwner, ConfigProvider dispatchers, Map loadAnimatedImageJobs, ChatStream.ChatMessage message, TextView textView, View bubbleView, kotlin.jvm.functions.Function0 index, List listTarget, List listTargetFile, ChatMessageCallbacks chatMessageCallbacks, kotlin.jvm.functions.Function0 startInvalidateRunnable, boolean preview, kotlin.jvm.functions.Function1 onLongClick, kotlin.jvm.functions.Function1 onDoubleClick, int mask) {
        // Bits of mask mark parameters the caller left at their defaults
        int styleBackground = (mask & 0x800) != 0 ? 1 : 0;
        // Bit 0x800 of mask is the only thing that turns on the bubble styling below. Bit 0x1000
        // replaces preview with the TV-version setting.
        if ((mask & 0x1000) != 0) {
            preview = AppConfig.INSTANCE.isTvVersion();
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dispatchers, "dispatchers");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loadAnimatedImageJobs, "loadAnimatedImageJobs");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "message");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listTarget, "listTarget");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listTargetFile, "listTargetFile");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(chatMessageCallbacks, "chatMessageCallbacks");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(startInvalidateRunnable, "startInvalidateRunnable");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onLongClick, "onLongClick");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onDoubleClick, "onDoubleClick");
        Context context = textView.getContext();
        // Used below as the View.OnClickListener for the author name. It is built from the row
        // index, the callbacks and the message.
        StreamSource streamSource = new StreamSource(index, chatMessageCallbacks, message);
        // Preview rows get no long-click handler, span tap handler or movement method, so they
        // stay display-only.
        if (!preview) {
            textView.setOnLongClickListener(new MessageLongClickListener(onLongClick, message));
        }
        IAuthor author = message.getAuthor();
        // Trimmed display name, passed through PlayerUtils.wrapBidi, with ': ' appended.
        String authorName = PlayerUtils.wrapBidi(kotlin.text.StringsKt.trim(author.getDisplayName()).toString()) + ": ";
        int[] intArray = context.getResources().getIntArray(R.array.name_color);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(intArray, "getIntArray(...)");
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (!preview) {
            // Taps on plain text report the message id through onMessageClicked. The second action
            // is built from onDoubleClick and passes the whole message.
            SpanTapHelper.attachSpanTapHandler(textView, builder, new UserClickAction(chatMessageCallbacks, message), new MessageLongClickAction(onDoubleClick, message));
        }
        // A reply quotes the message it answers on a line above the rest (a removed one as deleted)
        ChatStream.ChatMessage parent = message.getParent();
        if (parent != null) {
            String quoted = parent.isDeleted() ? context.getString(R.string.message_deleted) : util.ChatInputTextKt.toInputText(parent.getData());
            builder.append(PlayerUtils.wrapBidi(kotlin.text.StringsKt.trim(parent.getAuthor().getDisplayName()).toString()) + ": " + quoted + "\n");
        }
        // The time is skipped while the message is still loading. createdAt (epoch seconds) is
        // formatted as HH:mm in the device zone, giving for example '14:05', and two spaces are
        // added. On an empty builder timeStart is 0 and timeEnd is 6, so the colour covers '14:05
        // ' but not the final space.
        if (message.isTimeSendingMessageEnabled() && !message.isLoading()) {
            DateTimeFormatter formatter = DateTimeFormatter.ofPattern("HH:mm", Locale.getDefault());
            String time = java.time.LocalDateTime.ofInstant(java.time.Instant.ofEpochSecond(message.getCreatedAt()), java.time.ZoneId.systemDefault()).format(formatter);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(time, "format(...)");
            String timeText = time.concat("  ");
            int timeStart = kotlin.text.StringsKt.getLastIndex(builder) + 1;
            builder.append(timeText);
            int timeEnd = kotlin.text.StringsKt.getLastIndex(builder);
            int color = context.getColor(R.color.additional);
            ColorSpanStyle colorStyle = new ColorSpanStyle(color);
            setSpanRange(builder, new TvSpan(color, colorStyle), timeStart, timeEnd);
        }
        MessageBlockRenderer.INSTANCE.appendAuthorBadges(builder, message, listTarget, textView);
        MessageBlockRenderer.INSTANCE.appendAuthorIcons(builder, message, listTarget, textView);
        // nameEnd is the builder's last index, so the range [nameStart, nameEnd) leaves out the
        // trailing space of ': '.
        int nameStart = kotlin.text.StringsKt.getLastIndex(builder) + 1;
        builder.append(authorName);
        int nameEnd = kotlin.text.StringsKt.getLastIndex(builder);
        Typeface typeface = Typeface.create("sans-serif-medium", 0);
        kotlin.jvm.internal.Intrinsics.checkNotNull(typeface);
        // API 28 and later use the platform TypefaceSpan(Typeface) constructor; older versions use
        // the TypefaceSpan class of this package.
        MetricAffectingSpan span = Build.VERSION.SDK_INT >= 28 ? new android.text.style.TypefaceSpan(typeface) : new TypefaceSpan(typeface);
        // author.getGarviVo() supplies the colour index into the name_color array.
        applyClickableNameSpan(builder, streamSource, intArray, author.getGarviVo(), nameStart, nameEnd, preview, span);
        appendTextBlocks(builder, message.getData(), lifecycleOwner, dispatchers, loadAnimatedImageJobs, message.isSmileAnimationEnabled(), textView, index, listTarget, listTargetFile, chatMessageCallbacks.onLinkClicked, chatMessageCallbacks.onSmileClicked, startInvalidateRunnable, new MentionClickAction(chatMessageCallbacks), preview);
        if (styleBackground != 0) {
            styleMessageBackground(message, textView, bubbleView);
        }
        // setText runs only after every span built above is in place.
        textView.setText(builder);
        boolean interactive = !preview;
        textView.setClickable(interactive);
        textView.setFocusable(interactive);
        textView.setFocusableInTouchMode(interactive);
        if (!preview) {
            // One lazily created LinkMovementHolder is kept in a static field and reused for every
            // non-preview view.
            if (LinkMovementHolder.instance == null) {
                LinkMovementHolder.instance = new LinkMovementHolder();
            }
            textView.setMovementMethod(LinkMovementHolder.instance);
        }
    }

    /**
     * Returns true as soon as any block is a Mention of the current user. An empty list gives
     * false.
     */
    public static final boolean hasMention(List<? extends TextBlock> list) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "<this>");
        Iterable iterable = (Iterable) list;
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            Iterator iterator = iterable.iterator();
            while (iterator.hasNext()) {
                TextBlock textBlock = (TextBlock) iterator.next();
                TextBlock.Mention mention = textBlock instanceof TextBlock.Mention ? (TextBlock.Mention) textBlock : null;
                if (mention != null && mention.isYou()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Chooses the bubble background and text style. A private message (selected, or styled
     * PRIVATE) gets a grey background. Otherwise, with isMentionsFrameEnabled on, a mention of you
     * or a reply to your message gets the rounded frame and a first message gets the blue frame.
     * Anything else gets a transparent background. Only the grey and transparent branches set
     * padding; the frame branches keep the view's current padding.
     */
    public static final void styleMessageBackground(ChatStream.ChatMessage message, TextView textView, View bubbleView) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "message");
        boolean mentionsYou = hasMention(message.getData());
        boolean highlightEnabled = message.isMentionsFrameEnabled();
        ChatStream.ChatMessage replyTo = message.getParent();
        boolean highlighted = (mentionsYou || (replyTo != null && message.isYourParentMessage())) && highlightEnabled;
        ChatMessageFlags flags = message.getFlags();
        boolean firstMessage = flags != null && flags.isFirstMessage() && highlightEnabled;
        List types = message.getStyles();
        // Missing styles count as none, so the contains checks below never see null.
        if (types == null) {
            types = kotlin.collections.EmptyList.INSTANCE;
        }
        boolean isPrivate = message.isSelected();
        int large = paddingLarge;
        int small = paddingSmall;
        int medium = paddingMedium;
        if (!isPrivate && !types.contains(ChatStream.ChatMessage.Style.PRIVATE)) {
            if (highlighted) {
                bubbleView.setBackground(androidx.appcompat.content.res.AppCompatResources.getDrawable(textView.getContext(), R.drawable.inset_rounded_corner_with));
            } else if (firstMessage) {
                bubbleView.setBackground(androidx.appcompat.content.res.AppCompatResources.getDrawable(textView.getContext(), R.drawable.inset_rounded_blue_corner_with));
            } else {
                Context context = textView.getContext();
                bubbleView.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
                // Top padding is paddingSmall (2dp) for a reply and paddingMedium (8dp) otherwise.
                // The sides are 16dp and the bottom is 8dp.
                bubbleView.setPadding(large, replyTo != null ? small : medium, large, medium);
            }
        } else {
            Context context = textView.getContext();
            bubbleView.setBackgroundColor(ContextCompat.getColor(context, R.color.gray));
            bubbleView.setPadding(large, replyTo != null ? small : medium, large, medium);
        }
        // SYSTEM messages are centred (gravity 17), in the additional colour, at normal size.
        // Others are start-aligned (8388611), in the bright colour, at small size. Size unit 0
        // means pixels, matching what getDimension returns.
        if (types.contains(ChatStream.ChatMessage.Style.SYSTEM)) {
            textView.setTextColor(textView.getContext().getColor(R.color.additional));
            textView.setGravity(17);
            textView.setTextSize(0, textView.getContext().getResources().getDimension(R.dimen.normal_text_size));
        } else {
            textView.setTextColor(textView.getContext().getColor(R.color.bright));
            textView.setGravity(8388611);
            textView.setTextSize(0, textView.getContext().getResources().getDimension(R.dimen.small_text_size));
        }
    }

    /**
     * Appends each block in order with its span. Text gets only an EmptyMarkerSpan. Links and
     * mentions get clickable spans, or TvSpans in preview. Smiles append a placeholder and start
     * an image load. Mentions are separated from their neighbours by single spaces: [Text 'hi',
     * Mention A, Mention B] yields 'hi A B'. There is a space before A because the previous block
     * is text, one after A because A is not last, and none after B.
     */
    public static final void appendTextBlocks(SpannableStringBuilder builder, List<? extends TextBlock> data, androidx.lifecycle.LifecycleOwner lifecycleOwner, ConfigProvider dispatchers, Map<Integer, List<Job>> loadAnimatedImageJobs, boolean animatedSmiles, TextView textView, kotlin.jvm.functions.Function0<Integer> index, List<com.bumptech.glide.request.target.Target<Bitmap>> listTarget, List<com.bumptech.glide.request.target.Target<File>> listTargetFile, kotlin.jvm.functions.Function1<? super String, kotlin.Unit> onLinkClicked, kotlin.jvm.functions.Function1<? super String, kotlin.Unit> onSmileClicked, kotlin.jvm.functions.Function0<kotlin.Unit> startInvalidateRunnable, kotlin.jvm.functions.Function2<? super String, ? super String, kotlin.Unit> onUserClick, boolean preview) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(data, "data");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dispatchers, "dispatchers");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loadAnimatedImageJobs, "loadAnimatedImageJobs");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textView, "textView");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listTarget, "listTarget");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listTargetFile, "listTargetFile");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onLinkClicked, "onLinkClicked");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onSmileClicked, "onSmileClicked");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(startInvalidateRunnable, "startInvalidateRunnable");
        TextBlock previous = null;
        int position = 0;
        for (TextBlock block : data) {
            int nextPosition = position + 1;
            // Throws if the int block counter has wrapped negative.
            if (position < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
                throw null;
            }
            if (block instanceof TextBlock.Text) {
                TextBlock.Text text = (TextBlock.Text) block;
                int start = builder.length();
                builder.append(text.getContent());
                setSpanRange(builder, new EmptyMarkerSpan(), start, builder.length());
            } else if (block instanceof TextBlock.Link) {
                TextBlock.Link link = (TextBlock.Link) block;
                int start = builder.length();
                CharacterStyle style;
                if (preview) {
                    LinkPaintStylerAlt colorLambda = new LinkPaintStylerAlt(textView);
                    int color = textView.getContext().getColor(R.color.secondary_blue);
                    style = new TvSpan(color, colorLambda);
                } else {
                    // Tapping a link passes it to onLinkClicked through LinkClickLambda.
                    // LinkPaintStylerAlt paints links in both modes.
                    style = p2.ViewUtils.clickableSpan(true, new LinkClickLambda(onLinkClicked, link), new LinkPaintStylerAlt(textView), 1);
                }
                builder.append(link.getContent());
                setSpanRange(builder, style, start, builder.length());
            } else if (block instanceof TextBlock.Mention) {
                // A mention is separated by spaces from neighbouring non-mention blocks
                if (position != 0 && !(previous instanceof TextBlock.Mention)) {
                    builder.insert(builder.length(), " ");
                }
                int start = builder.length();
                TextBlock.Mention mention = (TextBlock.Mention) block;
                String name = PlayerUtils.wrapBidi(kotlin.text.StringsKt.trim(mention.getName()).toString());
                Integer garviVo = mention.getGarviVo();
                int[] colors;
                if (preview) {
                    // Preview mentions use the reply_name_colors array and normal ones use
                    // name_color. The chosen array travels in MentionData with the mention's
                    // getGarviVo() index.
                    colors = textView.getResources().getIntArray(R.array.reply_name_colors);
                } else {
                    colors = textView.getResources().getIntArray(R.array.name_color);
                }
                kotlin.jvm.internal.Intrinsics.checkNotNull(colors);
                // Passes the raw name from the block, not the trimmed and wrapped one that is
                // displayed.
                View.OnClickListener clickListener = v -> onUserClick.invoke(mention.getId(), mention.getName());
                int color = textView.getContext().getColor(R.color.bright);
                boolean isYou = mention.isYou();
                MentionData mentionData = new MentionData(start, name, garviVo, colors, clickListener, color, preview, isYou);
                // start equals the builder length, so this insert appends the name at the end.
                builder.insert(start, name);
                CharacterStyle style;
                if (preview) {
                    SpanColorLambdaAlt colorLambda = new SpanColorLambdaAlt(mentionData);
                    // In preview your own mention keeps the bright colour. Others take
                    // colors[garviVo], or colors[0] when nothing is found.
                    if (!isYou) {
                        Integer indexedColor = kotlin.collections.ArraysKt.getOrNull(colors, garviVo != null ? garviVo.intValue() : 0);
                        if (indexedColor != null) {
                            color = indexedColor;
                        } else {
                            color = colors[0];
                        }
                    }
                    style = new TvSpan(color, colorLambda);
                } else {
                    style = p2.ViewUtils.clickableSpan(true, new ClickDelegateLambda(mentionData), new SpanColorLambdaAlt(mentionData), 1);
                }
                // Both spans end at start plus the wrapped name's length, covering exactly the
                // inserted name.
                setSpanRange(builder, style, start, name.length() + start);
                setSpanRange(builder, new EmptyMarkerSpan(), start, name.length() + start);
                if (position != kotlin.collections.CollectionsKt.getLastIndex(data)) {
                    builder.insert(builder.length(), " ");
                }
            } else if (block instanceof TextBlock.SmileMessage) {
                TextBlock.SmileMessage smile = (TextBlock.SmileMessage) block;
                int smileSize = SmileSpans.smileSize;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(smile, "chatBlock");
                // The animated path needs an animated smile, animation enabled and a non-preview
                // view. Every other smile takes the static bitmap path.
                if (smile.isAnimated() && animatedSmiles && !preview) {
                    // Animated smiles are loaded as files and animated by the load callback
                    SmileClickAction clickAction = new SmileClickAction(onSmileClicked, smile);
                    SmileLoadCallback loadCallback = new SmileLoadCallback(lifecycleOwner, dispatchers, loadAnimatedImageJobs, textView, index, animatedSmiles, builder, preview, clickAction);
                    int size = ChatLayoutDimens.spacingLarge;
                    DrawableSpanInserter placeholder = new DrawableSpanInserter(builder, textView);
                    int start = builder.length();
                    // Five placeholder characters reserve room for the image, and start tells the
                    // load target where they begin.
                    builder.append("  .  ");
                    ImageLoadRequest<File> target = new ImageLoadRequest<>(size, (kotlin.jvm.functions.Function2) loadCallback, start, placeholder);
                    RequestBuilder<File> fileRequest = Glide.with(textView).asFile();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fileRequest, "asFile(...)");
                    RequestBuilder request = (RequestBuilder) StartupUtils.loadImage(fileRequest, smile.getMediumUrl())
                            .placeholder(R.drawable.ic_smile_background);
                    request.into(target);
                    // Kept in listTargetFile so the caller holds every file target started for
                    // this view.
                    listTargetFile.add(target);
                } else {
                    // Static path: SmileImageLoader starts a bitmap load into the target, and the
                    // target is stored in listTarget.
                    SmileSpans.appendSmilePlaceholder(builder, SmileSpans.smileSize, listTarget, textView, new SmileImageLoader(textView, smile), preview,
                            new SmileClickAction(onSmileClicked, smile));
                }
            }
            previous = block;
            position = nextPosition;
        }
        // Calls startInvalidateRunnable once if any smile is animated. This check reads isAnimated
        // alone, not animatedSmiles or preview.
        Iterable iterable = (Iterable) data;
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            Iterator iterator = iterable.iterator();
            while (iterator.hasNext()) {
                TextBlock textBlock = (TextBlock) iterator.next();
                TextBlock.SmileMessage smileMessage = textBlock instanceof TextBlock.SmileMessage ? (TextBlock.SmileMessage) textBlock : null;
                if (smileMessage != null && smileMessage.isAnimated()) {
                    startInvalidateRunnable.invoke();
                    return;
                }
            }
        }
    }

    /**
     * Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge is not covered. Android
     * rejects that flag on a zero-length range, which is why empty ranges are skipped.
     */
    public static final void setSpanRange(Editable editable, Object span, int start, int end) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editable, "<this>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(span, "span");
        if (start != end) {
            editable.setSpan(span, start, end, 33);
        }
    }
}
