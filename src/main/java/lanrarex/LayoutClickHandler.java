/*
 * Click callback for the sheet's container layout that dispatches the Unfollow intent through the
 * view. It returns Unit, as a Kotlin one-argument function must.
 */
package lanrarex;

import android.widget.LinearLayout;

import kotlin.Unit;

import live.vkplay.streaminfo.domain.followingbottomsheet.FollowingBottomSheetStore;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LayoutClickHandler extends Lambda implements Function1 {
    public final FollowingBottomSheetView presenter;

    public LayoutClickHandler(FollowingBottomSheetView followingBottomSheetView) {
        super(1);
        this.presenter = followingBottomSheetView;
    }

    @Override
    public final Object invoke(Object obj) {
        LinearLayout linearLayout = (LinearLayout) obj;
        // Only the null check uses the clicked layout; the intent carries no data from it.
        Intrinsics.checkNotNullParameter(linearLayout, "it");
        this.presenter.dispatchEvent(FollowingBottomSheetStore.Intent.Unfollow.INSTANCE);
        return Unit.INSTANCE;
    }
}
