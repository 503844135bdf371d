/*
 * Builds the GarvoZo bottom sheet's object graph from SwitchingProviders keyed by an index, each
 * creating one binding on get(). They use services from AppComponent and CoreComponent, and for
 * index 3 from ScreenComponent. Indexes 2, 3 and 4 build the delegates. Index 1 feeds them into a
 * store that restores saved state and registers with the StateKeeper. Index 0 builds a
 * GarvoZoEffectHandler around that store. The delegates and the store each sit behind a
 * DoubleCheck, so every such provider builds its object at most once.
 */
package app.di4;

import app.auth.SessionManager;
import app.config2.ConfigProvider;
import com.github.terrakok.modo.Modo;
import statekeeper.StateKeeper;
import chat.garvozo.delegate.GetGarvoZoBottomSheetDelegate;
import chat.garvozo.delegate.GarvoZoBottomSheetActionClickDelegate;
import chat.viewerinfo.delegate.GarvoZoDelegate;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import live.sollevel.chat.domain.garvozo.GarvoZoBottomSheetComponent;
import live.sollevel.chat.domain.garvozo.GarvoZoBottomSheetIntentStoreApi;
import live.sollevel.chat.domain.garvozo.GarvoZoBottomSheetStore;
import live.sollevel.chat.domain.garvozo.GarvoZoBottomSheetStoreApi;
import live.sollevel.chat.domain.garvozo.GarvoZoBottomSheetStoreImpl;
import live.sollevel.chat.domain.garvozo.GarvoZoReducer;
import live.sollevel.chat.domain.garvozo.GarvoZoStateSelector;
import live.boosty.presentation.stream.garvozo.GarvoZoBottomSheetArgs;
import app.chat.garvozo2.GarvoZoEffectHandler;
import navigation2.DialogScreenFactory;
import navigation2.ReportReasonScreenFactory;

public final class GarvoZoBottomSheetScope
  implements dagger.hilt.internal.GeneratedComponent, viewerinfodi.GarvoZoComponent {
  /**
   * intentStoreApi and storeApi each wrap the index-2 provider in their own DoubleCheck, so each
   * caches a separate GetGarvoZoBottomSheetDelegate.
   */
  public final Provider<GarvoZoBottomSheetIntentStoreApi> intentStoreApi;
  public final Provider<GarvoZoBottomSheetIntentStoreApi> intentStoreApiAlt;
  public final Provider<GarvoZoBottomSheetIntentStoreApi> intentStoreApiLast;
  public final Provider<GarvoZoBottomSheetStoreApi> storeApi;
  /**
   * One cached store per scope; every handler built by index 0 receives this instance.
   */
  public final Provider<GarvoZoBottomSheetStore> store;
  public final GarvoZoBottomSheetArgs args;

  public final AppComponent appComponent;
  public final CoreComponent featureComponent;
  public final SwitchingProvider storeProvider;
  public final SwitchingProvider stateProvider;


  public GarvoZoBottomSheetScope(
    AppComponent appComponent,
    CoreComponent featureComponent,
    MainActivityComponent dependencyComponent,
    ScreenComponent baseComponent,
    final GarvoZoBottomSheetArgs args
  ) {
    this.appComponent = appComponent;
    this.featureComponent = featureComponent;
    this.args = args;
    // Each SwitchingProvider also keeps baseComponent because index 3 needs its
    // streamActionProcessor.
    this.storeProvider = new SwitchingProvider<>(appComponent, baseComponent, this, 2);
    this.intentStoreApi = DoubleCheck.provider(this.storeProvider);
    this.intentStoreApiAlt = DoubleCheck.provider(new SwitchingProvider<>(appComponent, baseComponent, this, 3));
    this.intentStoreApiLast = DoubleCheck.provider(new SwitchingProvider<>(appComponent, baseComponent, this, 4));
    this.storeApi = DoubleCheck.provider(this.storeProvider);
    this.store = DoubleCheck.provider(new SwitchingProvider<>(appComponent, baseComponent, this, 1));
    // Uncached, so each getFenvoLix().get() builds a new effect handler around the cached
    // store.
    this.stateProvider = new SwitchingProvider<>(appComponent, baseComponent, this, 0);
  }

  @Override
  public final javax.inject.Provider<GarvoZoEffectHandler> getFenvoLix() {
    return stateProvider;
  }

  public static final class SwitchingProvider<T> implements Provider<T> {
    public final AppComponent appComponent;
    /**
     * Read only by index 3.
     */
    public final ScreenComponent screenComponent;
    public final GarvoZoBottomSheetScope scope;
    public final int index;

    public SwitchingProvider(
      AppComponent appComponent,
      ScreenComponent screenComponent,
      GarvoZoBottomSheetScope scope,
      int index
    ) {
      this.appComponent = appComponent;
      this.screenComponent = screenComponent;
      this.scope = scope;
      this.index = index;
    }

    @Override
    public final T get() {
      GarvoZoBottomSheetScope scope = this.scope;
      AppComponent appComponent = this.appComponent;
      int index = this.index;
      // Indexes outside 0 to 4 throw AssertionError.
      switch (index) {
        case 0:
          Modo router = appComponent.router.get();
          DialogScreenFactory dialogScreenFactory = (DialogScreenFactory) appComponent.dialogScreenFactory.get();
          ReportReasonScreenFactory reportReasonScreenFactory = (ReportReasonScreenFactory) appComponent.reportReasonScreenFactory.get();
          // Getting the store here builds it through index 1 on first use, so the handler waits on
          // the delegates being built too.
          GarvoZoBottomSheetStore store = (GarvoZoBottomSheetStore) scope.store.get();
          ConfigProvider configProvider = (ConfigProvider) appComponent.configProvider.get();
          return (T) new GarvoZoEffectHandler(router, dialogScreenFactory, reportReasonScreenFactory, store, configProvider);
        case 1:
          CoreComponent featureComponent = scope.featureComponent;
          com.arkivanov.mvikotlin.core.store.StoreFactory storeFactory = featureComponent.storeFactoryProvider.get();
          StateKeeper stateKeeper = featureComponent.stateKeeperProvider.get();
          GarvoZoBottomSheetArgs args = scope.args;
          // The delegates from indexes 2, 3 and 4 form the first set and the index-2 delegate
          // cached by storeApi the second; getting them here builds any not yet cached.
          com.google.common.collect.ImmutableSet intentDelegates = com.google.common.collect.ImmutableSet.of(scope.intentStoreApi.get(), scope.intentStoreApiAlt.get(), scope.intentStoreApiLast.get());
          com.google.common.collect.ImmutableSet intentDelegatesFactory = com.google.common.collect.ImmutableSet.of(scope.storeApi.get());
          // The dispatchers provider goes to the component in its last argument.
          com.dravotra.coroutines.DispatchersProvider configProviders = scope.appComponent.dispatchersProvider.get();
          GarvoZoBottomSheetComponent component = new GarvoZoBottomSheetComponent(storeFactory, stateKeeper, args, intentDelegates, intentDelegatesFactory, configProviders);
          String name = "GarvoZoBottomSheetStore";
          String stateKey = component.storeStateKey;
          // This restore and the register call below must use the same key, or a recreated sheet
          // starts from the loading items instead of its saved state.
          GarvoZoBottomSheetStore.State restoredState = (GarvoZoBottomSheetStore.State) stateKeeper.get(stateKey);

          // On first open nothing is saved under the key and restore returns null, so the state
          // falls back to one built from the loading items.
          GarvoZoBottomSheetStore.State initialState = restoredState == null ? new GarvoZoBottomSheetStore.State(GarvoZoBottomSheetStore.State.getLoadingItems()) : restoredState;
          // On start the bootstrapper dispatches a single Start action.
          GarvoZoBottomSheetStore.Bootstrap.Start[] actions = new GarvoZoBottomSheetStore.Bootstrap.Start[]{GarvoZoBottomSheetStore.Bootstrap.Start.INSTANCE};
          com.arkivanov.mvikotlin.core.store.SimpleBootstrapper<GarvoZoBottomSheetStore.Bootstrap> effects = new com.arkivanov.mvikotlin.core.store.SimpleBootstrapper<>(actions);
          // Returns the component's intentHandler each time the store asks for an executor.
          kotlin.jvm.functions.Function0 execFactory = () -> component.intentHandler;
          // The reducer is built with the same args the delegates receive.
          GarvoZoReducer reducer = new GarvoZoReducer(args);
          com.arkivanov.mvikotlin.core.store.Store chatStore = storeFactory.create(name, true, initialState, effects, execFactory, reducer);
          GarvoZoBottomSheetStoreImpl storeImpl = new GarvoZoBottomSheetStoreImpl(chatStore, component);
          // Registered only after the store exists, under the key read above, so the StateKeeper
          // can save the state chosen by GarvoZoStateSelector for the next restore.
          stateKeeper.register(storeImpl, stateKey, GarvoZoStateSelector.instance);
          return (T) storeImpl;
        case 2:
          // Index 2 combines the session manager, two AppComponent services and the sheet args.
          return (T) new GetGarvoZoBottomSheetDelegate((SessionManager) appComponent.sessionManager.get(), appComponent.velroVoApi.get(), appComponent.zentaVex.get(), scope.args);
        case 3:
          return (T) new GarvoZoBottomSheetActionClickDelegate(scope.args, (SessionManager) appComponent.sessionManager.get(), appComponent.userEventSource.get(), screenComponent.streamActionProcessor.get());
        case 4:
          // Index 4 needs only the args.
          return (T) new GarvoZoDelegate(scope.args);
        default:
          throw new AssertionError(index);
      }
    }
  }
}
