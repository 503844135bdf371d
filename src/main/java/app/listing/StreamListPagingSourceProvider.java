/*
 * Adapts an injected Provider of Integer-keyed StreamBlog PagingSource instances into a Kotlin
 * Function0. It calls provider.get anew on each invoke and caches nothing.
 */
package app.listing;

import androidx.paging.PagingSource;
import javax.inject.Provider;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.sollevel.models.data.stream.StreamBlog;

public final class StreamListPagingSourceProvider extends Lambda implements Function0 {
    public final Provider<PagingSource<Integer, StreamBlog>> provider;

    public StreamListPagingSourceProvider(Provider switchingProvider) {
        super(0);
        this.provider = switchingProvider;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        PagingSource<Integer, StreamBlog> pagingSource = this.provider.get();
        // Throws a Kotlin null-check exception if the provider returns null, so invoke never
        // returns null.
        Intrinsics.checkNotNullExpressionValue(pagingSource, "get(...)");
        return pagingSource;
    }
}
