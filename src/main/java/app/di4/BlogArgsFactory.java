/*
 * Takes the four parent components at construction and the blog arguments through setInitialArgs,
 * then build() combines them into a new RecordsComponent.
 */
package app.di4;

import live.vkplay.models.presentation.args.blog.ArgsCommon;

public final class BlogArgsFactory {
    public final AppComponent appComponent;

    public final CoreComponent activityComponent;

    public final ScreenComponent screenComponent;

    public final MainActivityComponent mainComponent;

    public ArgsCommon.BlogArgs blogArgs;

    public BlogArgsFactory(AppComponent appComponent, CoreComponent activityComponent,
            MainActivityComponent mainComponent, ScreenComponent screenComponent) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
        this.mainComponent = mainComponent;
        this.screenComponent = screenComponent;
    }

    /**
     * Stores the arguments and returns this, so the call can chain into build(); a second call
     * replaces the earlier value.
     */
    public final BlogArgsFactory setInitialArgs(ArgsCommon.BlogArgs blogArgs) {
        this.blogArgs = blogArgs;
        return this;
    }

    public final RecordsComponent build() {
        // Dagger's check throws while blogArgs is still null, so build() fails unless
        // setInitialArgs ran first with a non-null value.
        dagger.internal.Preconditions.checkBuilderRequirement(blogArgs, ArgsCommon.BlogArgs.class);
        return new RecordsComponent(appComponent, activityComponent, mainComponent, screenComponent, blogArgs);
    }
}
