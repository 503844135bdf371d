/*
 * Scrolls the listing grid to its first position when run, but only if the shared flag is set at
 * that moment; ListingStateRenderer passes one to the adapter with each new list.
 */
package app.altavia;

import app.binding.EmptyResultsBinding;

import kotlin.jvm.internal.Ref;

public final class ScrollToTopRunnable implements java.lang.Runnable {
    public final Ref.BooleanRef scrollFlag;
    public final EmptyResultsBinding binding;

    public ScrollToTopRunnable(Ref.BooleanRef booleanRef, EmptyResultsBinding emptyResultsBinding) {
        this.scrollFlag = booleanRef;
        this.binding = emptyResultsBinding;
    }

    @Override
    public final void run() {
        if (this.scrollFlag.element) {
            this.binding.grid.scrollToPosition(0);
        }
    }
}
