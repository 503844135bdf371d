/*
 * Builds the stream screens and finds the root fragment above a following sheet; no state is kept,
 * so each screen call returns a new object.
 */
package navigation2;

import androidx.fragment.app.Fragment;
import app.ui.FragmentWindow;
import kotlin.jvm.internal.Intrinsics;
import lanrarex.FollowingBottomSheetFragment;
import live.vkplay.models.presentation.args.RestreamInfoArgs;
import live.vkplay.stream.presentation.StreamScreens;

/**
 * Creates the stream screens. fragment gives the root fragment that the following sheet reads its
 * component from.
 */
public final class StreamScreenFactoryImpl implements StreamScreenFactory {
    @Override
    public final Fragment fragment(FollowingBottomSheetFragment fragment) {
        // A null sheet throws here, naming the parameter, before FragmentWindow.findRootFragment
        // does the lookup.
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        return FragmentWindow.findRootFragment(fragment);
    }

    @Override
    public final StreamScreens.RestreamInfo restreamInfo(RestreamInfoArgs args) {
        Intrinsics.checkNotNullParameter(args, "args");
        return new StreamScreens.RestreamInfo(args);
    }

    @Override
    public final StreamScreens.TvStream tvStream(String blogUrl, boolean mobileLayout) {
        // Only null is refused; an empty blogUrl still reaches TvStream.
        Intrinsics.checkNotNullParameter(blogUrl, "blogUrl");
        return new StreamScreens.TvStream(blogUrl, mobileLayout);
    }
}
