/*
 * Bind callback for the statistics row. On each bind it reads the holder's current
 * GarvoZoItem.Statistics and copies its messages, timeouts, bans and gifts counts into the four
 * matching ItemInfoStatisticsCard views. It keeps a reference to the holder it was created for, so
 * every bind reflects whatever item that holder now carries.
 */
package app.garvozo.adapter;

import java.util.List;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import binding.GarvoZoStatisticsBinding;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import live.boosty.presentation.stream.garvozo.GarvoZoItem;

import live.sollevel.chat.presentation.garvozo.views.ItemInfoStatisticsCard;

public final class StatisticsBindingDelegate extends Lambda<Unit> implements Function1<List<? extends GarvoZoItem>, Unit> {
    /**
     * The holder whose binding and item are read on each bind.
     */
    public final AdapterDelegateViewBindingViewHolder<GarvoZoItem.Statistics, GarvoZoStatisticsBinding> holder;

    public StatisticsBindingDelegate(AdapterDelegateViewBindingViewHolder<GarvoZoItem.Statistics, GarvoZoStatisticsBinding> adapterViewHolder) {
        super(1);
        this.holder = adapterViewHolder;
    }

    @Override
    public final Unit invoke(List<? extends GarvoZoItem> list) {
        // The list argument is only null-checked; every value shown comes from getItem.
        Intrinsics.checkNotNullParameter(list, "it");
        AdapterDelegateViewBindingViewHolder<GarvoZoItem.Statistics, GarvoZoStatisticsBinding> adapterViewHolder = this.holder;
        GarvoZoStatisticsBinding garvoZoStatisticsBinding = adapterViewHolder.getBinding();
        ItemInfoStatisticsCard itemInfoStatisticsCard = garvoZoStatisticsBinding.messagesCard;
        GarvoZoItem.Statistics item = adapterViewHolder.getItem();
        // Each card is set on every bind, so a recycled holder does not keep counts from its
        // previous item.
        itemInfoStatisticsCard.setCount(item.messagesCount);
        ItemInfoStatisticsCard itemInfoStatisticsCard2 = garvoZoStatisticsBinding.timeoutsCard;
        GarvoZoItem.Statistics item2 = adapterViewHolder.getItem();
        itemInfoStatisticsCard2.setCount(item2.timeoutsCount);
        ItemInfoStatisticsCard itemInfoStatisticsCard3 = garvoZoStatisticsBinding.bansCard;
        GarvoZoItem.Statistics item3 = adapterViewHolder.getItem();
        itemInfoStatisticsCard3.setCount(item3.bansCount);
        ItemInfoStatisticsCard itemInfoStatisticsCard4 = garvoZoStatisticsBinding.giftsCard;
        GarvoZoItem.Statistics item4 = adapterViewHolder.getItem();
        itemInfoStatisticsCard4.setCount(item4.giftsCount);
        return Unit.INSTANCE;
    }
}
