/*
 * Injects the phone and TV main activities from the app and activity components, and hands out a
 * view-model factory factory and shared dependencies built over them. Each inject method sets
 * public fields of the activity directly and gives it a new ActivityComponentBuilder over the same
 * two parents.
 */
package app.di4;

import live.boosty.presentation.main.MainActivity;
import live.boosty.tv.main.MainTvActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

import java.util.Collections;

public final class MainActivityComponent extends BaseComponent {
    public final AppComponent appComponent;

    public final CoreComponent activityComponent;

    public final MainActivityComponent selfComponent;

    public MainActivityComponent(AppComponent appComponent, CoreComponent activityComponent) {
        // selfComponent is just this, kept so d() can pass the component on as a parent.
        this.selfComponent = this;
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public final void onActivityAvailable(MainActivity arg) {
        arg.stateKeeper = activityComponent.stateKeeperProvider.get();
        arg.modo = appComponent.router.get();
        arg.permissionManager = appComponent.permissionManager.get();
        arg.locationPermissionManager = appComponent.pushTokenProvider.get();
        arg.streamManager = appComponent.streamManager.get();
        // A new builder on each call; it receives the app and activity components, not this one.
        arg.componentBuilder = new ActivityComponentBuilder(appComponent, activityComponent);
        arg.playerManagerRepository = appComponent.playerManagerRepository.get();
        arg.streamStateHolder = appComponent.streamStateHolder.get();
    }

    @Override
    public final void attach(MainTvActivity arg) {
        arg.stateKeeper = activityComponent.stateKeeperProvider.get();
        arg.modo = appComponent.router.get();
        arg.commonDialogScreens = appComponent.commonDialogScreens.get();
        arg.componentBuilder = new ActivityComponentBuilder(appComponent, activityComponent);
        // Assigned as it stands, with no get() call, unlike the other fields set here.
        arg.activityDelegates = appComponent.workerFactoryProviderAlt;
    }

    /**
     * No view model of the app is a Hilt view model, so the key set is empty and the factory never
     * asks for a view-model component.
     */
    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory internalFactoryFactory() {
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(Collections.emptyMap(), null);
    }

    @Override
    public final SharedDependencies d() {
        // Builds a new SharedDependencies on every call rather than caching one.
        return new SharedDependencies(appComponent, activityComponent, selfComponent);
    }
}
