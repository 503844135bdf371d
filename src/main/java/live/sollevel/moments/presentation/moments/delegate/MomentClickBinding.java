package live.sollevel.moments.presentation.moments.delegate;

import androidx.constraintlayout.widget.ConstraintLayout;

import bindings.MomentContentItemBinding;
import kotlin.Unit;
import holders.AdapterViewHolder;
import live.sollevel.models.domain.moment.Moment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.sollevel.support.PlayerUtils;

public final class MomentClickBinding extends Lambda implements qh.Lambda {
    public final AdapterViewHolder<MomentItem.MomentContent, MomentContentItemBinding> binding;
    public final qh.Lambda<Moment, Unit> onClick;

    public MomentClickBinding(AdapterViewHolder<MomentItem.MomentContent, MomentContentItemBinding> adapterViewHolder, qh.Lambda<? super Moment, Unit> function1) {
        super(1);
        this.binding = adapterViewHolder;
        this.onClick = (qh.Lambda<Moment, Unit>) function1;
    }

    @Override
    public final Object f(Object obj) {
        // The clicked view is only checked; the moment comes from the holder.
        Intrinsics.checkNotNullParameter((ConstraintLayout) obj, "it");
        // A new handler is built for each click, so it never keeps an outdated item.
        PlayerUtils.acceptIfPresent(this.binding, new MomentClickHandler(this.binding, this.onClick));
        return Unit.INSTANCE;
    }
}
