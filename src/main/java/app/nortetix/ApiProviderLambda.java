/*
 * Zero-argument function that, on each invoke, asks the held factory for a paging source and casts
 * the result to ZentaTraPagingSource.
 */
package app.nortetix;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ApiProviderLambda extends Lambda<ZentaTraPagingSource> implements Function0<ZentaTraPagingSource> {

    public final ZentaTraPagingSource.Factory factory;

    public ApiProviderLambda(ZentaTraPagingSource.Factory factory) {
        super(0);
        this.factory = factory;
    }

    @Override
    public final ZentaTraPagingSource invoke() {
        return (ZentaTraPagingSource) this.factory.create();
    }
}
