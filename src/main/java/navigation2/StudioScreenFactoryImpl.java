/*
 * Builds a new StudioBottomSheet on each call from args, which must not be null; nothing is kept
 * between calls.
 */
package navigation2;

import kotlin.jvm.internal.Intrinsics;
import live.sollevel.models.domain.studio.StudioArgs;
import live.sollevel.studio.StudioBottomSheet;

/**
 * Creates the studio sheet for the given args.
 */
public final class StudioScreenFactoryImpl implements StudioScreenFactory {
    @Override
    public final StudioBottomSheet studioSheet(StudioArgs args) {
        Intrinsics.checkNotNullParameter(args, "args");
        return new StudioBottomSheet(args);
    }
}
