package app.di4;

import live.vkplay.models.presentation.args.blog.ArgsCommon;

/**
 * Carries the four components to a blog screen, which sets blogArgs and builds its own component
 * from them.
 */
public final class BlogComponentFactory {

    public final AppComponent appDependencies;

    public final CoreComponent featureComponent;

    public final MainActivityComponent screenDependencies;

    public final ScreenComponent viewDependencies;

    public ArgsCommon.BlogArgs blogArgs;

    public BlogComponentFactory(AppComponent appDependencies, CoreComponent featureComponent,
            MainActivityComponent screenDependencies, ScreenComponent viewDependencies) {
        this.appDependencies = appDependencies;
        this.featureComponent = featureComponent;
        this.screenDependencies = screenDependencies;
        this.viewDependencies = viewDependencies;
    }

    /**
     * The tablet moments screen's builder form: sets blogArgs, then build() makes that screen's component.
     */
    public final BlogComponentFactory args(ArgsCommon.BlogArgs blogArgs) {
        this.blogArgs = blogArgs;
        return this;
    }

    public final BlogMomentsComponent build() {
        dagger.internal.Preconditions.checkBuilderRequirement(blogArgs, ArgsCommon.BlogArgs.class);
        return new BlogMomentsComponent(appDependencies, featureComponent, screenDependencies, viewDependencies, blogArgs);
    }
}
