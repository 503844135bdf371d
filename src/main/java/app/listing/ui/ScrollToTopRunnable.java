/*
 * Scrolls the listing's list view back to position 0 when the shared flags call for it, then
 * clears the pending flag.
 */
package app.listing.ui;

import kotlin.jvm.internal.Ref.BooleanRef;
import app.binding.RefreshListScreenBinding;

public final class ScrollToTopRunnable implements Runnable {
    public final BooleanRef pendingFlag;
    public final boolean refreshing;
    public final BooleanRef loadedFlag;
    public final ListingViewDelegate adapter;

    public ScrollToTopRunnable(BooleanRef booleanRef, boolean z, BooleanRef booleanRef2,
            ListingViewDelegate listingViewDelegate) {
        this.pendingFlag = booleanRef;
        this.refreshing = z;
        this.loadedFlag = booleanRef2;
        this.adapter = listingViewDelegate;
    }

    // Runs after the new list has been applied and moves the list back to its first item
    @Override
    public final void run() {
        BooleanRef booleanRef = this.pendingFlag;
        // It scrolls when the pending flag is set and the captured state was not refreshing, or
        // whenever the loaded flag is set. For example, pending true with refreshing false
        // scrolls, while pending true with refreshing true and loaded false does not.
        if (booleanRef.element && !this.refreshing || this.loadedFlag.element) {
            androidx.viewbinding.ViewBinding viewBinding = (androidx.viewbinding.ViewBinding) this.adapter.binding.invoke();
            // A null binding skips the scroll, but the pending flag is still cleared.
            if (viewBinding != null) {
                ((RefreshListScreenBinding) viewBinding).list.scrollToPosition(0);
            }
            // Only the pending flag is reset here; the loaded flag keeps its value.
            booleanRef.element = false;
        }
    }
}
