/*
 * Holds the profile header's views under a frame root: a shimmer, title and description, the
 * avatar and auth-type icon, the signed-out and signed-in actions, logout, the app version and
 * store texts, and a debug menu entry. All twelve references arrive through the constructor and
 * never change, so a header renderer can set texts and visibility on them directly.
 */
package app.viewbinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ProfileHeaderBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final View shimmer;

    public final TextView title;

    public final TextView description;

    public final View unauthorizedAction;

    public final ImageView avatar;

    public final ImageView authType;

    public final View userOfferAuthorized;

    public final View logout;

    public final TextView appVersionView;

    public final TextView storeType;

    public final View debugMenu;

    /**
     * Arguments are assigned by position, so same-typed views such as the four TextViews (title,
     * description, appVersionView, storeType) must be passed in exactly this sequence.
     */
    public ProfileHeaderBinding(FrameLayout rootView, View shimmer, TextView title, TextView description, View unauthorizedAction, ImageView avatar, ImageView authType, View userOfferAuthorized, View logout, TextView appVersionView, TextView storeType, View debugMenu) {
        this.rootView = rootView;
        this.shimmer = shimmer;
        this.title = title;
        this.description = description;
        this.unauthorizedAction = unauthorizedAction;
        this.avatar = avatar;
        this.authType = authType;
        this.userOfferAuthorized = userOfferAuthorized;
        this.logout = logout;
        this.appVersionView = appVersionView;
        this.storeType = storeType;
        this.debugMenu = debugMenu;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
