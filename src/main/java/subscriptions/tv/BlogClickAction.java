/*
 * Turns a tap on a blog into an OpenStream action sent through the owning view.
 */
package subscriptions.tv;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.sollevel.models.domain.dashboard.Blog;
import live.sollevel.subscriptions.domain.store.SubscriptionsStore;

public final class BlogClickAction extends Lambda implements Function1 {
    public final TvSubscriptionsView owner;

    @Override
    public final Object invoke(Object obj) {
        Blog it = (Blog)obj;
        Intrinsics.checkNotNullParameter(it, "blog");
        // The blog is passed through unchanged; a null argument fails the check above before any
        // event is sent.
        owner.dispatchEvent(new SubscriptionsStore.Action.OpenStream(it));
        return Unit.INSTANCE;
    }

    public BlogClickAction(TvSubscriptionsView tvSubscriptionsView) {
        super(1);
        this.owner = tvSubscriptionsView;
    }
}
