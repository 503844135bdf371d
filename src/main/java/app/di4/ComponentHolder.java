/*
 * Keeps the app, core, main activity and screen components handed to its constructor in four final
 * fields, and implements ComponentBuilder without adding methods of its own.
 */
package app.di4;

import component.ComponentBuilder;

public final class ComponentHolder implements ComponentBuilder {
    public final AppComponent appComponent;
    public final CoreComponent coreComponent;
    public final MainActivityComponent contextComponent;
    public final ScreenComponent featureComponent;

    public ComponentHolder(
            AppComponent appComponent,
            CoreComponent coreComponent,
            MainActivityComponent contextComponent,
            ScreenComponent featureComponent
    ) {
        this.appComponent = appComponent;
        this.coreComponent = coreComponent;
        this.contextComponent = contextComponent;
        this.featureComponent = featureComponent;
    }
}
