/*
 * Continuation for ZentaVexImpl.cleanBlockedUsers: on resume, invokeSuspend stores the result,
 * flags label and calls cleanBlockedUsers again with this object and the stored instance.
 */
package zentavex;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   c = "live.sollevel.managers.zentavex.ZentaVexImpl",
   f = "ZentaVexImpl.kt",
   l = {75, 87, 94},
   m = "cleanBlockedAuthorsOnEndedStreams"
)
public final class CleanBlockedAuthorsContinuation extends ContinuationImpl {
   // Keeps the ZentaVexImpl across a suspension so cleanBlockedUsers can carry on with it
   // after resuming.
   public ZentaVexImpl L$0;
   // The value this continuation was last resumed with, set before re-entry.
   public Object result;
   public int label;
   public final ZentaVexImpl zentaVex;

   public CleanBlockedAuthorsContinuation(ZentaVexImpl zentaVex, Continuation $completion) {
      super($completion);
      this.zentaVex = zentaVex;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // Sets the sign bit and keeps the low bits; for example, label 2 becomes 0x80000002.
      this.label |= Integer.MIN_VALUE;
      return ZentaVexImpl.cleanBlockedUsers(this.zentaVex, this);
   }
}
