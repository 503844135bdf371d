/*
 * Wires the blog stream screen. The constructor keeps its parent components and arguments and
 * creates three BlogStreamProvider objects, whose numeric id picks what get() builds. Id 1 builds
 * one StreamStore, cached per component by DoubleCheck, from the core component's store factory
 * and state keeper, the app config and the parent screen's reducer stores and effect handlers. Ids
 * 0 and 2 each build a new binder around that same store: a StreamBinder and a TvStreamBinder,
 * returned by streamBinderProvider() and tvStreamBinderProvider().
 */
package app.di4;

import com.github.terrakok.modo.Modo;
import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;

import app.config.AppConfig;
import chattv.ChatTvStateStore;
import app.config2.ConfigProvider;
import live.vkplay.models.presentation.args.blog.ArgsCommon;
import live.sollevel.models.presentation.args.blog.BlogArgsMapper;
import live.sollevel.stream.domain.stream.store.StateSelector;
import live.sollevel.stream.domain.stream.store.StreamEffectHandler;
import live.sollevel.stream.domain.stream.store.StreamReducer;
import live.sollevel.stream.domain.stream.store.StreamReducerStore;
import live.sollevel.stream.domain.stream.store.StreamStore;
import live.sollevel.stream.domain.stream.store.StreamStoreFactory;
import live.sollevel.stream.domain.stream.store.StreamStoreImpl;
import connection.ConnectionState;
import chat.ChatTvState;
import navigation2.DialogScreenFactory;
import navigation2.ReportReasonScreenFactory;
import navigation2.ReviewScreenFactory;
import navigation2.StudioScreenFactory;
import navigation2.TvChannelScreenFactory;
import statekeeper.StateKeeper;
import app.stream.handlers.StreamBinder;
import app.stream.player.TvStreamBinder;

public final class BlogStreamComponent extends BaseRetryComponent {

    public final AppComponent appComponent;

    /**
     * Passed into StreamStoreFactory and into a freshly built initial state when id 1 builds the
     * store.
     */
    public final Boolean autoStart;

    public final ArgsCommon.BlogArgs blogArgs;

    public final CoreComponent featureComponent;

    /**
     * DoubleCheck caches the first StreamStore, so both binders and any later request share one
     * store instance for the lifetime of this component.
     */
    public final dagger.internal.Provider<StreamStore> streamStoreProvider;

    public final ScreenComponent parentComponent;

    public BlogStreamComponent(AppComponent appComponent, CoreComponent coreComponent,
                               MainActivityComponent mainActivityComponent, ScreenComponent parentComponent,
                               ArgsCommon.BlogArgs blogArgs, Boolean autoStart) {
        this.appComponent = appComponent;
        this.featureComponent = coreComponent;
        this.parentComponent = parentComponent;
        this.blogArgs = blogArgs;
        this.autoStart = autoStart;

        // The providers read the owner's fields only inside get(), so the creation order here is
        // free. Every field must still be set before any get() runs. Passing this lets get() reach
        // the component's other providers.
        this.streamStoreProvider = dagger.internal.DoubleCheck.provider(
                new BlogStreamProvider<>(appComponent, this, 1));

        // Ids 0 and 2 are not wrapped, so each get() builds a new binder, yet the store each one
        // receives still comes from the cached provider.
        this.blogPresenterProvider = new BlogStreamProvider(appComponent, this, 0);
        this.streamPresenterProvider = new BlogStreamProvider(appComponent, this, 2);
    }

    public final BlogStreamProvider blogPresenterProvider;


    @Override
    public final javax.inject.Provider<StreamBinder> streamBinderProvider() {
        return blogPresenterProvider;
    }

    public final BlogStreamProvider streamPresenterProvider;

    @Override
    public final javax.inject.Provider<TvStreamBinder> tvStreamBinderProvider() {
        return streamPresenterProvider;
    }

    public static final class BlogStreamProvider<T> implements dagger.internal.Provider<T> {
        public final AppComponent appComponent;

        public final BlogStreamComponent owner;

        public final int id;

        public BlogStreamProvider(AppComponent appComponent, BlogStreamComponent owner, int id) {
            this.appComponent = appComponent;
            this.owner = owner;
            this.id = id;
        }

        // Creates the binding selected by id.
        @Override
        public final T get() {
            BlogStreamComponent blogStreamComponent = owner;
            AppComponent appComponent = this.appComponent;
            int id = this.id;
            switch (id) {
                default:
                    // Only ids 0, 1 and 2 are created by this component; any other id ends in an
                    // AssertionError carrying that id.
                    throw new AssertionError(id);
                case 0:
                    StreamStore streamStore = blogStreamComponent.streamStoreProvider.get();
                    ConfigProvider configProvider = appComponent.configProvider.get();
                    ReviewScreenFactory reviewScreenFactory = appComponent.reviewScreenFactoryProvider.get();
                    DialogScreenFactory dialogScreenFactory = appComponent.dialogScreenFactoryProvider.get();
                    StudioScreenFactory studioScreenFactory = appComponent.studioScreenFactoryProvider.get();
                    ReportReasonScreenFactory reportReasonScreenFactory = appComponent.reportReasonScreenFactoryProvider.get();
                    Modo router = appComponent.routerProvider.get();
                    return (T) new StreamBinder(streamStore, configProvider, reviewScreenFactory, dialogScreenFactory,
                            studioScreenFactory, reportReasonScreenFactory, router);
                case 1:
                    AppComponent componentAppComponent = blogStreamComponent.appComponent;
                    Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(componentAppComponent.applicationContextModule);
                    // Throws NullPointerException if the application context module yields null,
                    // before anything else of the store is built.
                    dagger.internal.Preconditions.checkNotNullFromProvides(context);
                    CoreComponent coreComponent = blogStreamComponent.featureComponent;
                    com.arkivanov.mvikotlin.core.store.StoreFactory storeFactory = coreComponent.storeFactoryProvider.get();
                    StateKeeper stateKeeper = coreComponent.stateKeeperProvider.get();
                    ConfigProvider configProvider1 = componentAppComponent.configProvider.get();
                    ArgsCommon.BlogArgs blogArgs = blogStreamComponent.blogArgs;
                    ChatTvStateStore chatTvStateStore = componentAppComponent.chatTvStateStoreProvider.get();
                    // Auto-unboxing happens here, so a null autoStart throws NullPointerException
                    // at this point.
                    boolean autoStart = blogStreamComponent.autoStart;
                    // The four reducer stores and five effect handlers all come from the parent
                    // screen component, in this fixed order.
                    ScreenComponent parentComponent = blogStreamComponent.parentComponent;
                    StreamReducerStore streamReducerStore1 = (StreamReducerStore) parentComponent.streamReducerStore1.get();
                    StreamReducerStore streamReducerStore2 = (StreamReducerStore) parentComponent.streamReducerStore2.get();
                    StreamReducerStore streamReducerStore3 = (StreamReducerStore) parentComponent.streamReducerStore3.get();
                    StreamReducerStore streamReducerStore4 = (StreamReducerStore) parentComponent.streamReducerStore4.get();
                    // ImmutableSet keeps insertion order and drops duplicates, so if two
                    // reducer-store providers return the same object, it is passed only once.
                    com.google.common.collect.ImmutableSet intentDelegates = com.google.common.collect.ImmutableSet.of(
                            streamReducerStore1,
                            streamReducerStore2,
                            streamReducerStore3,
                            streamReducerStore4
                    );
                    // The five effect handlers go in this fixed order, and, as in the first set,
                    // an object returned twice would be held once.
                    com.google.common.collect.ImmutableSet intentDelegates2 = com.google.common.collect.ImmutableSet.of(
                            (StreamEffectHandler) parentComponent.streamEffectHandler1.get(),
                            (StreamEffectHandler) parentComponent.streamEffectHandler2.get(),
                            (StreamEffectHandler) parentComponent.streamEffectHandler3.get(),
                            (StreamEffectHandler) parentComponent.streamEffectHandler4.get(),
                            parentComponent.streamEffectHandler5.get()
                    );
                    StreamStoreFactory streamStoreFactory = new StreamStoreFactory(context, storeFactory, stateKeeper,
                            configProvider1, blogArgs, chatTvStateStore, autoStart, intentDelegates, intentDelegates2);
                    String stateKey = streamStoreFactory.stateKey;
                    // A state saved under this key by an earlier store is reused as it is; a fresh
                    // state is built below only when none exists.
                    StreamStore.State initState = (StreamStore.State) stateKeeper.get(stateKey);
                    if (initState == null) {
                        // Chat starts shown only when all three hold: the app is the TV version,
                        // the arguments are not a record or moment, and the saved chat TV state is
                        // not FULLSCREEN. For example, a TV live stream whose saved state is
                        // FULLSCREEN gives false.
                        boolean isChatShown = AppConfig.INSTANCE.isTvVersion()
                                && !BlogArgsMapper.isRecordOrMomentArgs(blogArgs)
                                && chatTvStateStore.loadState() != ChatTvState.FULLSCREEN;

                        // Record and moment arguments always start in the FULLSCREEN chat state;
                        // all other arguments take the state loaded from chatTvStateStore.
                        ChatTvState chatTvState = BlogArgsMapper.isRecordOrMomentArgs(
                                blogArgs) ? ChatTvState.FULLSCREEN : chatTvStateStore.loadState();
                        // A fresh state starts with the cast connection UNCONNECTED.
                        ConnectionState castStatus = ConnectionState.UNCONNECTED;
                        initState = new StreamStore.State(null, false, false, false, true, false, null, null, false, false,
                                null, autoStart, isChatShown, blogArgs, null, false, false, castStatus, true, false, null, null,
                                chatTvState, null, false);
                    }

                    // Read lazily, so the factory's executor is taken when the lambda is called,
                    // not now.
                    kotlin.jvm.functions.Function0 property = () -> streamStoreFactory.executor;
                    // These eight actions are the bootstrap actions, in this order. They are sent
                    // whether the initial state was kept or freshly built. Only LoadBlogUrl
                    // carries data, namely the blog arguments.
                    ArrayList<StreamStore.StoreAction> actions = new ArrayList<>();
                    actions.add(StreamStore.StoreAction.MonitorUser.INSTANCE);
                    actions.add(StreamStore.StoreAction.SubscribeEventBus.INSTANCE);
                    actions.add(StreamStore.StoreAction.SubscribeBlogChannel.INSTANCE);
                    actions.add(StreamStore.StoreAction.UpdateUser.INSTANCE);
                    actions.add(StreamStore.StoreAction.SubscribePipManagerRepository.INSTANCE);
                    actions.add(StreamStore.StoreAction.SubscribeCastFlows.INSTANCE);
                    actions.add(new StreamStore.StoreAction.LoadBlogUrl(blogArgs));
                    actions.add(StreamStore.StoreAction.InitialConnectionHandle.INSTANCE);
                    StreamStore.StoreAction[] actionArray = actions.toArray(new StreamStore.StoreAction[0]);
                    // Copies the eight actions into an Object array of the same length for
                    // SimpleBootstrapper.
                    Object[] bootstrapActions = Arrays.copyOf(actionArray, actionArray.length);

                    com.arkivanov.mvikotlin.core.store.Store store = storeFactory.create("StreamStore", true, initState, new com.arkivanov.mvikotlin.core.store.SimpleBootstrapper<>(bootstrapActions), property,
                            new StreamReducer());

                    StreamStoreImpl storeImpl = new StreamStoreImpl(store, streamStoreFactory);

                    // Registered under the same key that was read above, so a later store built
                    // for this key can pick up the state that StateSelector takes from this
                    // wrapper.
                    stateKeeper.register(storeImpl, stateKey, StateSelector.INSTANCE);

                    return (T) storeImpl;
                case 2:
                    // This is the same cached store that id 0 uses, so the TV binder and the
                    // regular binder work on one store.
                    StreamStore streamStore1 = blogStreamComponent.streamStoreProvider.get();
                    ConfigProvider configProvider2 = appComponent.configProvider.get();
                    TvChannelScreenFactory tvChannelScreenFactory = appComponent.tvChannelScreenFactoryProvider.get();
                    Modo router1 = appComponent.routerProvider.get();
                    return (T) new TvStreamBinder(streamStore1, configProvider2, tvChannelScreenFactory, router1);
            }
        }
    }
}
