package app.listing3;

import app.binding.RefreshListScreenBinding;

/**
 * Captures the binding at submit time and does not look up the current binding when run.
 */
public final class ListingRefreshRunnable implements Runnable {
    public final RefreshListScreenBinding binding;

    public ListingRefreshRunnable(RefreshListScreenBinding binding) {
        this.binding = binding;
    }

    // Moves the list back to position 0 after new items are applied.
    @Override
    public final void run() {
        binding.list.scrollToPosition(0);
    }
}
