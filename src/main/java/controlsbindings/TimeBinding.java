/*
 * Holds a playback time row: a LinearLayout root with text views for the current position and the
 * duration. The constructor stores them without checks, and getRoot returns the root typed as
 * LinearLayout.
 */
package controlsbindings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class TimeBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final TextView currentPosition;

    public final TextView duration;

    public TimeBinding(LinearLayout rootView, TextView currentPosition, TextView duration) {
        this.rootView = rootView;
        this.currentPosition = currentPosition;
        this.duration = duration;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
