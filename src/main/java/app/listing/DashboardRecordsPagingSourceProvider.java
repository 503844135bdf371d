package app.listing;

import javax.inject.Provider;
import di.AppComponent;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.sollevel.models.data.records.RecordDto;
import pagingflow.l2_2;

/**
 * Nothing is cached: each invoke fetches a source from the provider anew.
 */
public final class DashboardRecordsPagingSourceProvider extends Lambda implements Function0 {
    public final Provider<l2_2<Integer, RecordDto>> $pagingSourceProvider;

    public DashboardRecordsPagingSourceProvider(AppComponent.InstanceProvider provider) {
        super(0);
        this.$pagingSourceProvider = provider;
    }

    @Override
    public final Object invoke() {
        Object source = this.$pagingSourceProvider.get();
        // A null source throws NullPointerException here.
        Intrinsics.checkNotNullExpressionValue(source, "get(...)");
        return (l2_2) source;
    }
}
