package navigation2;

import live.vkplay.inappreview.presentation.navigation.ReviewScreens;

/**
 * Hands out the vote sheet, a single object.
 */
public final class ReviewScreenFactoryImpl implements ReviewScreenFactory {
    @Override
    public final ReviewScreens.VoteBottomSheet voteSheet() {
        return ReviewScreens.VoteBottomSheet.INSTANCE;
    }
}
