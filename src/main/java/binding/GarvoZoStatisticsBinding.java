/*
 * Holds four statistics cards (messages, timeouts, bans and gifts) inside a horizontal scroll
 * root, so the cards can scroll sideways as one row.
 */
package binding;

import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.viewbinding.ViewBinding;

import live.sollevel.chat.presentation.garvozo.views.ItemInfoStatisticsCard;

public final class GarvoZoStatisticsBinding implements ViewBinding {
    public final HorizontalScrollView rootView;

    public final ItemInfoStatisticsCard messagesCard;

    public final ItemInfoStatisticsCard timeoutsCard;

    public final ItemInfoStatisticsCard bansCard;

    public final ItemInfoStatisticsCard giftsCard;

    /**
     * Cards are passed alphabetically as bans, gifts, messages, timeouts, not in field order. All
     * four are ItemInfoStatisticsCard, so a wrong order compiles but shows figures in the wrong
     * card.
     */
    public GarvoZoStatisticsBinding(HorizontalScrollView rootView, ItemInfoStatisticsCard bansCard, ItemInfoStatisticsCard giftsCard, ItemInfoStatisticsCard messagesCard, ItemInfoStatisticsCard timeoutsCard) {
        this.rootView = rootView;
        this.messagesCard = messagesCard;
        this.timeoutsCard = timeoutsCard;
        this.bansCard = bansCard;
        this.giftsCard = giftsCard;
    }

    @Override
    public HorizontalScrollView getRoot() {
        return rootView;
    }
}
