package app.listing.tv;

import app.binding.EmptyResultsBinding;

/**
 * Passed to the adapter together with each new block list. When run, it scrolls the grid to position 0.
 */
public final class ScrollToTopTask implements Runnable {
    public final EmptyResultsBinding binding;

    public ScrollToTopTask(EmptyResultsBinding emptyResultsBinding) {
        this.binding = emptyResultsBinding;
    }

    @Override
    public final void run() {
        this.binding.grid.scrollToPosition(0);
    }
}
