/*
 * Suspend function from Category to HiddenCategoryItem that converts a category into a
 * hidden-category row and never suspends. invoke builds a fresh instance through create, which
 * stores the category on it, and then runs invokeSuspend on that instance.
 */
package app.nortetix;

import kotlin.coroutines.Continuation;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

import live.sollevel.models.data.category.Category;
import live.sollevel.models.data.category.CategoryCount;
import live.vkplay.profile.presentation.personalization.zentatra.HiddenCategoryItem;

@DebugMetadata(c = "live.vkplay.profile.data.personalization.zentatra.ZentaTraDataDIModule$provideZentaTraPagingData$2$1", f = "ZentaTraDataDIModule.kt", l = {}, m = "invokeSuspend")
public final class HiddenCategoryMapping extends SuspendLambda implements Function2<Category, Continuation<? super HiddenCategoryItem>, Object> {

    public Object category;

    @Override
    public final Object invoke(Category category, Continuation<? super HiddenCategoryItem> continuation) {
        return ((HiddenCategoryMapping) (Object) create(category, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Arity 2 matches Function2. Each call gets its own instance, so separate mappings never
        // share the category field.
        HiddenCategoryMapping mapping = new HiddenCategoryMapping(2, continuation);
        mapping.category = obj;
        return (Continuation<Unit>) (Continuation) mapping;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value is a failed Result. When called through invoke, the value
        // is Unit.
        ResultKt.throwOnFailure(obj);
        Category category = (Category) this.category;
        String id = category.getId();
        String coverUrl = category.getCoverUrl();
        // A missing cover becomes an empty string and a missing count gives 0 viewers. A category
        // with neither therefore maps to HiddenCategory(0, id, "", 0, title, false).
        if (coverUrl == null) {
            coverUrl = "";
        }
        CategoryCount count = category.getCount();
        return new HiddenCategoryItem.HiddenCategory(0L, id, coverUrl, count != null ? count.getViewers() : 0L, category.getTitle(), false);
    }

    // Unusable constructor; always throws.
    public HiddenCategoryMapping() {
        super(0, null);
        throw null;
    }

    public HiddenCategoryMapping(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
