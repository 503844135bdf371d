/*
 * Click handler for the games chip that passes StreamFilterType.GAMES to its callback; the chip
 * argument is used only for the check.
 */
package topbuttons;

import com.google.android.material.chip.Chip;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import live.boosty.domain.dashboard.StreamFilterType;

/**
 * Selects {@link StreamFilterType#GAMES} when the chip is clicked.
 */
public final class GamesChipClick extends Lambda implements Function1 {

    public final Function1<StreamFilterType, Unit> onSelected;

    public GamesChipClick(final Function1<? super StreamFilterType, Unit> onSelected) {
        super(1);
        this.onSelected = (Function1<StreamFilterType, Unit>) onSelected;
    }

    @Override
    public final Object invoke(final Object allStreams) {
        // A non-Chip argument fails the cast, and null throws from the check.
        Intrinsics.checkNotNullParameter((Chip) allStreams, "it");
        onSelected.invoke(StreamFilterType.GAMES);
        return Unit.INSTANCE;
    }
}
