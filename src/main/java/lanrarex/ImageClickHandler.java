package lanrarex;

import android.widget.ImageView;

import dh.Unit;

import live.vkplay.streaminfo.domain.followingbottomsheet.FollowingBottomSheetStore;

import qh.Function1;

import rh.Intrinsics;
import rh.Lambda;

/**
 * A click on the icon sends Back, the same intent as dismissing the sheet. Arity 1 matches the
 * single clicked-view argument.
 */
public final class ImageClickHandler extends Lambda implements Function1 {
    public final FollowingBottomSheetView presenter;

    public ImageClickHandler(FollowingBottomSheetView followingBottomSheetView) {
        super(1);
        this.presenter = followingBottomSheetView;
    }

    @Override
    public final Object invoke(Object obj) {
        ImageView imageView = (ImageView) obj;
        Intrinsics.checkNotNullParameter(imageView, "it");
        this.presenter.dispatchEvent(FollowingBottomSheetStore.Intent.Back.INSTANCE);
        return Unit.INSTANCE;
    }
}
