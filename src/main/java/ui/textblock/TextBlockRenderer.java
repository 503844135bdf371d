/*
 * Turns a list of TextBlock parts into styled text for a TextView. buildTitleSpannable joins plain
 * text, coloured mention names and inline smile images without any click handling. bindTextBlocks
 * shows a trimmed fallback string when there is no list; otherwise it uses that builder, or a
 * clickable variant in which mentions with a blog URL call the given callback. Mention colours
 * come from the name_color array, indexed by each mention's garviVo.
 */
package ui.textblock;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.widget.TextView;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.github.penfeizhou.animation.webp.WebPDrawable;

import live.vkplay.app.R;
import live.sollevel.models.domain.textblock.TextBlock;

import app.models.blocks.BlockType;
import app.ui.DimenUtils;
import app.ui.ViewExtensionsKt;
import ui.widgets.CenteredDrawableSpan;

public final class TextBlockRenderer {
    // Square bounds of 22 dp for inline smiles
    public static final Rect SMILE_BOUNDS;

    static {
        // Computed once when the class loads and shared by each animated smile span.
        int size = DimenUtils.dpToPx(22);
        SMILE_BOUNDS = new Rect(0, 0, size, size);
    }

    /**
     * Appends each block in order; a block that is not a Text, Mention or SmileMessage adds
     * nothing. nameColors must hold at least one colour, and the result is not trimmed here.
     */
    public static final SpannableStringBuilder buildTitleSpannable(List<? extends TextBlock> titleData, int[] nameColors, Context context) {
        Intrinsics.checkNotNullParameter(titleData, "titleData");
        SpannableStringBuilder spannable = new SpannableStringBuilder();
        for (TextBlock textBlock : titleData) {
            if (textBlock instanceof TextBlock.Text) {
                // The Text modificator is not checked here, so BLOCK_END text is kept, unlike in
                // the clickable path.
                spannable.append((CharSequence) ((TextBlock.Text) textBlock).getContent());
            } else if (textBlock instanceof TextBlock.Mention) {
                TextBlock.Mention mention = (TextBlock.Mention) textBlock;
                Integer num = mention.getGarviVo();
                // A null garviVo means index 0. An index outside the array falls back to the
                // first colour: with 8 colours, garviVo 12 or -1 gives nameColors[0]. nameColors
                // must not be empty.
                Integer num2 = ArraysKt.getOrNull(nameColors, num != null ? num.intValue() : 0);
                int intValue = num2 != null ? num2.intValue() : nameColors[0];
                SpannableString spannableString = new SpannableString(mention.getName());
                spannableString.setSpan(new ForegroundColorSpan(intValue), 0, spannableString.length(), 0);
                spannable = spannable.append((CharSequence) spannableString);
                Intrinsics.checkNotNullExpressionValue(spannable, "append(...)");
            } else if (textBlock instanceof TextBlock.SmileMessage) {
                // One placeholder character carries the image span; when neither image is
                // available it is appended bare, as plain text.
                SpannableString spannableString2 = new SpannableString("\ufffd");
                TextBlock.SmileMessage smileMessage = (TextBlock.SmileMessage) textBlock;
                WebPDrawable drawable = smileMessage.getAnimatedWebPDrawable();
                // An animated smile whose drawable is null falls through to the static bitmap
                // branch.
                if (smileMessage.isAnimated() && drawable != null) {
                    drawable.setBounds(SMILE_BOUNDS);
                    // The drawable is started before it goes into the span, so it is already
                    // running when drawn.
                    drawable.start();
                    spannableString2.setSpan(new CenteredDrawableSpan(drawable), 0, spannableString2.length(), 33);
                } else {
                    // Used for still smiles and for animated ones that have no drawable.
                    Bitmap bitmap = smileMessage.getStaticBitmap();
                    if (bitmap != null) {
                        spannableString2.setSpan(new ImageSpan(context, bitmap), 0, spannableString2.length(), 33);
                    }
                }
                spannable.append((CharSequence) spannableString2);
            }
        }
        return spannable;
    }

    /**
     * The view must not be null, but the list, the string and the callback may be. A null callback
     * renders through buildTitleSpannable and makes the view non-clickable; a non-null one builds
     * mention click spans.
     */
    public static final void bindTextBlocks(TextView view, List<? extends TextBlock> list, String str, Function1<? super String, Unit> function1) {
        String str2 = str;
        Intrinsics.checkNotNullParameter(view, "<this>");
        if (list == null) {
            if (str2 != null) {
                // For example, "  Ann  " is shown as "Ann", while "   " trims to empty and falls
                // through to title_noname.
                str2 = StringsKt.trim(str2).toString();
            }
            if (str2 == null) {
                str2 = "";
            }
            // The empty check runs after the trim. A null string or an empty result shows
            // title_noname.
            if (str2.length() == 0) {
                String string = view.getContext().getString(R.string.title_noname);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                str2 = string;
            }
            view.setText(str2);
            return;
        }
        // Loaded once per call and used by both list paths with the same index rule.
        int[] nameColors = view.getContext().getResources().getIntArray(R.array.name_color);
        Intrinsics.checkNotNullExpressionValue(nameColors, "getIntArray(...)");
        SpannableStringBuilder spannable;
        if (function1 == null) {
            view.setClickable(false);
            Context context = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            spannable = buildTitleSpannable(list, nameColors, context);
        } else {
            view.setClickable(true);
            // The movement method lets clickable spans in the text respond to taps.
            view.setMovementMethod(LinkMovementMethod.getInstance());
            // Unlike buildTitleSpannable, this path skips Text blocks marked BLOCK_END and drops
            // smile blocks entirely.
            spannable = new SpannableStringBuilder();
            for (TextBlock textBlock : list) {
                if (textBlock instanceof TextBlock.Text) {
                    TextBlock.Text text = (TextBlock.Text) textBlock;
                    if (text.getModificator() != BlockType.BLOCK_END) {
                        spannable.append((CharSequence) text.getContent());
                    }
                } else if (textBlock instanceof TextBlock.Mention) {
                    TextBlock.Mention mention = (TextBlock.Mention) textBlock;
                    Integer num = mention.getGarviVo();
                    // Same colour choice as in buildTitleSpannable: a null or out-of-range garviVo
                    // gives nameColors[0].
                    Integer num2 = ArraysKt.getOrNull(nameColors, num != null ? num.intValue() : 0);
                    int intValue = num2 != null ? num2.intValue() : nameColors[0];
                    String str3 = mention.getBlogUrl();
                    String str4 = mention.getName();
                    // Only mentions with a blog URL get a click listener, and that listener reads
                    // the URL again from the block when tapped.
                    if (str3 != null) {
                        spannable.append((CharSequence) str4, ViewExtensionsKt.createClickListener(true, new MentionClickListener(textBlock, function1), new MentionPaintStyle(intValue), 1), 33);
                    } else {
                        // A mention without a URL is coloured but not clickable, as in
                        // buildTitleSpannable.
                        SpannableString spannableString = new SpannableString(str4);
                        spannableString.setSpan(new ForegroundColorSpan(intValue), 0, spannableString.length(), 0);
                        spannable = spannable.append((CharSequence) spannableString);
                        Intrinsics.checkNotNullExpressionValue(spannable, "append(...)");
                    }
                }
            }
        }
        // Both non-null paths end here, so the list result passes through the trim too.
        view.setText(StringsKt.trim(spannable));
    }
}
