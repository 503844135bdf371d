/*
 * Completion callback that ListingStateConsumer passes to the adapter's setItems. It scrolls the
 * list to position 0 only if the shared flag is true at the moment it runs, so a later state can
 * clear a pending scroll. It skips the scroll when the binding is null.
 */
package app.listing2;

import app.binding.RefreshListScreenBinding;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Ref.BooleanRef;

public final class ScrollToTopRunnable implements Runnable {
    public final BooleanRef flag;
    public final TabletListingPresenter presenter;

    public ScrollToTopRunnable(BooleanRef booleanRef, TabletListingPresenter tabletListingPresenter) {
        this.flag = booleanRef;
        this.presenter = tabletListingPresenter;
    }

    @Override
    public final void run() {
        if (this.flag.element) {
            ViewBinding viewBinding = (ViewBinding) this.presenter.binding.invoke();
            if (viewBinding != null) {
                ((RefreshListScreenBinding) viewBinding).list.scrollToPosition(0);
            }
        }
    }
}
