/*
 * Text watcher that forwards the full text to a String callback after each edit.
 */
package eu;

import android.text.Editable;

import ui.widgets.BaseTextWatcher;

public final class ReviewTextChangeListener extends BaseTextWatcher {
    public final kotlin.jvm.functions.Function1<String, kotlin.Unit> callback;

    public ReviewTextChangeListener(kotlin.jvm.functions.Function1<? super String, kotlin.Unit> callback) {
        this.callback = (kotlin.jvm.functions.Function1<String, kotlin.Unit>) callback;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(s, "s");
        // The whole current text is sent, not just the changed part; toString snapshots it as an
        // immutable String.
        callback.invoke(s.toString());
    }
}
