/*
 * Click listener for one dot of a worm dots indicator: when dots are clickable, it moves the
 * attached pager to that dot's position.
 */
package app.dotsindicator.worm;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import live.sollevel.commonui.dotsindicator.DotsIndicator;
import live.sollevel.commonui.dotsindicator.WormDotsIndicator;

public final class DotClickListener implements View.OnClickListener {
    public final WormDotsIndicator indicator;
    public final int position;

    public DotClickListener(WormDotsIndicator indicator, int position) {
        this.indicator = indicator;
        this.position = position;
    }

    @Override
    public final void onClick(View radioButton) {
        DotsIndicator dotsIndicator = indicator;

        Intrinsics.checkNotNullParameter(dotsIndicator, "this$0");
        // A missing pager counts as zero pages, so the check below fails and the tap does nothing.
        if (dotsIndicator.getDotsClickable()) {
            DotsIndicator.Pager pager = dotsIndicator.getPager();
            int count = pager != null ? pager.getCount() : 0;
            // Ignores dots that outnumber the pager's pages; for example, position 3 with a count
            // of 3 does nothing. The pager is read again before use.
            if (position < count) {
                DotsIndicator.Pager currentPager = dotsIndicator.getPager();
                if (currentPager != null) {
                    currentPager.setCurrentItem(position);
                }
            }
        }
    }
}
