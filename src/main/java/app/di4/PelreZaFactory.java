/*
 * Holds the four parent components, fixed at construction, plus the two public mutable inputs,
 * which build() checks before passing all six on.
 */
package app.di4;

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

    /**
     * Dagger's checkBuilderRequirement throws IllegalStateException when its value is null, so
     * build() fails unless blogArgs and flag were both assigned.
     */
    public final PelreZaComponent build() {
        dagger.internal.Preconditions.checkBuilderRequirement(blogArgs, ArgsCommon.BlogArgs.class);
        // Checked after blogArgs, so with both unset the thrown error names BlogArgs rather than
        // Boolean.
        dagger.internal.Preconditions.checkBuilderRequirement(flag, Boolean.class);
        return new PelreZaComponent(appComponent, activityComponent, mainComponent, screenComponent, blogArgs, flag);
    }
}
