package live.vkplay.commonui.dotsIndicator;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import kotlin.jvm.internal.Intrinsics;

import app.dotsindicator.worm.PagerScrollBase;

/**
 * Adapts a ViewPager2 to the pager interface that the dots indicator uses. Reading and setting the
 * current page go straight to the ViewPager2, and setting a page always scrolls smoothly. Scroll
 * events reach the indicator through one ViewPager2PageChangeForwarder, kept so it can be
 * unregistered later. The page count comes from the adapter, while the empty checks look at the
 * ViewPager2's child views.
 */
public final class ViewPager2DotsPagerAdapter implements BaseDotsIndicator.Pager {
    /**
     * The forwarder from the last addOnPageChangeListener call. It stays null until that method is
     * first called.
     */
    public ViewPager2PageChangeForwarder pageChangeListener;
    public final ViewPager2 viewPager;

    public ViewPager2DotsPagerAdapter(final ViewPager2 viewPager) {
        this.viewPager = viewPager;
    }

    @Override
    public final int getCurrentItem() {
        return this.viewPager.getCurrentItem();
    }

    @Override
    public final void setCurrentItem(final int currentItem) {
        // Passing true animates the move to the new page.
        this.viewPager.setCurrentItem(currentItem, true);
    }

    @Override
    public final void removeOnPageChangeListener() {
        final ViewPager2PageChangeForwarder pageChangeListener = this.pageChangeListener;
        // If no listener was ever added there is nothing to unregister, and the call does nothing.
        if (pageChangeListener != null) {
            this.viewPager.unregisterOnPageChangeCallback(pageChangeListener);
        }
    }

    @Override
    public final void addOnPageChangeListener(final PagerScrollBase onPageChangeListenerHelper) {
        Intrinsics.checkNotNullParameter(onPageChangeListenerHelper, "onPageChangeListenerHelper");
        final ViewPager2PageChangeForwarder pageChangeListener = new ViewPager2PageChangeForwarder(onPageChangeListenerHelper);
        // The forwarder is stored before it is registered, so removeOnPageChangeListener can find
        // it later.
        this.pageChangeListener = pageChangeListener;
        this.viewPager.registerOnPageChangeCallback(pageChangeListener);
    }

    @Override
    public final boolean isNotEmpty() {
        // Counts the ViewPager2's child views rather than its adapter items.
        return this.viewPager.getChildCount() != 0;
    }

    @Override
    public final int getCount() {
        final RecyclerView.Adapter adapter = this.viewPager.getAdapter();
        // A ViewPager2 without an adapter counts as having 0 pages.
        return (adapter != null) ? adapter.getItemCount() : 0;
    }

    @Override
    public final boolean isEmpty() {
        // Looks at child views, the same check as isNotEmpty with the opposite result, not at
        // getCount.
        return this.viewPager.getChildCount() == 0;
    }
}
