/*
 * Holds the app, core, main activity and screen components in final fields set once by the
 * constructor, and implements ChatValueSource and StreamCacheProvider without declaring any
 * methods in its body.
 */
package app.di4;

import chatvalues.ChatValueSource;
import presenters.StreamCacheProvider;

public final class LinkedComponents implements ChatValueSource,
        StreamCacheProvider {

    /** @see AppComponent */
    public final AppComponent appComponent;

    /** @see CoreComponent */
    public final CoreComponent coreComponent;

    /** @see MainActivityComponent */
    public final MainActivityComponent contextComponent;

    /** @see ScreenComponent */
    public final ScreenComponent featureComponent;

    public LinkedComponents(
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
