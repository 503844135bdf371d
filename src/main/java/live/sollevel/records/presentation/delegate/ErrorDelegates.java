package live.sollevel.records.presentation.delegate;

import recorddelegates.ErrorItemCallback;
import recorddelegates.ErrorViewHolderFactory;
import recorddelegates.ErrorViewTypeMatcher;

public final class ErrorDelegates {
    /**
     * Builds a new delegate on each call, but only the view holder factory is new; the matcher,
     * initializer and item callback are shared singletons.
     */
    public static final sf.b_2 createErrorDelegate() {
        ErrorViewTypeMatcher viewTypeMatcher = ErrorViewTypeMatcher.INSTANCE;
        ErrorDelegateInitializer initializer = ErrorDelegateInitializer.INSTANCE;
        ErrorViewHolderFactory viewHolderFactory = new ErrorViewHolderFactory(3);
        ErrorItemCallback itemCallback = ErrorItemCallback.INSTANCE;
        return new sf.b_2<>(viewTypeMatcher, viewHolderFactory, initializer, itemCallback);
    }
}
