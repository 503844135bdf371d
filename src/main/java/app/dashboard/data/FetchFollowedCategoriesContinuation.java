package app.dashboard.data;

import app.model.StreamCatalogApi;

/**
 * Holds fetchFollowedCategories2's locals between suspensions; q saves the resumed value and
 * re-enters fetchFollowedCategories2.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "live.sollevel.dashboard.data.sources.CategoriesSourceImpl", f = "CategoriesSourceImpl.kt", l = {136, 134, 139, 141}, m = "fetchFollowedCategories")
public final class FetchFollowedCategoriesContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int flags;
    public Object lock;
    public StreamCatalogApi guard;
    public int page;
    public Object callResult;
    public final CategoriesSourceImpl owner;

    public FetchFollowedCategoriesContinuation(CategoriesSourceImpl owner, kotlin.coroutines.Continuation<? super FetchFollowedCategoriesContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.owner = owner;
    }

    @Override
    public final Object q(Object result) {
        this.callResult = result;
        // sign bit marks the state machine as being resumed
        this.flags |= Integer.MIN_VALUE;
        // Passes this same object back, not a new one, so lock, guard and page carry over.
        return CategoriesSourceImpl.fetchFollowedCategories2(owner, this);
    }
}
