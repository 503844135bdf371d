/*
 * Wraps an injected Provider as a zero-argument Kotlin function that returns a PagingSource of
 * Category items keyed by Integer. It calls provider.get again on every invoke and keeps no
 * result.
 */
package app.listing;

import androidx.paging.PagingSource;
import javax.inject.Provider;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.sollevel.models.data.category.Category;

public final class CategoryListPagingSourceProvider extends Lambda implements Function0 {
    public final Provider<PagingSource<Integer, Category>> provider;

    public CategoryListPagingSourceProvider(Provider switchingProvider) {
        super(0);
        this.provider = switchingProvider;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        PagingSource<Integer, Category> pagingSource = this.provider.get();
        // Throws a Kotlin null-check exception if the provider hands back null, so callers of
        // invoke never receive null.
        Intrinsics.checkNotNullExpressionValue(pagingSource, "get(...)");
        return pagingSource;
    }
}
