/*
 * Builds the adapter delegate for the retryable error state by pairing the shared matcher and
 * inflater singletons with a new factory and an ErrorStateBinder that carries the caller's
 * onRetry.
 */
package live.sollevel.records.presentation.delegate;

import kotlin.jvm.functions.Function0;
import description.ParentLayoutInflater;
import recorddelegates.ErrorStateViewHolderFactory;
import recorddelegates.ErrorStateViewTypeMatcher;
import com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate;

public final class ErrorStateDelegates {
    public static final DslViewBindingListAdapterDelegate createErrorStateDelegate(Function0 onRetry) {
        ErrorStateViewTypeMatcher viewTypeMatcher = ErrorStateViewTypeMatcher.INSTANCE;
        // A new binder is made on each call, so each delegate keeps its own onRetry.
        ErrorStateBinder binder = new ErrorStateBinder(onRetry);
        ErrorStateViewHolderFactory viewHolderFactory = new ErrorStateViewHolderFactory(3);
        ParentLayoutInflater itemCallback = ParentLayoutInflater.INSTANCE;
        return new DslViewBindingListAdapterDelegate<>(viewTypeMatcher, viewHolderFactory, binder, itemCallback);
    }
}
