/*
 * Inflates a reward item whose root is a ShimmerLayout, resolves its layout, background, cost,
 * image and name views by id, and exposes each one under two field names. Lookups run in a fixed
 * order, and the first missing id stops inflation with a NullPointerException that names it.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import live.vkplay.app.R;
import live.vkplay.commonui.shimmer.ShimmerLayout;
import live.vkplay.commonui.views.RewardCost;
import androidx.viewbinding.ViewBinding;

public final class ItemRewardBinding implements ViewBinding {
    public final ShimmerLayout root;

    public final ConstraintLayout layout;

    public final View background;

    public final RewardCost cost;

    public final ImageView image;

    public final TextView name;

    /**
     * Holds the same instance as root.
     */
    public final ShimmerLayout rootShimmer;

    // The same views under the names the reward card binders read them by
    public final ConstraintLayout itemLayout;
    public final View rewardBackground;
    public final RewardCost rewardCost;
    public final ImageView rewardImage;
    public final TextView rewardName;

    public ItemRewardBinding(
            ShimmerLayout root,
            ConstraintLayout layout,
            View background,
            RewardCost cost,
            ImageView image,
            TextView name,
            ShimmerLayout rootShimmer) {
        this.root = root;
        this.layout = layout;
        this.background = background;
        this.cost = cost;
        this.image = image;
        this.name = name;
        this.rootShimmer = rootShimmer;
        // Each alias is assigned the very argument its partner got, so itemLayout == layout, and
        // likewise for the other four. Binding a different view to one name means changing both
        // assignments.
        this.itemLayout = layout;
        this.rewardBackground = background;
        this.rewardCost = cost;
        this.rewardImage = image;
        this.rewardName = name;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public static ItemRewardBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Inflates without attaching to parent, which only provides layout params.
        View rootView = inflater.inflate(R.layout.item_reward, parent, false);
        int id;
        missingId: {
            // Checked in the order item_layout, reward_background, reward_cost, reward_image,
            // reward_name. If reward_cost is absent, the break leaves id at R.id.reward_cost, and
            // the later two are never looked up.
            id = R.id.item_layout;
            ConstraintLayout layout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
                break missingId;
            }

            id = R.id.reward_background;
            View background = ViewBindings.findChildViewById(rootView, id);
            if (background == null) {
                break missingId;
            }

            id = R.id.reward_cost;
            RewardCost cost = (RewardCost) ViewBindings.findChildViewById(rootView, id);
            if (cost == null) {
                break missingId;
            }

            id = R.id.reward_image;
            ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.reward_name;
            TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            // The root is cast only after all five children are found, so a root that isn't a
            // ShimmerLayout surfaces here as a ClassCastException, not as a missing-view error.
            ShimmerLayout rootShimmer = (ShimmerLayout) rootView;
            return new ItemRewardBinding((ShimmerLayout) rootView, layout, background, cost,
                    image, name, rootShimmer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
