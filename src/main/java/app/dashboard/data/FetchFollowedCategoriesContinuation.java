/*
 * Carries a suspended CategoriesSourceImpl.fetchFollowedCategories2 call: resuming it through q
 * keeps the resume value in callResult, sets its resumed flag and re-enters
 * fetchFollowedCategories2 with its owner and this same object.
 */
package app.dashboard.data;

import app.model.StreamCatalogApi;

@jh.e_2(c = "live.sollevel.dashboard.data.sources.CategoriesSourceImpl", f = "CategoriesSourceImpl.kt", l = {136, 134, 139, 141}, m = "fetchFollowedCategories")
public final class FetchFollowedCategoriesContinuation extends jh.c_2 {
    public int flags;
    public Object lock;
    public StreamCatalogApi guard;
    public int page;
    public Object callResult;
    public final CategoriesSourceImpl owner;

    public FetchFollowedCategoriesContinuation(CategoriesSourceImpl owner, hh.d_2<? super FetchFollowedCategoriesContinuation> continuation) {
        super((hh.d_2) continuation);
        this.owner = owner;
    }

    @Override
    public final Object q(Object result) {
        // Stored before the re-entry below, so the value is already in place when
        // fetchFollowedCategories2 runs.
        this.callResult = result;
        // sign bit marks the state machine as being resumed
        this.flags |= Integer.MIN_VALUE;
        return CategoriesSourceImpl.fetchFollowedCategories2(owner, this);
    }
}
