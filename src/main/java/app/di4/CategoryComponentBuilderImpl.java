/*
 * Builder for the category listing screen: provide stores a non-null Category, and build wraps it
 * as a category streams loading source for a new CategoryListingComponent over the four parent
 * components.
 */
package app.di4;

import live.boosty.domain.category.CategoryComponentBuilder;
import live.boosty.domain.listing.ListingLoadingSource;
import live.sollevel.models.domain.category.Category;

/**
 * Collects the scopes plus the screen's category, then builds a CategoryListingComponent over the
 * category's streams.
 */
public final class CategoryComponentBuilderImpl implements CategoryComponentBuilder {
    public final AppComponent appComponent;
    public final CoreComponent coreComponent;
    public final MainActivityComponent activityComponent;
    public final ScreenComponent screenComponent;
    public Category category;

    public CategoryComponentBuilderImpl(AppComponent appComponent, CoreComponent coreComponent,
            MainActivityComponent activityComponent, ScreenComponent screenComponent) {
        this.appComponent = appComponent;
        this.coreComponent = coreComponent;
        this.activityComponent = activityComponent;
        this.screenComponent = screenComponent;
    }

    @Override
    public final CategoryComponentBuilderImpl provide(Category category) {
        // checkNotNull throws NullPointerException at once, so a null category fails here rather
        // than at build.
        this.category = dagger.internal.Preconditions.checkNotNull(category);
        return this;
    }

    @Override
    public final CategoryListingComponent build() {
        // This throws IllegalStateException if provide was never called; calling build twice
        // yields two components over the same category.
        dagger.internal.Preconditions.checkBuilderRequirement(this.category, Category.class);
        return new CategoryListingComponent(this.appComponent, this.coreComponent, this.activityComponent,
                this.screenComponent, new ListingLoadingSource.Streams.Category(this.category));
    }
}
