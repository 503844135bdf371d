/*
 * Component contract that Hilt uses to inject dependencies into the prediction bottom sheet.
 */
package prediction;

public interface PredictionFragmentInjector {
   public void injectFragment(PredictionBottomSheet2 predictionBottomSheet2);
}
