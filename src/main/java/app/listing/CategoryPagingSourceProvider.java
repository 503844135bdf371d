/*
 * Exposes an injected Provider of Integer-keyed Category PagingSource instances as a Kotlin
 * Function0. Every invoke goes back to provider.get rather than caching an earlier result.
 */
package app.listing;

import androidx.paging.PagingSource;
import javax.inject.Provider;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.sollevel.models.data.category.Category;

public final class CategoryPagingSourceProvider extends Lambda implements Function0 {
    public final Provider<PagingSource<Integer, Category>> provider;

    public CategoryPagingSourceProvider(Provider switchingProvider) {
        // Arity 0 matches the no-argument invoke of Function0.
        super(0);
        this.provider = switchingProvider;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        PagingSource<Integer, Category> pagingSource = this.provider.get();
        // A null from the provider fails here with a Kotlin null-check exception instead of
        // reaching the caller.
        Intrinsics.checkNotNullExpressionValue(pagingSource, "get(...)");
        return pagingSource;
    }
}
