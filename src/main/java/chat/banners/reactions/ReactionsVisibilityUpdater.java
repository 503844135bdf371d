package chat.banners.reactions;

import binding.FixedMessageFrameBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Asks, through changeWindowReactionsVisible, for the reaction picker to be shown or hidden, based
 * on its current visibility.
 */
public final class ReactionsVisibilityUpdater extends Lambda<Unit> implements Function1<FixedMessageFrameBinding, Unit> {

    public final FixedMessageParams params;

    public ReactionsVisibilityUpdater(FixedMessageParams fixedMessageParams) {
        super(1);
        this.params = fixedMessageParams;
    }

    @Override
    public final Unit invoke(FixedMessageFrameBinding fixedMessageFrameBinding) {
        FixedMessageFrameBinding fixedMessageFrameBinding2 = fixedMessageFrameBinding;
        Intrinsics.checkNotNullParameter(fixedMessageFrameBinding2, "$this$notNullApply");
        // Visibility 0 is VISIBLE, so a shown picker yields false and a gone or invisible one
        // yields true. The view itself is not changed here; FixedMessageBinder sets it from
        // reactionsSetVisible.
        this.params.changeWindowReactionsVisible.invoke(!(fixedMessageFrameBinding2.fixedMessageView.getReactionsSet().getVisibility() == 0));
        return Unit.INSTANCE;
    }
}
