/*
 * Builds the device authorization screen's object graph from SwitchingProviders keyed by an index,
 * each drawing services from AppComponent and CoreComponent when its get() runs. Indexes 2 to 5
 * build the auth delegates. Index 1 puts them into a DeviceAuthStore wrapped in StoreFeature.
 * Index 0 builds a DeviceAuthorizationViewModel around that store. The delegates and the store sit
 * behind DoubleCheck, so each such provider builds its object at most once. The view model
 * provider returned by getState is uncached and builds a new view model on each get().
 */
package app.di4;

import app.auth.SessionManager;
import app.auth.UserEventSource;
import app.config2.ConfigProvider;
import app.deviceauth.store.ComponentStateProperty;
import app.deviceauth.store.DeviceAuthFeature;
import app.deviceauth.store.DeviceAuthReducer;
import app.deviceauth.store.DeviceAuthStore;
import app.deviceauth.store.StoreFeature;
import com.github.terrakok.modo.Modo;
import statekeeper.StateKeeper;
import auth.flow.AuthActor;
import auth.flow.AuthEffectHandler;
import auth.flow.AuthFeature;
import auth.flow.GrantAccessDelegate;
import auth.flow.DeviceInfoDelegate;
import auth.flow.MonitorUserDelegate;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import deviceAuthorization.DeviceAuthorizationViewModel;
import live.boosty.domain.deviceAutorization.DeviceAuthorizationArgs;
import tvauth.DeviceFlowApi;

public final class DeviceAuthorizationScope
  extends ChatViewModel {
  /**
   * authActorOne and authFeatureTwo each wrap the index-2 provider in a separate DoubleCheck, so
   * each holds its own DeviceInfoDelegate.
   */
  public final Provider<AuthActor> authActorOne;
  public final Provider<AuthFeature> authFeatureOne;
  public final Provider<AuthActor> authActorTwo;
  public final Provider<AuthActor> authActorThree;
  public final Provider<AuthFeature> authFeatureTwo;
  /**
   * One cached store, so every view model built through getState works on the same store.
   */
  public final Provider<DeviceAuthStore> deviceAuthStore;

  public final DeviceAuthorizationArgs args;

  public final CoreComponent featureComponent;

  public final AppComponent appComponent;

  /**
   * Index-0 provider handed out by getState; it is not cached.
   */
  public final SwitchingProvider stateFlow;

  public final SwitchingProvider storeProvider;

  public DeviceAuthorizationScope(
    AppComponent appComponent,
    CoreComponent featureComponent,
    MainActivityComponent dependencyComponent,
    ScreenComponent baseComponent,
    final DeviceAuthorizationArgs args
  ) {
    this.appComponent = appComponent;
    this.featureComponent = featureComponent;
    this.args = args;
    // SwitchingProviders read this scope's fields lazily, so get() must run only after the
    // constructor has assigned them all.
    this.storeProvider = new SwitchingProvider<>(appComponent, this, 2);
    this.authActorOne = DoubleCheck.provider(this.storeProvider);
    this.authActorTwo = DoubleCheck.provider(new SwitchingProvider<>(appComponent, this, 3));
    this.authActorThree = DoubleCheck.provider(new SwitchingProvider<>(appComponent, this, 4));
    this.authFeatureOne = DoubleCheck.provider(new SwitchingProvider<>(appComponent, this, 5));
    this.authFeatureTwo = DoubleCheck.provider(this.storeProvider);
    this.deviceAuthStore = DoubleCheck.provider(new SwitchingProvider<>(appComponent, this, 1));
    this.stateFlow = new SwitchingProvider<>(appComponent, this, 0);
  }

  @Override
  public final javax.inject.Provider<DeviceAuthorizationViewModel> getState() {
    return this.stateFlow;
  }

  public static final class SwitchingProvider<T> implements Provider<T> {
    public final AppComponent appComponent;

    public final DeviceAuthorizationScope scope;

    public final int index;

    public SwitchingProvider(
      AppComponent appComponent,
      DeviceAuthorizationScope scope,
      int index
    ) {
      this.appComponent = appComponent;
      this.scope = scope;
      this.index = index;
    }

    @Override
    public final T get() {
      DeviceAuthorizationScope scope = this.scope;
      AppComponent appComponent = this.appComponent;
      int index = this.index;
      // Indexes 0 to 5 are the ones the constructor creates; any other throws AssertionError.
      switch (index) {
        case 0:
          DeviceAuthStore store = (DeviceAuthStore) scope.deviceAuthStore.get();
          ConfigProvider configProvider = (ConfigProvider) appComponent.configProvider.get();
          Modo router = appComponent.router.get();
          return (T) new DeviceAuthorizationViewModel(store, configProvider, router);
        case 1:
          CoreComponent featureComponent = scope.featureComponent;
          com.arkivanov.mvikotlin.core.store.StoreFactory storeFactory = featureComponent.storeFactoryProvider.get();
          StateKeeper stateKeeper = featureComponent.stateKeeperProvider.get();
          DeviceAuthorizationArgs deviceAuthorizationArgs = (live.boosty.domain.deviceAutorization.DeviceAuthorizationArgs) scope.args;
          ConfigProvider configProviders = (ConfigProvider) scope.appComponent.configProvider.get();
          // The three actors from indexes 2, 3 and 4 form one set and the features from indexes 5
          // and 2 another; calling get() here builds any of them not yet cached.
          com.google.common.collect.ImmutableSet delegates = com.google.common.collect.ImmutableSet.of(scope.authActorOne.get(), scope.authActorTwo.get(), scope.authActorThree.get());
          com.google.common.collect.ImmutableSet authDelegates = com.google.common.collect.ImmutableSet.of(scope.authFeatureOne.get(), scope.authFeatureTwo.get());

          DeviceAuthFeature deviceAuthFeature = new DeviceAuthFeature(storeFactory, stateKeeper, deviceAuthorizationArgs, configProviders, delegates, authDelegates);

          String storeName = "DeviceAuthorizationStore";
          // The state is not restored from the StateKeeper here; it always starts from the args'
          // device code, with the other fields null or false.
          DeviceAuthStore.State initialState = new DeviceAuthStore.State(null, null, false, deviceAuthorizationArgs.getDeviceCode(), null);
          // Passed to the store as its executor factory, built around deviceAuthFeature.
          ComponentStateProperty execFactory = new ComponentStateProperty(deviceAuthFeature, DeviceAuthFeature.class, "executorFactory", "getExecutorFactory()Llive/boosty/domain/deviceAutorization/store/DeviceAuthorizationStoreFactory$executorFactory$1;", 0);
          // On start the bootstrapper dispatches MonitorUser and then FetchDeviceInfo for the same
          // device code that seeds the state.
          com.arkivanov.mvikotlin.core.store.SimpleBootstrapper<DeviceAuthStore.Action> effects = new com.arkivanov.mvikotlin.core.store.SimpleBootstrapper<>(new DeviceAuthStore.Action[]{DeviceAuthStore.Action.MonitorUser.INSTANCE, new DeviceAuthStore.Action.FetchDeviceInfo(deviceAuthorizationArgs.getDeviceCode())});
          com.arkivanov.mvikotlin.core.store.Store chatStore = storeFactory.create(storeName, true, initialState, effects, execFactory, new DeviceAuthReducer());
          // The StoreFeature pairs the new store with deviceAuthFeature; this case does not
          // register anything with the StateKeeper.
          return (T) new StoreFeature(chatStore, deviceAuthFeature);
        case 2:
          // Cases 2 and 3 both take the deviceFlowApi from AppComponent.
          return (T) new DeviceInfoDelegate((DeviceFlowApi) appComponent.deviceFlowApi.get());
        case 3:
          return (T) new GrantAccessDelegate(appComponent.deviceFlowApi.get());
        case 4:
          UserEventSource userEventSource = appComponent.userEventSource.get();
          return (T) new AuthEffectHandler(userEventSource);
        case 5:
          // Index 5 builds the delegate from the AppComponent session manager.
          SessionManager sessionManager = (SessionManager) appComponent.sessionManager.get();
          return (T) new MonitorUserDelegate(sessionManager);
        default:
          throw new AssertionError(index);
      }
    }
  }
}
