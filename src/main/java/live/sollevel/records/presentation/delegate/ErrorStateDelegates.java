package live.sollevel.records.presentation.delegate;

import kotlin.jvm.functions.Function0;
import recorddelegates.ErrorStateItemCallback;
import recorddelegates.ErrorStateViewHolderFactory;
import recorddelegates.ErrorStateViewTypeMatcher;

public final class ErrorStateDelegates {
    /**
     * Unlike the plain error delegate, this one needs onRetry, so its binder is created on each
     * call rather than shared.
     */
    public static final sf.b_2 createErrorStateDelegate(Function0 onRetry) {
        ErrorStateViewTypeMatcher viewTypeMatcher = ErrorStateViewTypeMatcher.INSTANCE;
        ErrorStateBinder binder = new ErrorStateBinder(onRetry);
        ErrorStateViewHolderFactory viewHolderFactory = new ErrorStateViewHolderFactory(3);
        ErrorStateItemCallback itemCallback = ErrorStateItemCallback.INSTANCE;
        return new sf.b_2<>(viewTypeMatcher, viewHolderFactory, binder, itemCallback);
    }
}
