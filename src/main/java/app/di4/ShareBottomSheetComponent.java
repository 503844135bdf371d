/*
 * Builds the share bottom sheet's presenter and store. The constructor caches the store (index 1)
 * with DoubleCheck, and getState returns an unwrapped factory (index 0), so each presenter is new
 * but all share one store. Unlike the other components here, this class does not build the store's
 * intent and action delegates: index 1 takes them from the ScreenComponent's own providers. The
 * store restores a saved state from the core StateKeeper by the factory's key, or starts from the
 * blog in args, and then registers itself under that key.
 */
package app.di4;

import statekeeper.StateKeeper;
import app.config2.ConfigProvider;
import live.sollevel.models.domain.dashboard.Blog;
import live.sollevel.stream.domain.stream.sharebottomsheet.ShareBottomSheetActor;
import live.sollevel.stream.domain.stream.sharebottomsheet.ShareBottomSheetIntentHandler;
import live.sollevel.stream.domain.stream.sharebottomsheet.ShareBottomSheetReducer;
import live.sollevel.stream.domain.stream.sharebottomsheet.ShareBottomSheetStateSelector;
import live.vkplay.stream.domain.stream.sharebottomsheet.ShareBottomSheetStore;
import live.sollevel.stream.domain.stream.sharebottomsheet.ShareBottomSheetStoreComponents;
import live.sollevel.stream.domain.stream.sharebottomsheet.ShareBottomSheetStoreImpl;
import live.vkplay.stream.presentation.stream.sharebottomsheetfragment.ShareBottomSheetArgs;
import live.sollevel.stream.presentation.stream.sharebottomsheetfragment.ShareBottomSheetPresenter;
import navigation2.DialogScreenFactory;

public final class ShareBottomSheetComponent extends BaseComponentFour {

    /**
     * Source of the config, the dialog screen factory and the router.
     */
    public final AppComponent parent;

    public final CoreComponent core;

    /**
     * Kept so that index 1 can take both delegates from the screen component.
     */
    public final ScreenComponent feature;

    /** Receives screen input params */
    public final ShareBottomSheetArgs args;

    /** Contains bottom sheet logic */
    public final dagger.internal.Provider<ShareBottomSheetStore> storeProvider;

    /**
     * Unwrapped, so every get() makes a new ShareBottomSheetPresenter.
     */
    public final ShareBottomSheetFactory<ShareBottomSheetPresenter> provider;

    public ShareBottomSheetComponent(
            AppComponent appComponent,
            CoreComponent coreComponent,
            MainActivityComponent contextComponent,
            ScreenComponent featureComponent,
            ShareBottomSheetArgs args
    ) {
        this.parent = appComponent;
        this.core = coreComponent;
        this.feature = featureComponent;
        this.args = args;
        // The presenter branch reads this through owner, so it has to be assigned before the first
        // get() on provider.
        storeProvider = dagger.internal.DoubleCheck.provider(new ShareBottomSheetFactory<>(appComponent, this, 1));
        provider = new ShareBottomSheetFactory<>(appComponent, this, 0);
    }

    @Override
    public final javax.inject.Provider<ShareBottomSheetPresenter> getState() {
        return provider;
    }

    /** Creates the dependency selected by {@code index}. */
    public static final class ShareBottomSheetFactory<T> implements dagger.internal.Provider<T> {

        public final AppComponent parent;

        public final ShareBottomSheetComponent owner;

        /**
         * Only 0 and 1 are valid; any other value throws AssertionError.
         */
        public final int index;

        public ShareBottomSheetFactory(AppComponent parent, ShareBottomSheetComponent owner, int index) {
            this.parent = parent;
            this.owner = owner;
            this.index = index;
        }

        @Override
        public final T get() {
            ShareBottomSheetComponent owner = this.owner;
            int index = this.index;
            switch (index) {
                case 0 -> {
                    // The first presenter's call builds the store; later presenters reuse the
                    // cached one.
                    ShareBottomSheetStore store = owner.storeProvider.get();
                    ConfigProvider configProvider = parent.configProviderProvider.get();
                    DialogScreenFactory dialogScreenFactory = parent.dialogScreenFactoryProvider.get();
                    return (T) new ShareBottomSheetPresenter(store, configProvider,
                            dialogScreenFactory, parent.routerProvider.get());
                }
                case 1 -> {
                    CoreComponent core = owner.core;
                    com.arkivanov.mvikotlin.core.store.StoreFactory storeFactory = core.storeFactoryProvider.get();
                    StateKeeper stateKeeper = core.stateKeeperProvider.get();
                    ConfigProvider configProvider = owner.parent.configProviderProvider.get();
                    ShareBottomSheetArgs args = owner.args;
                    ScreenComponent feature = owner.feature;
                    // Both delegates come from the screen component's providers rather than from
                    // this class's factory.
                    ShareBottomSheetIntentHandler intentDelegate = feature.shareIntentDelegateProvider.get();
                    com.google.common.collect.ImmutableSet intentDelegates = com.google.common.collect.ImmutableSet.of(intentDelegate);
                    ShareBottomSheetActor actionDelegate = feature.shareActionDelegateProvider.get();
                    com.google.common.collect.ImmutableSet actionDelegates = com.google.common.collect.ImmutableSet.of(actionDelegate);
                    ShareBottomSheetStoreComponents factory = new ShareBottomSheetStoreComponents(storeFactory,
                            stateKeeper, configProvider, args, intentDelegates, actionDelegates);
                    String stateKey = factory.stateKey;
                    // Reuses a saved state when one exists
                    ShareBottomSheetStore.State state = (ShareBottomSheetStore.State) stateKeeper.get(stateKey);
                    // Without a saved state, the store starts from the blog in args, null in the
                    // second slot and the flags false and true; a restored state ignores args.
                    if (state == null) {
                        Blog blog = args.getBlog();
                        state = new ShareBottomSheetStore.State(blog, null, false, true);
                    }
                    kotlin.jvm.functions.Function0 executorFactory = () -> factory.executor;
                    ShareBottomSheetReducer reducer = new ShareBottomSheetReducer();
                    // The bootstrapper dispatches LoadHostStatus once when the store starts.
                    ShareBottomSheetStore.Request.LoadHostStatus[] actions = {ShareBottomSheetStore.Request.LoadHostStatus.INSTANCE};
                    com.arkivanov.mvikotlin.core.store.Store store = storeFactory.create("ShareBottomSheetStore", true, state, new com.arkivanov.mvikotlin.core.store.SimpleBootstrapper<>(actions),
                            executorFactory, reducer);
                    ShareBottomSheetStoreImpl storeImpl = new ShareBottomSheetStoreImpl(store, factory);
                    // Uses the same stateKey as the read above.
                    stateKeeper.register(storeImpl, stateKey, ShareBottomSheetStateSelector.SELECTOR);
                    return (T) storeImpl;
                }
                default -> throw new AssertionError(index);
            }
        }
    }
}
