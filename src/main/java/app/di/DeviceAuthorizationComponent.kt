package app.di

import app.di4.AppComponent
import app.di4.CoreComponent
import app.di4.DeviceAuthorizationScope
import app.di4.MainActivityComponent
import app.di4.ScreenComponent
import live.boosty.domain.deviceAutorization.DeviceAuthorizationArgs

/**
 * Builds the device authorization screen's scope over the parent components that the injected
 * builder carries.
 */
fun DeviceAuthorizationComponent(
    parent: AppComponent,
    coreComponent: CoreComponent,
    navigationComponent: MainActivityComponent,
    featureComponent: ScreenComponent,
    initialArgs: DeviceAuthorizationArgs
): DeviceAuthorizationScope =
    DeviceAuthorizationScope(parent, coreComponent, navigationComponent, featureComponent, initialArgs)
