/*
 * Handles the keyboard's search action on the query field. It clears the field's focus, hides the
 * keyboard and moves focus to the scroll container that holds the results.
 */
package app.search.ui;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import app.binding.BindingHolder;

import app.ui.KeyboardUtilsKt;

import kotlin.jvm.internal.Intrinsics;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final BindingHolder binding;

    public SearchEditorActionListener(BindingHolder binding) {
        this.binding = binding;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        BindingHolder binding = this.binding;
        Intrinsics.checkNotNullParameter(binding, "$this_binding");
        // 3 is EditorInfo.IME_ACTION_SEARCH
        if (actionId == 3) {
            View query = binding.query;
            query.clearFocus();
            KeyboardUtilsKt.hideKeyboard(query);
            View scroll = binding.scroll;
            // The scroll view is made focusable first, because requestFocus cannot give focus to a
            // view that is not focusable.
            scroll.setFocusable(true);
            scroll.requestFocus();
        }
        // Returns true for every action id, not only for search, so every editor action is
        // reported as consumed.
        return true;
    }
}
