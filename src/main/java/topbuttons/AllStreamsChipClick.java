/*
 * Click handler for the all-streams chip that reports StreamFilterType.ALL_STREAMS through the
 * callback it was built with; the clicked chip itself is only checked.
 */
package topbuttons;

import com.google.android.material.chip.Chip;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import live.boosty.domain.dashboard.StreamFilterType;

/**
 * Selects {@link StreamFilterType#ALL_STREAMS} when the chip is clicked.
 */
public final class AllStreamsChipClick extends Lambda implements Function1 {

    public final Function1<StreamFilterType, Unit> onSelected;

    public AllStreamsChipClick(final Function1<? super StreamFilterType, Unit> onSelected) {
        super(1);
        this.onSelected = (Function1<StreamFilterType, Unit>) onSelected;
    }

    @Override
    public final Object invoke(final Object allStreams) {
        // A null argument throws from the check, and a non-Chip argument fails the cast first.
        Intrinsics.checkNotNullParameter((Chip) allStreams, "it");
        onSelected.invoke(StreamFilterType.ALL_STREAMS);
        return Unit.INSTANCE;
    }
}
