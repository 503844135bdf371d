/*
 * Collects the two values a BlogStreamComponent needs beyond its parents. Callers assign blogArgs
 * and enabled directly as public fields, then call build(). The four parent components are fixed
 * at construction and go unchanged into every component this builder creates.
 */
package app.di4;

import live.vkplay.models.presentation.args.blog.ArgsCommon;

public final class BlogArgsBuilder {
    public final AppComponent appComponent;
    public final CoreComponent activityComponent;
    public final MainActivityComponent fragmentComponent;
    public final ScreenComponent scopeComponent;

    /**
     * Both fields stay null until a caller assigns them. build() rejects a null in either one
     * through Dagger's checkBuilderRequirement, which throws IllegalStateException naming the
     * missing type, so both must be set before each build() call.
     */
    public ArgsCommon.BlogArgs blogArgs;
    public Boolean enabled;

    public BlogArgsBuilder(AppComponent appComponent, CoreComponent activityComponent, MainActivityComponent fragmentComponent, ScreenComponent scopeComponent) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
        this.fragmentComponent = fragmentComponent;
        this.scopeComponent = scopeComponent;
    }

    /**
     * Each call passes both fields through checkBuilderRequirement and then returns a new BlogStreamComponent
     * that shares the same four parent components.
     */
    public final BlogStreamComponent build() {
        dagger.internal.Preconditions.checkBuilderRequirement(this.blogArgs, ArgsCommon.BlogArgs.class);
        dagger.internal.Preconditions.checkBuilderRequirement(this.enabled, Boolean.class);
        return new BlogStreamComponent(this.appComponent, this.activityComponent, this.fragmentComponent, this.scopeComponent, this.blogArgs, this.enabled);
    }
}
