/*
 * Builds the stream info screen's binder and its MVIKotlin store for one blog, given by BlogArgs.
 * Provider id 1 assembles the store from the core component's StoreFactory and StateKeeper, the
 * app component's chat TV state store and config, and the screen component's action and event
 * handlers. DoubleCheck caches that store per component. Id 0, returned by provideItems, builds a
 * new StreamInfoBinder on each get() from app-level router and screen factories plus the cached
 * store.
 */
package app.di4;

import statekeeper.StateKeeper;
import java.util.ArrayList;
import java.util.Arrays;

import app.config2.ConfigProvider;
import app.streaminfo.StoreItemAccessor;
import app.streaminfo.delegate.ActionHandler;
import app.streaminfo.delegate.EventHandler;
import blog.streaminfo.StreamInfoBinder;
import chat.ChatTvState;
import chattv.ChatTvStateStore;
import live.sollevel.models.domain.dashboard.Blog;
import live.sollevel.models.domain.dashboard.DashboardDefaults;
import live.vkplay.models.presentation.args.blog.ArgsCommon;
import live.sollevel.models.presentation.args.blog.BlogArgsMapper;
import live.sollevel.streaminfo.domain.store.InitialStateReducer;
import live.sollevel.streaminfo.domain.store.StreamInfoReducer;
import live.sollevel.streaminfo.domain.store.StreamInfoStore;
import live.sollevel.streaminfo.domain.store.StreamInfoStoreContext;
import live.sollevel.streaminfo.domain.store.StreamInfoStoreImpl;

public final class StreamInfoComponent extends ShareComponentBase {
    public final AppComponent appComponent;
    public final ArgsCommon.BlogArgs blogArgs;
    public final ScreenComponent screenComponent;
    public final CoreComponent activityComponent;
    public final dagger.internal.Provider<StreamInfoStore> streamInfoStoreProvider;
    public final StreamInfoComponent.StreamInfoProvider blogProvider;

    public StreamInfoComponent(
            AppComponent appComponent,
            CoreComponent activityComponent,
            MainActivityComponent fragmentComponent,
            ScreenComponent screenComponent,
            ArgsCommon.BlogArgs blogArgs
    ) {
        this.appComponent = appComponent;
        this.blogArgs = blogArgs;
        this.screenComponent = screenComponent;
        this.activityComponent = activityComponent;
        // DoubleCheck keeps one store per component, shared by every binder built through
        // blogProvider.
        this.streamInfoStoreProvider = dagger.internal.DoubleCheck.provider(new StreamInfoComponent.StreamInfoProvider<>(appComponent, this, 1));
        this.blogProvider = new StreamInfoComponent.StreamInfoProvider<>(appComponent, this, 0);
    }

    @Override
    public final javax.inject.Provider<StreamInfoBinder> provideItems() {
        return this.blogProvider;
    }

    /**
     * id 0 builds the binder and id 1 the store; any other id throws AssertionError.
     */
    public static final class StreamInfoProvider<T> implements dagger.internal.Provider<T> {
        public final AppComponent appComponent;
        public final StreamInfoComponent component;
        public final int id;

        public StreamInfoProvider(AppComponent appComponent, StreamInfoComponent component, int id) {
            this.appComponent = appComponent;
            this.component = component;
            this.id = id;
        }

        @Override
        public final T get() {
            StreamInfoComponent component = this.component;
            switch (this.id) {
                case 0: {
                    AppComponent appComponent = this.appComponent;
                    // All arguments but the store come from the app component; the store is read
                    // through the cached field, so the first binder triggers case 1.
                    return (T) new StreamInfoBinder(appComponent.router.get(), appComponent.garvoZoProvider.get(),
                            appComponent.screenFactory.get(), appComponent.boxScreenFactory.get(),
                            appComponent.chatScreenFactory.get(), appComponent.streamScreenFactory.get(),
                            appComponent.ralvoVikScreenFactory.get(), appComponent.subscribeScreenFactory.get(),
                            component.streamInfoStoreProvider.get(), appComponent.configProvider.get());
                }
                case 1: {
                    CoreComponent activityComponent = component.activityComponent;
                    com.arkivanov.mvikotlin.core.store.StoreFactory storeFactory = activityComponent.storeFactoryProvider.get();
                    // StoreFactory and StateKeeper come from the activity-level component, so
                    // saved state goes through its StateKeeper.
                    StateKeeper stateKeeper = activityComponent.stateKeeperProvider.get();
                    ArgsCommon.BlogArgs blogArgs = component.blogArgs;
                    AppComponent componentApp = component.appComponent;
                    // chatTvStateStore is used twice: it is passed to the factory and, for
                    // non-record args, read for the default chat state.
                    ChatTvStateStore chatTvStateStore = componentApp.chatTvStateStore.get();
                    ConfigProvider configProvider = componentApp.configProvider.get();
                    ScreenComponent screenComponent = component.screenComponent;
                    // Handlers reach the factory as two ImmutableSets: six action handlers, and
                    // nine event handlers (six plus the three in the trailing array).
                    // ImmutableSet.of keeps first-occurrence order and drops duplicates, so a
                    // handler object returned twice appears once.
                    StreamInfoStoreContext factory = new StreamInfoStoreContext(storeFactory, stateKeeper, blogArgs,
                            chatTvStateStore, configProvider,
                            com.google.common.collect.ImmutableSet.of(screenComponent.followActionHandler.get(),
                                    (ActionHandler) screenComponent.subscribeActionHandler.get(),
                                    (ActionHandler) screenComponent.donateActionHandler.get(),
                                    (ActionHandler) screenComponent.shareActionHandler.get(),
                                    (ActionHandler) screenComponent.rewardActionHandler.get(),
                                    (ActionHandler) screenComponent.pollActionHandler.get(),
                                    new ActionHandler[0]),
                            com.google.common.collect.ImmutableSet.of(screenComponent.followEventHandler.get(),
                                    (EventHandler) screenComponent.subscribeEventHandler.get(),
                                    (EventHandler) screenComponent.donateEventHandler.get(),
                                    (EventHandler) screenComponent.shareEventHandler.get(),
                                    (EventHandler) screenComponent.rewardEventHandler.get(),
                                    (EventHandler) screenComponent.pollEventHandler.get(),
                                    new EventHandler[]{screenComponent.blogTipEventHandler.get(),
                                            screenComponent.blogClipEventHandler.get(),
                                            screenComponent.blogRaidEventHandler.get()}));
                    String stateKey = factory.storeStateKey;
                    // Null means nothing was saved under the factory's key, so a default state is
                    // built below; otherwise the saved state is resumed.
                    StreamInfoStore.State savedState = (StreamInfoStore.State) stateKeeper.get(stateKey);
                    ArgsCommon.BlogArgs args;
                    StreamInfoStore.State initialState;
                    if (savedState == null) {
                        Blog defaultBlog = DashboardDefaults.defaultBlog;
                        // isRecordArgs sets two fields of the default state. For record args the
                        // flag is false and the chat state is FULLSCREEN; otherwise the flag is
                        // true and the chat state is loaded from chatTvStateStore.
                        boolean notRecord = !BlogArgsMapper.isRecordArgs(blogArgs);
                        kotlin.collections.EmptyList emptyList = kotlin.collections.EmptyList.INSTANCE;
                        ChatTvState chatTvState = BlogArgsMapper.isRecordArgs(blogArgs)
                                ? ChatTvState.FULLSCREEN
                                : chatTvStateStore.loadState();
                        // args is assigned inside the constructor call so that both branches leave
                        // it equal to blogArgs before the bootstrap actions use it.
                        initialState = new StreamInfoStore.State(true, true, true, defaultBlog, null, null, false,
                                false, 0L, true, notRecord, emptyList, false, args = blogArgs, false, chatTvState,
                                emptyList);
                    } else {
                        args = blogArgs;
                        initialState = savedState;
                    }
                    // StoreItemAccessor wraps the factory's executorFactory property and is passed
                    // to create as the executor factory.
                    StoreItemAccessor executorFactory = new StoreItemAccessor(factory, StreamInfoStoreContext.class,
                            "executorFactory",
                            "getExecutorFactory()Llive/sollevel/streaminfo/domain/store/StreamInfoStoreFactory$executorFactory$1;",
                            0);
                    // Bootstrap actions, in order: IdleAction first, then SubscribeBlogUrl
                    // carrying the args fixed above.
                    ArrayList list = new ArrayList<>();
                    list.add(StreamInfoStore.StreamInfoAction.IdleAction.INSTANCE);
                    list.add(new StreamInfoStore.StreamInfoAction.SubscribeBlogUrl(args));
                    StreamInfoStore.StreamInfoAction[] actions =
                            (StreamInfoStore.StreamInfoAction[]) list.toArray(new StreamInfoStore.StreamInfoAction[0]);
                    // A copy of the same two actions, typed as Object[] for SimpleBootstrapper.
                    Object[] bootstrapActions = Arrays.copyOf(actions, actions.length);
                    // autoInit is true, so the store starts at once and dispatches both actions.
                    com.arkivanov.mvikotlin.core.store.Store store = storeFactory.create("StreamInfoStore", true, initialState, new com.arkivanov.mvikotlin.core.store.SimpleBootstrapper<>(bootstrapActions),
                            executorFactory, new StreamInfoReducer());
                    StreamInfoStoreImpl streamInfoStore = new StreamInfoStoreImpl(store, factory);
                    // Registered under the key read above; InitialStateReducer sits in the
                    // selector position and decides what the StateKeeper saves.
                    stateKeeper.register(streamInfoStore, stateKey, InitialStateReducer.INSTANCE);
                    return (T) streamInfoStore;
                }
                default:
                    // Reached only for an id other than 0 or 1.
                    throw new AssertionError(this.id);
            }
        }
    }
}
