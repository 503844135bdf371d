/*
 * Initializer for the statistics row: when a holder is created, it registers a
 * StatisticsBindingDelegate tied to that holder, which then fills the four counters on every bind.
 */
package app.garvozo.adapter;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import binding.GarvoZoStatisticsBinding;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import live.boosty.presentation.stream.garvozo.GarvoZoItem;

public final class StatisticsDelegateFactory extends Lambda<Unit> implements Function1<AdapterDelegateViewBindingViewHolder<GarvoZoItem.Statistics, GarvoZoStatisticsBinding>, Unit> {
    /**
     * Stateless, so one instance serves all holders; per-holder state lives in the delegate it
     * creates.
     */
    public static final StatisticsDelegateFactory INSTANCE = new StatisticsDelegateFactory(1);

    public StatisticsDelegateFactory(int i10) {
        super(i10);
    }

    @Override
    public final Unit invoke(AdapterDelegateViewBindingViewHolder<GarvoZoItem.Statistics, GarvoZoStatisticsBinding> adapterViewHolder) {
        AdapterDelegateViewBindingViewHolder<GarvoZoItem.Statistics, GarvoZoStatisticsBinding> adapterViewHolder2 = adapterViewHolder;
        Intrinsics.checkNotNullParameter(adapterViewHolder2, "$this$adapterDelegateViewBinding");
        // One delegate per holder, created here rather than on each bind.
        adapterViewHolder2.bind((Function1) new StatisticsBindingDelegate(adapterViewHolder2));
        return Unit.INSTANCE;
    }
}
