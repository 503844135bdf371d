/*
 * Forwards a click to the moment callback, using the moment of the item that is bound to the view
 * holder at the moment of the click.
 */
package moments2;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import app.binding.items.StreamMomentBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import live.sollevel.models.domain.moment.Moment;
import live.vkplay.moments.presentation.moments.delegate.MomentItem;

public final class MomentClickForwarder extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final AdapterDelegateViewBindingViewHolder<MomentItem.MomentContent, StreamMomentBinding> $this_onClick;
    public final Function1<Moment, Unit> $this_with;

    public MomentClickForwarder(AdapterDelegateViewBindingViewHolder adapterViewHolder, Function1 function1) {
        super(1);
        this.$this_with = function1;
        this.$this_onClick = adapterViewHolder;
    }

    @Override
    public final Unit invoke(Integer num) {
        // The Integer is unboxed but its value is unused, so a null argument throws
        // NullPointerException.
        num.intValue();
        // The item is read at call time, not at construction, so a recycled holder reports its
        // current moment. The cast requires that item to be a MomentContent.
        this.$this_with.invoke(((MomentItem.MomentContent) this.$this_onClick.getItem()).moment);
        return Unit.INSTANCE;
    }
}
