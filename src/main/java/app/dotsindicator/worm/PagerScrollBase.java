/*
 * Turns pager scroll reports into a left page, a right page and a fraction for an indicator.
 * Subclasses supply the page count and the drawing through updateIndicator. onPageScrolled
 * remembers the last pair of pages, and both fields hold -1 before any scroll.
 */
package app.dotsindicator.worm;

import java.util.Iterator;

import kotlin.collections.IntIterator;
import kotlin.ranges.IntProgression;
import kotlin.ranges.RangesKt;

public abstract class PagerScrollBase {
    public int lastPage = -1;
    public int nextPage = -1;

    public abstract int getCount();

    public abstract void onPageSettled();

    public abstract void updateIndicator(float offset, int leftPosition, int rightPosition);

    public final void onPageScrolled(int position, float positionOffset) {

        float currentPageOffset = (float) position + positionOffset;

        int lastPosition = getCount() - 1;
        // Stay just before the last page so that a following page always exists
        if (currentPageOffset == (float) lastPosition) {
            currentPageOffset = (float) lastPosition - 1.0E-4F;
        }

        // Truncation gives the left page. Example: position 1 with offset 0.25 gives pages 1 and 2
        // and a fraction of 0.25. With a count of 5, position 4 at offset 0 is nudged to 3.9999,
        // giving pages 3 and 4 and a fraction near 1.
        int currentPageCalculation = (int) currentPageOffset;
        int nextPageCalculation = currentPageCalculation + 1;
        // Skips the update when no right page fits, as with a count of 0 or 1. For a count of 1,
        // the nudged value -0.0001 truncates to 0, and page 1 is past the last index 0.
        if (!(nextPageCalculation > lastPosition) && currentPageCalculation >= 0) {
            float offset = currentPageOffset % (float) 1;
            this.updateIndicator(offset, currentPageCalculation, nextPageCalculation);
            int previousPage = this.lastPage;
            if (previousPage != -1) {
                if (currentPageCalculation > previousPage) {
                    Iterator iterator = RangesKt.until(previousPage, currentPageCalculation).iterator();

                    while(iterator.hasNext()) {
                        ((IntIterator)iterator).nextInt();
                    }
                }

                if (nextPageCalculation < this.nextPage) {
                    Iterator iterator = new IntProgression(currentPageCalculation + 2, this.nextPage, 1).iterator();

                    while(iterator.hasNext()) {
                        ((IntIterator)iterator).nextInt();
                    }
                }
            }

            this.lastPage = currentPageCalculation;
            this.nextPage = nextPageCalculation;
        }
    }
}
