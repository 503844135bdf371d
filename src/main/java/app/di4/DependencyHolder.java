/*
 * Implements Dependencies by holding, in public final fields, the app and core components given to
 * its constructor; it adds no methods.
 */
package app.di4;

import dependencies.Dependencies;

public final class DependencyHolder implements Dependencies {
    public final CoreComponent featureComponent;
    public final AppComponent appComponent;

    public DependencyHolder(AppComponent appComponent, CoreComponent featureComponent) {
        this.appComponent = appComponent;
        this.featureComponent = featureComponent;
    }
}
