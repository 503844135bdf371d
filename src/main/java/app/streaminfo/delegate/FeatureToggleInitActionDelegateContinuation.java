/*
 * Holds the suspended frame of FeatureToggleInitActionDelegate.executeAction. label records which
 * resume point was reached, result takes the value the function resumes with, and store keeps the
 * store context across suspension. The annotation gives coroutine debugging the function and file
 * names.
 */
package app.streaminfo.delegate;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import mvi.StoreContext;

@DebugMetadata(c = "live.sollevel.streaminfo.domain.FeatureToggleInitActionDelegate", f = "FeatureToggleInitActionDelegate.kt", l = {23, 24}, m = "executeAction")
public final class FeatureToggleInitActionDelegateContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public StoreContext store;
    public final FeatureToggleInitActionDelegate delegate;

    public FeatureToggleInitActionDelegateContinuation(FeatureToggleInitActionDelegate featureToggleInitActionDelegate,
                                                       Continuation<? super FeatureToggleInitActionDelegateContinuation> continuation) {
        super((Continuation) continuation);
        this.delegate = featureToggleInitActionDelegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks the frame as resuming. This lets executeAction
        // recognise and reuse this object instead of allocating a new frame.
        this.label |= Integer.MIN_VALUE;
        return this.delegate.executeAction(null, this, null);
    }
}
