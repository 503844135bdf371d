/*
 * Application base that builds the AppComponent lazily through Hilt's ApplicationComponentManager
 * and runs app initialization before the platform onCreate. The supplier assembles the component
 * from the application-context module and six other modules. It is called only when the manager
 * first needs the component.
 */
package app.di4;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;
import data.DataModule;
import features.FeatureModule;
import live.boosty.App;
import modules.AuthModule;
import modules.GeneralModule;
import network.NetworkModule;
import purchase.PurchaseModule;

public abstract class ComponentApplication
        extends Application
        implements GeneratedComponentManager {

    public boolean initialized = false;

    public final ApplicationComponentManager componentProvider = new ApplicationComponentManager(
            new ComponentSupplier() {
                public final AppComponent get() {
                    return new AppComponent(new ApplicationContextModule(ComponentApplication.this),
                            new FeatureModule(),
                            new DataModule(),
                            new NetworkModule(),
                            new AuthModule(),
                            new GeneralModule(),
                            new PurchaseModule()
                    );
                }
            }
    );

    @Override
    public final Object generatedComponent() {
        return componentProvider.generatedComponent();
    }

    @Override
    public void onCreate() {
        // The flag keeps initialize from running a second time. The casts require the built
        // component to implement AppInitializer and this object to be an App.
        if (!initialized) {
            initialized = true;
            ((AppInitializer) componentProvider.generatedComponent()).initialize((App) this);
        }

        super.onCreate();
    }
}
