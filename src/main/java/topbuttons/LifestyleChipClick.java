/*
 * Click handler for the lifestyle chip that reports StreamFilterType.LIFESTYLE through its
 * callback; the clicked chip is only checked.
 */
package topbuttons;

import com.google.android.material.chip.Chip;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import live.boosty.domain.dashboard.StreamFilterType;

/**
 * Selects {@link StreamFilterType#LIFESTYLE} when the chip is clicked.
 */
public final class LifestyleChipClick extends Lambda implements Function1 {

    public final Function1<StreamFilterType, Unit> onSelected;

    public LifestyleChipClick(final Function1<? super StreamFilterType, Unit> onSelected) {
        super(1);
        this.onSelected = (Function1<StreamFilterType, Unit>) onSelected;
    }

    @Override
    public final Object invoke(final Object allStreams) {
        // A null argument throws from the check, and a non-Chip argument fails the cast first.
        Intrinsics.checkNotNullParameter((Chip) allStreams, "it");
        onSelected.invoke(StreamFilterType.LIFESTYLE);
        return Unit.INSTANCE;
    }
}
