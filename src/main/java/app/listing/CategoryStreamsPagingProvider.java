/*
 * Builds a category streams paging source lazily. Each invoke reads the Category from the stored
 * ListingLoadingSource and asks the factory to create a source for it.
 */
package app.listing;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import live.boosty.domain.listing.ListingLoadingSource;
import live.sollevel.models.domain.category.Category;

public final class CategoryStreamsPagingProvider extends Lambda implements Function0 {
    public final CategoryStreamsPagingSource.Factory factory;
    public final ListingLoadingSource source;

    public CategoryStreamsPagingProvider(CategoryStreamsPagingSource.Factory factory, ListingLoadingSource listingLoadingSource) {
        super(0);
        this.factory = factory;
        this.source = listingLoadingSource;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only a ListingLoadingSource.Streams.Category works here; any other subtype fails the
        // cast with ClassCastException when invoke runs.
        Category category = ((ListingLoadingSource.Streams.Category) this.source).getCategory();
        return this.factory.create(category);
    }
}
