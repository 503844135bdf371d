/*
 * Builds the viewers bottom sheet's object graph from SwitchingProviders keyed by an index, each
 * creating one binding on get() from AppComponent and CoreComponent services. Indexes 2, 3 and 4
 * build the delegates. Index 1 feeds them into a store seeded from saved state or loading
 * placeholders and registers it with the StateKeeper. Index 0 builds a ViewersBottomSheetViewModel
 * around that store. The delegates and the store sit behind DoubleCheck, so each such provider
 * builds at most once. getState returns the uncached view model provider.
 */
package app.di4;

import java.util.ArrayList;

import app.config2.ConfigProvider;
import com.dravotra.coroutines.DispatchersProvider;
import com.github.terrakok.modo.Modo;
import statekeeper.StateKeeper;
import app.viewers.ViewersBottomSheetViewModel;
import delegate2.GetViewersBottomSheetDelegate;
import delegate2.ViewersBottomSheetEffects;
import delegate2.ViewersBottomSheetNavigationDelegate;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import live.sollevel.chat.domain.viewers.ViewersBottomSheetStore;
import live.sollevel.chat.domain.viewers.ViewersBottomSheetStoreApi;
import live.sollevel.chat.domain.viewers.ViewersBottomSheetStoreFactory;
import live.sollevel.chat.domain.viewers.ViewersBottomSheetStoreHost;
import live.sollevel.chat.domain.viewers.ViewersBottomSheetStoreImpl;
import live.sollevel.chat.domain.viewers.ViewersStateSelector;
import live.sollevel.chat.presentation.viewers.ViewersBottomSheetArgs;
import live.boosty.presentation.stream.viewers.ViewersItem;
import viewers.ViewersReducer;

public final class ViewersBottomSheetScope
  extends ChatComponentBase {
  /**
   * storeHostOne and storeApiTwo each wrap the index-2 provider in separate DoubleChecks, so each
   * caches its own GetViewersBottomSheetDelegate.
   */
  public final Provider<ViewersBottomSheetStoreHost> storeHostOne;
  public final Provider<ViewersBottomSheetStoreHost> storeHostTwo;
  public final Provider<ViewersBottomSheetStoreApi> storeApiOne;
  public final Provider<ViewersBottomSheetStoreApi> storeApiTwo;
  /**
   * Single cached store shared by all view models built through getState.
   */
  public final Provider<ViewersBottomSheetStore> store;
  public final ViewersBottomSheetArgs args;
  public final CoreComponent featureComponent;

  public final AppComponent appComponent;
  /**
   * Uncached index-0 provider; each get() builds a new ViewersBottomSheetViewModel.
   */
  public final SwitchingProvider stateProvider;
  public final SwitchingProvider listProvider;

  public ViewersBottomSheetScope(
    AppComponent appComponent,
    CoreComponent featureComponent,
    MainActivityComponent dependencyComponent,
    ScreenComponent baseComponent,
    final ViewersBottomSheetArgs args
  ) {
    this.appComponent = appComponent;
    this.featureComponent = featureComponent;
    this.args = args;
    // The providers are lazy and read this scope's fields in get(), so get() must run only after
    // construction finishes.
    this.listProvider = new SwitchingProvider<>(appComponent, this, 2);
    this.storeHostOne = DoubleCheck.provider(this.listProvider);
    this.storeHostTwo = DoubleCheck.provider(new SwitchingProvider<>(appComponent, this, 3));
    this.storeApiOne = DoubleCheck.provider(new SwitchingProvider<>(appComponent, this, 4));
    this.storeApiTwo = DoubleCheck.provider(this.listProvider);
    this.store = DoubleCheck.provider(new SwitchingProvider<>(appComponent, this, 1));
    this.stateProvider = new SwitchingProvider<>(appComponent, this, 0);
  }

  @Override
  public final javax.inject.Provider<ViewersBottomSheetViewModel> getState() {
    return this.stateProvider;
  }

  public static final class SwitchingProvider<T> implements Provider<T> {
    public final AppComponent appComponent;
    public final ViewersBottomSheetScope scope;
    public final int index;

    public SwitchingProvider(
      AppComponent appComponent,
      ViewersBottomSheetScope scope,
      int index
    ) {
      this.appComponent = appComponent;
      this.scope = scope;
      this.index = index;
    }

    @Override
    public final T get() {
      ViewersBottomSheetScope scope = this.scope;
      AppComponent appComponent = this.appComponent;
      int index = this.index;
      // Indexes outside 0 to 4 throw AssertionError.
      switch (index) {
        case 0:
          Modo router = appComponent.router.get();
          ViewersBottomSheetStore store = (ViewersBottomSheetStore) scope.store.get();
          ConfigProvider configProvider = (ConfigProvider) appComponent.configProvider.get();
          return (T) new ViewersBottomSheetViewModel(router, store, configProvider);

        case 1:
          CoreComponent featureComponent = scope.featureComponent;
          com.arkivanov.mvikotlin.core.store.StoreFactory storeFactory = featureComponent.storeFactoryProvider.get();
          StateKeeper stateKeeper = featureComponent.stateKeeperProvider.get();
          ViewersBottomSheetArgs args = scope.args;
          // The host set takes indexes 2 and 3 and the store API set indexes 4 and 2; getting them
          // here builds any not yet cached.
          com.google.common.collect.ImmutableSet intentDelegates = com.google.common.collect.ImmutableSet.of(scope.storeHostOne.get(), scope.storeHostTwo.get());
          com.google.common.collect.ImmutableSet storeApi = com.google.common.collect.ImmutableSet.of(scope.storeApiOne.get(), scope.storeApiTwo.get());
          DispatchersProvider configProviders = scope.appComponent.dispatchersProvider.get();
          ViewersBottomSheetStoreFactory factory = new ViewersBottomSheetStoreFactory(storeFactory, stateKeeper, args, intentDelegates, storeApi, configProviders);
          String storeName = "ViewersInfoBottomSheetStore";
          String stateKey = factory.storeStateKey;
          // Restores the state saved under the factory's key, the same key registered below.
          ViewersBottomSheetStore.State initialState = (ViewersBottomSheetStore.State) stateKeeper.get(stateKey);
          if (initialState == null) {
            // The placeholder count depends on rights: with hasAnyRights the list starts with 5
            // loading rows, otherwise 3.
            int itemsCount = args.getHasAnyRights() ? 5 : 3;
            ArrayList items = new ArrayList<>(itemsCount);
            // Fills the list with the same Loading instance itemsCount times, giving 3 entries for
            // a viewer without rights.
            for (int i = 0; i < itemsCount; i++) {
              items.add(ViewersItem.Loading.INSTANCE);
            }
            // All ten ViewersState fields start as false or null.
            ViewersBottomSheetStore.State.ViewersState viewersState = new ViewersBottomSheetStore.State.ViewersState(false, null, false, null, false, null, false, null, false, null);
            initialState = new ViewersBottomSheetStore.State(null, items, viewersState);
          }
          // On start the bootstrapper dispatches Back and then Close.
          com.arkivanov.mvikotlin.core.store.SimpleBootstrapper<ViewersBottomSheetStore.Action> effects = new com.arkivanov.mvikotlin.core.store.SimpleBootstrapper<>(new ViewersBottomSheetStore.Action[]{ViewersBottomSheetStore.Action.Back.INSTANCE, ViewersBottomSheetStore.Action.Close.INSTANCE});
          ViewersReducer reducer = new ViewersReducer(args);
          // The executor factory returns the factory's executor field on each call, and the
          // reducer is built with the args.
          com.arkivanov.mvikotlin.core.store.Store store1 = storeFactory.create(storeName, true, initialState, effects, () -> factory.executor, reducer);

          ViewersBottomSheetStoreImpl storeImpl = new ViewersBottomSheetStoreImpl(store1, factory);
          // Registered under the key read above so the StateKeeper can save state through
          // ViewersStateSelector for the next restore.
          stateKeeper.register(storeImpl, stateKey, ViewersStateSelector.instance);
          return (T) storeImpl;
        case 2:
          // Index 2 pairs the args with the viewers stream source, while index 4 below takes the
          // user channel.
          return (T) new GetViewersBottomSheetDelegate(scope.args, appComponent.viewersStreamSource.get());
        case 3:
          return (T) new ViewersBottomSheetNavigationDelegate(scope.args);
        case 4:
          return (T) new ViewersBottomSheetEffects(appComponent.userChannel.get());
        default:
          throw new AssertionError(index);
      }
    }
  }
}
