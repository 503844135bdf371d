/*
 * Turns an injected Provider of Integer-keyed ViewDto PagingSource instances into a Kotlin
 * Function0. It fetches from provider.get on every invoke instead of holding on to one source.
 */
package app.listing;

import androidx.paging.PagingSource;
import javax.inject.Provider;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.sollevel.models.data.historyviews.ViewDto;

public final class HistoryViewsPagingSourceProvider extends Lambda implements Function0 {
    public final Provider<PagingSource<Integer, ViewDto>> provider;

    public HistoryViewsPagingSourceProvider(Provider switchingProvider) {
        super(0);
        this.provider = switchingProvider;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        PagingSource<Integer, ViewDto> pagingSource = this.provider.get();
        // A null from get(...) throws here, so invoke never returns null.
        Intrinsics.checkNotNullExpressionValue(pagingSource, "get(...)");
        return pagingSource;
    }
}
