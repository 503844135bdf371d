/*
 * Wraps a frame root and the single support button inside it. Both are set in the constructor, and
 * getRoot hands back the frame for the host to attach.
 */
package app.viewbinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class SupportBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final View supportButton;

    public SupportBinding(FrameLayout rootView, View supportButton) {
        this.rootView = rootView;
        this.supportButton = supportButton;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
