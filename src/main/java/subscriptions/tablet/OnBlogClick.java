/*
 * Blog click callback: casts its argument to Blog and dispatches an OpenStream action for it
 * through the fragment, returning Unit; SubscriptionsFragment passes it to three of its list
 * delegates.
 */
package subscriptions.tablet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import live.sollevel.models.domain.dashboard.Blog;
import live.sollevel.subscriptions.domain.store.SubscriptionsStore;

public final class OnBlogClick extends Lambda implements Function1 {
	public final SubscriptionsFragment fragment;

	public OnBlogClick(SubscriptionsFragment subscriptionsFragment) {
		super(1);
		this.fragment = subscriptionsFragment;
	}

	@Override
	public final Object invoke(Object obj) {
		Blog blog = (Blog) obj;
		this.fragment.dispatchEvent(new SubscriptionsStore.Action.OpenStream(blog));
		return Unit.INSTANCE;
	}
}
