/*
 * Wires a ViewingSettingsBottomSheetActions object to one MVIKotlin store holding a list of switch
 * toggles. A nested provider class builds each binding by integer id: 0 the actions object, 1 the
 * store, 2 a delegate made from the application context, cast controller and settings store. The
 * store and delegate bindings are cached with DoubleCheck, and id 0 makes a new actions object on
 * each call. The store restores saved toggles from the StateKeeper when present, otherwise starts
 * from a toggle list that depends on a config flag and the Android version.
 */
package app.di4;

import com.google.common.collect.ImmutableSet;
import android.content.Context;
import android.os.Build;

import java.util.ArrayList;

import app.config.AppConfig;
import app.settings.SettingsStore2;
import kotlin.jvm.internal.Intrinsics;
import app.config2.ConfigProvider;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import kotlin.collections.CollectionsKt;
import live.vkplay.app.R;
import live.sollevel.chat.domain.viewingsettingsbottomsheet.ViewingSettingsBottomSheetStore;
import live.sollevel.chat.domain.viewingsettingsbottomsheet.ViewingSettingsBottomSheetStoreApi;
import live.sollevel.chat.domain.viewingsettingsbottomsheet.ViewingSettingsBottomSheetStoreFactory;
import live.sollevel.chat.domain.viewingsettingsbottomsheet.ViewingSettingsBottomSheetStoreHost;
import live.sollevel.chat.domain.viewingsettingsbottomsheet.ViewingSettingsBottomSheetStoreImpl;
import live.sollevel.chat.domain.viewingsettingsbottomsheet.ViewingSettingsDelegate;
import live.sollevel.chat.domain.viewingsettingsbottomsheet.ViewingSettingsReducer;
import live.sollevel.chat.domain.viewingsettingsbottomsheet.ViewingSettingsStateSelector;
import live.sollevel.chat.presentation.viewingsettingsbottomsheet.switchtoggles.SwitchToggleItem;
import live.sollevel.chat.presentation.viewingsettingsbottomsheet.switchtoggles.SwitchToggleType;
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper;
import com.arkivanov.mvikotlin.core.store.Store;
import com.arkivanov.mvikotlin.core.store.StoreFactory;
import com.github.terrakok.modo.Modo;
import navigation2.DialogScreenFactory;
import app.cast2.CastController;
import kotlin.reflect.KProperty;
import statekeeper.StateKeeper;
import app.chat.settings.ViewingSettingsBottomSheetActions;
import viewingsettingsrefs.ExecutorFactoryReference;

public final class ViewingSettingsComponent extends AbstractSettingsComponent {
    public final AppComponent appComponent;
    public final CoreComponent coreComponent;
    public final ViewingSettingsProvider delegateProvider;
    public final Provider<ViewingSettingsBottomSheetStoreHost> hostProvider;
    public final Provider<ViewingSettingsBottomSheetStoreApi> apiProvider;
    public final Provider<ViewingSettingsBottomSheetStore> storeProvider;
    public final ViewingSettingsProvider viewModelProvider;

    public ViewingSettingsComponent(AppComponent appComponent, CoreComponent coreComponent, MainActivityComponent mainActivityComponent, ScreenComponent screenComponent) {
        this.appComponent = appComponent;
        this.coreComponent = coreComponent;
        this.delegateProvider = new ViewingSettingsProvider<>(appComponent, this, 2);
        // Two DoubleCheck wrappers around the same raw id-2 provider each cache their own
        // ViewingSettingsDelegate, so the host and API bindings are different instances.
        this.hostProvider = DoubleCheck.provider(delegateProvider);
        this.apiProvider = DoubleCheck.provider(delegateProvider);
        // Cached, so every actions object from this component shares one store.
        this.storeProvider = DoubleCheck.provider(new ViewingSettingsProvider<>(appComponent, this, 1));
        // Uncached; viewModelProvider() returns it and each get() builds a new actions object.
        this.viewModelProvider = new ViewingSettingsProvider<>(appComponent, this, 0);
    }

    @Override
    public final javax.inject.Provider<ViewingSettingsBottomSheetActions> viewModelProvider() {
        return viewModelProvider;
    }

    // Creates each binding of the component by its id.
    public static final class ViewingSettingsProvider<T> implements Provider<T> {
        public final AppComponent appComponent;
        public final ViewingSettingsComponent component;
        public final int id;

        public ViewingSettingsProvider(AppComponent appComponent, ViewingSettingsComponent component, int id) {
            this.appComponent = appComponent;
            this.component = component;
            this.id = id;
        }

        @Override
        public final T get() {
            ViewingSettingsComponent component = this.component;
            AppComponent appComponent = this.appComponent;
            int id = this.id;
            // Ids are tested in turn; any id other than 0, 1 or 2 ends in AssertionError.
            if (id == 0) {
                ViewingSettingsBottomSheetStore viewingSettingsBottomSheetStore = component.storeProvider.get();
                ConfigProvider configProvider = appComponent.configProvider.get();
                // The local named playerController holds the DialogScreenFactory, passed third to
                // the actions constructor between the config provider and the router.
                DialogScreenFactory playerController = appComponent.dialogScreenFactoryProvider.get();
                Modo router = appComponent.routerProvider.get();
                return (T) new ViewingSettingsBottomSheetActions(viewingSettingsBottomSheetStore, configProvider, playerController, router);
            } else if (id == 1) {
                CoreComponent coreComponent = component.coreComponent;
                StoreFactory storeFactory = coreComponent.storeFactoryProvider.get();
                StateKeeper stateKeeper = coreComponent.stateKeeperProvider.get();
                ConfigProvider configProvider = component.appComponent.configProvider.get();
                ViewingSettingsBottomSheetStoreHost host = component.hostProvider.get();
                // Single-element sets, because the factory takes collections of hosts and APIs;
                // here each holds one delegate instance.
                ImmutableSet hosts = ImmutableSet.of(host);
                ViewingSettingsBottomSheetStoreApi api = component.apiProvider.get();
                ImmutableSet apis = ImmutableSet.of(api);
                ViewingSettingsBottomSheetStoreFactory storeFactoryHolder = new ViewingSettingsBottomSheetStoreFactory(configProvider,
                        stateKeeper, storeFactory, hosts, apis);
                // The factory's key is used both to look up saved state here and to register the
                // store below.
                String stateKey = storeFactoryHolder.storeStateKey;
                ViewingSettingsBottomSheetStore.State state = (ViewingSettingsBottomSheetStore.State) stateKeeper.get(stateKey);
                // Three toggles are always in the list; each item takes a toggle type, two flags
                // and a string resource.
                SwitchToggleItem[] switchToggleItemArr = {
                        new SwitchToggleItem(SwitchToggleType.ViewingSettingsToggle.ModeOfMentions.INSTANCE, false, true, R.string.mode_of_mentions),
                        new SwitchToggleItem(SwitchToggleType.ViewingSettingsToggle.AnimationSmiles.INSTANCE, true, true, R.string.animated_smiles),
                        new SwitchToggleItem(SwitchToggleType.ViewingSettingsToggle.MessageTimeSending.INSTANCE, false, true, R.string.time_sending_message)};
                ArrayList toggles = CollectionsKt.arrayListOf(switchToggleItemArr);
                AppConfig appConfig = AppConfig.INSTANCE;
                // Reads the flag through its delegated property, passing AppConfig and the
                // property handle to getValue.
                KProperty<Object> property = AppConfig.$$delegatedProperties[41];
                // The playback toggles are only offered while the config flag is off.
                if (!(Boolean) AppConfig.sdkVersion.getValue(appConfig, property)) {
                    toggles.add(new SwitchToggleItem(SwitchToggleType.ViewingSettingsToggle.BackgroundPlayback.INSTANCE, true, true, R.string.background_playback));
                    // The ExternalPip toggle is added only on API 26 or later. Worked counts: flag
                    // off on API 30 gives five toggles, flag off on API 24 gives four, flag on
                    // gives three.
                    if (Build.VERSION.SDK_INT >= 26) {
                        toggles.add(new SwitchToggleItem(SwitchToggleType.ViewingSettingsToggle.ExternalPip.INSTANCE, true, true, R.string.picture_in_picture));
                    }
                }
                if (state == null) {
                    // Saved toggles win over the freshly built list; the store starts from that
                    // list only when nothing was saved.
                    state = new ViewingSettingsBottomSheetStore.State(toggles);
                }
                // A property-reference object pointing at the factory's executorFactory, passed to
                // the store as its executor factory.
                ExecutorFactoryReference executorFactory = new ExecutorFactoryReference(storeFactoryHolder,
                        ViewingSettingsBottomSheetStoreFactory.class, "executorFactory",
                        "getExecutorFactory()Llive/sollevel/chat/domain/viewingsettingsbottomsheet/ViewingSettingsBottomSheetStoreFactory$executorFactory$1;",
                        0);
                ViewingSettingsReducer reducer = new ViewingSettingsReducer();
                ViewingSettingsBottomSheetStore.Action.Load[] actions = {ViewingSettingsBottomSheetStore.Action.Load.INSTANCE};
                // SimpleBootstrapper dispatches the single Load action when the store bootstraps.
                Store store = storeFactory.create("ViewingSettingsBottomSheetStore", true, state, new SimpleBootstrapper<>(actions), executorFactory, reducer);
                // The wrapper keeps both the raw store and the factory; it is what the keeper
                // registers and the actions object receives.
                ViewingSettingsBottomSheetStoreImpl storeImpl = new ViewingSettingsBottomSheetStoreImpl(store, storeFactoryHolder);
                // Lets the keeper save this store's state via the selector under the key read
                // above, so a rebuilt store gets it back.
                stateKeeper.register(storeImpl, stateKey, ViewingSettingsStateSelector.instance);
                return (T) storeImpl;
            } else if (id == 2) {
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule);
                // Throws a null-pointer error at once if the context module yields null.
                Intrinsics.checkNotNull(context);
                SettingsStore2 chatPreferences = appComponent.settingsStore.get();
                CastController playerPreferences = appComponent.castControllerProvider.get();
                // Argument order is context, cast controller, then settings store.
                return (T) new ViewingSettingsDelegate(context, playerPreferences, chatPreferences);
            } else {
                throw new AssertionError(id);
            }
        }
    }
}
