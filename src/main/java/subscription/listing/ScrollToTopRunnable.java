package subscription.listing;

/**
 * Runs after a list update and targets position 0 of the list.
 */
public final class ScrollToTopRunnable implements Runnable {
    public final v6.g_2 binding;

    public ScrollToTopRunnable(v6.g_2 refreshListBinding) {
        this.binding = refreshListBinding;
    }

    @Override
    public final void run() {
        this.binding.c.g0(0);
    }
}
