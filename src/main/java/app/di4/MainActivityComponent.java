package app.di4;

import live.boosty.presentation.main.MainActivity;
import live.boosty.tv.main.MainTvActivity;
import app.ui.MiscUtilsKt;

/**
 * Activity-level component that fills the injected fields of MainActivity and MainTvActivity from
 * the app and activity components.
 */
public final class MainActivityComponent extends BaseComponent {
    public final AppComponent appComponent;

    public final CoreComponent activityComponent;

    public final MainActivityComponent selfComponent;

    public MainActivityComponent(AppComponent appComponent, CoreComponent activityComponent) {
        // selfComponent is always this. d() passes it to every SharedDependencies it creates.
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
        // Each call creates a new ActivityComponentBuilder over the same app and activity
        // components. attach() below does the same.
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
        arg.activityDelegates = appComponent.workerFactoryProviderAlt;
    }

    @Override
    public final fg.b_2 c() {
        int ignored = uc.u_2.c;
        return new fg.b_2(uc.m0_2.C, new MiscUtilsKt());
    }

    @Override
    public final SharedDependencies d() {
        return new SharedDependencies(appComponent, activityComponent, selfComponent);
    }
}
