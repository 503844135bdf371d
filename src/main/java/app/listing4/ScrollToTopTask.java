/*
 * Runs after the adapter applies a block list. If the shared flag set by ListingStateObserver is
 * true at that moment and view.binding still yields a binding, it scrolls the RecyclerView to
 * position 0; otherwise it does nothing.
 */
package app.listing4;

import databinding.FragmentTabletCategoryListingBinding;
import kotlin.jvm.internal.Ref;

public final class ScrollToTopTask implements Runnable {
    public final Ref.BooleanRef holder;
    public final ListingView view;

    public ScrollToTopTask(Ref.BooleanRef holder, ListingView view) {
        this.holder = holder;
        this.view = view;
    }

    @Override
    public final void run() {
        if (holder.element) {
            FragmentTabletCategoryListingBinding bindingHolder = (FragmentTabletCategoryListingBinding) view.binding.invoke();
            if (bindingHolder != null) {
                bindingHolder.recyclerView.scrollToPosition(0);
                return;
            }
            return;
        }
    }
}
