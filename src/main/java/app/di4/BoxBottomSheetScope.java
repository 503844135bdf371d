/*
 * Builds the box bottom sheet's object graph from SwitchingProviders keyed by an index, each
 * building one binding when get() is called, using services from AppComponent and CoreComponent.
 * Index 2 gives a BoxBottomSheetDelegate used as both executor and publisher. Index 1 feeds those
 * into a store seeded from saved or default state. Index 0 wraps that store in a
 * BoxBottomSheetActor. Indexes 1 and 2 sit behind DoubleCheck, so each such provider builds its
 * object at most once. The actor provider returned by getStateFlow is uncached and builds a new
 * actor on every get().
 */
package app.di4;

import app.config2.ConfigProvider;
import com.github.terrakok.modo.Modo;
import app.remoteconfig.ConfigValueReader;
import app.remoteconfig.flags.RemoteMarketUrl;
import statekeeper.StateKeeper;
import api.stream.BoxCampaignApi;
import boxes.bottomsheet.BoxBottomSheetActor;
import boxes.delegate.BoxBottomSheetDelegate;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import live.sollevel.boxes.domain.BoxBottomSheetExecutor;
import live.sollevel.boxes.domain.BoxBottomSheetPublisher;
import live.sollevel.boxes.domain.BoxBottomSheetReducer;
import live.sollevel.boxes.domain.BoxBottomSheetStateSelector;
import live.sollevel.boxes.domain.BoxBottomSheetStore;
import live.sollevel.boxes.domain.BoxBottomSheetStoreDelegate;
import live.sollevel.boxes.domain.BoxBottomSheetStoreFactory;
import live.sollevel.models.domain.boxes.BoxArgs;

public final class BoxBottomSheetScope
  extends BoxBottomSheetComponentBase {
  /**
   * executor and publisher each wrap the index-2 provider in their own DoubleCheck, so each one
   * caches a separate BoxBottomSheetDelegate rather than sharing a single instance.
   */
  public final Provider<BoxBottomSheetExecutor> executor;
  public final Provider<BoxBottomSheetPublisher> publisher;
  /**
   * Cached, so the actor from index 0 and every later get() work on the one store that was
   * registered with the StateKeeper.
   */
  public final Provider<BoxBottomSheetStore> store;
  public final BoxArgs args;

  public final CoreComponent featureComponent;

  public final AppComponent appComponent;

  /**
   * Index-0 provider returned by getStateFlow without caching; each get() makes a new
   * BoxBottomSheetActor around the cached store.
   */
  public final SwitchingProvider providerSlot;

  public final SwitchingProvider storeProvider;

  public BoxBottomSheetScope(
    AppComponent appComponent,
    CoreComponent featureComponent,
    MainActivityComponent dependencyComponent,
    ScreenComponent baseComponent,
    final BoxArgs args
  ) {
    this.appComponent = appComponent;
    this.featureComponent = featureComponent;
    this.args = args;
    // Nothing is built here: a SwitchingProvider reads the scope's fields only inside get(), so
    // get() must not run before this constructor has assigned them.
    this.storeProvider = new SwitchingProvider<>(appComponent, this, 2);
    this.executor = DoubleCheck.provider(this.storeProvider);
    this.publisher = DoubleCheck.provider(this.storeProvider);
    this.store = DoubleCheck.provider(new SwitchingProvider<>(appComponent, this, 1));
    this.providerSlot = new SwitchingProvider<>(appComponent, this, 0);
  }

  @Override
  public final javax.inject.Provider<BoxBottomSheetActor> getStateFlow() {
    return this.providerSlot;
  }

  public static final class SwitchingProvider<T> implements Provider<T> {
    public final AppComponent appComponent;
    public final BoxBottomSheetScope scope;
    public final int index;

    public SwitchingProvider(
      AppComponent appComponent,
      BoxBottomSheetScope scope,
      int index
    ) {
      this.appComponent = appComponent;
      this.scope = scope;
      this.index = index;
    }

    @Override
    public final T get() {
      BoxBottomSheetScope scope = this.scope;
      int index = this.index;
      // Only indexes 0, 1 and 2 are created by the constructor; any other index throws
      // AssertionError.
      switch (index) {
        case 0:
          Modo router = appComponent.router.get();
          BoxBottomSheetStore store = (BoxBottomSheetStore) scope.store.get();
          ConfigProvider configProvider = scope.appComponent.configProvider.get();
          return (T) new BoxBottomSheetActor(router, store, configProvider);
        case 1:
          CoreComponent featureComponent = scope.featureComponent;
          com.arkivanov.mvikotlin.core.store.StoreFactory storeFactory = featureComponent.storeFactoryProvider.get();
          StateKeeper stateKeeper = featureComponent.stateKeeperProvider.get();
          BoxArgs boxArgs = scope.args;
          ConfigProvider configProviders = scope.appComponent.configProvider.get();
          BoxBottomSheetExecutor executors = scope.executor.get();
          // Each set holds one element, the delegate cached by executor or by publisher, because
          // the store factory takes them as sets.
          com.google.common.collect.ImmutableSet executors1 = com.google.common.collect.ImmutableSet.of(executors);
          BoxBottomSheetPublisher publisher = scope.publisher.get();
          com.google.common.collect.ImmutableSet publishers = com.google.common.collect.ImmutableSet.of(publisher);
          BoxBottomSheetStoreFactory boxBottomSheetStoreFactory = new BoxBottomSheetStoreFactory(storeFactory, stateKeeper, boxArgs, configProviders, executors1, publishers);
          String storeName = "BoxBottomSheetStore";
          // This key is the one passed to register below, so a recreated sheet reads back the
          // state the StateKeeper saved for it.
          String stateKey = boxBottomSheetStoreFactory.stateKey;
          BoxBottomSheetStore.State initialState = (BoxBottomSheetStore.State) stateKeeper.get(stateKey);
          if (initialState == null) {
            // With nothing saved, the state starts from true and false flags, the sheet type and
            // products from the args, and the remote market URL flag's default value.
            initialState = new BoxBottomSheetStore.State(true, false, boxArgs.getBoxBottomSheetType(), boxArgs.getCampaignData().getProducts(), RemoteMarketUrl.MarketUrl.Instance.getDefaultValue());
          }
          // Hands back the store factory's executor field each time the store asks for an
          // executor.
          kotlin.jvm.functions.Function0 defaultStore = () -> boxBottomSheetStoreFactory.executor;
          BoxBottomSheetReducer reducer = new BoxBottomSheetReducer();
          // The bootstrapper gets a single NavigationScreens action to dispatch on start.
          BoxBottomSheetStore.BoxBottomSheetNavigation.NavigationScreens[] actions = {BoxBottomSheetStore.BoxBottomSheetNavigation.NavigationScreens.INSTANCE};
          // The store is created with a single NavigationScreens action.
          com.arkivanov.mvikotlin.core.store.Store componente = storeFactory.create(storeName, true, initialState, new com.arkivanov.mvikotlin.core.store.SimpleBootstrapper<>(actions), defaultStore, reducer);
          BoxBottomSheetStoreDelegate storeDelegate = new BoxBottomSheetStoreDelegate(componente, boxBottomSheetStoreFactory);
          // Registering after the store exists lets the StateKeeper save its state through
          // BoxBottomSheetStateSelector under the same key the restore above reads.
          stateKeeper.register(storeDelegate, stateKey, BoxBottomSheetStateSelector.INSTANCE);
          return (T) storeDelegate;
        case 2:
          BoxCampaignApi boxCampaignApi = appComponent.boxCampaignApi.get();
          BoxArgs argss = scope.args;
          return (T) new BoxBottomSheetDelegate(boxCampaignApi, argss, (ConfigValueReader) appComponent.configValueReader.get());
        default:
          throw new AssertionError(index);
      }
    }
  }
}
