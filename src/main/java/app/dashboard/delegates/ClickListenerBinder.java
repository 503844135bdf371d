/*
 * Click listener for a dashboard card. On each click it hands the adapter holder and a
 * PositionChangeNotifier for the card's CommonItemViewHolder to PlayerUtils.acceptIfPresent. The
 * notifier forwards any number it receives to that holder's onPositionSelected callback.
 */
package app.dashboard.delegates;

import android.view.View;

import app.dashboard.items.CommonItemViewHolder;
import app.sollevel.support.PlayerUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

public final class ClickListenerBinder extends Lambda<Unit> implements Function1<View, Unit> {
    public final /* synthetic */ CommonItemViewHolder $binding;
    public final /* synthetic */ AdapterDelegateViewBindingViewHolder $this_adapterDelegateViewBinding;

    public ClickListenerBinder(AdapterDelegateViewBindingViewHolder adapterViewHolder, CommonItemViewHolder commonItemViewHolder) {
        super(1);
        this.$this_adapterDelegateViewBinding = adapterViewHolder;
        this.$binding = commonItemViewHolder;
    }

    @Override
    // kotlin.jvm.functions.Function1
    public final Unit invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        AdapterDelegateViewBindingViewHolder adapterViewHolder = this.$this_adapterDelegateViewBinding;
        // The clicked view is used only for the null check, and a new notifier is created on each
        // click.
        PlayerUtils.acceptIfPresent(adapterViewHolder, new PositionChangeNotifier(this.$binding));
        return Unit.INSTANCE;
    }
}
