/*
 * Maps navigation labels from the subscription listing store to screen actions. Stream and record
 * navigation become OpenStream labels emitted on the labels channel, with BlogArgsDefault built
 * from a blog URL and content type STREAM or RECORD; category navigation pushes a Category screen
 * onto the Modo router directly. Any other label is ignored.
 */
package subscription.listing;

import live.boosty.domain.listing.subscriptions.SubscriptionListingStore;
import live.boosty.presentation.Screens;
import live.vkplay.models.presentation.args.blog.ArgsCommon;
import content.ContentType;
import app.util.AppUtils;

public final class SubscriptionListingViewModel extends app.mvi.DefaultStoreBinder {
    public final com.github.terrakok.modo.Modo router;
    /**
     * Only OpenStream labels are emitted here, one per stream or record navigation label.
     */
    public final events.ChannelEmitter<ListingLabel> labels;

    public SubscriptionListingViewModel(SubscriptionListingStore subscriptionListingStore, app.config2.ConfigProvider dispatchersProvider, com.github.terrakok.modo.Modo router) {
        super(subscriptionListingStore, dispatchersProvider);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(subscriptionListingStore, "store");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dispatchersProvider, "dispatchersProvider");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(router, "modo");
        this.router = router;
        this.labels = new events.ChannelEmitter<>(0);
    }

    @Override
    public final void onLabel(Object o) {
        SubscriptionListingStore.Navigation label = (SubscriptionListingStore.Navigation) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(label, "label");
        boolean z = label instanceof SubscriptionListingStore.Navigation.StreamNavigation;
        events.ChannelEmitter<ListingLabel> channelEmitter = this.labels;
        if (z) {
            // Stream navigation carries the blog directly; the third BlogArgsDefault argument is
            // left null.
            channelEmitter.emit(new ListingLabel.OpenStream(new ArgsCommon.BlogArgs.BlogArgsDefault(((SubscriptionListingStore.Navigation.StreamNavigation) label).blog.blogUrl, ContentType.STREAM, null)));
            // Returning here keeps stream navigation out of the record and category checks below.
            return;
        }
        if (label instanceof SubscriptionListingStore.Navigation.RecordStreamNavigation) {
            // Record navigation uses the URL of the record's blog, so both cases target a blog and
            // differ only in ContentType.
            channelEmitter.emit(new ListingLabel.OpenStream(new ArgsCommon.BlogArgs.BlogArgsDefault(((SubscriptionListingStore.Navigation.RecordStreamNavigation) label).record.blog.blogUrl, ContentType.RECORD, null)));
        } else if (label instanceof SubscriptionListingStore.Navigation.CategoryNavigation) {
            Screens.Category category = new Screens.Category(((SubscriptionListingStore.Navigation.CategoryNavigation) label).categoryArgs);
            // Category navigation bypasses the labels channel and pushes the screen onto the
            // router from here.
            AppUtils.pushScreenStack(this.router, category);
        }
    }
}
