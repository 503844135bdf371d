/*
 * Wires an EditProfileViewModel to one MVIKotlin store, which is given three executor delegates
 * built from the user API, session manager, arguments and context. One nested provider class
 * creates every binding, choosing what to build from the integer id it was made with. Ids 1 to 4
 * are wrapped in DoubleCheck, so each object is made once per component, while id 0 builds a new
 * view model on each call, all sharing one store. The store takes saved state from the StateKeeper
 * when present and registers itself so it can be saved again.
 */
package app.di4;

import android.content.Context;

import app.auth.SessionManager;
import kotlin.jvm.internal.Intrinsics;
import app.config2.ConfigProvider;
import dagger.internal.DoubleCheck;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;
import app.profile.editprofile.EditProfileViewModel;
import editprofilerefs.ExecutorFactoryReference;
import com.google.common.collect.ImmutableSet;
import live.sollevel.commonapi.user.UserApi;
import live.sollevel.profile.domain.editprofile.EditProfileArgs;
import live.sollevel.profile.domain.editprofile.store.EditProfileExecutor;
import live.sollevel.profile.domain.editprofile.store.EditProfileReducer;
import live.sollevel.profile.domain.editprofile.store.EditProfileStateSelector;
import live.sollevel.profile.domain.editprofile.store.EditProfileStore;
import live.sollevel.profile.domain.editprofile.store.EditProfileStoreFactory;
import live.sollevel.profile.domain.editprofile.store.EditProfileStoreImpl;
import live.vkplay.profile.domain.editprofile.store.EditingDoneDelegate;
import live.vkplay.profile.domain.editprofile.store.UpdateAvatarDelegate;
import live.vkplay.profile.domain.editprofile.store.UpdateGarviVoDelegate;
import com.arkivanov.mvikotlin.core.store.Store;
import com.arkivanov.mvikotlin.core.store.StoreFactory;
import com.github.terrakok.modo.Modo;
import statekeeper.StateKeeper;

public final class EditProfileComponent extends SmileComponentScope {
    public final AppComponent appComponent;
    public final CoreComponent coreComponent;
    public final EditProfileArgs args;
    /**
     * Each delegate provider caches one executor; id 1 reads all three and passes them as a set to
     * the store factory.
     */
    public final Provider<EditProfileExecutor> editingDoneDelegateProvider;
    public final Provider<EditProfileExecutor> updateAvatarDelegateProvider;
    public final Provider<EditProfileExecutor> updateGarviVoDelegateProvider;
    /**
     * Cached, so every view model from this component shares one store instance.
     */
    public final Provider<EditProfileStore> storeProvider;
    /**
     * Left uncached: getViewModelProvider returns it, and each get() builds a fresh view model.
     */
    public final EditProfileProvider viewModelProvider;

    /**
     * Only wires providers; nothing is created until the first get() call on one of them.
     */
    public EditProfileComponent(AppComponent appComponent, CoreComponent coreComponent, MainActivityComponent mainActivityComponent, ScreenComponent screenComponent, EditProfileArgs args) {
        this.appComponent = appComponent;
        this.coreComponent = coreComponent;
        this.args = args;
        this.editingDoneDelegateProvider = DoubleCheck.provider(new EditProfileProvider<>(appComponent, this, 2));
        this.updateAvatarDelegateProvider = DoubleCheck.provider(new EditProfileProvider<>(appComponent, this, 3));
        this.updateGarviVoDelegateProvider = DoubleCheck.provider(new EditProfileProvider<>(appComponent, this, 4));
        this.storeProvider = DoubleCheck.provider(new EditProfileProvider<>(appComponent, this, 1));
        this.viewModelProvider = new EditProfileProvider<>(appComponent, this, 0);
    }

    @Override
    public final javax.inject.Provider<EditProfileViewModel> getViewModelProvider() {
        return viewModelProvider;
    }

    // Creates each binding of the component by its id.
    public static final class EditProfileProvider<T> implements Provider<T> {
        public final AppComponent appComponent;
        public final EditProfileComponent component;
        public final int id;

        public EditProfileProvider(AppComponent appComponent, EditProfileComponent component, int id) {
            this.appComponent = appComponent;
            this.component = component;
            this.id = id;
        }

        @Override
        public final T get() {
            EditProfileComponent component = this.component;
            AppComponent appComponent = this.appComponent;
            // Dispatches on the id fixed at construction; each case pulls its dependencies through
            // the component's providers, so cached bindings are shared across cases.
            switch (this.id) {
                case 0: {
                    // Goes through the cached store provider, so the first view model triggers the
                    // id-1 store build and later ones reuse that store.
                    EditProfileStore store = component.storeProvider.get();
                    ConfigProvider configProvider = appComponent.configProvider.get();
                    Modo router = appComponent.routerProvider.get();
                    return (T) new EditProfileViewModel(store, configProvider, router);
                }
                case 1: {
                    CoreComponent coreComponent = component.coreComponent;
                    StoreFactory storeFactory = coreComponent.storeFactoryProvider.get();
                    StateKeeper stateKeeper = coreComponent.stateKeeperProvider.get();
                    ConfigProvider configProvider = component.appComponent.configProvider.get();
                    EditProfileArgs args = component.args;
                    // ImmutableSet.of keeps insertion order, so the set holds the editing-done,
                    // avatar and GarviVo delegates in that order; each get() here builds its
                    // delegate on first use.
                    ImmutableSet delegates = ImmutableSet.of(component.editingDoneDelegateProvider.get(),
                            component.updateAvatarDelegateProvider.get(),
                            component.updateGarviVoDelegateProvider.get());
                    // The factory is built before the state lookup because the lookup key comes
                    // from it, and it is also handed to the store wrapper below.
                    EditProfileStoreFactory factory = new EditProfileStoreFactory(storeFactory, stateKeeper,
                            configProvider, args, delegates);
                    String stateKey = factory.stateKey;
                    // State saved earlier under the factory's key wins. Only when nothing is found
                    // does the store start from the avatar, name, user id and nick colour carried in the
                    // arguments.
                    EditProfileStore.State state = (EditProfileStore.State) stateKeeper.get(stateKey);
                    if (state == null) {
                        // The three trailing flags are fixed start values, not taken from the
                        // arguments.
                        state = new EditProfileStore.State(args.getAvatarUrl(), args.getName(), args.getUserId(), args.getGarviVo(),
                                true, true, false);
                    }
                    // Mask 4 leaves the bootstrapper at its default.
                    Store store = storeFactory.create("EditProfileStore", true, state, null,
                            new ExecutorFactoryReference(factory, EditProfileStoreFactory.class, "executorFactory",
                                    "getExecutorFactory()Llive/sollevel/profile/domain/editprofile/store/EditProfileStoreFactory$executorFactory$1;",
                                    0), new EditProfileReducer());
                    // The wrapper, not the raw MVIKotlin store, is what the keeper registers and
                    // the view model receives.
                    EditProfileStoreImpl storeImpl = new EditProfileStoreImpl(store, factory);
                    // Registering under the same key lets the keeper save this store's state
                    // through the selector. A later rebuild then finds that state in get()
                    // above.
                    stateKeeper.register(storeImpl, stateKey, EditProfileStateSelector.INSTANCE);
                    return (T) storeImpl;
                }
                case 2: {
                    EditProfileArgs args = component.args;
                    UserApi userApi = appComponent.userApiProvider.get();
                    // The session provider's value is cast to SessionManager; a value of another
                    // type would fail here with ClassCastException.
                    SessionManager sessionManager = (SessionManager) appComponent.sessionManagerProvider.get();
                    return (T) new EditingDoneDelegate(args, userApi, sessionManager);
                }
                case 3: {
                    UserApi userApi = appComponent.userApiProvider.get();
                    SessionManager sessionManager = (SessionManager) appComponent.sessionManagerProvider.get();
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule);
                    // Throws a null-pointer error at once if the context module yields null,
                    // before the avatar delegate is made.
                    Intrinsics.checkNotNull(context);
                    return (T) new UpdateAvatarDelegate(userApi, sessionManager, context);
                }
                case 4: {
                    UserApi userApi = appComponent.userApiProvider.get();
                    SessionManager sessionManager = (SessionManager) appComponent.sessionManagerProvider.get();
                    // Needs only the user API and session, unlike the editing-done delegate, which
                    // also takes the arguments.
                    return (T) new UpdateGarviVoDelegate(userApi, sessionManager);
                }
                default:
                    // The constructor only creates ids 0 to 4, so this is reached only by a
                    // provider made with some other id.
                    throw new AssertionError(this.id);
            }
        }
    }
}
