/*
 * Turns one data-layer Category into a ListingBlock.Category tagged with the recent-releases
 * loading source. invoke spawns a fresh instance through create that holds the element in item,
 * then runs invokeSuspend on it immediately. The mapping therefore finishes without suspending.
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

@DebugMetadata(c = "live.boosty.data.listing.ListingDataDIModule$provideRecentReleasesPagingData$2$1", f = "ListingDataDIModule.kt", i = {}, l = {}, m = "invokeSuspend", n = {}, s = {})
public final class RecentReleasesBlockMapper extends SuspendLambda implements Function2<Object, Object, Object> {
    // The Category to map, assigned by create.
    public Object item;

    public RecentReleasesBlockMapper(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure carried by the resume value; invoke resumes with Unit, so nothing is
        // thrown.
        ResultKt.throwOnFailure(obj);
        // Converts first to a dashboard category DTO and then to the domain category, as
        // FollowedCategoriesBlockMapper does. It differs only in passing RecentReleases.INSTANCE
        // as the block's loading source.
        return new ListingBlock.Category(BlogMappers.toCategory(BlogMappers.toDashboardCategoryDto((Category) this.item)), false, ListingLoadingSource.Categories.RecentReleases.INSTANCE);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object category, Object continuation) {
        return ((RecentReleasesBlockMapper) (Object) create((Category) category, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Arity 2: the element plus the continuation.
        RecentReleasesBlockMapper recentReleasesBlockMapper = new RecentReleasesBlockMapper(2, continuation);
        recentReleasesBlockMapper.item = obj;
        return (Continuation<Unit>) (Continuation) recentReleasesBlockMapper;
    }
}
