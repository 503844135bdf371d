/*
 * Holds the smile size (22dp), its square bounds, and the helper that reserves text for a static
 * smile image. appendSmilePlaceholder records the current builder length and appends five
 * placeholder characters. It wraps a SmileBitmapCallback and a DrawableSpanInserter in an
 * ImageLoadRequest starting at that offset, lets targetFactory start the load, and adds the
 * returned target to listTarget.
 */
package app.chat.image;

import android.graphics.Rect;
import android.text.SpannableStringBuilder;
import android.widget.TextView;

import java.util.List;

import app.config.AppConfig;
import app.ui.DimenUtils;

public final class SmileSpans {

    public static final int smileSize = DimenUtils.dpToPx(22);

    public static final Rect smileBounds = new Rect(0, 0, smileSize, smileSize);

    public static final void appendSmilePlaceholder(SpannableStringBuilder builder, int size, List listTarget, TextView textView, kotlin.jvm.functions.Function1 targetFactory, boolean preview, kotlin.jvm.functions.Function0 onClick) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listTarget, "listTarget");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textView, "textView");
        DrawableSpanInserter placeholder = new DrawableSpanInserter(builder, textView);
        SmileBitmapCallback callback = new SmileBitmapCallback(builder, textView, preview, onClick);
        int start = builder.length();
        builder.append("  .  ");
        listTarget.add(targetFactory.invoke(new target.ImageLoadRequest(size, (kotlin.jvm.functions.Function2) callback, start, placeholder)));
    }

    /**
     * Default form: preview follows the TV-version setting and no click action is attached.
     */
    public static void appendSmilePlaceholder$default(SpannableStringBuilder builder, int size, List listTarget, TextView textView, kotlin.jvm.functions.Function1 targetFactory) {
        appendSmilePlaceholder(builder, size, listTarget, textView, targetFactory, AppConfig.INSTANCE.isTvVersion(), null);
    }
}
