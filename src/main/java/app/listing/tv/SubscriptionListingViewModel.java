package app.listing.tv;

import app.config2.ConfigProvider;
import app.mvi.DefaultStoreBinder;

import com.github.terrakok.modo.ModoExtensionsKt;

import java.util.ArrayList;

import live.boosty.domain.listing.subscriptions.SubscriptionListingStore;
import live.boosty.presentation.Screens;

import navigation2.StreamScreenFactory;

import app.util.AppUtils;

import routing.Router;

import kotlin.jvm.internal.Intrinsics;

/**
 * Turns subscription listing labels into navigation. Labels with no matching branch are ignored.
 */
public final class SubscriptionListingViewModel extends DefaultStoreBinder {
    public final Router router;

    public final StreamScreenFactory streamScreens;

    public SubscriptionListingViewModel(SubscriptionListingStore store, ConfigProvider dispatchersProvider, StreamScreenFactory streamScreens, Router router) {
        super(store, dispatchersProvider);
        Intrinsics.checkNotNullParameter(store, "store");
        Intrinsics.checkNotNullParameter(dispatchersProvider, "dispatchersProvider");
        Intrinsics.checkNotNullParameter(streamScreens, "streamScreens");
        // The failure message uses the name "modo" for the router argument.
        Intrinsics.checkNotNullParameter(router, "modo");
        this.streamScreens = streamScreens;
        this.router = router;
        new ArrayList();
        new ArrayList();
    }

    @Override
    public final void onLabel(Object object) {
        SubscriptionListingStore.Label label = (SubscriptionListingStore.Label) object;
        Intrinsics.checkNotNullParameter(label, "label");
        if (label instanceof SubscriptionListingStore.Label.StreamNavigation) {
            // The second create argument is false for a live stream and true for a record. Both
            // open the blog's URL.
            ModoExtensionsKt.forward(this.router, this.streamScreens.create((((SubscriptionListingStore.Label.StreamNavigation) label).blog.blogUrl), false));
        } else if (label instanceof SubscriptionListingStore.Label.RecordStreamNavigation) {
            // Records navigate through the blog attached to the record.
            ModoExtensionsKt.forward(this.router, this.streamScreens.create((((SubscriptionListingStore.Label.RecordStreamNavigation) label).record.blog.blogUrl), true));
        } else if (label instanceof SubscriptionListingStore.Label.CategoryNavigation) {
            // Categories open the TV category screen for the category id.
            AppUtils.pushScreenStack(this.router, new Screens.TvCategory((((SubscriptionListingStore.Label.CategoryNavigation) label).categoryArgs.id)));
        }
    }
}
