/*
 * Turns a tap on a recorded stream into an OpenRecord action sent through the owning view.
 */
package subscriptions.tv;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.sollevel.models.domain.record.Record;
import live.sollevel.subscriptions.domain.store.SubscriptionsStore;

public final class RecordClickAction extends Lambda implements Function1 {
    public final TvSubscriptionsView owner;

    @Override
    public final Object invoke(Object obj) {
        Record it = (Record)obj;
        Intrinsics.checkNotNullParameter(it, "record");
        // The whole record is forwarded; the view model later opens the stream screen from the
        // record's blog URL.
        owner.dispatchEvent(new SubscriptionsStore.Action.OpenRecord(it));
        return Unit.INSTANCE;
    }

    public RecordClickAction(TvSubscriptionsView tvSubscriptionsView) {
        super(1);
        this.owner = tvSubscriptionsView;
    }
}
