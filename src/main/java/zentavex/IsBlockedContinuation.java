/*
 * Resumes ZentaVexImpl.isBlocked: each resume records the result, sets the top bit of label and
 * calls isBlocked on the stored instance with 0L, null and this continuation.
 */
package zentavex;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   c = "live.sollevel.managers.zentavex.ZentaVexImpl",
   f = "ZentaVexImpl.kt",
   l = {66},
   m = "isBlocked"
)
public final class IsBlockedContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final ZentaVexImpl zentaVex;

   public IsBlockedContinuation(ZentaVexImpl zentaVex, Continuation $completion) {
      super($completion);
      this.zentaVex = zentaVex;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // Example: label 1 becomes 0x80000001, and label 0 becomes Integer.MIN_VALUE.
      this.label |= Integer.MIN_VALUE;
      return this.zentaVex.isBlocked(0L, (String)null, this);
   }
}
