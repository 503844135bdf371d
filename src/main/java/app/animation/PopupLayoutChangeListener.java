/*
 * Keeps the player's settings popup sized and placed when the watched view changes size. Only a
 * change in width or height counts, and nothing happens while the popup is hidden.
 */
package app.animation;

import android.view.View;
import android.widget.PopupWindow;

import androidx.media3.ui.PlayerControlView;

public final class PopupLayoutChangeListener implements View.OnLayoutChangeListener {
    public final PlayerControlView controlView;

    public PopupLayoutChangeListener(PlayerControlView controlView) {
        this.controlView = controlView;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        PlayerControlView controlView = this.controlView;
        controlView.getClass();
        // A move with the same size is skipped; for example, left 0 to 10 with right 100 to 110
        // keeps the width at 100.
        if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
            PopupWindow popupWindow = controlView.settingsWindow;
            if (popupWindow.isShowing()) {
                // Size is recomputed first so the offsets below use the popup's new width and
                // height.
                controlView.updateSettingsWindowSize();
                // x puts the popup's right edge one margin in from the control view's right: width
                // 1080, popup 400 and margin 24 give 656. y lifts the popup by its own height plus
                // the margin above the anchor, and -1 keeps the current size.
                popupWindow.update(view, controlView.getWidth() - popupWindow.getWidth() - controlView.settingsWindowMargin, -popupWindow.getHeight() - controlView.settingsWindowMargin, -1, -1);
            }
        }
    }
}
