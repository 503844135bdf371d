/*
 * Binds a sheet layout of two buttons, an icon, a progress bar and a message text, resolving each
 * child by id in bind and exposing the outer ConstraintLayout through getRoot.
 */
package binding;

import androidx.core.view.ViewCompat;
import live.vkplay.app.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import live.vkplay.commonui.views.UiButton;
import live.vkplay.commonui.views.UiProgressBar;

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

    @Override
    public final View getRoot() {
        return root;
    }

    /**
     * Binds the delete-message sheet's layout (fragment_bottom_sheet_delete_message). A missing
     * child throws.
     */
    public static ConstraintButtonsBinding bind(View rootView) {
        // The root is cast first, so a root that isn't a ConstraintLayout fails before any lookup.
        // Each requireViewById result takes its type from the matching parameter, so ids map by
        // position: cancel to primaryButton, close to iconView, delete to secondaryButton,
        // delete_progress to progressBar and message to titleView. A view of another class fails
        // with ClassCastException.
        return new ConstraintButtonsBinding((ConstraintLayout) rootView,
                ViewCompat.requireViewById(rootView, R.id.cancel),
                ViewCompat.requireViewById(rootView, R.id.close),
                ViewCompat.requireViewById(rootView, R.id.delete),
                ViewCompat.requireViewById(rootView, R.id.delete_progress),
                ViewCompat.requireViewById(rootView, R.id.message));
    }
}
