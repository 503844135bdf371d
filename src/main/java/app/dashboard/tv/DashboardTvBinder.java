/*
 * Connects the dashboard store to the TV screen. Store events pass through unchanged as intents,
 * and store states are mapped to DashboardModel. Each effect the store emits is turned into
 * navigation or a label. Navigation effects push listing screens onto the Modo stack or move to a
 * stream screen. Side-bar, success and error effects are emitted as DashboardLabel values on
 * labelEvents for the fragment to act on.
 */
package app.dashboard.tv;

import app.config2.ConfigProvider;
import app.mvi.MviBinder;
import com.github.terrakok.modo.Modo;
import dashboard5.DashboardLabel;
import dashboard5.DashboardModel;
import dashboard5.StateToModel;
import app.util.AppUtils;
import app.transition.FlowBinder;
import kotlin.coroutines.Continuation;
import live.sollevel.dashboard.domain.store.DashboardStore;
import navigation2.BoostyScreenFactory;
import navigation2.StreamScreenFactory;
import kotlin.jvm.functions.Function2;
import events.ChannelEmitter;
import kotlin.jvm.internal.Intrinsics;

public final class DashboardTvBinder extends MviBinder {
    public final StreamScreenFactory streamScreens;
    public final Modo modo;
    public final BoostyScreenFactory screens;
    public final StateToModel stateToModel;
    public final EventToIntent eventToIntent;
    /**
     * Created once per binder, so every label for this screen goes through this single emitter.
     */
    public final ChannelEmitter<DashboardLabel> labelEvents;

    public DashboardTvBinder(DashboardStore dashboardStore, ConfigProvider configProvider, StreamScreenFactory streamScreens, Modo modo, BoostyScreenFactory listingScreenFactory) {
        super(dashboardStore, configProvider);
        Intrinsics.checkNotNullParameter(dashboardStore, "store");
        Intrinsics.checkNotNullParameter(configProvider, "dispatchersProvider");
        Intrinsics.checkNotNullParameter(streamScreens, "streamScreens");
        Intrinsics.checkNotNullParameter(modo, "modo");
        Intrinsics.checkNotNullParameter(listingScreenFactory, "screens");
        this.streamScreens = streamScreens;
        this.modo = modo;
        this.screens = listingScreenFactory;
        // These two instances are handed to MviBinder through stateToModel() and eventToIntent().
        // Each call spawns a fresh copy, so they hold no per-call data themselves.
        this.stateToModel = new StateToModel(2, null);
        this.eventToIntent = new EventToIntent(2, null);
        this.labelEvents = new ChannelEmitter<>(0);
    }

    /** The labels the fragment shows (side bar, success and error messages), as a flow. */
    public final ChannelEmitter<DashboardLabel> getLabels() {
        return this.labelEvents;
    }

    @Override // app.mvi.MviBinder
    public final void onLabel(Object obj) {
        DashboardStore.Effect effect = (DashboardStore.Effect) obj;
        Intrinsics.checkNotNullParameter(effect, "label");
        // The three listing effects push a listing screen built from the effect's title and source
        // URL.
        if (effect instanceof DashboardStore.Effect.OpenStreamsListingEffect) {
            AppUtils.pushScreenStack(this.modo, this.screens.draviRiaListing(((DashboardStore.Effect.OpenStreamsListingEffect) effect).title, ((DashboardStore.Effect.OpenStreamsListingEffect) effect).sourceUrl));
        } else if (effect instanceof DashboardStore.Effect.OpenRecordsListingEffect) {
            AppUtils.pushScreenStack(this.modo, this.screens.tvRecordsListing(((DashboardStore.Effect.OpenRecordsListingEffect) effect).title, ((DashboardStore.Effect.OpenRecordsListingEffect) effect).sourceUrl));
        } else if (effect instanceof DashboardStore.Effect.OpenCategoriesListingEffect) {
            AppUtils.pushScreenStack(this.modo, this.screens.tvCategoriesListing(((DashboardStore.Effect.OpenCategoriesListingEffect) effect).title, ((DashboardStore.Effect.OpenCategoriesListingEffect) effect).sourceUrl));
        } else if (effect instanceof DashboardStore.Effect.OpenCategoryEffect) {
            // A category screen is built only from the category inside the effect's args.
            AppUtils.pushScreenStack(this.modo, this.screens.tvCategory(((DashboardStore.Effect.OpenCategoryEffect) effect).categoryArgs.getCategory()));
        } else if (effect instanceof DashboardStore.Effect.OpenStreamEffect) {
            // Streams navigate through FlowBinder instead of pushing. The flag passed to tvStream
            // is false for a live blog and true for a record, whose URL comes from the record's
            // blog.
            FlowBinder.navigate(this.modo, this.streamScreens.tvStream(((DashboardStore.Effect.OpenStreamEffect) effect).blog.blogUrl, false));
        } else if (effect instanceof DashboardStore.Effect.OpenRecordStreamEffect) {
            FlowBinder.navigate(this.modo, this.streamScreens.tvStream(((DashboardStore.Effect.OpenRecordStreamEffect) effect).record.blog.blogUrl, true));
        } else if (effect instanceof DashboardStore.Effect.OpenSideBarEffect) {
            // Opening the side bar is signalled as EmptyLabel, which LabelActionHandler turns into
            // the OPEN_SIDE_BAR fragment result.
            this.labelEvents.emit(DashboardLabel.EmptyLabel.instance);
        } else if (effect instanceof DashboardStore.Effect.ShowSuccessEffect) {
            this.labelEvents.emit(new DashboardLabel.ShowSuccessLabel(((DashboardStore.Effect.ShowSuccessEffect) effect).message));
        } else if (effect instanceof DashboardStore.Effect.ShowErrorEffect) {
            // Any effect not matched above is dropped without action.
            this.labelEvents.emit(new DashboardLabel.ShowErrorLabel(((DashboardStore.Effect.ShowErrorEffect) effect).message));
        }
    }

    @Override // app.mvi.MviBinder
    public final Function2<DashboardStore.Event, Continuation<? super DashboardStore.Event>, Object> eventToIntent() {
        return (Function2) this.eventToIntent;
    }

    @Override // app.mvi.MviBinder
    public final Function2<DashboardStore.State, Continuation<? super DashboardModel>, Object> stateToModel() {
        return (Function2) this.stateToModel;
    }
}
