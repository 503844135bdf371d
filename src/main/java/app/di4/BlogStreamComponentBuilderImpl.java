/*
 * Fluent builder for BlogStreamComponent: args and isTv store their values and return this. build
 * checks that both were set, then passes them with the four parent components from the constructor
 * to a new component.
 */
package app.di4;

import app.di.ComponentBuilder;
import live.vkplay.models.presentation.args.blog.ArgsCommon;

/**
 * Holds the parent components the TV stream screen builds its BlogStreamComponent over; the screen
 * sets the blog args and the TV flag before build().
 */
public final class BlogStreamComponentBuilderImpl implements ComponentBuilder {
    public final AppComponent appComponent;
    public final CoreComponent activityComponent;
    public final MainActivityComponent fragmentComponent;
    public final ScreenComponent scopeComponent;
    public ArgsCommon.BlogArgs blogArgs;
    /**
     * This field is boxed so that null can mean isTv was never called; build relies on that to
     * reject a missing flag.
     */
    public Boolean isTv;

    public BlogStreamComponentBuilderImpl(AppComponent appComponent, CoreComponent activityComponent,
            MainActivityComponent fragmentComponent, ScreenComponent scopeComponent) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
        this.fragmentComponent = fragmentComponent;
        this.scopeComponent = scopeComponent;
    }

    @Override
    public final BlogStreamComponentBuilderImpl args(ArgsCommon.BlogArgs blogArgs) {
        this.blogArgs = blogArgs;
        return this;
    }

    @Override
    public final BlogStreamComponentBuilderImpl isTv(boolean isTv) {
        this.isTv = isTv;
        return this;
    }

    @Override
    public final BlogStreamComponent build() {
        // checkBuilderRequirement throws IllegalStateException when a value is still null, so
        // build fails unless both setters ran first; repeated setter calls keep the last value.
        dagger.internal.Preconditions.checkBuilderRequirement(this.blogArgs, ArgsCommon.BlogArgs.class);
        dagger.internal.Preconditions.checkBuilderRequirement(this.isTv, Boolean.class);
        return new BlogStreamComponent(appComponent, activityComponent, fragmentComponent, scopeComponent, blogArgs, isTv);
    }
}
