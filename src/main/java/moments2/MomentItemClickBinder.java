/*
 * Click listener for a moment card root. On each click it wraps the view holder and the moment
 * callback in a MomentClickForwarder and passes both the holder and the forwarder to
 * PlayerUtils.acceptIfPresent.
 */
package moments2;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import app.binding.items.StreamMomentBinding;
import app.sollevel.support.PlayerUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import live.sollevel.models.domain.moment.Moment;
import live.vkplay.moments.presentation.moments.delegate.MomentItem;

public final class MomentItemClickBinder extends Lambda<Unit> implements Function1<ConstraintLayout, Unit> {
    public final AdapterDelegateViewBindingViewHolder<MomentItem.MomentContent, StreamMomentBinding> $this_adapterDelegateViewBinding;
    public final Function1<Moment, Unit> $this_onClick;

    /**
     * The unchecked cast narrows the callback's declared type. Since the callback accepts a Moment
     * either way, calls with a Moment stay valid.
     */
    public MomentItemClickBinder(AdapterDelegateViewBindingViewHolder<MomentItem.MomentContent, StreamMomentBinding> adapterViewHolder, Function1<? super Moment, Unit> function1) {
        super(1);
        this.$this_adapterDelegateViewBinding = adapterViewHolder;
        this.$this_onClick = (Function1<Moment, Unit>) function1;
    }

    @Override
    public final Unit invoke(ConstraintLayout it) {
        Intrinsics.checkNotNullParameter(it, "it");
        AdapterDelegateViewBindingViewHolder<MomentItem.MomentContent, StreamMomentBinding> adapterViewHolder = this.$this_adapterDelegateViewBinding;
        Function1<Moment, Unit> function1 = this.$this_onClick;
        // A new forwarder is made on every click. It reads the holder's item only when invoked, so
        // the moment passed on is the one bound at that time; the clicked view itself is only
        // null-checked.
        PlayerUtils.acceptIfPresent(adapterViewHolder, new MomentClickForwarder(adapterViewHolder, function1));
        return Unit.INSTANCE;
    }
}
