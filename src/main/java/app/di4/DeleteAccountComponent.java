/*
 * Builds the delete-account screen's objects. One indexed provider class creates each binding, and
 * the constructor wraps the effect handler and the store in DoubleCheck so each is made once per
 * component. provider() hands out the view-model provider, which has no cache. Getting a view
 * model pulls the cached store, and the store's first build pulls the cached effect handler, so
 * the whole chain is built on the first get rather than in the constructor.
 */
package app.di4;

import drarinia.CategoryEffectHandler;
import drarinia.CategoryEffects;
import app.auth.SessionManager;
import app.config2.ConfigProvider;
import deleteaccount.store.DelegatingDeleteAccountStore;
import deleteaccount.store.ExecutorPropertyReference;
import deleteaccount.store.DeleteAccountReducer;
import deleteaccount.store.DeleteAccountStore;
import deleteaccount.store.DeleteAccountStoreFactory;
import app.deleteaccount.DeleteAccountViewModel;
import statekeeper.StateKeeper;

public final class DeleteAccountComponent extends BaseDependencies {
    public final AppComponent appComponent;
    public final CoreComponent coreComponent;
    /**
     * Cached, and read by createStore as its only effect delegate, so the object built for index 2
     * must be assignable to CategoryEffects or that read throws ClassCastException.
     */
    public final dagger.internal.Provider<CategoryEffects> categoryEffects;
    /**
     * Cached, so every view model from presenterProvider shares one store.
     */
    public final dagger.internal.Provider<DeleteAccountStore> deleteAccountStore;
    public final DeleteAccountProvider presenterProvider;

    // Creates the binding selected by index; the indices match the constructor's wiring.
    public static final class DeleteAccountProvider<T> implements dagger.internal.Provider<T> {
        public final AppComponent appComponent;
        public final DeleteAccountComponent component;

        public DeleteAccountProvider(AppComponent appComponent, DeleteAccountComponent deleteAccountComponent, int index) {
            this.appComponent = appComponent;
            this.component = deleteAccountComponent;
            this.index = index;
        }

        @Override
        public final T get() {
            int index = this.index;
            if (index == 0) {
                return (T) new DeleteAccountViewModel(this.component.deleteAccountStore.get(), this.appComponent.configProvider.get(), this.appComponent.router.get());
            }
            if (index == 1) {
                return (T) DeleteAccountComponent.createStore(this.component);
            }
            if (index == 2) {
                return (T) new CategoryEffectHandler(this.appComponent.userApi.get(), (SessionManager) this.appComponent.sessionManager.get());
            }
            // Any index other than 0, 1 or 2 ends here; the constructor wires only those three.
            throw new AssertionError(index);
        }

        public final int index;
    }

    public DeleteAccountComponent(AppComponent appComponent, CoreComponent coreComponent, MainActivityComponent mainActivityComponent, ScreenComponent screenComponent) {
        this.appComponent = appComponent;
        this.coreComponent = coreComponent;
        this.categoryEffects = dagger.internal.DoubleCheck.provider(new DeleteAccountProvider<>(appComponent, this, 2));
        this.deleteAccountStore = dagger.internal.DoubleCheck.provider(new DeleteAccountProvider<>(appComponent, this, 1));
        // This provider is not passed through DoubleCheck.provider, and every get builds a new
        // DeleteAccountViewModel.
        this.presenterProvider = new DeleteAccountProvider<>(appComponent, this, 0);
    }

    @Override
    public final javax.inject.Provider<DeleteAccountViewModel> provider() {
        return this.presenterProvider;
    }

    /**
     * Builds the store with MVIKotlin's StoreFactory.create: name "DeleteAccountStore", autoInit
     * true, a fresh State(false, false), a null bootstrapper so no startup actions run, the
     * factory's executorFactory read through ExecutorPropertyReference, and a new
     * DeleteAccountReducer. The StateKeeper goes only into the factory; this method neither reads
     * saved state nor registers the store, so the initial state here is always State(false,
     * false). The result wraps the raw store together with its factory.
     */
    private static DeleteAccountStore createStore(DeleteAccountComponent deleteAccountComponent) {
        CoreComponent coreComponent = deleteAccountComponent.coreComponent;
        com.arkivanov.mvikotlin.core.store.StoreFactory storeFactory = coreComponent.storeFactoryProvider.get();
        StateKeeper stateKeeper = coreComponent.stateKeeperProvider.get();
        ConfigProvider configProvider = deleteAccountComponent.appComponent.configProvider.get();
        CategoryEffects categoryEffects = deleteAccountComponent.categoryEffects.get();
        com.google.common.collect.ImmutableSet effectDelegates = com.google.common.collect.ImmutableSet.of(categoryEffects);
        DeleteAccountStoreFactory deleteAccountStoreFactory = new DeleteAccountStoreFactory(storeFactory, stateKeeper, configProvider, effectDelegates);
        com.arkivanov.mvikotlin.core.store.Store store = storeFactory.create("DeleteAccountStore", true, new DeleteAccountStore.State(false, false), null, new ExecutorPropertyReference(deleteAccountStoreFactory, DeleteAccountStoreFactory.class, "executorFactory", "getExecutorFactory()Llive/sollevel/profile/domain/deleteaccount/store/DeleteAccountStoreFactory$executorFactory$1;", 0), new DeleteAccountReducer());
        return new DelegatingDeleteAccountStore(store, deleteAccountStoreFactory);
    }
}
