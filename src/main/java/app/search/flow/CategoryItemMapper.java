/*
 * Turns a single Category into a SearchBlock.CategoryItem through a suspend lambda that finishes
 * in one step. invoke calls create, which makes a new instance holding the category in L$0.
 * invokeSuspend is then run with Unit, reads L$0 and returns the wrapped category at once.
 */
package app.search.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;
import live.boosty.domain.search.SearchBlock;
import live.sollevel.models.domain.category.Category;

@DebugMetadata(c = "live.boosty.domain.search.store.SearchCategoryQueryDelegate$observePager$2$1", f = "SearchCategoryQueryDelegate.kt", l = {}, m = "invokeSuspend")
public final class CategoryItemMapper extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object L$0;

   @Override
   public final Object invoke(Object value, Object completion) {
      return ((CategoryItemMapper) (Object) create((Category) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      CategoryItemMapper mapper = new CategoryItemMapper(2, completion);
      mapper.L$0 = value;
      return (Continuation<Unit>) (Continuation) mapper;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failure result would be rethrown here, but the invoke path always supplies Unit.
      ResultKt.throwOnFailure(result);
      Category category = (Category) this.L$0;
      return new SearchBlock.CategoryItem(category);
   }

   // Always fails.
   public CategoryItemMapper() {
      super(0, null);
      throw null;
   }

   // create builds every working instance through this constructor with arity 2, one instance per
   // mapped category.
   public CategoryItemMapper(int arity, Continuation completion) {
      super(arity, completion);
   }
}
