/*
 * Creates the statistics row binding. It inflates item_viewer_info_statistics without attaching
 * it, then finds the bans, gifts, messages and timeouts ItemInfoStatisticsCard children by id, in
 * that order. It wraps them, with the HorizontalScrollView root, in a GarvoZoStatisticsBinding.
 * i10 holds the id currently being looked up, so when one is missing the exception names it.
 */
package app.garvozo.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import binding.GarvoZoStatisticsBinding;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import live.vkplay.app.R;

import live.sollevel.chat.presentation.garvozo.views.ItemInfoStatisticsCard;

import androidx.viewbinding.ViewBindings;

public final class GarvoZoStatisticsBinder extends Lambda<GarvoZoStatisticsBinding> implements Function2<LayoutInflater, ViewGroup, GarvoZoStatisticsBinding> {
    /**
     * Stateless and shared; 2 is the Function2 arity handed to Lambda.
     */
    public static final GarvoZoStatisticsBinder INSTANCE = new GarvoZoStatisticsBinder(2);

    public GarvoZoStatisticsBinder(int i10) {
        super(i10);
    }

    @Override
    public final GarvoZoStatisticsBinding invoke(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        LayoutInflater layoutInflater2 = layoutInflater;
        ViewGroup viewGroup2 = viewGroup;
        Intrinsics.checkNotNullParameter(layoutInflater2, "layoutInflater");
        Intrinsics.checkNotNullParameter(viewGroup2, "parent");
        View inflate = layoutInflater2.inflate(R.layout.item_viewer_info_statistics, viewGroup2, false);
        int i10 = R.id.item_info_statistics_bans;
        ItemInfoStatisticsCard itemInfoStatisticsCard = (ItemInfoStatisticsCard) ViewBindings.findChildViewById(inflate, R.id.item_info_statistics_bans);
        if (itemInfoStatisticsCard != null) {
            i10 = R.id.item_info_statistics_gifts;
            ItemInfoStatisticsCard itemInfoStatisticsCard2 = (ItemInfoStatisticsCard) ViewBindings.findChildViewById(inflate, R.id.item_info_statistics_gifts);
            if (itemInfoStatisticsCard2 != null) {
                i10 = R.id.item_info_statistics_messages;
                ItemInfoStatisticsCard itemInfoStatisticsCard3 = (ItemInfoStatisticsCard) ViewBindings.findChildViewById(inflate, R.id.item_info_statistics_messages);
                if (itemInfoStatisticsCard3 != null) {
                    i10 = R.id.item_info_statistics_timeouts;
                    ItemInfoStatisticsCard itemInfoStatisticsCard4 = (ItemInfoStatisticsCard) ViewBindings.findChildViewById(inflate, R.id.item_info_statistics_timeouts);
                    if (itemInfoStatisticsCard4 != null) {
                        // The argument order is root, bans, gifts, messages, timeouts, matching
                        // the lookups. The root cast expects a HorizontalScrollView.
                        return new GarvoZoStatisticsBinding((HorizontalScrollView) inflate, itemInfoStatisticsCard, itemInfoStatisticsCard2, itemInfoStatisticsCard3, itemInfoStatisticsCard4);
                    }
                }
            }
        }
        // i10 holds the id of the first child view that could not be found
        String resourceName = inflate.getResources().getResourceName(i10);
        // For instance, with bans and gifts present but messages missing, the message ends with
        // the name of item_info_statistics_messages.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
