/*
 * Click callback handed to the moment content delegate. Each clicked Moment becomes a
 * MomentClicked screen event, dispatched through the owning view. invoke casts the untyped
 * argument and returns Unit, as Function1 requires.
 */
package moments;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import live.sollevel.models.domain.moment.Moment;
import live.sollevel.moments.domain.moments.store.MomentsStore;

public final class MomentClickHandler extends Lambda implements Function1 {
    public final MomentsViewImpl this$0;

    public MomentClickHandler(MomentsViewImpl momentsViewImpl) {
        super(1);
        this.this$0 = momentsViewImpl;
    }

    @Override
    public final Object invoke(Object obj) {
        invoke2((Moment) obj);
        return Unit.INSTANCE;
    }

    public final void invoke2(Moment moment) {
        // A null moment throws here, before any event is sent.
        Intrinsics.checkNotNullParameter(moment, "moment");
        this.this$0.dispatchEvent(new MomentsStore.ScreenEvent.MomentClicked(moment));
    }
}
