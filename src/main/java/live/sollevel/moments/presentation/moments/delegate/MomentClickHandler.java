/*
 * Final step of a moment click. Given an integer argument, it reads the moment of the item
 * currently bound to the captured holder and passes it to onClick. Because the item is read at
 * call time, a recycled holder reports its current moment, not the one bound when the handler was
 * built.
 */
package live.sollevel.moments.presentation.moments.delegate;

import bindings.MomentContentItemBinding;
import kotlin.Unit;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import live.sollevel.models.domain.moment.Moment;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import live.vkplay.moments.presentation.moments.delegate.MomentItem;

public final class MomentClickHandler extends Lambda implements Function1 {
    public final AdapterDelegateViewBindingViewHolder<MomentItem.MomentContent, MomentContentItemBinding> binding;
    public final Function1<Moment, Unit> onClick;

    public MomentClickHandler(AdapterDelegateViewBindingViewHolder adapterViewHolder, Function1 function1) {
        super(1);
        this.onClick = function1;
        this.binding = adapterViewHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        this.onClick.invoke(this.binding.getItem().moment);
        return Unit.INSTANCE;
    }
}
