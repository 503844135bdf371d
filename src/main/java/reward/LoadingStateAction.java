/*
 * Applies the loading flag to the reward sheet binding. While loading, it hides the access and
 * time texts along with the reward image, points icon and point count. The loading view, reward
 * button, background disabler and text spans are switched by the same flag. When not loading, only
 * the image, icon and count are shown again.
 */
package reward;

import android.view.View;
import android.widget.TextView;

import databinding.FragmentBottomSheetRewardBinding;

import app.ui.effects.TextSpanUtilsKt;
import app.ui.effects.ViewDisabler;

public final class LoadingStateAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final boolean $loading;

    public LoadingStateAction(boolean loading) {
        super(1);
        this.$loading = loading;
    }

    @Override
    public final Object invoke(Object obj) {
        FragmentBottomSheetRewardBinding binding = (FragmentBottomSheetRewardBinding) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding, "$this$notNullApply");
        // There is no else branch: when loading is false, these two views keep their current
        // visibility, and RewardItemViewHolder.bind sets them afterwards when a reward is present.
        if (this.$loading) {
            TextView access = binding.access;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(access, "access");
            access.setVisibility(8);
            TextView time = binding.time;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(time, "time");
            time.setVisibility(8);
        }
        int visibility = 0;
        View rewardImage = binding.rewardImage;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(rewardImage, "rewardImage");
        // Visibility uses View.VISIBLE (0) and View.GONE (8); for example, loading true gives 8
        // and hides the image.
        rewardImage.setVisibility(!this.$loading ? 0 : 8);
        View pointsIcon = binding.pointsIcon;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(pointsIcon, "pointsIcon");
        pointsIcon.setVisibility(!this.$loading ? 0 : 8);
        TextView countPoints = binding.countPoints;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(countPoints, "countPoints");
        // Same mapping as the two lines above, written through the visibility local that starts at
        // 0.
        if (this.$loading) {
            visibility = 8;
        }
        countPoints.setVisibility(visibility);
        binding.loadingView.setLoading(this.$loading);
        TextView textView = binding.title;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView, "title");
        // The loading flag itself is passed as the enabled argument, so the spans on title,
        // description and points follow the loading state.
        TextSpanUtilsKt.setTextSpanEnabled(textView, this.$loading);
        TextView textView2 = binding.description;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView2, "description");
        TextSpanUtilsKt.setTextSpanEnabled(textView2, this.$loading);
        View rewardBackground = binding.rewardBackground;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(rewardBackground, "rewardBackground");
        // The background disabler and the reward button below also receive the raw loading flag,
        // so they flip together with the views above.
        ViewDisabler.setViewDisabled(rewardBackground, this.$loading);
        binding.rewardButton.setLoading(this.$loading);
        TextView points = binding.points;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(points, "points");
        TextSpanUtilsKt.setTextSpanEnabled(points, this.$loading);
        return kotlin.Unit.INSTANCE;
    }
}
