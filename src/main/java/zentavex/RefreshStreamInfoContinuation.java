/*
 * Resumes the static ZentaVexImpl.refreshStreamInfo with the stored instance, two nulls and this
 * continuation, after saving the resume value and setting the top bit of label.
 */
package zentavex;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import app.stream.model.StreamEntity;

@DebugMetadata(
   c = "live.sollevel.managers.zentavex.ZentaVexImpl",
   f = "ZentaVexImpl.kt",
   l = {101},
   m = "refreshStreamInfo"
)
public final class RefreshStreamInfoContinuation extends ContinuationImpl {
   // A StreamEntity slot carried by this continuation object.
   public StreamEntity L$0;
   public Object result;
   public int label;
   public final ZentaVexImpl zentaVex;

   public RefreshStreamInfoContinuation(ZentaVexImpl zentaVex, Continuation $completion) {
      super($completion);
      this.zentaVex = zentaVex;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // OR keeps the existing bits, so setting the flag twice changes nothing.
      this.label |= Integer.MIN_VALUE;
      return ZentaVexImpl.refreshStreamInfo(this.zentaVex, null, null, this);
   }
}
