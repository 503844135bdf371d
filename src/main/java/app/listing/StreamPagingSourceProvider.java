/*
 * Exposes an injected Provider of Integer-keyed StreamBlog PagingSource instances as a Kotlin
 * Function0. Every invoke delegates to provider.get and keeps no reference to the result.
 */
package app.listing;

import androidx.paging.PagingSource;
import javax.inject.Provider;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.sollevel.models.data.stream.StreamBlog;

public final class StreamPagingSourceProvider extends Lambda implements Function0 {
    public final Provider<PagingSource<Integer, StreamBlog>> provider;

    public StreamPagingSourceProvider(Provider switchingProvider) {
        // Arity 0 matches the no-argument invoke of Function0.
        super(0);
        this.provider = switchingProvider;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        PagingSource<Integer, StreamBlog> pagingSource = this.provider.get();
        // Throws if get(...) yields null, so callers of invoke always receive a source.
        Intrinsics.checkNotNullExpressionValue(pagingSource, "get(...)");
        return pagingSource;
    }
}
