package app.di4;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.work.ListenableWorker;

import com.squareup.moshi.Moshi;

import java.util.Set;

import app.config2.ConfigProvider;
import app.config2.DefaultConfigProvider;
import app.lifecycle.AppDelegate;
import app.work.WorkerCreator;
import app.work.WorkerFactoryMap;
import com.dravotra.coroutines.DispatchersProvider;
import com.dravotra.coroutines.DispatchersProviderImpl;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.SetBuilder;
import data.DataModule;
import features.FeatureModule;
import live.boosty.App;
import modules.AuthModule;
import modules.GeneralModule;
import network.NetworkModule;
import purchase.PurchaseModule;
import javax.inject.Provider;

/**
 * The singleton component. Each binding is a provider over the nested SwitchingProvider; the
 * index selects what it builds.
 */
public final class AppComponent implements GeneratedComponent, AppInitializer {

    public final ApplicationContextModule applicationContextModule;

    public final FeatureModule featureModule;

    public final DataModule dataModule;

    public final NetworkModule networkModule;

    public final AuthModule authModule;

    public final GeneralModule generalModule;

    public final PurchaseModule purchaseModule;

    public final AppComponent appComponent = this;

    public final Provider<ConfigProvider> configProvider;

    public final Provider<Moshi> moshiProvider;

    public final Provider<SharedPreferences> sharedPreferencesProvider;

    public final Provider<ConfigProvider> configProviderProvider;

    public final Provider<DispatchersProvider> dispatchersProvider;

    public final Provider<Set<AppDelegate>> appDelegates;

    public final Provider<WorkerFactoryMap> workerFactoryMap;

    public AppComponent(ApplicationContextModule applicationContextModule, FeatureModule featureModule,
            DataModule dataModule, NetworkModule networkModule, AuthModule authModule,
            GeneralModule generalModule, PurchaseModule purchaseModule) {
        this.applicationContextModule = applicationContextModule;
        this.featureModule = featureModule;
        this.dataModule = dataModule;
        this.networkModule = networkModule;
        this.authModule = authModule;
        this.generalModule = generalModule;
        this.purchaseModule = purchaseModule;
        // A provider reads other providers only when get() runs, so the order here does not
        // matter for correctness.
        this.configProvider = DoubleCheck.provider(new SwitchingProvider<ConfigProvider>(this, 0));
        this.moshiProvider = DoubleCheck.provider(new SwitchingProvider<Moshi>(this, 1));
        this.sharedPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<SharedPreferences>(this, 2));
        this.configProviderProvider = this.configProvider;
        this.dispatchersProvider = DoubleCheck.provider(new SwitchingProvider<DispatchersProvider>(this, 3));
        this.appDelegates = new SwitchingProvider<Set<AppDelegate>>(this, 22);
        this.workerFactoryMap = DoubleCheck.provider(new SwitchingProvider<WorkerFactoryMap>(this, 23));
    }

    @Override
    public final void initialize(App app) {
        app.appDelegates = appDelegates.get();
        app.workerFactory = workerFactoryMap.get();
    }

    // Creates the binding for the given index
    public static final class SwitchingProvider<T> implements Provider<T> {

        public final AppComponent appComponent;

        public final int id;

        public SwitchingProvider(AppComponent appComponent, int id) {
            this.appComponent = appComponent;
            this.id = id;
        }

        @Override
        @SuppressWarnings("unchecked")
        public final T get() {
            AppComponent appComponent = this.appComponent;
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule);
            switch (id) {
                case 0:
                    return (T) DefaultConfigProvider.INSTANCE;
                case 1:
                    return (T) appComponent.networkModule.provideMoshi();
                case 2:
                    return (T) appComponent.dataModule.provideSharedPreferences(context);
                case 3:
                    return (T) new DispatchersProviderImpl();
                case 22:
                    // The delegates whose classes are in the build.
                    return (T) SetBuilder.<AppDelegate>newSetBuilder(0)
                            .build();
                case 23:
                    // Keyed by the worker's class name, as WorkManager passes it to the factory.
                    return (T) new WorkerFactoryMap(MapBuilder.<String, Provider<WorkerCreator<? extends ListenableWorker>>>newMapBuilder(0)
                            .build());
                default:
                    throw new AssertionError(id);
            }
        }
    }
}
