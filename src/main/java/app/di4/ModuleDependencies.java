/*
 * Carries the app, core, main-activity and screen components to code that needs
 * SmileModuleDependenciesListenerScopeBuilder. It only stores the four references, which stay
 * fixed after construction.
 */
package app.di4;

import smilecomponent.SmileModuleDependenciesListenerScopeBuilder;

public final class ModuleDependencies implements SmileModuleDependenciesListenerScopeBuilder {

    public final AppComponent appComponent;
    public final CoreComponent featureComponent;
    public final MainActivityComponent mainActivityComponent;
    public final ScreenComponent screenComponent;

    /**
     * There are no null checks; each argument is kept exactly as passed.
     */
    public ModuleDependencies(AppComponent appComponent, CoreComponent featureComponent, MainActivityComponent mainActivityComponent, ScreenComponent screenComponent) {
        this.appComponent = appComponent;
        this.featureComponent = featureComponent;
        this.mainActivityComponent = mainActivityComponent;
        this.screenComponent = screenComponent;
    }

}
