/*
 * Click handler for a record card's root layout. The clicked layout is only null-checked. The
 * holder and the position callback are handed to PlayerUtils.acceptIfPresent, which decides
 * whether the callback runs and with what value.
 */
package app.callbacks;

import androidx.constraintlayout.widget.ConstraintLayout;

import ui.binding2.StreamCardBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.sollevel.models.domain.record.Record;
import app.sollevel.support.PlayerUtils;

/**
 * Handles a click on a record card by passing the card's holder and the position callback on.
 */
public final class RecordsCarouselAttacher extends Lambda implements Function1 {

    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<Record, StreamCardBinding> delegate;
    public final Function1<Integer, Unit> onPositionClick;

    public RecordsCarouselAttacher(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<Record, StreamCardBinding> delegate,
                                   Function1<? super Integer, Unit> onPositionClick) {
        super(1);
        this.delegate = delegate;
        // The cast only drops the wildcard; the same callback object is kept.
        this.onPositionClick = (Function1<Integer, Unit>) onPositionClick;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((ConstraintLayout) obj, "it");

        // In RecordsDelegateFactory the callback is a RecordItemClickListener, which turns a
        // position into a record from the adapter's current list.
        PlayerUtils.acceptIfPresent(delegate, onPositionClick);

        return Unit.INSTANCE;
    }
}
