/*
 * Supplies a category records paging source on demand. invoke pulls the Category out of the stored
 * ListingLoadingSource and passes it to the factory, so each call yields whatever the factory's
 * create returns for that category.
 */
package app.listing;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import live.boosty.domain.listing.ListingLoadingSource;
import live.sollevel.models.domain.category.Category;

public final class CategoryRecordsPagingProvider extends Lambda implements Function0 {
    public final CategoryRecordsPagingSource.Factory factory;
    public final ListingLoadingSource source;

    public CategoryRecordsPagingProvider(CategoryRecordsPagingSource.Factory factory, ListingLoadingSource listingLoadingSource) {
        super(0);
        this.factory = factory;
        this.source = listingLoadingSource;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Requires source to be a ListingLoadingSource.Record.CategoryRecords. Any other subtype
        // throws ClassCastException on each invoke, not in the constructor.
        Category category = ((ListingLoadingSource.Record.CategoryRecords) this.source).getCategory();
        return this.factory.create(category);
    }
}
