/*
 * Holds both states of the how-to-get-points header under one frame root: the loaded header with
 * its title and close button, and the loading header with its own close button.
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class HowGetPointsHeaderBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final TextView howGetPointsTitle;

    /**
     * The loading and loaded headers are separate ConstraintLayouts, so switching state means
     * changing their visibility. Each has its own close ImageView (headerLoadingClose and
     * headerClose), so a click handler wired on one is not wired on the other.
     */
    public final ConstraintLayout itemHowGetPointsHeaderLoading;

    public final ConstraintLayout itemHowGetPointsHeader;

    public final ImageView headerClose;

    public final ImageView headerLoadingClose;

    public HowGetPointsHeaderBinding(FrameLayout rootView, TextView howGetPointsTitle, ConstraintLayout itemHowGetPointsHeaderLoading, ConstraintLayout itemHowGetPointsHeader, ImageView headerClose, ImageView headerLoadingClose) {
        this.rootView = rootView;
        this.howGetPointsTitle = howGetPointsTitle;
        this.itemHowGetPointsHeaderLoading = itemHowGetPointsHeaderLoading;
        this.itemHowGetPointsHeader = itemHowGetPointsHeader;
        this.headerClose = headerClose;
        this.headerLoadingClose = headerLoadingClose;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
