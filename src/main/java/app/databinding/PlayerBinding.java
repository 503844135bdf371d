/*
 * Stores a FrameLayout root and a quality-choice child passed to the constructor; nothing is
 * looked up by id, and getRoot returns the root.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class PlayerBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final View qualityChoiceLayout;

    public PlayerBinding(FrameLayout rootView, View qualityChoiceLayout) {
        this.rootView = rootView;
        this.qualityChoiceLayout = qualityChoiceLayout;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
