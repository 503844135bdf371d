package app.listing.tv;

import app.binding.EmptyResultsBinding;

/**
 * Passed to the adapter together with each new block list. When run, it calls g0(0) on the grid.
 */
public final class ScrollToTopTask implements Runnable {
    public final EmptyResultsBinding binding;

    public ScrollToTopTask(EmptyResultsBinding emptyResultsBinding) {
        this.binding = emptyResultsBinding;
    }

    @Override
    public final void run() {
        this.binding.grid.g0(0);
    }
}
