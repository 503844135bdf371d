/*
 * Implements hideCategory by handing the category id and the caller's continuation straight to the
 * API. The API's result or suspension marker is returned unchanged.
 */
package app.nortetix;

import kotlin.coroutines.Continuation;
import app.zentatra.ZentaTraApi;

import categories.HiddenCategoriesRepository;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryApiRepository implements HiddenCategoriesRepository {
    public final ZentaTraApi api;

    public CategoryApiRepository(ZentaTraApi zentaTraApi) {
        Intrinsics.checkNotNullParameter(zentaTraApi, "api");
        this.api = zentaTraApi;
    }


    @Override
    public final Object hideCategory(String categoryId, Continuation<?> continuation) {
        return this.api.hideCategory(categoryId, continuation);
    }
}
