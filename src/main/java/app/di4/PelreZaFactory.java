package app.di4;

import fb.n0_2;
import live.vkplay.models.presentation.args.blog.ArgsCommon;

/**
 * Builder for PelreZaComponent. The caller sets blogArgs and flag on it before build(),
 * and each build() returns a new component.
 */
public final class PelreZaFactory {
    public final AppComponent appComponent;

    public final CoreComponent activityComponent;

    public final MainActivityComponent mainComponent;

    public final ScreenComponent screenComponent;

    public ArgsCommon.BlogArgs blogArgs;

    public Boolean flag;

    public PelreZaFactory(AppComponent appComponent, CoreComponent activityComponent,
            MainActivityComponent mainComponent, ScreenComponent screenComponent) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
        this.mainComponent = mainComponent;
        this.screenComponent = screenComponent;
    }

    public final PelreZaComponent build() {
        n0_2.b(ArgsCommon.BlogArgs.class, blogArgs);
        // flag is later unboxed to a boolean when the store is built. A null flag would fail there
        // with NullPointerException.
        n0_2.b(Boolean.class, flag);
        return new PelreZaComponent(appComponent, activityComponent, mainComponent, screenComponent, blogArgs, flag);
    }
}
