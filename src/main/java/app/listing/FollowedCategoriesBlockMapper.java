/*
 * Turns one data-layer Category into a ListingBlock.Category tagged with the followed-categories
 * loading source. As with the other suspend lambdas here, invoke makes a fresh instance via create
 * that holds the element in item. It then runs invokeSuspend straight away, so the mapping
 * completes without suspending.
 */
package app.listing;

import mappers.BlogMappers;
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

@DebugMetadata(c = "live.boosty.data.listing.ListingDataDIModule$provideFollowedCategoriesPagingData$2$1", f = "ListingDataDIModule.kt", i = {}, l = {}, m = "invokeSuspend", n = {}, s = {})
public final class FollowedCategoriesBlockMapper extends SuspendLambda implements Function2<Object, Object, Object> {
    // The Category to map; create assigns it.
    public Object item;

    public FollowedCategoriesBlockMapper(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure carried by the resume value; invoke resumes with Unit, so the check
        // passes.
        ResultKt.throwOnFailure(obj);
        // Converts in two hops, first to a dashboard category DTO and then to the domain category.
        // It passes FollowedCategories.INSTANCE as the block's loading source, which is the only
        // difference from RecentReleasesBlockMapper.
        return new ListingBlock.Category(BlogMappers.toCategory(BlogMappers.toDashboardCategoryDto((Category) this.item)), false, ListingLoadingSource.Categories.FollowedCategories.INSTANCE);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object category, Object continuation) {
        return ((FollowedCategoriesBlockMapper) (Object) create((Category) category, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Arity 2 matches the element and continuation of Function2.
        FollowedCategoriesBlockMapper followedCategoriesBlockMapper = new FollowedCategoriesBlockMapper(2, continuation);
        followedCategoriesBlockMapper.item = obj;
        return (Continuation<Unit>) (Continuation) followedCategoriesBlockMapper;
    }
}
