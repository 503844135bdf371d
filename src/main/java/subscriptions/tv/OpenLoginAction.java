/*
 * Zero-argument callback that dispatches the OpenSideBar action through the owning view.
 */
package subscriptions.tv;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import live.sollevel.subscriptions.domain.store.SubscriptionsStore;

public final class OpenLoginAction extends Lambda implements Function0 {
    public final TvSubscriptionsView owner;

    @Override
    public final Object invoke() {
        owner.dispatchEvent(SubscriptionsStore.Action.OpenSideBar.INSTANCE);
        return Unit.INSTANCE;
    }

    public OpenLoginAction(TvSubscriptionsView tvSubscriptionsView) {
        super(0);
        this.owner = tvSubscriptionsView;
    }
}
