/*
 * Presents an injected Provider of StreamBlog PagingSource instances, keyed by Integer, as a
 * no-argument Kotlin function. Each invoke asks provider.get again rather than reusing an earlier
 * source.
 */
package app.listing;

import androidx.paging.PagingSource;
import javax.inject.Provider;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.sollevel.models.data.stream.StreamBlog;

public final class StreamPagingSourceFactory extends Lambda implements Function0 {
    public final Provider<PagingSource<Integer, StreamBlog>> provider;

    public StreamPagingSourceFactory(Provider switchingProvider) {
        // Arity 0 matches the no-argument invoke of Function0.
        super(0);
        this.provider = switchingProvider;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        PagingSource<Integer, StreamBlog> pagingSource = this.provider.get();
        // A null from the provider fails here with a Kotlin null-check exception instead of
        // reaching the caller.
        Intrinsics.checkNotNullExpressionValue(pagingSource, "get(...)");
        return pagingSource;
    }
}
