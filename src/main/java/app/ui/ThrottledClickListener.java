/*
 * A click listener that drops clicks arriving within debounceMillis of the last accepted click and
 * passes the rest to clickListener together with the bound view. When isGlobal is true, the last
 * click time is the static ViewExtensionsKt.lastClickTime, which every global listener and
 * ThrottledClickableSpan share; otherwise it is this listener's own LongRef.
 */
package app.ui;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.LongRef;

public final class ThrottledClickListener implements View.OnClickListener {
    public final boolean isGlobal;
    public final LongRef lastClickTimestamp;
    public final long debounceMillis;
    public final Function1 clickListener;

    public final View view;

    public ThrottledClickListener(boolean isGlobal, LongRef lastClickTimestamp, long debounceMillis, Function1 clickListener, View view) {
        this.isGlobal = isGlobal;
        this.lastClickTimestamp = lastClickTimestamp;
        this.debounceMillis = debounceMillis;
        this.clickListener = clickListener;
        this.view = view;
    }

    @Override
    public final void onClick(View view) {
        LongRef lastClickTimestamp = this.lastClickTimestamp;
        Intrinsics.checkNotNullParameter(lastClickTimestamp, "$lastClickTimestamp");
        Function1 clickListener = this.clickListener;
        Intrinsics.checkNotNullParameter(clickListener, "$clickListener");
        View targetView = this.view;
        Intrinsics.checkNotNullParameter(targetView, "$this_setThrottledClickListener");
        boolean isGlobal = this.isGlobal;
        long lastClick = isGlobal ? ViewExtensionsKt.lastClickTime : lastClickTimestamp.element;
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = currentTimeMillis - lastClick;
        // With debounceMillis 500 and a last click at 1000, a click at 1400 is dropped and a click
        // at 1600 goes through. A negative elapsed time, such as after a clock change, also goes
        // through.
        if (0 <= elapsed && elapsed <= debounceMillis) {
            return;
        }
        // The timestamp is updated before the callback runs, so a click made from inside the
        // callback is already throttled.
        if (isGlobal) {
            ViewExtensionsKt.lastClickTime = currentTimeMillis;
        } else {
            lastClickTimestamp.element = currentTimeMillis;
        }
        clickListener.invoke(targetView);
    }
}
