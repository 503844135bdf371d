/*
 * Shows the subscriber count from a Model in the host's countSubscribers view. It redraws only
 * when the statistics state differs from the last one seen. The host supplies both the binding,
 * which may be null, and the context used for string resources.
 */
package app.channel.fragment;

import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import app.ui2.BaseBinder;
import ui.holder.StreamCardBinding;
import kotlin.jvm.internal.Intrinsics;
import live.vkplay.app.R;
import blog.streaminfo.Model;
import app.ui.CompactNumberFormatter;

public final class SubscriberCountBinder implements com.arkivanov.mvikotlin.core.view.ViewRenderer {
   /**
    * Statistics from the previous render; null until the first render.
    */
   public Model.StatisticsState lastState;
   public final StreamInfoPresenter host;

   public SubscriberCountBinder(StreamInfoPresenter host) {
      this.host = host;
   }

   @Override
   public final void render(Object model) {
      Intrinsics.checkNotNullParameter(model, "model");
      Model state = (Model)model;
      Model.StatisticsState previousState = this.lastState;
      Model.StatisticsState statistics = state.statisticsState;
      this.lastState = statistics;
      // The first render always draws because there is no previous state. After that, equal states
      // are skipped.
      if (previousState == null || !Intrinsics.areEqual(statistics, previousState)) {
         ViewBinding binding = (ViewBinding)((BaseBinder)this.host).binding.invoke();
         // When the host has no binding, nothing is drawn.
         if (binding != null) {
            StreamCardBinding channelBinding = (StreamCardBinding)binding;
            TextView countSubscribers = channelBinding.countSubscribers;
            Intrinsics.checkNotNullExpressionValue(countSubscribers, "countSubscribers");
            long subscribers = statistics.subscribers;
            // Below one million the count fits in an int and selects a plural form. For example,
            // 999,999 uses the plurals resource, while 1,500,000 uses the single count string.
            if (subscribers < 1000000L) {
               countSubscribers.setText(((BaseBinder)this.host).getContext().getResources().getQuantityString(R.plurals.plurals_subscribers, (int)subscribers, CompactNumberFormatter.formatCompactCount(subscribers)));
            } else {
               countSubscribers.setText(((BaseBinder)this.host).getContext().getString(R.string.count_subscribers, CompactNumberFormatter.formatCompactCount(subscribers)));
            }
         }
      }

   }
}
