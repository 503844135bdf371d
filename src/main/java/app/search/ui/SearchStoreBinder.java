/*
 * Binds a SearchStore to the TV search screen: view intents go to the store unchanged, each store
 * state is mapped into a SearchModel, and store labels become router calls or SearchEvent
 * emissions on intentChannel. The store and dispatcher provider are handed to MviBinder, while the
 * stream screen factory and router are kept here for navigation. Both mappers are suspend lambdas
 * that build a fresh instance per call and return without suspending.
 */
package app.search.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.config2.ConfigProvider;
import app.mvi.MviBinder;
import app.util.AppUtils;
import com.github.terrakok.modo.Modo;
import events.ChannelEmitter;
import app.transition.FlowBinder;
import live.boosty.domain.search.store.SearchStore;
import live.boosty.presentation.Screens;
import navigation2.StreamScreenFactory;
import search2.SearchEvent;
import search2.SearchModel;

public final class SearchStoreBinder extends MviBinder {

    /**
     * Builds the TV stream screen when an OpenStream label arrives; nothing else in this class
     * uses it.
     */
    public final StreamScreenFactory streamScreens;
    /**
     * Router used by every navigation label: back, open stream and open category.
     */
    public final Modo router;

    public SearchStoreBinder(
            SearchStore store,
            ConfigProvider dispatchersProvider,
            StreamScreenFactory streamScreens,
            Modo modo
    ) {
        // The store and provider are handed to MviBinder before the null checks run, so a null
        // there reaches the superclass first.
        super(store, dispatchersProvider);

        Intrinsics.checkNotNullParameter(store, "store");
        Intrinsics.checkNotNullParameter(dispatchersProvider, "dispatchersProvider");
        Intrinsics.checkNotNullParameter(streamScreens, "streamScreens");
        Intrinsics.checkNotNullParameter(modo, "modo");
        this.streamScreens = streamScreens;
        this.router = modo;
    }

    /**
     * A template instance with no completion. invoke runs a fresh instance made by create, not
     * this one, so the same field can serve every call.
     */
    public final EventToIntentMapper eventToIntentMapper = new EventToIntentMapper(2, null);

    @Override
    public final Function2<SearchStore.SearchIntent, Continuation<? super SearchStore.SearchIntent>, Object> eventToIntent() {
        return (Function2) eventToIntentMapper;
    }

    public final StateToModelMapper stateToModelMapper = new StateToModelMapper(2, null);

    @Override
    public final Function2<SearchStore.State, Continuation<? super SearchModel>, Object> stateToModel() {
        return (Function2) stateToModelMapper;
    }

    /**
     * Carries one-shot SearchEvent values to the view; in this class only onLabel emits into it.
     */
    public final ChannelEmitter<SearchEvent> intentChannel = new ChannelEmitter<>(0);

    // Store labels become navigation calls or one-shot events for the view.
    @Override
    public final void onLabel(Object o) {
        SearchStore.SearchLabel label = (SearchStore.SearchLabel) o;
        Intrinsics.checkNotNullParameter(label, "label");
        // Back and HideSearch are singletons compared by equality, and each returns early; the
        // remaining labels are told apart by type.
        boolean isBack = Intrinsics.areEqual(label, SearchStore.SearchLabel.Back.instance);
        Modo router = this.router;

        if (isBack) {
            AppUtils.popBackStack(router);
            return;
        }

        boolean isHideSearch = Intrinsics.areEqual(label, SearchStore.SearchLabel.HideSearch.instance);
        ChannelEmitter<SearchEvent> intentChannel = this.intentChannel;

        if (isHideSearch) {
            intentChannel.emit(SearchEvent.Hide.INSTANCE);
            return;
        }

        boolean isShowError = label instanceof SearchStore.SearchLabel.ShowError;
        if (isShowError) {
            SearchStore.SearchLabel.ShowError showError = (SearchStore.SearchLabel.ShowError) label;
            intentChannel.emit(new SearchEvent.ShowError(showError.description));
        } else {
            // The stream is opened by the blog's blogUrl, with false as the second argument,
            // through FlowBinder.navigate rather than the stack push used for categories.
            if (label instanceof SearchStore.SearchLabel.OpenStream) {
                SearchStore.SearchLabel.OpenStream openStream = (SearchStore.SearchLabel.OpenStream) label;
                String name = openStream.blog.blogUrl;
                FlowBinder.navigate(router, this.streamScreens.tvStream(name, false));
                return;
            }

            if (label instanceof SearchStore.SearchLabel.OpenCategory) {
                Screens.TvCategory screen = new Screens.TvCategory(((SearchStore.SearchLabel.OpenCategory) label).category);
                AppUtils.pushScreenStack(router, screen);
            } else if (label instanceof SearchStore.SearchLabel.ResetSearch) {
                intentChannel.emit(SearchEvent.Reset.INSTANCE);
            }
        }
    }

    @DebugMetadata(c = "live.boosty.tv.search.TvSearchBinder$eventToIntent$1", f = "TvSearchBinder.kt", l = {}, m = "invokeSuspend")
    public static final class EventToIntentMapper extends SuspendLambda implements Function2<Object, Object, Object> {
        public Object intent;

        public EventToIntentMapper(int i, Continuation completion) {
            super(i, completion);
        }

        @Override
        public final Object invoke(Object arg0, Object arg1) {
            SearchStore.SearchIntent searchIntent = (SearchStore.SearchIntent) (Object) arg0;
            // invoke never reuses this instance. It builds a fresh one through create, which holds the
            // argument, then runs invokeSuspend on it at once.
            return ((EventToIntentMapper) (Object) create(searchIntent, (Continuation) arg1)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Continuation create(Object obj, Continuation completion) {
            EventToIntentMapper eventToIntentMapper = new EventToIntentMapper(2, completion);
            eventToIntentMapper.intent = obj;
            return (Continuation) eventToIntentMapper;
        }

        @Override
        public final Object invokeSuspend(Object arg) {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Rethrows if the resume value is a failure; invoke always passes Unit, so on that
            // path it returns normally.
            ResultKt.throwOnFailure(arg);
            return (SearchStore.SearchIntent) this.intent;
        }
    }

    @DebugMetadata(c = "live.boosty.tv.search.TvSearchBinder$stateToModel$1", f = "TvSearchBinder.kt", l = {}, m = "invokeSuspend")
    public static final class StateToModelMapper extends SuspendLambda implements Function2<Object, Object, Object> {
        public Object state;

        public StateToModelMapper(int i, Continuation completion) {
            super(i, completion);
        }

        @Override
        public final Object invoke(Object arg0, Object arg1) {
            SearchStore.State state = (SearchStore.State) (Object) arg0;
            return ((StateToModelMapper) (Object) create(state, (Continuation) arg1)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Continuation create(Object obj, Continuation completion) {
            StateToModelMapper stateToModelMapper = new StateToModelMapper(2, completion);
            stateToModelMapper.state = obj;
            return (Continuation) stateToModelMapper;
        }

        @Override
        public final Object invokeSuspend(Object arg) {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(arg);
            SearchStore.State state = (SearchStore.State) this.state;
            // Most fields are passed through as they are, and only the last two flags are derived.
            // The first is true only when popular streams are non-empty, nothing is loading and
            // channelsBlock has no next cursor: three streams, isLoading false and a null cursor
            // give true, while a non-null cursor or an empty list gives false. The second applies
            // the same test to popular categories and categoriesBlock.
            return new SearchModel(
                    state.getQuery(),
                    state.isHistoryClearanceEnabled(),
                    state.getHistory(),
                    state.popular,
                    state.getPopularStreams(),
                    state.popularCategories,
                    state.tabState,
                    state.allBlock,
                    state.channelsBlock,
                    state.categoriesBlock,
                    !state.getPopularStreams().isEmpty() && !state.isLoading && state.channelsBlock.nextCursor == null,
                    !state.popularCategories.isEmpty() && !state.isLoading && state.categoriesBlock.nextCursor == null
            );
        }
    }
}
