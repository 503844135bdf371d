/*
 * Focus listener that ignores all changes, used to replace an active one.
 */
package deviceAuthorization;

import android.view.View;

public final class EmptyFocusListener implements View.OnFocusChangeListener {
    @Override
    public final void onFocusChange(View view, boolean z) {}
}
