/*
 * Holds a debug panel's push service and push token texts and an input typed only as View, under a
 * FrameLayout that getRoot returns. The constructor stores each reference exactly as it receives
 * it.
 */
package ui.profile.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class DebugMenuBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final TextView pushServiceText;

    public final TextView pushTokenText;

    public final View tokenInput;

    public DebugMenuBinding(FrameLayout rootView, TextView pushServiceText, TextView pushTokenText, View tokenInput) {
        this.rootView = rootView;
        this.pushServiceText = pushServiceText;
        this.pushTokenText = pushTokenText;
        this.tokenInput = tokenInput;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
