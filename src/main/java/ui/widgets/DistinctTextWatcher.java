/*
 * Reports text to a callback only when it differs from the last value reported, so repeated
 * afterTextChanged calls with the same content fire once. lastText starts as null, so the first
 * change is always reported, even when the text is empty.
 */
package ui.widgets;

import android.text.Editable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DistinctTextWatcher
extends BaseTextWatcher {
    public String lastText;
    public final Function1<String, Unit> callback;

    public DistinctTextWatcher(Function1<? super String, Unit> callback) {
        this.callback = (Function1<String, Unit>) callback;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        Intrinsics.checkNotNullParameter(editable, "s");
        String text;
        if (editable.length() == 0) {
            text = "";
        } else {
            text = editable.toString();
        }
        // areEqual compares null safely, which covers the initial null lastText.
        if (!Intrinsics.areEqual(this.lastText, text)) {
            this.lastText = text;
            this.callback.invoke(text);
        }
    }
}
