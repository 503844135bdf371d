/*
 * Passes ViewPager2 scroll progress on to the dots indicator's scroll helper. Only onPageScrolled
 * is overridden, so page-selected and scroll-state callbacks are not passed on.
 */
package live.vkplay.commonui.dotsIndicator;

import androidx.viewpager2.widget.ViewPager2;

import app.dotsindicator.worm.PagerScrollBase;

public final class ViewPager2PageChangeForwarder extends ViewPager2.OnPageChangeCallback {
    public final PagerScrollBase pagerScrollBase;

    public ViewPager2PageChangeForwarder(final PagerScrollBase pagerScrollBase) {
        super();
        this.pagerScrollBase = pagerScrollBase;
    }

    @Override
    public final void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {
        // Passes on the position and the fractional offset but not the pixel offset.
        this.pagerScrollBase.onPageScrolled(position, positionOffset);
    }
}
