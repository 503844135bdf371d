/*
 * Groups the share bottom sheet's views: a close icon, host and share rows each with an icon and a
 * title, and a ShimmerLayout, under a ConstraintLayout root. It offers no bind or inflate, so the
 * only way in is the constructor with views the caller has already found.
 */
package com.dravotra.mvitemplate.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import live.vkplay.commonui.shimmer.ShimmerLayout;

public final class FragmentBottomSheetShareBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ImageView close;

    public final LinearLayout host;

    public final ImageView iconHost;

    public final ImageView iconShare;

    public final LinearLayout share;

    public final ShimmerLayout shimmer;

    public final TextView titleHost;

    public final TextView titleShare;

    /**
     * Stores the views as given, with no lookup or null check, so the caller must pass all eight
     * in this order.
     */
    public FragmentBottomSheetShareBinding(ConstraintLayout rootView, ImageView close, LinearLayout host,
            ImageView iconHost, ImageView iconShare, LinearLayout share, ShimmerLayout shimmer, TextView titleHost,
            TextView titleShare) {
        this.rootView = rootView;
        this.close = close;
        this.host = host;
        this.iconHost = iconHost;
        this.iconShare = iconShare;
        this.share = share;
        this.shimmer = shimmer;
        this.titleHost = titleHost;
        this.titleShare = titleShare;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
