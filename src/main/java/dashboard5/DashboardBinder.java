/*
 * Connects the dashboard store to the screen. MviBinder receives the store and the dispatchers,
 * stateToModel turns each store State into a DashboardModel, eventToIntent passes view events to
 * the store unchanged, and onLabel reacts to each store Effect. Effects that change navigation act
 * directly on the Modo router through the two screen factories. Effects the fragment must carry
 * out are emitted as DashboardLabel values on labels. Both mapping functions are built once per
 * binder and reused on every call.
 */
package dashboard5;

import app.config2.ConfigProvider;
import app.mvi.MviBinder;
import app.transition.FlowBinder;
import app.util.AppUtils;
import com.github.terrakok.modo.Modo;
import content.ContentType;
import events.ChannelEmitter;
import kotlin.coroutines.Continuation;
import live.sollevel.dashboard.domain.store.DashboardStore;
import live.vkplay.models.presentation.alertDialog.content.HideChannelAlertDialogType;
import live.vkplay.models.presentation.args.blog.ArgsCommon;
import live.sollevel.models.presentation.args.filter.StreamFiltersBottomSheetArgs;
import live.vkplay.models.presentation.chooseOptions.content.HideChannelOptionsBottomSheetType;
import navigation2.DialogScreenFactory;
import navigation2.BoostyScreenFactory;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class DashboardBinder extends MviBinder {
    public final DialogScreenFactory commonDialogScreens;
    public final Modo router;
    public final BoostyScreenFactory screens;

    /**
     * Arity 2 matches the (state, continuation) call. The null continuation belongs to a template
     * only, because each invoke creates a fresh instance bound to the caller's continuation.
     */
    public final StateToModel stateToModel = new StateToModel(2, null);

    /**
     * Same pattern as stateToModel, applied to (event, continuation) pairs.
     */
    public final EventToIntent eventToIntent = new EventToIntent(2, null);

    /**
     * onLabel emits into this for the stream, record, portal, success and error effects.
     */
    public final ChannelEmitter<DashboardLabel> labels = new ChannelEmitter<>(0);

    public DashboardBinder(DashboardStore store, ConfigProvider dispatchersProvider, DialogScreenFactory commonDialogScreens, Modo modo, BoostyScreenFactory screens) {
        // Java requires the super call to come first, so the store and the dispatchers reach
        // MviBinder before the null checks below run.
        super(store, dispatchersProvider);
        Intrinsics.checkNotNullParameter(store, "store");
        Intrinsics.checkNotNullParameter(dispatchersProvider, "dispatchersProvider");
        Intrinsics.checkNotNullParameter(commonDialogScreens, "commonDialogScreens");
        Intrinsics.checkNotNullParameter(modo, "modo");
        Intrinsics.checkNotNullParameter(screens, "screens");
        this.commonDialogScreens = commonDialogScreens;
        this.router = modo;
        this.screens = screens;
    }

    @Override
    public final Function2<DashboardStore.Event, Continuation<? super DashboardStore.Event>, Object> eventToIntent() {
        return (Function2) this.eventToIntent;
    }

    @Override
    public final void onLabel(Object o) {
        DashboardStore.Effect effect = (DashboardStore.Effect) o;
        Intrinsics.checkNotNullParameter(effect, "label");
        // BackEffect and ReturnBack are handled the same way: each pops one screen off the
        // router's stack.
        boolean isBack = Intrinsics.areEqual(effect, DashboardStore.Effect.BackEffect.INSTANCE);
        isBack = isBack || Intrinsics.areEqual(effect, DashboardStore.Effect.ReturnBack.INSTANCE);
        Modo router = this.router;
        if (isBack) {
            AppUtils.popBackStack(router);
            return;
        }
        if (Intrinsics.areEqual(effect, DashboardStore.Effect.SearchEffect.INSTANCE)) {
            // Search and the bottom sheets below go through FlowBinder.launch, while the listing
            // and category screens are pushed with AppUtils.pushScreenStack.
            FlowBinder.launch(router, this.screens.search());
            return;
        }
        if (effect instanceof DashboardStore.Effect.OpenBottomSheetMainNewsEffect) {
            FlowBinder.launch(router, this.screens.mainNewsSheet(((DashboardStore.Effect.OpenBottomSheetMainNewsEffect) effect).mainNewsArgs));
            return;
        }
        // The three listing effects differ only in which factory method receives their title and
        // sourceUrl.
        if (effect instanceof DashboardStore.Effect.OpenStreamsListingEffect) {
            BoostyScreenFactory screens = this.screens;
            DashboardStore.Effect.OpenStreamsListingEffect openStreamsListingEffect = (DashboardStore.Effect.OpenStreamsListingEffect) effect;
            AppUtils.pushScreenStack(router, screens.streamsListing(openStreamsListingEffect.title, openStreamsListingEffect.sourceUrl));
            return;
        }
        if (effect instanceof DashboardStore.Effect.OpenRecordsListingEffect) {
            BoostyScreenFactory screens = this.screens;
            DashboardStore.Effect.OpenRecordsListingEffect openRecordsListingEffect = (DashboardStore.Effect.OpenRecordsListingEffect) effect;
            AppUtils.pushScreenStack(router, screens.recordsListing(openRecordsListingEffect.title, openRecordsListingEffect.sourceUrl));
            return;
        }
        if (effect instanceof DashboardStore.Effect.OpenCategoriesListingEffect) {
            BoostyScreenFactory screens = this.screens;
            DashboardStore.Effect.OpenCategoriesListingEffect openCategoriesListingEffect = (DashboardStore.Effect.OpenCategoriesListingEffect) effect;
            AppUtils.pushScreenStack(router, screens.categoriesListing(openCategoriesListingEffect.title, openCategoriesListingEffect.sourceUrl));
            return;
        }
        if (effect instanceof DashboardStore.Effect.OpenCategoryEffect) {
            AppUtils.pushScreenStack(router, this.screens.category(((DashboardStore.Effect.OpenCategoryEffect) effect).categoryArgs));
            return;
        }
        // Opening a stream is left to the fragment. A BlogArgsDefault holding the blog's URL,
        // ContentType.STREAM and a null third argument goes out as an OpenStreamLabel.
        if (effect instanceof DashboardStore.Effect.OpenStreamEffect) {
            ChannelEmitter<DashboardLabel> channelEmitter = this.labels;
            String blogUrl = ((DashboardStore.Effect.OpenStreamEffect) effect).blog.blogUrl;
            ContentType contentType = ContentType.STREAM;
            ArgsCommon.BlogArgs.BlogArgsDefault blogArgsDefault = new ArgsCommon.BlogArgs.BlogArgsDefault(blogUrl, contentType, null);
            channelEmitter.emit(new DashboardLabel.OpenStreamLabel(blogArgsDefault));
            return;
        }
        // Same as the stream case, except that the URL comes from the record's blog and the
        // content type is RECORD.
        if (effect instanceof DashboardStore.Effect.OpenRecordStreamEffect) {
            ChannelEmitter<DashboardLabel> channelEmitter2 = this.labels;
            String blogUrl2 = ((DashboardStore.Effect.OpenRecordStreamEffect) effect).record.blog.blogUrl;
            ContentType contentType2 = ContentType.RECORD;
            ArgsCommon.BlogArgs.BlogArgsDefault blogArgsDefault2 = new ArgsCommon.BlogArgs.BlogArgsDefault(blogUrl2, contentType2, null);
            channelEmitter2.emit(new DashboardLabel.OpenStreamLabel(blogArgsDefault2));
            return;
        }
        if (effect instanceof DashboardStore.Effect.OpenFiltersEffect) {
            FlowBinder.launch(router, this.screens.streamFilters(new StreamFiltersBottomSheetArgs(((DashboardStore.Effect.OpenFiltersEffect) effect).type)));
            return;
        }
        // The portal case sends the BlogArgsByPortal singleton instead of per-blog arguments.
        if (effect instanceof DashboardStore.Effect.OpenPortalEffect) {
            ChannelEmitter<DashboardLabel> channelEmitter3 = this.labels;
            ArgsCommon.BlogArgs.BlogArgsByPortal blogArgsByPortal = ArgsCommon.BlogArgs.BlogArgsByPortal.INSTANCE;
            channelEmitter3.emit(new DashboardLabel.OpenStreamLabel(blogArgsByPortal));
            return;
        }
        if (effect instanceof DashboardStore.Effect.OpenMoreBottomSheetEffect) {
            // The options sheet receives the blog URL and the display name, wrapped in a
            // HideChannelOptionsBottomSheetType.
            AppUtils.pushScreenStack(router, this.commonDialogScreens.optionsSheet(new HideChannelOptionsBottomSheetType(((DashboardStore.Effect.OpenMoreBottomSheetEffect) effect).blogUrl, ((DashboardStore.Effect.OpenMoreBottomSheetEffect) effect).displayName)));
            return;
        }
        if (effect instanceof DashboardStore.Effect.OpenHideChannelAlertEffect) {
            // The current top screen is popped before the alert is launched, so the alert replaces
            // that screen instead of being stacked above it.
            AppUtils.popBackStack(router);
            FlowBinder.launch(router, this.commonDialogScreens.alertDialog(new HideChannelAlertDialogType(((DashboardStore.Effect.OpenHideChannelAlertEffect) effect).blogUrl, ((DashboardStore.Effect.OpenHideChannelAlertEffect) effect).displayName)));
            return;
        }
        // Success and error messages stay as ResourceString values here; the fragment resolves
        // them against its own Resources.
        if (effect instanceof DashboardStore.Effect.ShowSuccessEffect) {
            ChannelEmitter<DashboardLabel> channelEmitter4 = this.labels;
            DashboardLabel.ShowSuccessLabel showSuccessLabel = new DashboardLabel.ShowSuccessLabel(((DashboardStore.Effect.ShowSuccessEffect) effect).description);
            channelEmitter4.emit(showSuccessLabel);
            return;
        }
        if (effect instanceof DashboardStore.Effect.ShowErrorEffect) {
            ChannelEmitter<DashboardLabel> channelEmitter5 = this.labels;
            DashboardLabel.ShowErrorLabel showErrorLabel = new DashboardLabel.ShowErrorLabel(((DashboardStore.Effect.ShowErrorEffect) effect).description);
            channelEmitter5.emit(showErrorLabel);
        }
    }

    @Override
    public final Function2<DashboardStore.State, Continuation<? super DashboardModel>, Object> stateToModel() {
        return (Function2) this.stateToModel;
    }
}
