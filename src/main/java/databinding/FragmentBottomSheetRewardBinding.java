/*
 * Binds the reward bottom sheet's views. These are a close button, a get-reward button, the reward
 * image and background, the title, description, access and time texts, the points icon and
 * counters, an infinite-points view, a shimmer loading view and a nested loading layout. bind
 * looks up fourteen views by id below the root in a fixed order and stops at the first absent one
 * with a NullPointerException naming it. The loading layout is the only view not stored as found:
 * it is passed to ErrorViewBinding.bind, and the field holds that call's result. getRoot returns
 * the root FrameLayout.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.binding.items.ErrorViewBinding;

import live.vkplay.app.R;
import live.vkplay.commonui.shimmer.ShimmerLayout;
import live.vkplay.commonui.views.ButtonGetReward;

public final class FragmentBottomSheetRewardBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final ImageView close;

    public final ButtonGetReward rewardButton;

    public final ErrorViewBinding loadingLayout;

    public final TextView access;

    public final TextView time;

    public final ImageView rewardImage;

    public final ImageView pointsIcon;

    public final TextView countPoints;

    public final ShimmerLayout loadingView;

    public final TextView title;

    public final TextView description;

    public final View rewardBackground;

    public final TextView points;

    public final View infinityPointsImageView;

    /**
     * Takes fifteen references in field order and checks none of them here, so a caller other than
     * bind can pass nulls that surface only when the field is used.
     */
    public FragmentBottomSheetRewardBinding(FrameLayout rootView, ImageView close, ButtonGetReward rewardButton, ErrorViewBinding loadingLayout, TextView access, TextView time, ImageView rewardImage, ImageView pointsIcon, TextView countPoints, ShimmerLayout loadingView, TextView title, TextView description, View rewardBackground, TextView points, View infinityPointsImageView) {
        this.rootView = rootView;
        this.close = close;
        this.rewardButton = rewardButton;
        this.loadingLayout = loadingLayout;
        this.access = access;
        this.time = time;
        this.rewardImage = rewardImage;
        this.pointsIcon = pointsIcon;
        this.countPoints = countPoints;
        this.loadingView = loadingView;
        this.title = title;
        this.description = description;
        this.rewardBackground = rewardBackground;
        this.points = points;
        this.infinityPointsImageView = infinityPointsImageView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Each step assigns id before its lookup. A break out of the labeled block therefore leaves id
     * at the absent view, and the views after it are not searched. Example: if title is missing,
     * the first nine lookups succeed, id holds R.id.title, and the message names title.
     */
    public static FragmentBottomSheetRewardBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.close;
            ImageView close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.reward_button;
            ButtonGetReward rewardButton = ViewBindings.findChildViewById(rootView, id);
            if (rewardButton == null) {
                break missingId;
            }

            id = R.id.loading_layout;
            // The loading layout is found as a plain View and converted only in the return step,
            // so any error from ErrorViewBinding.bind comes after all fourteen lookups have
            // succeeded.
            View loadingLayout = ViewBindings.findChildViewById(rootView, id);
            if (loadingLayout == null) {
                break missingId;
            }

            id = R.id.access;
            TextView access = ViewBindings.findChildViewById(rootView, id);
            if (access == null) {
                break missingId;
            }

            id = R.id.time;
            TextView time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            id = R.id.reward_image;
            ImageView rewardImage = ViewBindings.findChildViewById(rootView, id);
            if (rewardImage == null) {
                break missingId;
            }

            id = R.id.points_icon;
            ImageView pointsIcon = ViewBindings.findChildViewById(rootView, id);
            if (pointsIcon == null) {
                break missingId;
            }

            id = R.id.count_points;
            TextView countPoints = ViewBindings.findChildViewById(rootView, id);
            if (countPoints == null) {
                break missingId;
            }

            id = R.id.loading_view;
            // The lookup's result is cast on assignment, so if the view with this id is of another
            // class, a ClassCastException is thrown here instead of the missing-view error.
            ShimmerLayout loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.reward_background;
            View rewardBackground = ViewBindings.findChildViewById(rootView, id);
            if (rewardBackground == null) {
                break missingId;
            }

            id = R.id.points;
            TextView points = ViewBindings.findChildViewById(rootView, id);
            if (points == null) {
                break missingId;
            }

            id = R.id.infinity_points_image_view;
            View infinityPointsImageView = ViewBindings.findChildViewById(rootView, id);
            if (infinityPointsImageView == null) {
                break missingId;
            }

            // The root cast requires the layout's top view to be a FrameLayout, matching getRoot's
            // return type.
            return new FragmentBottomSheetRewardBinding((FrameLayout) rootView, close, rewardButton, ErrorViewBinding.bind(loadingLayout), access, time, rewardImage, pointsIcon, countPoints, loadingView, title, description, rewardBackground, points, infinityPointsImageView);
        }
        // getResourceName turns the recorded id back into its full name, so the message is
        // "Missing required view with ID: " followed by the name in package:id/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
