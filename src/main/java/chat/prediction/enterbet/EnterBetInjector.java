/*
 * Implemented by the fragment component; EnterBetBottomSheetBase calls inject once, on first
 * attach.
 */
package chat.prediction.enterbet;

public interface EnterBetInjector {
    void inject(EnterBetBottomSheetFragment enterBetBottomSheetFragment);
}
