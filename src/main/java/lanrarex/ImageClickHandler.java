/*
 * Click callback for the sheet's icon that dispatches the Back intent through the view, the same
 * intent navigateBack sends. It returns Unit, as a Kotlin one-argument function must.
 */
package lanrarex;

import android.widget.ImageView;

import kotlin.Unit;

import live.vkplay.streaminfo.domain.followingbottomsheet.FollowingBottomSheetStore;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ImageClickHandler extends Lambda implements Function1 {
    public final FollowingBottomSheetView presenter;

    public ImageClickHandler(FollowingBottomSheetView followingBottomSheetView) {
        super(1);
        this.presenter = followingBottomSheetView;
    }

    @Override
    public final Object invoke(Object obj) {
        ImageView imageView = (ImageView) obj;
        // The clicked view must be non-null; it is not used otherwise.
        Intrinsics.checkNotNullParameter(imageView, "it");
        this.presenter.dispatchEvent(FollowingBottomSheetStore.Intent.Back.INSTANCE);
        return Unit.INSTANCE;
    }
}
