/*
 * Click callback for blog items: casts its single argument to a Blog, rejects null, and dispatches
 * an OpenStream action carrying that blog through the view delegate. It returns Unit, as Kotlin
 * function types expect.
 */
package app.subscriptions.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.sollevel.models.domain.dashboard.Blog;
import live.sollevel.subscriptions.domain.store.SubscriptionsStore;

public final class BlogClickAction extends Lambda implements Function1 {
    public final SubscriptionsViewDelegate presenter;

    public BlogClickAction(SubscriptionsViewDelegate subscriptionsViewDelegate) {
        super(1);
        this.presenter = subscriptionsViewDelegate;
    }

    @Override
    public final Object invoke(Object obj) {
        Blog blog = (Blog) obj;
        Intrinsics.checkNotNullParameter(blog, "blog");
        this.presenter.dispatchEvent(new SubscriptionsStore.Action.OpenStream(blog));
        return Unit.INSTANCE;
    }
}
