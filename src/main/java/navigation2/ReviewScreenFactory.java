/*
 * Declares one factory call with no arguments that returns the vote bottom sheet from
 * ReviewScreens.
 */
package navigation2;

import live.vkplay.inappreview.presentation.navigation.ReviewScreens;

public interface ReviewScreenFactory {

    ReviewScreens.VoteBottomSheet voteSheet();

}
