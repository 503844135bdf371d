/*
 * Runs one of two deferred UI tasks chosen by kind, using three untyped arguments and a boolean
 * captured at construction. Kind 0 null-checks the fragments of two transition operations, and any
 * other kind applies a search block's state to the search screen's views. The arguments must match
 * the types the chosen branch casts to.
 */
package app.bundle;

import android.view.View;

import androidx.fragment.app.Fragment;

import binding.SearchBinding;
import androidx.collection.ArrayMap;
import search2.SearchScreen;

import live.boosty.domain.search.store.SearchStore;

import kotlin.jvm.internal.Intrinsics;

public final class StateRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    /**
     * Read only by the default branch, where it decides whether the results view is shown.
     */
    public final boolean flag;
    public final Object third;

    public StateRunnable(
            Object first,
            Object second,
            boolean flag,
            Object third,
            int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.third = third;
    }

    @Override
    
    public final void run() {
        int kind = this.kind;
        Object thirdArgument = third;
        Object secondArgument = second;
        Object firstArgument = first;
        switch (kind) {
            case 0:
                androidx.fragment.app.SpecialEffectsController.Operation inOperation = (androidx.fragment.app.SpecialEffectsController.Operation) firstArgument;
                androidx.fragment.app.SpecialEffectsController.Operation outOperation = (androidx.fragment.app.SpecialEffectsController.Operation) secondArgument;
                ArrayMap lastInViews = (ArrayMap) thirdArgument;
                Intrinsics.checkNotNullParameter(lastInViews, "$lastInViews");
                Fragment inFragment = inOperation.getFragment();
                Fragment outFragment = outOperation.getFragment();
                androidx.fragment.app.FragmentTransitionImpl platformImpl = androidx.fragment.app.FragmentTransition.PLATFORM_IMPL;
                Intrinsics.checkNotNullParameter(inFragment, "inFragment");
                Intrinsics.checkNotNullParameter(outFragment, "outFragment");
                return;
            default:
                SearchBinding binding = (SearchBinding) firstArgument;
                SearchStore.StateSearchBlock searchBlock = (SearchStore.StateSearchBlock) secondArgument;
                SearchScreen screen = (SearchScreen) thirdArgument;
                // Each argument is null-checked first, so a null throws before any view changes.
                Intrinsics.checkNotNullParameter(binding, "$this_renderBlockState");
                Intrinsics.checkNotNullParameter(searchBlock, "$searchBlock");
                Intrinsics.checkNotNullParameter(screen, "this$0");
                View searchProgress = binding.searchProgress;
                Intrinsics.checkNotNullExpressionValue(searchProgress, "searchProgress");
                // Visibility 0 is View.VISIBLE and 8 is View.GONE. The progress view shows only
                // while the block is loading, and the results view shows only when flag is true,
                // whatever the loading state; for example, loading with flag false shows progress
                // and hides the results.
                searchProgress.setVisibility(searchBlock.isLoading ? 0 : 8);
                View searchResults = binding.searchResults;
                Intrinsics.checkNotNullExpressionValue(searchResults, "searchResults");
                searchResults.setVisibility(!flag ? 8 : 0);
                SearchScreen.setNoResultsVisibility(binding, searchBlock.noResults);
                return;
        }
    }
}
