package subscription.listing;

import live.boosty.domain.listing.subscriptions.SubscriptionListingStore;
import live.boosty.presentation.Screens;
import live.vkplay.models.presentation.args.blog.ArgsCommon;

/**
 * Turns store labels into UI labels or router navigation.
 */
public final class SubscriptionListingViewModel extends m6.r_2 {
    public final b9.g_2 router;
    public final s6.b_2<ListingLabel> labels;

    public SubscriptionListingViewModel(SubscriptionListingStore subscriptionListingStore, e6.a_2 dispatchersProvider, b9.g_2 router) {
        super(subscriptionListingStore, dispatchersProvider);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(subscriptionListingStore, "store");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dispatchersProvider, "dispatchersProvider");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(router, "modo");
        this.router = router;
        this.labels = new s6.b_2<>(0);
    }

    @Override
    public final void d(Object o) {
        SubscriptionListingStore.Label label = (SubscriptionListingStore.Label) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(label, "label");
        // Streams and recordings both become OpenStream labels and differ only in the uw.a_2
        // value, STREAM or RECORD.
        boolean z = label instanceof SubscriptionListingStore.Label.StreamNavigation;
        s6.b_2<ListingLabel> channelEmitter = this.labels;
        if (z) {
            channelEmitter.b(new ListingLabel.OpenStream(new ArgsCommon.BlogArgs.BlogArgsDefault(((SubscriptionListingStore.Label.StreamNavigation) label).blog.blogUrl, uw.a_2.STREAM, null)));
            return;
        }
        // Any label kind not handled here is ignored.
        if (label instanceof SubscriptionListingStore.Label.RecordStreamNavigation) {
            channelEmitter.b(new ListingLabel.OpenStream(new ArgsCommon.BlogArgs.BlogArgsDefault(((SubscriptionListingStore.Label.RecordStreamNavigation) label).record.blog.blogUrl, uw.a_2.RECORD, null)));
        } else if (label instanceof SubscriptionListingStore.Label.CategoryNavigation) {
            // A category navigates directly through the router with an empty extra-screen array
            // instead of emitting a label.
            Screens.Category category = new Screens.Category(((SubscriptionListingStore.Label.CategoryNavigation) label).categoryArgs);
            b9.q_2[] screens = new b9.q_2[0];
            g1.b_2.n(this.router, category, screens);
        }
    }
}
