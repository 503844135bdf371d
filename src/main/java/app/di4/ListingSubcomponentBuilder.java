/*
 * Collects the listing's loading source and builds a ListingComponent from it and the four
 * component scopes given at construction. initialArgs, the ComponentFactory entry point, forwards
 * to loadingSource, so both setters write the same field and return this builder for chaining.
 * build must come after one of them.
 */
package app.di4;

import component.ComponentBuilder;
import live.boosty.domain.listing.ListingLoadingSource;

public final class ListingSubcomponentBuilder implements ComponentBuilder, listingdi.ComponentFactory {
    public final AppComponent appComponent;
    /**
     * Null until a setter runs; build rejects it while it is still unset.
     */
    public ListingLoadingSource loadingSource;
    public final MainActivityComponent fragmentComponent;
    public final CoreComponent activityComponent;
    public final ScreenComponent screenComponent;

    public ListingSubcomponentBuilder(
            AppComponent appComponent, CoreComponent activityComponent,
            MainActivityComponent fragmentComponent,
            ScreenComponent screenComponent
    ) {
        this.appComponent = appComponent;
        this.fragmentComponent = fragmentComponent;
        this.activityComponent = activityComponent;
        this.screenComponent = screenComponent;
    }

    public final ListingSubcomponentBuilder loadingSource(ListingLoadingSource loadingSource) {
        this.loadingSource = loadingSource;
        return this;
    }

    @Override
    public final ListingSubcomponentBuilder initialArgs(ListingLoadingSource loadingSource) {
        // Delegates so both entry points stay in step; a later call replaces an earlier value.
        return loadingSource(loadingSource);
    }

    public final ListingComponent build() {
        // loadingSource goes through checkBuilderRequirement before it reaches the component.
        dagger.internal.Preconditions.checkBuilderRequirement(this.loadingSource, ListingLoadingSource.class);
        return new ListingComponent(this.appComponent, this.activityComponent, this.fragmentComponent,
                this.screenComponent, this.loadingSource
        );
    }
}
