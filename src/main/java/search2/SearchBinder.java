/*
 * Connects the search store to the search screen. Store state is mapped to a SearchModel, screen
 * intents pass to the store unchanged, and store labels become navigation or one-shot screen
 * events. Back and OpenCategory labels act directly on the Modo router, while Hide, ShowError and
 * OpenStream are sent as SearchEvent values over the effects channel for the view. Each mapping
 * lambda is held as one template instance and exposed through the overridden eventToIntent and
 * stateToModel. Each invoke creates a fresh copy through create, so the shared templates keep no
 * per-call value.
 */
package search2;

import app.config2.ConfigProvider;
import content.ContentType;
import events.ChannelEmitter;
import app.mvi.MviBinder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import live.boosty.domain.search.SearchBlock;
import live.boosty.domain.search.store.SearchStore;
import live.boosty.presentation.Screens;
import app.util.AppUtils;
import com.github.terrakok.modo.Modo;
import live.vkplay.models.presentation.args.blog.ArgsCommon;
import live.sollevel.models.presentation.args.category.CategoryArgs;

import java.util.List;

public final class SearchBinder extends MviBinder {
    public final Modo router;
    public final EventToIntent eventToIntent;
    public final StateToModel stateToModel;
    /**
     * Carries one-shot screen events that are not part of store state: hiding, errors and opening
     * a stream.
     */
    public final ChannelEmitter<SearchEvent> effects;

    public SearchBinder(SearchStore store, ConfigProvider dispatchersProvider, Modo modo) {
        super(store, dispatchersProvider);
        Intrinsics.checkNotNullParameter(store, "store");
        Intrinsics.checkNotNullParameter(dispatchersProvider, "dispatchersProvider");
        Intrinsics.checkNotNullParameter(modo, "modo");
        this.router = modo;
        // Template lambdas built with arity 2 and no continuation; they serve only to create
        // per-call copies.
        this.eventToIntent = new EventToIntent(2, null);
        this.stateToModel = new StateToModel(2, null);
        this.effects = new ChannelEmitter<>(0);
    }

    @Override
    public final void onLabel(Object o) {
        SearchStore.SearchLabel searchLabel = (SearchStore.SearchLabel) o;
        Intrinsics.checkNotNullParameter(searchLabel, "label");
        // Labels are checked in this order: Back, Hide, ShowError, OpenStream, OpenCategory. Any
        // other label is ignored.
        boolean areEqual = Intrinsics.areEqual(searchLabel, SearchStore.SearchLabel.Back.INSTANCE);
        Modo router = this.router;
        if (areEqual) {
            // Back pops the router's back stack directly instead of going through the view.
            AppUtils.popBackStack(router);
            return;
        }
        if (Intrinsics.areEqual(searchLabel, SearchStore.SearchLabel.Hide.INSTANCE)) {
            this.effects.send(SearchEvent.Hide.INSTANCE);
            return;
        }
        if (searchLabel instanceof SearchStore.SearchLabel.ShowError) {
            // The label's ResourceString description is passed unchanged into the event.
            this.effects.send(new SearchEvent.ShowError(((SearchStore.SearchLabel.ShowError) searchLabel).description));
            return;
        }
        if (searchLabel instanceof SearchStore.SearchLabel.OpenStream) {
            // Only the blog URL is kept; the event opens it as the STREAM content type, with null
            // as the third argument.
            String str = ((SearchStore.SearchLabel.OpenStream) searchLabel).blog.blogUrl;
            this.effects.send(new SearchEvent.OpenStream(new ArgsCommon.BlogArgs.BlogArgsDefault(str, ContentType.STREAM, null)));
        } else if (searchLabel instanceof SearchStore.SearchLabel.OpenCategory) {
            // OpenCategory pushes a Category screen built from the label's category, with the flag
            // set to false.
            AppUtils.pushScreenStack(router, new Screens.Category(new CategoryArgs(((SearchStore.SearchLabel.OpenCategory) searchLabel).category, false)));
        }
    }

    @Override
    public final Function2<SearchStore.SearchIntent, Continuation<? super SearchStore.SearchIntent>, Object> eventToIntent() {
        // Returns the shared template; the raw cast widens it to the declared Function2 type.
        return (Function2) this.eventToIntent;
    }

    @Override
    public final Function2<SearchStore.State, Continuation<? super SearchModel>, Object> stateToModel() {
        return (Function2) this.stateToModel;
    }

    // Passes every intent through unchanged.
    @DebugMetadata(c = "live.boosty.presentation.search.SearchBinder$eventToIntent$1", f = "SearchBinder.kt", l = {}, m = "invokeSuspend")
    public static final class EventToIntent extends SuspendLambda implements Function2<Object, Object, Object> {
        // The intent captured by create for this copy; invokeSuspend returns it.
        public Object intent;

        @Override
        public final Object invoke(Object o, Object o1) {
            // Each invoke makes a fresh copy that holds the argument and runs it at once; the body
            // never suspends.
            return ((EventToIntent) (Object) create((SearchStore.SearchIntent) o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
            EventToIntent lambda = new EventToIntent(2, continuation);
            lambda.intent = value;
            return (Continuation<Unit>) (Continuation) lambda;
        }

        @Override
        public final Object invokeSuspend(Object o) {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // invoke passes Unit, so this throws only when the lambda is resumed with a failure.
            ResultKt.throwOnFailure(o);
            return (SearchStore.SearchIntent) intent;
        }

        public EventToIntent() {
            super(0, null);
            if (true) {
                throw null;
            }
        }

        public EventToIntent(int arity, Continuation continuation) {
            super(arity, continuation);
        }
    }

    // Maps the store state to the screen model.
    @DebugMetadata(c = "live.boosty.presentation.search.SearchBinder$stateToModel$1", f = "SearchBinder.kt", l = {}, m = "invokeSuspend")
    public static final class StateToModel extends SuspendLambda implements Function2<Object, Object, Object> {
        // The store state captured by create for this copy.
        public Object state;

        @Override
        public final Object invoke(Object o, Object o1) {
            // As with EventToIntent, each call maps one state on a fresh copy without suspending.
            return ((StateToModel) (Object) create((SearchStore.State) o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
            StateToModel lambda = new StateToModel(2, continuation);
            lambda.state = value;
            return (Continuation<Unit>) (Continuation) lambda;
        }

        @Override
        public final Object invokeSuspend(Object o) {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(o);
            SearchStore.State currentState = (SearchStore.State) this.state;
            String query = currentState.query;
            boolean isHistoryClearanceEnabled = currentState.isHistoryClearanceEnabled;
            List<SearchBlock> history = currentState.history;
            List<SearchBlock> popular = currentState.popular;
            List<SearchBlock> popularStreams = currentState.popularStreams;
            List<SearchBlock> popularCategories = currentState.popularCategories;
            SearchStore.SearchTabState tabState = currentState.tabState;
            SearchStore.StateSearchBlock allBlock = currentState.allBlock;
            SearchStore.StateSearchBlock categoriesBlock = currentState.categoriesBlock;
            SearchStore.StateSearchBlock channelsBlock = currentState.channelsBlock;
            // Both popular-visibility flags are always false here. The channels block comes before
            // the categories block, as SearchModel's parameter order requires. Any null list, tab
            // state or block in the state makes the SearchModel constructor throw.
            return new SearchModel(query, isHistoryClearanceEnabled, history, popular, popularStreams, popularCategories, tabState, allBlock, channelsBlock, categoriesBlock, false, false);
        }

        public StateToModel() {
            super(0, null);
            if (true) {
                throw null;
            }
        }

        public StateToModel(int arity, Continuation continuation) {
            super(arity, continuation);
        }
    }
}
