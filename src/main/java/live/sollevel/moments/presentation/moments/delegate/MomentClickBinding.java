/*
 * Click action for a moment row's root layout. On each click it builds a MomentClickHandler from
 * the captured holder and onClick callback, then passes it with the holder to
 * PlayerUtils.acceptIfPresent. The handler is the part that forwards the bound moment to onClick.
 */
package live.sollevel.moments.presentation.moments.delegate;

import androidx.constraintlayout.widget.ConstraintLayout;

import bindings.MomentContentItemBinding;
import kotlin.Unit;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import live.vkplay.moments.presentation.moments.delegate.MomentItem;
import live.sollevel.models.domain.moment.Moment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.sollevel.support.PlayerUtils;

public final class MomentClickBinding extends Lambda implements kotlin.jvm.functions.Function1 {
    public final AdapterDelegateViewBindingViewHolder<MomentItem.MomentContent, MomentContentItemBinding> binding;
    public final kotlin.jvm.functions.Function1<Moment, Unit> onClick;

    public MomentClickBinding(AdapterDelegateViewBindingViewHolder<MomentItem.MomentContent, MomentContentItemBinding> adapterViewHolder, kotlin.jvm.functions.Function1<? super Moment, Unit> function1) {
        super(1);
        this.binding = adapterViewHolder;
        // This cast narrows the callback declared as ? super Moment to the field's exact type; the
        // callback is only ever invoked with a Moment.
        this.onClick = (kotlin.jvm.functions.Function1<Moment, Unit>) function1;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((ConstraintLayout) obj, "it");
        PlayerUtils.acceptIfPresent(this.binding, new MomentClickHandler(this.binding, this.onClick));
        return Unit.INSTANCE;
    }
}
