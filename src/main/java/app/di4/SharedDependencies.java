package app.di4;

/**
 * Like ComponentHolder but without the ScreenComponent. Its three final fields are fixed once the
 * constructor returns.
 */
public final class SharedDependencies {
    /** @see AppComponent */
    public final AppComponent appComponent;

    /** @see CoreComponent */
    public final CoreComponent coreComponent;

    /** @see MainActivityComponent */
    public final MainActivityComponent contextComponent;

    public SharedDependencies(
            AppComponent appComponent,
            CoreComponent coreComponent,
            MainActivityComponent contextComponent
    ) {
        this.appComponent = appComponent;
        this.coreComponent = coreComponent;
        this.contextComponent = contextComponent;
    }
}
