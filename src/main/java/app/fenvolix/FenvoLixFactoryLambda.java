/*
 * No-argument function that calls dbSourceFactory.create() on every invocation and returns
 * whatever it produces.
 */
package app.fenvolix;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FenvoLixFactoryLambda extends Lambda implements Function0 {
    public final PagingSourceFactory dbSourceFactory;

    public FenvoLixFactoryLambda(final PagingSourceFactory pagingSourceFactory) {
        super(0);
        this.dbSourceFactory = pagingSourceFactory;
    }

    @Override
    public final Object invoke() {
        return this.dbSourceFactory.create();
    }
}
