/*
 * Click listener for an action row. Each tap builds a ViewerActionClickHandler from the holder and
 * onClick and hands it, with the holder, to PlayerUtils.acceptIfPresent.
 */
package app.garvozo.adapter;

import android.widget.LinearLayout;
import app.sollevel.support.PlayerUtils;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import binding.LinearWithIconBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.boosty.presentation.stream.garvozo.GarvoZoItem;

public final class ViewerActionsBinder extends Lambda<Unit> implements Function1<LinearLayout, Unit> {
    public final AdapterDelegateViewBindingViewHolder<GarvoZoItem.Action, LinearWithIconBinding> holder;
    public final Function1<GarvoZoItem.Action, Unit> onClick;

    public ViewerActionsBinder(AdapterDelegateViewBindingViewHolder<GarvoZoItem.Action, LinearWithIconBinding> adapterViewHolder, Function1<? super GarvoZoItem.Action, Unit> function1) {
        super(1);
        this.holder = adapterViewHolder;
        // The cast only narrows the generic type: a function that accepts any supertype of Action
        // also accepts an Action.
        this.onClick = (Function1<GarvoZoItem.Action, Unit>) function1;
    }

    @Override
    public Unit invoke(LinearLayout linearLayout) {
        onActionClicked(linearLayout);
        return Unit.INSTANCE;
    }

    public final void onActionClicked(LinearLayout linearLayout) {
        // The clicked layout is only null-checked; what gets reported comes from the holder's
        // item, not from this view.
        Intrinsics.checkNotNullParameter(linearLayout, "it");
        PlayerUtils.acceptIfPresent(this.holder, new ViewerActionClickHandler(this.holder, this.onClick));
    }
}
