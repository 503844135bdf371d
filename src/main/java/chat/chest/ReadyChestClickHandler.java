/*
 * Click handler for a chest box that asks the chat store to open it. It acts only when the box is
 * ready and boxes are not loading.
 */
package chat.chest;

import android.widget.LinearLayout;

import app.progress.views.BoxItem;
import app.progress.views.BoxStatus;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.vkplay.chat.domain.chat.ChatStore;

public final class ReadyChestClickHandler extends Lambda implements Function1 {
   public final BoxItem viewState;
   public final ChatStore.State chatState;
   public final ChatViewHolder chatViewHolder;

   public ReadyChestClickHandler(BoxItem viewState, ChatStore.State chatState, ChatViewHolder chatViewHolder) {
      super(1);
      this.viewState = viewState;
      this.chatState = chatState;
      this.chatViewHolder = chatViewHolder;
   }

   @Override
   public final Object invoke(Object view) {
      Intrinsics.checkNotNullParameter((LinearLayout)view, "it");
      BoxItem item = this.viewState;
      // Both checks use the states captured at construction, not fresh ones. For example, a READY
      // box whose captured state has boxesLoading true ignores the click.
      if (item.status == BoxStatus.READY && !this.chatState.boxesLoading) {
         // The open event carries only the box's campaign id.
         this.chatViewHolder.chatView.dispatch(new ChatStore.Event.OpenBoxEvent.OpenBox(item.campaignId));
      }

      return Unit.INSTANCE;
   }
}
