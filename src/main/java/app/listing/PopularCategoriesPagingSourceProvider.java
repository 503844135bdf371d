package app.listing;

import javax.inject.Provider;
import di.AppComponent;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.sollevel.models.data.category.Category;
import pagingflow.l2_2;

/**
 * Each invoke calls get() again rather than reusing an earlier source.
 */
public final class PopularCategoriesPagingSourceProvider extends Lambda implements Function0 {
    public final Provider<l2_2<Integer, Category>> $pagingSourceProvider;

    public PopularCategoriesPagingSourceProvider(AppComponent.InstanceProvider provider) {
        super(0);
        this.$pagingSourceProvider = provider;
    }

    @Override
    public final Object invoke() {
        Object source = this.$pagingSourceProvider.get();
        // If the provider returns null, this throws NullPointerException.
        Intrinsics.checkNotNullExpressionValue(source, "get(...)");
        return (l2_2) source;
    }
}
