/*
 * Entry point the generated component is cast to for injecting VoteBottomSheetFragment.
 */
package vote;

public interface BottomSheetInjector {
    void inject(VoteBottomSheetFragment voteBottomSheetFragment);
}
