package eu;

import android.text.Editable;

import ui.widgets.BaseTextWatcher;

public final class ReviewTextChangeListener extends BaseTextWatcher {
    public final qh.l_2<String, dh.q_2> callback;

    public ReviewTextChangeListener(qh.l_2<? super String, dh.q_2> callback) {
        this.callback = (qh.l_2<String, dh.q_2>) callback;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        rh.j_2.f(s, "s");
        // Forwards the whole current text after each edit, not just the changed range.
        callback.f(s.toString());
    }
}
