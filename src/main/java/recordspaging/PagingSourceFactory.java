package recordspaging;

import androidx.paging.PagingSource;
import javax.inject.Provider;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.sollevel.models.data.records.RecordDto;

/**
 * Zero-argument function producing a records paging source, fetched from the injected provider
 * each time it runs, so the pager gets a fresh source after each invalidation.
 */
public final class PagingSourceFactory extends Lambda implements Function0 {
    public final Provider<PagingSource<Integer, RecordDto>> provider;

    public PagingSourceFactory(Provider switchingProvider) {
        super(0);
        this.provider = switchingProvider;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        PagingSource<Integer, RecordDto> pagingSource = this.provider.get();
        Intrinsics.checkNotNullExpressionValue(pagingSource, "get(...)");
        return pagingSource;
    }
}
