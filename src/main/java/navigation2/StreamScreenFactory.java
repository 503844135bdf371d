/*
 * Declares factory calls that return a Fragment for a given FollowingBottomSheetFragment, a
 * restream-info screen from its args, and a TV stream screen for a blog URL.
 */
package navigation2;

import androidx.fragment.app.Fragment;

import lanrarex.FollowingBottomSheetFragment;

import live.vkplay.models.presentation.args.RestreamInfoArgs;
import live.vkplay.stream.presentation.StreamScreens;

public interface StreamScreenFactory {

    Fragment fragment(FollowingBottomSheetFragment fragment);

    StreamScreens.RestreamInfo restreamInfo(RestreamInfoArgs args);

    StreamScreens.TvStream tvStream(String blogUrl, boolean mobileLayout);

}
