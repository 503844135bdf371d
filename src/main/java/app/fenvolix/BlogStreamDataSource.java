/*
 * ValueResolver whose resolve forwards the given string and continuation to
 * PublicVideoStreamApi.hideStream and returns that call's result unchanged, which may be the
 * coroutine suspension marker. Both constructor arguments must be non-null.
 */
package app.fenvolix;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import live.sollevel.commonapi.channel.BlogStream;

import resolvers.PublicVideoStreamApi;
import resolvers.ValueResolver;

public final class BlogStreamDataSource implements ValueResolver {
    public final BlogStream blogStream;

    public final PublicVideoStreamApi api;
    public BlogStreamDataSource(final PublicVideoStreamApi api, final BlogStream blogStream) {
        Intrinsics.checkNotNullParameter(api, "api");
        Intrinsics.checkNotNullParameter(blogStream, "blogStream");
        this.api = api;
        this.blogStream = blogStream;
    }

    @Override
    public final Object resolve(final String s, final Continuation continuationImpl) {
        return this.api.hideStream(s, continuationImpl);
    }
}
