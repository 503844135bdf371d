/*
 * Builds the web checkout screen's view model and store. Bindings are created lazily by index
 * through NorvaTecProvider. The delegate and the store are wrapped in DoubleCheck, so each is
 * built once per NorvaTecComponent. The view model is rebuilt on every get, always over that
 * single store. createStore reads the scoped delegate field, so the delegate is built first, on
 * the store's first get. No provider is called in the constructor.
 */
package app.di4;

import app.auth.SessionManager;
import app.norvatec.SubscribeViewModel;
import app.norvatec.webview.NorvaTecLoadWebViewDelegateImpl;
import com.arkivanov.mvikotlin.core.store.Executor;
import com.arkivanov.mvikotlin.core.store.Reducer;
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper;
import live.sollevel.norvatec.domain.store.NorvaTecArgs;
import live.sollevel.norvatec.domain.store.NorvaTecReducer;
import live.sollevel.norvatec.domain.store.NorvaTecStore;
import live.sollevel.norvatec.domain.store.NorvaTecStoreDeps;
import live.sollevel.norvatec.domain.store.NorvaTecStoreImpl;

/**
 * The web checkout screen's component: builds its store over the load-web-view delegate and the
 * view model over that store.
 */
public final class NorvaTecComponent {
    public final AppComponent appComponent;
    public final CoreComponent coreComponent;
    public final NorvaTecArgs args;
    /**
     * Scoped delegate. createStore puts this one instance into both delegate sets of
     * NorvaTecStoreDeps.
     */
    public final dagger.internal.Provider<NorvaTecLoadWebViewDelegateImpl> webViewDelegate;
    /**
     * Scoped store. Every SubscribeViewModel from viewModelProvider wraps this same instance.
     */
    public final dagger.internal.Provider<NorvaTecStore> store;
    public final NorvaTecProvider<SubscribeViewModel> viewModelProvider;

    // Creates the binding selected by index; the indices match the constructor's wiring.
    public static final class NorvaTecProvider<T> implements dagger.internal.Provider<T> {
        public final NorvaTecComponent component;
        public final int index;

        public NorvaTecProvider(NorvaTecComponent component, int index) {
            this.component = component;
            this.index = index;
        }

        /**
         * Index 0 gives the view model, index 1 the store and index 2 the web-view delegate. Any
         * other index throws AssertionError when get is called, not at construction.
         */
        @Override
        public final T get() {
            AppComponent appComponent = this.component.appComponent;
            switch (this.index) {
                case 0:
                    // This case is unscoped: each call builds a new view model. The store comes
                    // through the DoubleCheck provider, so it is created on the first call and
                    // reused after that.
                    return (T) new SubscribeViewModel(appComponent.router.get(), this.component.store.get(), appComponent.configProvider.get());
                case 1:
                    return (T) NorvaTecComponent.createStore(this.component);
                case 2:
                    return (T) new NorvaTecLoadWebViewDelegateImpl(appComponent.sessionManager.get(),
                            AppComponent.provideSettingsStore(appComponent), appComponent.configValueReader.get());
                default:
                    throw new AssertionError(this.index);
            }
        }
    }

    public NorvaTecComponent(AppComponent appComponent, ScreenComponent screenComponent, MainActivityComponent activityComponent,
            CoreComponent coreComponent, NorvaTecArgs args) {
        this.appComponent = appComponent;
        this.coreComponent = coreComponent;
        this.args = args;
        // DoubleCheck builds the instance on the first get and returns that same instance
        // afterwards. Assignment order does not matter here because nothing calls get before the
        // constructor returns.
        this.webViewDelegate = dagger.internal.DoubleCheck.provider(new NorvaTecProvider<>(this, 2));
        this.store = dagger.internal.DoubleCheck.provider(new NorvaTecProvider<>(this, 1));
        // This provider is not wrapped in DoubleCheck, so each of its get calls creates another
        // view model.
        this.viewModelProvider = new NorvaTecProvider<>(this, 0);
    }

    /**
     * Returns the same provider object on every call. A caller that wants a view model must call
     * get on it.
     */
    public final javax.inject.Provider<SubscribeViewModel> viewModelProvider() {
        return this.viewModelProvider;
    }

    // The delegate both starts the page load and handles the screen's events. The store starts at once (nothing else
    // calls its init()): its bootstrap loads the page.
    private static NorvaTecStore createStore(NorvaTecComponent component) {
        com.arkivanov.mvikotlin.core.store.StoreFactory storeFactory = component.coreComponent.storeFactoryProvider.get();
        NorvaTecLoadWebViewDelegateImpl delegate = component.webViewDelegate.get();
        // This is a one-element set holding the scoped delegate. It is passed as both the intent
        // and the action delegate set.
        com.google.common.collect.ImmutableSet delegates = com.google.common.collect.ImmutableSet.of(delegate);
        NorvaTecStoreDeps deps = new NorvaTecStoreDeps(storeFactory, component.coreComponent.stateKeeperProvider.get(), component.args,
                delegates, delegates, component.appComponent.configProvider.get());
        NorvaTecArgs args = component.args;
        // The initial state holds the args' blog URL, an empty string, true and null. The
        // bootstrapper dispatches InitialLoadingWebView with args' level id. The executor factory
        // lambda reads deps.executor each time the store factory calls it.
        return new NorvaTecStoreImpl(storeFactory.create("NorvaTecStore", true, new NorvaTecStore.State(args.getBlogUrl(), "", true, null),
                new SimpleBootstrapper(new NorvaTecStore.Intent.InitialLoadingWebView(args.getLevelId())),
                () -> (Executor) deps.executor, (Reducer) new NorvaTecReducer()), deps);
    }
}
