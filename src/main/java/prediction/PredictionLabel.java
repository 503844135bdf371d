/*
 * Base type for one-off events sent from the prediction screen's binder to its view;
 * StartTimerLabel is the only kind declared here.
 */
package prediction;

public abstract class PredictionLabel
{
   public static final class StartTimerLabel extends PredictionLabel
   {
      public final long duration;
      /**
       * Read as seconds, because the progress animator multiplies it by 1000 to get milliseconds.
       */
      public final long createdAt;


      public StartTimerLabel(long duration, long createdAt)
      {
         this.duration = duration;
         this.createdAt = createdAt;
      }


      public final boolean equals(Object obj)
      {
         if (this == obj) return true;
         if (!(obj instanceof StartTimerLabel)) return false;
         StartTimerLabel startTimerLabel = (StartTimerLabel)obj;
         return this.duration == startTimerLabel.duration && this.createdAt == startTimerLabel.createdAt;
      }


      public final int hashCode() {
         // Combines both fields as 31 times the duration hash plus the createdAt hash, which
         // agrees with equals, since equals compares both.
         return Long.hashCode(this.createdAt) + (Long.hashCode(this.duration) * 31);
      }


      public final String toString() {
         StringBuilder sb = new StringBuilder("StartTimer(duration=");
         sb.append(this.duration);
         sb.append(", createdAt=");
         return sb.append(this.createdAt).append(")").toString();
      }
   }

   public PredictionLabel() {}
}
