/*
 * Binds a SubscriptionListingStore to navigation: the DefaultStoreBinder base receives the store
 * and dispatchers provider, and onLabel turns each navigation label into a screen change on the
 * router. Stream and record labels open the TV stream screen for the blog URL, differing only in
 * the boolean flag passed to tvStream, while category labels push a TvCategory screen.
 */
package app.listing.tv;

import app.config2.ConfigProvider;
import app.mvi.DefaultStoreBinder;

import com.github.terrakok.modo.ModoExtensionsKt;

import java.util.ArrayList;

import live.boosty.domain.listing.subscriptions.SubscriptionListingStore;
import live.boosty.presentation.Screens;

import navigation2.StreamScreenFactory;

import app.util.AppUtils;

import com.github.terrakok.modo.Modo;

import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionListingViewModel extends DefaultStoreBinder {
    public final Modo router;

    public final StreamScreenFactory streamScreens;

    public SubscriptionListingViewModel(SubscriptionListingStore store, ConfigProvider dispatchersProvider, StreamScreenFactory streamScreens, Modo router) {
        super(store, dispatchersProvider);
        Intrinsics.checkNotNullParameter(store, "store");
        Intrinsics.checkNotNullParameter(dispatchersProvider, "dispatchersProvider");
        Intrinsics.checkNotNullParameter(streamScreens, "streamScreens");
        Intrinsics.checkNotNullParameter(router, "modo");
        this.streamScreens = streamScreens;
        this.router = router;
        new ArrayList();
        new ArrayList();
    }

    @Override
    public final void onLabel(Object object) {
        // Every label is cast to Navigation, so a label of any other type throws
        // ClassCastException here.
        SubscriptionListingStore.Navigation label = (SubscriptionListingStore.Navigation) object;
        Intrinsics.checkNotNullParameter(label, "label");
        // A Navigation subtype matching none of the three branches falls through and is ignored.
        if (label instanceof SubscriptionListingStore.Navigation.StreamNavigation) {
            // Live streams pass false as the second tvStream argument; the record branch below
            // passes true.
            ModoExtensionsKt.forward(this.router, this.streamScreens.tvStream((((SubscriptionListingStore.Navigation.StreamNavigation) label).blog.blogUrl), false));
        } else if (label instanceof SubscriptionListingStore.Navigation.RecordStreamNavigation) {
            ModoExtensionsKt.forward(this.router, this.streamScreens.tvStream((((SubscriptionListingStore.Navigation.RecordStreamNavigation) label).record.blog.blogUrl), true));
        } else if (label instanceof SubscriptionListingStore.Navigation.CategoryNavigation) {
            // Category screens go through pushScreenStack rather than forward.
            AppUtils.pushScreenStack(this.router, new Screens.TvCategory((((SubscriptionListingStore.Navigation.CategoryNavigation) label).categoryArgs.getCategory())));
        }
    }
}
