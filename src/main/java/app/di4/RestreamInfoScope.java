/*
 * Builds the restream info screen's graph from two SwitchingProviders keyed by an index. Index 1
 * creates a RestreamInfoStore from saved or argument-based state and registers it with the
 * StateKeeper. Index 0 wraps that store in a RestreamInfoHolder together with the router and
 * config. The store provider sits behind DoubleCheck, so the scope keeps one store. getItems
 * returns the uncached index-0 provider, which builds a new holder on every get().
 */
package app.di4;

import live.vkplay.models.presentation.args.RestreamInfoArgs;
import live.sollevel.stream.domain.stream.restreaminfo.RestreamInfoStateSelector;
import live.sollevel.stream.domain.stream.restreaminfo.RestreamInfoStore;
import live.sollevel.stream.domain.stream.restreaminfo.RestreamInfoStoreComponents;
import live.sollevel.stream.domain.stream.restreaminfo.RestreamInfoStoreImpl;
import live.sollevel.stream.domain.stream.restreaminfo.RestreamInfoExecutorHolder;
import stream.restreaminfo.RestreamInfoHolder;
import app.config2.ConfigProvider;
import com.github.terrakok.modo.Modo;
import statekeeper.StateKeeper;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class RestreamInfoScope
  extends RestreamInfoComponentBase {
  public final RestreamInfoArgs args;

  public final CoreComponent featureComponent;

  public final AppComponent appComponent;

  public final SwitchingProvider providerSlot;

  /**
   * Cached, so every holder from getItems shares one store.
   */
  public final Provider<RestreamInfoStore> storeProvider;

  public RestreamInfoScope(
    AppComponent appComponent,
    CoreComponent featureComponent,
    MainActivityComponent dependencyComponent,
    ScreenComponent baseComponent,
    final RestreamInfoArgs args
  ) {
    this.appComponent = appComponent;
    this.featureComponent = featureComponent;
    this.args = args;
    // Index 0 reads storeProvider inside get(), so this field must be set before anything calls
    // providerSlot.get().
    this.storeProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponent, this, 1));
    this.providerSlot = new SwitchingProvider<>(appComponent, this, 0);
  }

  @Override
  public final javax.inject.Provider<RestreamInfoHolder> getItems() {
    return providerSlot;
  }

  public static final class SwitchingProvider<T> implements Provider<T> {
    public final RestreamInfoScope scope;

    public final AppComponent appComponent;

    public final int index;

    public SwitchingProvider(
      AppComponent appComponent,
      RestreamInfoScope scope,
      int index
    ) {
      this.appComponent = appComponent;
      this.scope = scope;
      this.index = index;
    }

    @Override
    public final T get() {
      RestreamInfoScope scope = this.scope;
      int index = this.index;
      // Only indexes 0 and 1 exist; any other throws AssertionError.
      switch (index) {
        case 0:
          Modo router = appComponent.router.get();
          RestreamInfoStore restreamInfoStore = scope.storeProvider.get();
          ConfigProvider configProvider = scope.appComponent.configProvider.get();
          return (T) new RestreamInfoHolder(router, restreamInfoStore, configProvider);
        case 1:
          CoreComponent featureComponent = scope.featureComponent;
          com.arkivanov.mvikotlin.core.store.StoreFactory storeFactory = featureComponent.storeFactoryProvider.get();
          StateKeeper stateKeeper = featureComponent.stateKeeperProvider.get();
          ConfigProvider configProvider2 = scope.appComponent.configProvider.get();
          RestreamInfoArgs restreamInfoArgs = scope.args;
          RestreamInfoStoreComponents factory = new RestreamInfoStoreComponents(storeFactory, stateKeeper, restreamInfoArgs, configProvider2);
          String storeName = "RestreamInfoStore";
          String stateKey = factory.stateKey;
          // Restores the state saved under the factory's key, the same key registered below.
          RestreamInfoStore.State initialState = (RestreamInfoStore.State) stateKeeper.get(stateKey);
          if (initialState == null) {
            // On first open nothing is saved, so the state is seeded from the args' host blog URL,
            // host owner name and blog owner name.
            initialState = new RestreamInfoStore.State(restreamInfoArgs.getHostBlogUrl(), restreamInfoArgs.getHostBlogOwnerName(), restreamInfoArgs.getBlogOwnerName());
          }
          // Executor factory handed to the store, built around the factory components.
          RestreamInfoExecutorHolder restreamInfoStore2 = new RestreamInfoExecutorHolder(factory, RestreamInfoStoreComponents.class, "executorFactory", "getExecutorFactory()Llive/sollevel/stream/domain/stream/restreaminfo/RestreamInfoStoreFactory$executorFactory$1;", 0);
          // No bootstrapper is passed, and the reducer returns the current state for every
          // message, so messages leave the state as it is.
          RestreamInfoStoreImpl storeImpl = new RestreamInfoStoreImpl(storeFactory.create(storeName, true, initialState, null, restreamInfoStore2, (current, message) -> current), factory);
          // Registering under stateKey lets the StateKeeper save the state through
          // RestreamInfoStateSelector for the restore above.
          stateKeeper.register(storeImpl, stateKey, RestreamInfoStateSelector.SELECTOR);
          return (T) storeImpl;
        default:
          throw new AssertionError(index);
      }
    }
  }
}
