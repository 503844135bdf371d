/*
 * Gives a tab view the focus drawable while it has focus, and clears its background when focus
 * leaves.
 */
package dashboard4;

import android.view.View;

import live.vkplay.app.R;

public final class TabFocusChangeListener implements View.OnFocusChangeListener {
    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View focus, boolean z) {
        if (z) {
            focus.setBackgroundResource(R.drawable.tv_dashboard_tab_focusable_background);
        } else {
            // Clearing sets no background at all, dropping any set elsewhere.
            focus.setBackground(null);
        }
    }
}
