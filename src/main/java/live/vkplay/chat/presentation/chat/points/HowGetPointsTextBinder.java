/*
 * Per-bind callback for the how-to-earn-points row. On every bind it sets the button text from the
 * how_earns_points string resource, formatted with the name of the item's channel point.
 */
package live.vkplay.chat.presentation.chat.points;

import android.widget.TextView;

import binding.FrameButtonBinding;

import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import live.vkplay.app.R;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import live.sollevel.chat.presentation.chat.points.RewardsItem;

public final class HowGetPointsTextBinder extends Lambda implements Function1 {
    public final AdapterDelegateViewBindingViewHolder<RewardsItem.HowGetPointsItem, FrameButtonBinding> holder;

    public HowGetPointsTextBinder(AdapterDelegateViewBindingViewHolder<RewardsItem.HowGetPointsItem, FrameButtonBinding> holder) {
        super(1);
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object o) {
        // The payload list is only null-checked, so full binds and payload binds both rewrite the
        // label.
        Intrinsics.checkNotNullParameter((List) o, "it");
        AdapterDelegateViewBindingViewHolder<RewardsItem.HowGetPointsItem, FrameButtonBinding> adapterViewHolder = this.holder;
        TextView textView = adapterViewHolder.getBinding().button;
        // getItem() returns the item of the current bind, so a recycled holder shows the new
        // channel point's name. For example, a point named X gives the resource text with X
        // substituted in.
        textView.setText(adapterViewHolder.getContext().getString(R.string.how_earns_points, adapterViewHolder.getItem().getChannelPoint().getName()));
        return Unit.INSTANCE;
    }
}
