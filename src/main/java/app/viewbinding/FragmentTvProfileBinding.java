/*
 * View binding for the TV profile screen. bind looks up six child views by id under a
 * ShimmerLayout root and holds them in final fields. getRoot returns that shimmer root.
 */
package app.viewbinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import live.vkplay.app.R;
import live.vkplay.commonui.shimmer.ShimmerLayout;
import live.vkplay.commonui.views.ActionButton;

public final class FragmentTvProfileBinding implements ViewBinding {
    public final ShimmerLayout rootView;

    public final TextView appVersion;

    public final View debugMenu;

    public final View logout;

    public final ActionButton unauthorizedAction;

    public final TextView userName;

    public final View userOfferAuthorized;

    public FragmentTvProfileBinding(ShimmerLayout rootView, TextView appVersion, View debugMenu, View logout, ActionButton unauthorizedAction, TextView userName, View userOfferAuthorized) {
        this.rootView = rootView;
        this.appVersion = appVersion;
        this.debugMenu = debugMenu;
        this.logout = logout;
        this.unauthorizedAction = unauthorizedAction;
        this.userName = userName;
        this.userOfferAuthorized = userOfferAuthorized;
    }

    @Override
    public ShimmerLayout getRoot() {
        return rootView;
    }

    public static FragmentTvProfileBinding bind(View rootView) {
        // The root is cast to ShimmerLayout, and any other view type throws ClassCastException.
        // findViewById's result is cast to each parameter's type. An id missing from the layout
        // gives null, and that null is stored in the field.
        return new FragmentTvProfileBinding((ShimmerLayout) rootView,
                rootView.findViewById(R.id.app_version),
                rootView.findViewById(R.id.debug_menu),
                rootView.findViewById(R.id.logout),
                rootView.findViewById(R.id.unauthorized_action),
                rootView.findViewById(R.id.user_name),
                rootView.findViewById(R.id.user_offer_authorized));
    }
}
