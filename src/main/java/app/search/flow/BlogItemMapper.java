/*
 * Maps one Blog to a SearchBlock.Item as a suspend lambda that has no suspension point. invoke
 * builds a fresh instance through create, which stores the blog in L$0. It then runs
 * invokeSuspend, which reads L$0 back and returns the wrapped item directly.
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
import live.sollevel.models.domain.dashboard.Blog;

@DebugMetadata(c = "live.boosty.domain.search.store.SearchQueryDelegate$observePager$2$1", f = "SearchQueryDelegate.kt", l = {}, m = "invokeSuspend")
public final class BlogItemMapper extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object L$0;

   @Override
   public final Object invoke(Object value, Object completion) {
      return ((BlogItemMapper) (Object) create((Blog) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      BlogItemMapper mapper = new BlogItemMapper(2, completion);
      mapper.L$0 = value;
      return (Continuation<Unit>) (Continuation) mapper;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // throwOnFailure rethrows a failure carried by the result. invoke always passes Unit, so
      // that path never throws here.
      ResultKt.throwOnFailure(result);
      Blog blog = (Blog) this.L$0;
      return new SearchBlock.Item(blog);
   }

   // Always fails.
   public BlogItemMapper() {
      super(0, null);
      throw null;
   }

   // create always uses arity 2 with the caller's continuation, giving each mapped blog its own
   // instance.
   public BlogItemMapper(int arity, Continuation completion) {
      super(arity, completion);
   }
}
