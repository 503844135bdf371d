package lanrarex;

import android.widget.LinearLayout;

import dh.Unit;

import live.vkplay.streaminfo.domain.followingbottomsheet.FollowingBottomSheetStore;

import qh.Function1;

import rh.Intrinsics;
import rh.Lambda;

/**
 * A click on the container sends Unfollow. The container is hidden for paid subscriptions, so
 * those cannot be unfollowed here.
 */
public final class LayoutClickHandler extends Lambda implements Function1 {
    public final FollowingBottomSheetView presenter;

    public LayoutClickHandler(FollowingBottomSheetView followingBottomSheetView) {
        super(1);
        this.presenter = followingBottomSheetView;
    }

    @Override
    public final Object invoke(Object obj) {
        LinearLayout linearLayout = (LinearLayout) obj;
        Intrinsics.checkNotNullParameter(linearLayout, "it");
        this.presenter.dispatchEvent(FollowingBottomSheetStore.Intent.Unfollow.INSTANCE);
        return Unit.INSTANCE;
    }
}
