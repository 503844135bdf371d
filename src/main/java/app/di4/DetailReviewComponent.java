/*
 * Wires the detail review screen from three index-switched providers. The presenter (0) reads the
 * store, the store (1) reads the executor, and the executor (2) reads the feedback repository,
 * settings and review preferences from AppComponent. The store and executor are cached per
 * component, so every presenter shares one store and the store's holder gets one executor
 * instance. When the state keeper holds no saved state, the first state is derived from the screen
 * type in the arguments.
 */
package app.di4;

import kotlin.NoWhenBranchMatchedException;

import java.util.List;

import app.detailreview2.DetailReviewPresenter;
import app.detailreview2.ReviewScreenType;
import live.sollevel.inappreview.domain.detailreview.DetailReviewExecutor;
import live.sollevel.inappreview.domain.detailreview.DetailReviewIntentDelegateImpl;
import live.sollevel.inappreview.domain.detailreview.DetailReviewReducer;
import live.sollevel.inappreview.domain.detailreview.DetailReviewStateSelector;
import live.sollevel.inappreview.domain.detailreview.DetailReviewStore;
import live.sollevel.inappreview.domain.detailreview.DetailReviewStoreHolder;
import live.sollevel.inappreview.domain.detailreview.DetailReviewStoreWrapper;
import live.sollevel.inappreview.presentation.detailreview.DetailReviewArgs;
import live.sollevel.inappreview.presentation.detailreview.delegate.DetailReviewItem;
import app.config2.ConfigProvider;
import statekeeper.StateKeeper;

// Screen component for the detail review screen
public final class DetailReviewComponent extends ShareComponentScope {

    public final AppComponent parent;

    public final CoreComponent core;

    public final DetailReviewArgs args;

    public final dagger.internal.Provider<DetailReviewExecutor> interactorProvider;

    public final dagger.internal.Provider<DetailReviewStore> storeProvider;

    public final DetailReviewProviderFactory viewModelFactory;

    public DetailReviewComponent(AppComponent parent, CoreComponent core, MainActivityComponent navigation, ScreenComponent feature, DetailReviewArgs args) {
        this.parent = parent;
        this.core = core;
        this.args = args;
        // DoubleCheck runs index 2 once per component, so the store's executor set and any later
        // reader share one instance.
        this.interactorProvider = dagger.internal.DoubleCheck.provider(new DetailReviewProviderFactory<>(parent, this, 2));
        this.storeProvider = dagger.internal.DoubleCheck.provider(new DetailReviewProviderFactory<>(parent, this, 1));
        // The presenter factory is returned as it is, without DoubleCheck.provider, unlike the executor and
        // store providers.
        this.viewModelFactory = new DetailReviewProviderFactory<>(parent, this, 0);
    }

    @Override
    public final javax.inject.Provider<DetailReviewPresenter> provider() {
        return viewModelFactory;
    }

    // Creates by index: presenter (0), store (1), executor (2)
    public static final class DetailReviewProviderFactory<T> implements dagger.internal.Provider<T> {

        public final AppComponent parent;

        public final DetailReviewComponent owner;

        public final int index;

        public DetailReviewProviderFactory(AppComponent parent, DetailReviewComponent owner, int index) {
            this.parent = parent;
            this.owner = owner;
            this.index = index;
        }

        @Override
        @SuppressWarnings("unchecked")
        public final T get() {
            switch (index) {
                case 0 -> {
                    // Each call builds a new presenter. Every presenter gets the router and config
                    // from AppComponent and the one cached store.
                    return (T) new DetailReviewPresenter(
                            parent.routerProvider.get(),
                            owner.storeProvider.get(),
                            parent.configProvider.get());
                }

                case 1 -> {
                    CoreComponent core = owner.core;
                    com.arkivanov.mvikotlin.core.store.StoreFactory storeFactory = core.storeFactoryProvider.get();
                    StateKeeper stateKeeper = core.stateKeeperProvider.get();
                    DetailReviewArgs args = owner.args;
                    DetailReviewExecutor executor = owner.interactorProvider.get();
                    // The cached executor is this set's only element.
                    com.google.common.collect.ImmutableSet executors = com.google.common.collect.ImmutableSet.of(executor);
                    ConfigProvider config = owner.parent.configProvider.get();
                    final DetailReviewStoreHolder holder = new DetailReviewStoreHolder(
                            storeFactory,
                            stateKeeper,
                            args,
                            executors,
                            config);
                    final String storeName = holder.storeName;
                    // A saved state found under the holder's storeName is used as is, which also
                    // skips the screen-type check below. So an unknown screen type throws only
                    // when nothing has been saved.
                    DetailReviewStore.State initialState = (DetailReviewStore.State) stateKeeper.get(storeName);
                    if (initialState == null) {
                        ReviewScreenType screenType = args.getScreenType();
                        // Relies on ReviewScreenType declaration order: ordinal 0 gets the
                        // positive items, 1 the negative ones, and any other value throws NoWhenBranchMatchedException.
                        // Reordering or adding constants changes this.
                        int ordinal = screenType.ordinal();
                        List items;
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                throw new NoWhenBranchMatchedException();
                            }
                            // Example: a negative screen with no saved state starts with three
                            // items: DetailInfoNegative, DetailInfoReview and
                            // ButtonsNegative(false, false, "").
                            items = kotlin.collections.CollectionsKt.listOf(new DetailReviewItem[]{
                                    DetailReviewItem.DetailInfoNegative.INSTANCE,
                                    DetailReviewItem.DetailInfoReview.INSTANCE,
                                    new DetailReviewItem.ButtonsNegative(
                                            false,
                                            false,
                                            "")});
                        } else {
                            // Example: a positive screen with no saved state starts with two
                            // items, DetailInfoPositive and ButtonsPositive.
                            items = kotlin.collections.CollectionsKt.listOf(new DetailReviewItem[]{
                                    DetailReviewItem.DetailInfoPositive.INSTANCE,
                                    DetailReviewItem.ButtonsPositive.INSTANCE});
                        }
                        initialState = new DetailReviewStore.State(screenType, items);
                    }
                    // The store factory calls this lambda to obtain holder.executor.
                    kotlin.jvm.functions.Function0 executorFactory = () -> holder.executor;
                    // The action array is empty, so nothing is dispatched on startup and the store
                    // waits for intents.
                    DetailReviewStore.Action[] actions = new DetailReviewStore.Action[0];
                    // With autoInit set to true, the store initializes inside this call.
                    final com.arkivanov.mvikotlin.core.store.Store store = storeFactory.create(
                            "DetailReviewStore", true,
                            initialState,
                            new com.arkivanov.mvikotlin.core.store.SimpleBootstrapper<>(actions),
                            executorFactory,
                            new DetailReviewReducer());
                    final DetailReviewStoreWrapper wrapper = new DetailReviewStoreWrapper(store, holder);
                    // Registered under storeName, the same key read above, with
                    // DetailReviewStateSelector as the selector.
                    stateKeeper.register(
                            wrapper,
                            storeName,
                            DetailReviewStateSelector.INSTANCE);
                    return (T) wrapper;
                }

                case 2 -> {
                    // The intent delegate serves as the DetailReviewExecutor. Settings come from a
                    // static AppComponent method rather than from a provider field.
                    return (T) new DetailReviewIntentDelegateImpl(
                            parent.feedbackRepositoryProvider.get(),
                            AppComponent.provideSettingsStore(parent),
                            parent.reviewPreferencesProvider.get());
                }

                // The constructor only creates indices 0, 1 and 2.
                default -> throw new AssertionError(index);
            }
        }
    }
}
