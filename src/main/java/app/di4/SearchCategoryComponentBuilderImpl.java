/*
 * Keeps four parent components in public final fields, each set once by the constructor and never
 * reassigned. It declares no build method of its own.
 */
package app.di4;

import component.ComponentBuilder;

/**
 * Holds the parent components the search-category screen builds its SearchCategoryComponent over.
 */
public final class SearchCategoryComponentBuilderImpl implements ComponentBuilder {
    public final AppComponent appComponent;
    public final CoreComponent activityComponent;
    public final MainActivityComponent fragmentComponent;
    public final ScreenComponent screenComponent;

    /**
     * Stores each argument as given, with no null check, so a null parent stays null in its field.
     */
    public SearchCategoryComponentBuilderImpl(AppComponent appComponent, CoreComponent activityComponent,
            MainActivityComponent fragmentComponent, ScreenComponent screenComponent) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
        this.fragmentComponent = fragmentComponent;
        this.screenComponent = screenComponent;
    }
}
