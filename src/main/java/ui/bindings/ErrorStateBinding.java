/*
 * Groups an error panel's title and message texts with two buttons typed only as View. Callers can
 * set listeners and visibility on the buttons but nothing button-specific without a cast. The
 * fields are final and stored unchecked, and getRoot returns the ConstraintLayout.
 */
package ui.bindings;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ErrorStateBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final TextView title;

    public final TextView message;

    public final View primaryButton;

    public final View secondaryButton;

    public ErrorStateBinding(ConstraintLayout rootView, TextView title, TextView message, View primaryButton, View secondaryButton) {
        this.rootView = rootView;
        this.title = title;
        this.message = message;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
