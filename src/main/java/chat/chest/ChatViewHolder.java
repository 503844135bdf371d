/*
 * Holds the chat view that ReadyChestClickHandler dispatches to.
 */
package chat.chest;

import app.chat.boxes.ChatBoxesViewHolder;
import kotlin.jvm.internal.Intrinsics;

public final class ChatViewHolder {
   public final ChatBoxesViewHolder chatView;

   public ChatViewHolder(ChatBoxesViewHolder chatViewImpl) {
      Intrinsics.checkNotNullParameter(chatViewImpl, "chatViewImpl");
      this.chatView = chatViewImpl;
   }
}
