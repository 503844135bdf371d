/*
 * Click handler for the points counter that asks the chat store to open the shop reward. The
 * clicked view is only null-checked and not otherwise used.
 */
package chat.chest;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.vkplay.chat.domain.chat.ChatStore;
import live.vkplay.commonui.views.PointsCounter;

public final class PointsCounterClickHandler extends Lambda implements Function1 {
   public final ChatViewArgs chatHolder;

   public PointsCounterClickHandler(ChatViewArgs chatHolder) {
      super(1);
      this.chatHolder = chatHolder;
   }

   @Override
   public final Object invoke(Object view) {
      Intrinsics.checkNotNullParameter((PointsCounter)view, "it");
      // The same event is dispatched on every click; no state is checked.
      this.chatHolder.chatView.dispatch(ChatStore.Event.ChannelPointEvent.OpenShopReward.INSTANCE);
      return Unit.INSTANCE;
   }
}
