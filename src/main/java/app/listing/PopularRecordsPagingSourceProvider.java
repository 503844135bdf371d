package app.listing;

import javax.inject.Provider;
import di.AppComponent;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.sollevel.models.data.records.RecordDto;
import pagingflow.l2_2;

/**
 * Each invoke fetches from the provider again instead of reusing a source.
 */
public final class PopularRecordsPagingSourceProvider extends Lambda implements Function0 {
    public final Provider<l2_2<Integer, RecordDto>> $pagingSourceProvider;

    public PopularRecordsPagingSourceProvider(AppComponent.InstanceProvider provider) {
        super(0);
        this.$pagingSourceProvider = provider;
    }

    @Override
    public final Object invoke() {
        Object source = this.$pagingSourceProvider.get();
        // A null from the provider throws NullPointerException here.
        Intrinsics.checkNotNullExpressionValue(source, "get(...)");
        return (l2_2) source;
    }
}
