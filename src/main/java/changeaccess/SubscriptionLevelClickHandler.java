/*
 * Click callback for a subscription level row; it forwards the tapped level to the presenter as a
 * SelectSubscriptionLevel intent.
 */
package changeaccess;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.sollevel.models.data.accessRestriction.SubscriptionLevelForContent;
import live.sollevel.studio.domain.changeaccess.ChangeAccessStore;

public final class SubscriptionLevelClickHandler extends Lambda implements Function1 {
    public final ChangeAccessPresenter presenter;

    public SubscriptionLevelClickHandler(ChangeAccessPresenter changeAccessPresenter) {
        super(1);
        this.presenter = changeAccessPresenter;
    }

    @Override
    public final Object invoke(Object obj) {
        SubscriptionLevelForContent subscriptionLevelForContent = (SubscriptionLevelForContent) obj;
        // A null level throws here, before any intent is dispatched.
        Intrinsics.checkNotNullParameter(subscriptionLevelForContent, "it");
        this.presenter.dispatchEvent(new ChangeAccessStore.Intent.SelectSubscriptionLevel(subscriptionLevelForContent));
        // Returns Unit because, as a Kotlin Function1, it must return a value but has no result.
        return Unit.INSTANCE;
    }
}
