/*
 * Two-argument diff callback for description blocks that does nothing beyond requiring both blocks
 * to be non-null. The renderer passes it as the extra callback of its diff item callback.
 */
package description;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import live.sollevel.models.domain.description.DescriptionCustomBlock;

public final class DescriptionNoOpCallback extends Lambda<Unit> implements Function2<DescriptionCustomBlock, DescriptionCustomBlock, Unit> {

    /**
     * Stateless, so one shared instance is reused.
     */
    public static final DescriptionNoOpCallback INSTANCE = new DescriptionNoOpCallback(2);

    @Override
    public final Unit invoke(DescriptionCustomBlock descriptionCustomBlock, DescriptionCustomBlock descriptionCustomBlock2) {
        Intrinsics.checkNotNullParameter(descriptionCustomBlock, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(descriptionCustomBlock2, "<anonymous parameter 1>");
        return Unit.INSTANCE;
    }

    public DescriptionNoOpCallback(int arity) {
        super(arity);
    }
}
