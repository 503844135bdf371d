/*
 * A ClickableSpan that throttles clicks the same way as ThrottledClickListener. It keeps its last
 * click time in a field or, when isGlobal is true, in the static ViewExtensionsKt.lastClickTime,
 * and it lets the caller adjust the text paint.
 */
package app.ui;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ThrottledClickableSpan extends ClickableSpan {
    public final boolean isGlobal;
    public long lastClickTime;
    public final long debounceMillis;
    public final Function1<View, Unit> onClick;
    public final Function1<TextPaint, Unit> onUpdateDrawState;

    public ThrottledClickableSpan(long debounceMillis, Function1 onClick, Function1 onUpdateDrawState, boolean isGlobal) {
        this.debounceMillis = debounceMillis;
        this.onClick = onClick;
        this.onUpdateDrawState = onUpdateDrawState;
        this.isGlobal = isGlobal;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        long lastClick = this.isGlobal ? ViewExtensionsKt.lastClickTime : this.lastClickTime;
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = currentTimeMillis - lastClick;
        // Runs only when elapsed is negative or above debounceMillis. For example, with a limit of
        // 300 and a last accepted click at 1000, a click at 1250 is ignored and a click at 1400
        // fires.
        if (0 > elapsed || elapsed > this.debounceMillis) {
            if (this.isGlobal) {
                ViewExtensionsKt.lastClickTime = currentTimeMillis;
            } else {
                this.lastClickTime = currentTimeMillis;
            }
            this.onClick.invoke(view);
        }
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        Intrinsics.checkNotNullParameter(textPaint, "ds");
        // The default link styling is applied first, so onUpdateDrawState can override its color
        // and underline.
        super.updateDrawState(textPaint);
        this.onUpdateDrawState.invoke(textPaint);
    }
}
