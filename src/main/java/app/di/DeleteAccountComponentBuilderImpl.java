/*
 * Stores the four parent components given to its constructor in public final fields and declares
 * no methods.
 */
package app.di;

import app.di4.AppComponent;
import app.di4.CoreComponent;
import app.di4.DeleteAccountComponentBuilder;
import app.di4.MainActivityComponent;
import app.di4.ScreenComponent;

/**
 * Holds the parent components the delete-account screen builds its component over.
 */
public final class DeleteAccountComponentBuilderImpl implements DeleteAccountComponentBuilder {
    public final AppComponent appComponent;
    /**
     * Field names differ from their types: activityComponent holds the CoreComponent,
     * fragmentComponent the MainActivityComponent and screenComponent the ScreenComponent.
     */
    public final CoreComponent activityComponent;
    public final MainActivityComponent fragmentComponent;
    public final ScreenComponent screenComponent;

    public DeleteAccountComponentBuilderImpl(AppComponent appComponent, CoreComponent activityComponent,
            MainActivityComponent fragmentComponent, ScreenComponent screenComponent) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
        this.fragmentComponent = fragmentComponent;
        this.screenComponent = screenComponent;
    }
}
