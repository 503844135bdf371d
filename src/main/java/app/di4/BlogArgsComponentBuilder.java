/*
 * Collects the four parent components through its constructor and the blog arguments through a
 * public field, then hands all five to a new StreamInfoComponent in build().
 */
package app.di4;

import live.vkplay.models.presentation.args.blog.ArgsCommon;

public final class BlogArgsComponentBuilder {
    /**
     * Left mutable and not set by the constructor, so it must be assigned before build() is
     * called.
     */
    public ArgsCommon.BlogArgs blogArgs;

    public final AppComponent appComponent;

    public final CoreComponent featureComponent;

    public final MainActivityComponent activityComponent;

    public final ScreenComponent parentComponent;

    public BlogArgsComponentBuilder(AppComponent appComponent,
                                    CoreComponent featureComponent,
                                    MainActivityComponent activityComponent,
                                    ScreenComponent parentComponent) {
        this.appComponent = appComponent;
        this.featureComponent = featureComponent;
        this.activityComponent = activityComponent;
        this.parentComponent = parentComponent;
    }

    public final StreamInfoComponent build() {
        // Throws IllegalStateException while blogArgs is still null, so no component is built
        // without arguments.
        dagger.internal.Preconditions.checkBuilderRequirement(blogArgs, ArgsCommon.BlogArgs.class);
        return new StreamInfoComponent(appComponent, featureComponent, activityComponent, parentComponent,
                blogArgs);
    }
}
