/*
 * Builds the adapter delegate for the error row by combining shared singletons (the view-type
 * matcher, ErrorDelegateInitializer and ParentLayoutInflater) with a new ErrorViewHolderFactory,
 * and returns the combined delegate.
 */
package live.sollevel.records.presentation.delegate;

import description.ParentLayoutInflater;
import recorddelegates.ErrorViewHolderFactory;
import recorddelegates.ErrorViewTypeMatcher;
import com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate;

public final class ErrorDelegates {
    public static final DslViewBindingListAdapterDelegate createErrorDelegate() {
        ErrorViewTypeMatcher viewTypeMatcher = ErrorViewTypeMatcher.INSTANCE;
        ErrorDelegateInitializer initializer = ErrorDelegateInitializer.INSTANCE;
        ErrorViewHolderFactory viewHolderFactory = new ErrorViewHolderFactory(3);
        ParentLayoutInflater itemCallback = ParentLayoutInflater.INSTANCE;
        return new DslViewBindingListAdapterDelegate<>(viewTypeMatcher, viewHolderFactory, initializer, itemCallback);
    }
}
