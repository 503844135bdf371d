/*
 * Builds the adapter delegate for the loading skeleton row from the shared matcher,
 * SkeletonDelegateInitializer and ParentLayoutInflater singletons plus a new
 * SkeletonViewHolderFactory, and returns the combined delegate.
 */
package live.sollevel.records.presentation.delegate;

import description.ParentLayoutInflater;
import recorddelegates.SkeletonViewHolderFactory;
import recorddelegates.SkeletonViewTypeMatcher;
import com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate;

public final class SkeletonDelegates {
    public static final DslViewBindingListAdapterDelegate createSkeletonDelegate() {
        SkeletonViewTypeMatcher viewTypeMatcher = SkeletonViewTypeMatcher.INSTANCE;
        SkeletonDelegateInitializer initializer = SkeletonDelegateInitializer.INSTANCE;
        SkeletonViewHolderFactory viewHolderFactory = new SkeletonViewHolderFactory(3);
        ParentLayoutInflater itemCallback = ParentLayoutInflater.INSTANCE;
        return new DslViewBindingListAdapterDelegate<>(viewTypeMatcher, viewHolderFactory, initializer, itemCallback);
    }
}
