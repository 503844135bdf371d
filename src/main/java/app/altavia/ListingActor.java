package app.altavia;

import com.dravotra.coroutines.DispatchersProvider;

import events.ChannelEmitter;

import app.listing.ui.BlogEvent;

import live.boosty.domain.listing.store.ListingStore;
import live.boosty.presentation.Screens;

import app.mvi.DefaultStoreBinder;

import navigation2.StreamScreenFactory;

/**
 * Turns store effects into navigation on the router or one-shot events on effects.
 */
public final class ListingActor extends DefaultStoreBinder {
    public final StreamScreenFactory streamScreens;

    public final ChannelEmitter<BlogEvent> effects;
    public final b9.g_2 router;

    public ListingActor(ListingStore store, DispatchersProvider dispatchersProvider, StreamScreenFactory streamScreens, b9.g_2 modo) {
        super(store, dispatchersProvider);
        this.streamScreens = streamScreens;
        this.router = modo;
        this.effects = new ChannelEmitter<>(0);

    }

    @Override
    public final void onLabel(Object o) {
        // Only ListingStore.Effect labels may arrive; other types throw ClassCastException, and
        // unlisted effect subtypes are ignored.
        ListingStore.Effect label = (ListingStore.Effect) o;
        b9.g_2 router = this.router;
        if (label instanceof ListingStore.Effect.OpenStreamEffect) {
            // Live and recorded streams open the same TV stream screen; only the boolean differs,
            // false here.
            g5.b0_2.x(router, streamScreens.tvStream(((ListingStore.Effect.OpenStreamEffect) label).getBlog().getUrl(), false));
        } else if (label instanceof ListingStore.Effect.OpenRecordStreamEffect) {
            // A recording opens through its blog's URL, with the flag true.
            g5.b0_2.x(router, streamScreens.tvStream(((ListingStore.Effect.OpenRecordStreamEffect) label).getRecord().getBlog().getUrl(), true));
        } else if (label instanceof ListingStore.Effect.BackEffect) {
            g1.b_2.f(router);
        } else if (label  instanceof ListingStore.Effect.OpenCategoryEffect) {
            g1.b_2.n(router, new Screens.TvCategory(((ListingStore.Effect.OpenCategoryEffect) label).getCategoryArgs().getId()));
        } else if (label instanceof ListingStore.Effect.ShowSuccess) {
            // Success and error messages go to effects, not the router.
            effects.send(new BlogEvent.ShowSuccess(((ListingStore.Effect.ShowSuccess) label).description));
        } else if (label instanceof ListingStore.Effect.ShowError) {
            effects.send(new BlogEvent.ShowError(((ListingStore.Effect.ShowError) label).description));
        }
    }

}
