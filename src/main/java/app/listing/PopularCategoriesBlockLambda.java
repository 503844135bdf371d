/*
 * Turns one Category into a ListingBlock.Category that is tagged with the popular-categories
 * loading source. It works as a one-step suspend function that takes the item and a continuation.
 * invoke calls create, which makes a new instance holding the item in L$0, and then runs
 * invokeSuspend on that instance.
 */
package app.listing;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import live.boosty.domain.listing.ListingBlock;
import live.boosty.domain.listing.ListingLoadingSource;
import live.sollevel.models.data.category.Category;
import mappers.BlogMappers;

@DebugMetadata(c = "live.boosty.data.listing.ListingDataDIModule$providePopularCategoriesPagingData$2$1", f = "ListingDataDIModule.kt", l = {}, m = "invokeSuspend")
public final class PopularCategoriesBlockLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    // Holds the item passed to create; invokeSuspend casts it back to Category.
    public Object L$0;

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((PopularCategoriesBlockLambda) (Object) create((Category) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    // Always throws.
    public PopularCategoriesBlockLambda() {
        super(0, null);
        throw null;
    }

    public PopularCategoriesBlockLambda(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Arity 2 matches invoke's two arguments: the item and the continuation.
        PopularCategoriesBlockLambda lambda = new PopularCategoriesBlockLambda(2, continuation);
        lambda.L$0 = value;
        return (Continuation<Unit>) (Continuation) lambda;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed incoming result is rethrown before any mapping.
        ResultKt.throwOnFailure(result);
        // Uses the same two-step conversion as the dashboard category mapping, from Category to
        // the dashboard category form and then to the domain category. Unlike that mapping, it
        // passes the PopularCategories singleton as the loading source instead of null, so the
        // block records where it came from.
        return new ListingBlock.Category(BlogMappers.toCategory(BlogMappers.toDashboardCategoryDto((Category) this.L$0)), false, ListingLoadingSource.Categories.PopularCategories.INSTANCE);
    }
}
