/*
 * Property reference that reads the fragment's panel binding: get() casts the bound receiver to
 * PredictionBottomSheet2 and returns its binding delegate's value for the first delegated
 * property.
 */
package prediction;

import binding.PredictionPanelBinding;
import kotlin.jvm.internal.PropertyReference0Impl;

public final class PredictionBindingProperty extends PropertyReference0Impl {
    public PredictionBindingProperty(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }

    @Override
    public final Object get() {
        PredictionBottomSheet2 predictionBottomSheet = (PredictionBottomSheet2) this.receiver;
        PredictionBottomSheet2.Companion companion = PredictionBottomSheet2.Companion;
        return (PredictionPanelBinding) predictionBottomSheet.bindingDelegate.getValue(predictionBottomSheet, PredictionBottomSheet2.delegatedProperties[0]);
    }
}
