package app.listing;

import javax.inject.Provider;
import di.AppComponent;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.sollevel.models.data.category.Category;
import pagingflow.l2_2;

/**
 * Every invoke asks the provider again instead of keeping the first result.
 */
public final class DashboardCategoriesPagingSourceProvider extends Lambda implements Function0 {
    public final Provider<l2_2<Integer, Category>> $pagingSourceProvider;

    public DashboardCategoriesPagingSourceProvider(AppComponent.InstanceProvider provider) {
        super(0);
        this.$pagingSourceProvider = provider;
    }

    @Override
    public final Object invoke() {
        Object source = this.$pagingSourceProvider.get();
        // A null from get() throws NullPointerException here.
        Intrinsics.checkNotNullExpressionValue(source, "get(...)");
        return (l2_2) source;
    }
}
