/*
 * Carries a suspended CategoriesSourceImpl.fetchCategories2 call: when resumed through q, it keeps
 * the resume value in callResult, sets its resumed flag and re-enters fetchCategories2 with its
 * owner and this same object.
 */
package app.dashboard.data;

import app.model.StreamCatalogApi;

@jh.e_2(c = "live.sollevel.dashboard.data.sources.CategoriesSourceImpl", f = "CategoriesSourceImpl.kt", l = {114, 112, 117, 119}, m = "fetchCategories")
public final class FetchCategoriesContinuation extends jh.c_2 {
    public int flags;
    public Object lock;
    public StreamCatalogApi guard;
    public int page;
    public Object callResult;
    public final CategoriesSourceImpl owner;

    public FetchCategoriesContinuation(CategoriesSourceImpl owner, hh.d_2<? super FetchCategoriesContinuation> continuation) {
        super((hh.d_2) continuation);
        this.owner = owner;
    }

    @Override
    public final Object q(Object result) {
        // Stored before the re-entry below, so the value is already in place when fetchCategories2
        // runs.
        this.callResult = result;
        // sign bit marks the state machine as being resumed
        this.flags |= Integer.MIN_VALUE;
        return CategoriesSourceImpl.fetchCategories2(owner, this);
    }
}
