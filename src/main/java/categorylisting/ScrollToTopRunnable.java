/*
 * Completion callback passed to the adapter's setItems, which scrolls the list back to its first
 * item when the shared flag is set.
 */
package categorylisting;

import app.binding.RecyclerScreenBinding;

import kotlin.jvm.internal.Ref;

public final class ScrollToTopRunnable implements Runnable {
    public final Ref.BooleanRef isFirstUpdate;
    public final CategoryListingView view;

    public ScrollToTopRunnable(Ref.BooleanRef booleanRef, CategoryListingView categoryListingView) {
        this.isFirstUpdate = booleanRef;
        this.view = categoryListingView;
    }

    @Override
    public final void run() {
        // The flag is read when the callback runs, not when it was created.
        if (this.isFirstUpdate.element) {
            androidx.viewbinding.ViewBinding viewBinding = (androidx.viewbinding.ViewBinding) this.view.binding.invoke();
            // The binding is null once the view is gone; the scroll is then skipped.
            if (viewBinding != null) {
                ((RecyclerScreenBinding) viewBinding).list.scrollToPosition(0);
            }
        }
    }
}
