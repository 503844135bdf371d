/*
 * Stores four parent components in final fields and implements ZentaTraComponentBuilder by
 * building a ZentaTraComponent from them.
 */
package app.di4;

import zentatra.ZentaTraComponentBuilder;

/**
 * Holds the parent components the hidden-categories screen builds its ZentaTraComponent over.
 */
public final class ZentaTraComponentBuilderImpl implements ZentaTraComponentBuilder {
    public final AppComponent appComponent;
    public final CoreComponent activityComponent;
    public final MainActivityComponent fragmentComponent;
    public final ScreenComponent screenComponent;

    public ZentaTraComponentBuilderImpl(AppComponent appComponent, CoreComponent activityComponent,
            MainActivityComponent fragmentComponent, ScreenComponent screenComponent) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
        this.fragmentComponent = fragmentComponent;
        this.screenComponent = screenComponent;
    }

    /**
     * Each call creates a fresh ZentaTraComponent from the same four parents, so repeated calls
     * give distinct instances sharing those parents.
     */
    @Override
    public final ZentaTraComponent build() {
        return new ZentaTraComponent(appComponent, activityComponent, fragmentComponent, screenComponent);
    }
}
