package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import live.vkplay.commonui.views.UiButton;
import live.vkplay.commonui.views.UiProgressBar;

/**
 * Holds a constraint layout root with two buttons, an icon, a progress bar and a title. All
 * references are final.
 */
public final class ConstraintButtonsBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final UiButton primaryButton;

    public final ImageView iconView;

    public final UiButton secondaryButton;

    public final UiProgressBar progressBar;

    public final TextView titleView;

    public ConstraintButtonsBinding(
            ConstraintLayout root,
            UiButton primaryButton,
            ImageView iconView,
            UiButton secondaryButton,
            UiProgressBar progressBar,
            TextView titleView) {
        this.root = root;
        this.primaryButton = primaryButton;
        this.iconView = iconView;
        this.secondaryButton = secondaryButton;
        this.progressBar = progressBar;
        this.titleView = titleView;
    }

    /**
     * Returns the constraint layout root.
     */
    @Override
    public final View getRoot() {
        return root;
    }

}
