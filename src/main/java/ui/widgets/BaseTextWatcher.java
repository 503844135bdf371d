/*
 * Base for text watchers that need only afterTextChanged: the other two TextWatcher callbacks are
 * final and do nothing beyond rejecting a null text.
 */
package ui.widgets;

import android.text.TextWatcher;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseTextWatcher
implements TextWatcher {
    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        Intrinsics.checkNotNullParameter(charSequence, "s");
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        Intrinsics.checkNotNullParameter(charSequence, "s");
    }
}
