/*
 * Turns one Category into a ListingBlock.Category through a one-step suspend function that takes
 * the item and a continuation. invoke calls create, which builds a new instance holding the item
 * in L$0, and then runs invokeSuspend on that new instance, so separate calls never share the
 * stored item.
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
import live.sollevel.models.data.category.Category;
import mappers.BlogMappers;

@DebugMetadata(c = "live.boosty.data.listing.ListingDataDIModule$provideDashboardCategoriesPagingData$2$1", f = "ListingDataDIModule.kt", l = {}, m = "invokeSuspend")
public final class DashboardCategoriesBlockLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    // Holds the item passed to create; invokeSuspend casts it back to Category.
    public Object L$0;

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((DashboardCategoriesBlockLambda) (Object) create((Category) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    // Always throws.
    public DashboardCategoriesBlockLambda() {
        super(0, null);
        throw null;
    }

    public DashboardCategoriesBlockLambda(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Arity 2 matches the two arguments that invoke receives: the item and the continuation.
        DashboardCategoriesBlockLambda lambda = new DashboardCategoriesBlockLambda(2, continuation);
        lambda.L$0 = value;
        return (Continuation<Unit>) (Continuation) lambda;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the incoming result carries a failure, it is rethrown before any mapping runs.
        ResultKt.throwOnFailure(result);
        // Maps in two steps, from Category to the dashboard category form and then to the domain
        // category. The result is wrapped with false and a null loading source and returned at
        // once, without suspending.
        return new ListingBlock.Category(BlogMappers.toCategory(BlogMappers.toDashboardCategoryDto((Category) this.L$0)), false, null);
    }
}
