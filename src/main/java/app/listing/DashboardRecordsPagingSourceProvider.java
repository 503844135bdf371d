/*
 * Acts as a no-argument factory for PagingSource objects with Integer keys and RecordDto items,
 * taking a source from the injected Provider on each invoke.
 */
package app.listing;

import javax.inject.Provider;
import androidx.paging.PagingSource;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.sollevel.models.data.records.RecordDto;

public final class DashboardRecordsPagingSourceProvider extends Lambda implements Function0 {
    public final Provider<PagingSource<Integer, RecordDto>> $pagingSourceProvider;

    public DashboardRecordsPagingSourceProvider(Provider provider) {
        super(0);
        this.$pagingSourceProvider = provider;
    }

    @Override
    public final Object invoke() {
        Object source = this.$pagingSourceProvider.get();
        // Throws a null-check error naming get(...) if the Provider gives null, so the factory
        // never returns null.
        Intrinsics.checkNotNullExpressionValue(source, "get(...)");
        return (PagingSource) source;
    }
}
