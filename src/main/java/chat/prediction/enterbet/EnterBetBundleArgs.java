/*
 * Reads the parcelable stored under the shared BUNDLE_INITIAL_ARGS key, typed as either
 * EnterBetArgs or FollowingBottomSheetArgs. The overload that takes a class needs API level 33.
 */
package chat.prediction.enterbet;

import android.os.Bundle;

import live.vkplay.chat.domain.prediction.enterbet.EnterBetArgs;
import live.vkplay.streaminfo.presentation.followingbottomsheet.FollowingBottomSheetArgs;

public final class EnterBetBundleArgs {
    public static Object getEnterBetArgs(Bundle bundle) {
        return bundle.getParcelable("BUNDLE_INITIAL_ARGS", EnterBetArgs.class);
    }

    public static Object getFollowingBottomSheetArgs(Bundle bundle) {
        return bundle.getParcelable("BUNDLE_INITIAL_ARGS", FollowingBottomSheetArgs.class);
    }
}
