/*
 * Holds four parent components set once in the constructor and returns each from a Dependencies
 * getter.
 */
package app.di;

import app.di4.AppComponent;
import app.di4.CoreComponent;
import app.di4.MainActivityComponent;
import app.di4.ScreenComponent;
import component.ComponentBuilder;

/**
 * Holds the parent components the "what's new" sheet builds its MainNewsBottomSheetComponent over.
 */
public final class ComponentBuilderImpl implements ComponentBuilder, Dependencies {
    /**
     * The fields are public and final; the constructor does not check any of them for null.
     */
    public final AppComponent appComponent;
    public final CoreComponent moduleComponent;
    public final MainActivityComponent entryComponent;
    public final ScreenComponent fragmentComponent;

    public ComponentBuilderImpl(AppComponent appComponent, CoreComponent moduleComponent,
            MainActivityComponent entryComponent, ScreenComponent fragmentComponent) {
        this.appComponent = appComponent;
        this.moduleComponent = moduleComponent;
        this.entryComponent = entryComponent;
        this.fragmentComponent = fragmentComponent;
    }

    /**
     * The getter names do not follow the fields: getParent returns appComponent, getCoreComponent
     * moduleComponent, getNavigationComponent entryComponent and getFeatureComponent
     * fragmentComponent.
     */
    @Override
    public final AppComponent getParent() {
        return appComponent;
    }

    @Override
    public final CoreComponent getCoreComponent() {
        return moduleComponent;
    }

    @Override
    public final MainActivityComponent getNavigationComponent() {
        return entryComponent;
    }

    @Override
    public final ScreenComponent getFeatureComponent() {
        return fragmentComponent;
    }
}
