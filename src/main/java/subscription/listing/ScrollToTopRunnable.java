/*
 * Runnable that scrolls the binding's list back to its first position when run.
 */
package subscription.listing;

public final class ScrollToTopRunnable implements Runnable {
    public final app.binding.RefreshListScreenBinding binding;

    public ScrollToTopRunnable(app.binding.RefreshListScreenBinding refreshListBinding) {
        this.binding = refreshListBinding;
    }

    @Override
    public final void run() {
        this.binding.list.scrollToPosition(0);
    }
}
