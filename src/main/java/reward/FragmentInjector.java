/*
 * Declares the hook that the Hilt base sheet calls to inject a RewardBottomSheetFragment.
 */
package reward;

public interface FragmentInjector {
    void inject(RewardBottomSheetFragment rewardBottomSheetFragment);
}
