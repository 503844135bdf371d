/*
 * Binds the listing store and reacts to its effects: navigation effects drive the Modo router,
 * while success and error messages go out as BlogEvent values through the effects emitter. Effect
 * types not matched below are ignored.
 */
package app.altavia;

import app.config2.ConfigProvider;

import com.github.terrakok.modo.Modo;
import com.github.terrakok.modo.ModoExtensionsKt;

import events.ChannelEmitter;

import app.listing.ui.BlogEvent;

import live.boosty.domain.listing.store.ListingStore;
import live.boosty.presentation.Screens;

import app.mvi.DefaultStoreBinder;

import navigation2.StreamScreenFactory;

public final class ListingActor extends DefaultStoreBinder {
    public final StreamScreenFactory streamScreens;

    /**
     * Carries ShowSuccess and ShowError messages as BlogEvent values to whoever collects them.
     */
    public final ChannelEmitter<BlogEvent> effects;
    public final Modo router;

    public ListingActor(ListingStore store, ConfigProvider dispatchersProvider, StreamScreenFactory streamScreens, Modo modo) {
        super(store, dispatchersProvider);
        this.streamScreens = streamScreens;
        this.router = modo;
        this.effects = new ChannelEmitter<>(0);

    }

    @Override
    public final void onLabel(Object o) {
        ListingStore.Effect label = (ListingStore.Effect) o;
        Modo router = this.router;
        if (label instanceof ListingStore.Effect.OpenStreamEffect) {
            // Live streams and recordings both open the TV stream screen for a blog URL; the
            // boolean is false here and true for recordings, which take the URL from the record's
            // blog.
            ModoExtensionsKt.externalForward(router, streamScreens.tvStream(((ListingStore.Effect.OpenStreamEffect) label).getBlog().blogUrl, false));
        } else if (label instanceof ListingStore.Effect.OpenRecordStreamEffect) {
            ModoExtensionsKt.externalForward(router, streamScreens.tvStream(((ListingStore.Effect.OpenRecordStreamEffect) label).getRecord().blog.blogUrl, true));
        } else if (label instanceof ListingStore.Effect.NoEffect) {
            // NoEffect navigates back rather than doing nothing.
            ModoExtensionsKt.back(router);
        } else if (label  instanceof ListingStore.Effect.OpenCategoryEffect) {
            // Categories open with forward inside the router, unlike streams, which use
            // externalForward.
            ModoExtensionsKt.forward(router, new Screens.TvCategory(((ListingStore.Effect.OpenCategoryEffect) label).getCategoryArgs().getCategory()));
        } else if (label instanceof ListingStore.Effect.ShowSuccess) {
            effects.send(new BlogEvent.ShowSuccess(((ListingStore.Effect.ShowSuccess) label).getDescription()));
        } else if (label instanceof ListingStore.Effect.ShowError) {
            effects.send(new BlogEvent.ShowError(((ListingStore.Effect.ShowError) label).getDescription()));
        }
    }

}
