/*
 * Binds a FrameLayout profile root to nineteen child views, from a loading shimmer and avatar down
 * to the app version label. Unlike the bind methods that check ids, the constructor resolves every
 * child with findViewById and stores whatever comes back. A missing id therefore never throws, and
 * the binding is built even if the layout lacks some children.
 */
package com.dravotra.mvitemplate.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import com.google.android.material.button.MaterialButton;
import live.vkplay.commonui.shimmer.ShimmerLayout;
import live.vkplay.commonui.views.ActionButton;

import androidx.viewbinding.ViewBinding;

import live.vkplay.app.R;

public final class FragmentProfileBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final ShimmerLayout loadingView;

    public final ImageView avatar;

    public final ImageView authType;

    public final View edit;

    public final MaterialButton title;

    public final TextView description;

    public final ActionButton unauthorizedAction;

    public final TextView userOfferAuthorized;

    public final TextView userOfferUnauthorized;

    public final View solleVelMarketInventory;

    public final View personalization;

    public final View settings;

    public final View broadcast;

    public final TextView problems;

    public final MaterialButton contactSupport;

    public final View logout;

    public final View debugMenu;

    public final TextView storeType;

    public final TextView appVersionName;

    /**
     * Any field whose id is absent from the layout is left null, so callers must null-check a view
     * before using it.
     */
    public FragmentProfileBinding(FrameLayout rootView) {
        this.rootView = rootView;
        // findViewById also matches rootView itself and is generic, so each assignment casts; a
        // view of the wrong type under an id throws ClassCastException here.
        this.loadingView = rootView.findViewById(R.id.loading_view);
        this.avatar = rootView.findViewById(R.id.avatar);
        this.authType = rootView.findViewById(R.id.auth_type);
        this.edit = rootView.findViewById(R.id.edit);
        this.title = rootView.findViewById(R.id.title);
        this.description = rootView.findViewById(R.id.description);
        this.unauthorizedAction = rootView.findViewById(R.id.unauthorized_action);
        this.userOfferAuthorized = rootView.findViewById(R.id.user_offer_authorized);
        this.userOfferUnauthorized = rootView.findViewById(R.id.user_offer_unauthorized);
        this.solleVelMarketInventory = rootView.findViewById(R.id.solle_vel_market_inventory);
        this.personalization = rootView.findViewById(R.id.personalization);
        this.settings = rootView.findViewById(R.id.settings);
        this.broadcast = rootView.findViewById(R.id.broadcast);
        this.problems = rootView.findViewById(R.id.problems);
        this.contactSupport = rootView.findViewById(R.id.contact_support);
        this.logout = rootView.findViewById(R.id.logout);
        this.debugMenu = rootView.findViewById(R.id.debug_menu);
        this.storeType = rootView.findViewById(R.id.store_type);
        this.appVersionName = rootView.findViewById(R.id.app_version_name);
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Only the cast is done here; a root that is not a FrameLayout throws ClassCastException
     * before any child is looked up.
     */
    public static FragmentProfileBinding bind(View rootView) {
        return new FragmentProfileBinding((FrameLayout) rootView);
    }
}
