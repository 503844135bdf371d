/*
 * Turns a position callback into an action click. It unboxes the Integer, ignoring its value but
 * throwing on null, then passes the holder's current Action to onClick.
 */
package app.garvozo.adapter;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import binding.LinearWithIconBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import live.boosty.presentation.stream.garvozo.GarvoZoItem;

public final class ViewerActionClickHandler extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final Function1<GarvoZoItem.Action, Unit> onClick;
    public final AdapterDelegateViewBindingViewHolder<GarvoZoItem.Action, LinearWithIconBinding> holder;

    public ViewerActionClickHandler(AdapterDelegateViewBindingViewHolder<GarvoZoItem.Action, LinearWithIconBinding> holder, Function1<GarvoZoItem.Action, Unit> function1) {
        super(1);
        this.onClick = function1;
        this.holder = holder;
    }

    @Override
    public final Unit invoke(Integer num) {
        num.intValue();
        // The item is read at click time, not at construction, so a recycled holder reports the
        // action bound to it now.
        GarvoZoItem.Action v = this.holder.getItem();
        this.onClick.invoke(v);
        return Unit.INSTANCE;
    }
}
