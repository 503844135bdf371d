/*
 * Holds the context and chat view that the chest handlers dispatch through. Only the chat view is
 * null-checked.
 */
package chat.chest;

import android.content.Context;

import app.chat.boxes.ChatBoxesViewHolder;
import kotlin.jvm.internal.Intrinsics;

public final class ChatViewArgs {
   public final Context context;
   public final ChatBoxesViewHolder chatView;

   public ChatViewArgs(Context context, ChatBoxesViewHolder chatViewImpl) {
      Intrinsics.checkNotNullParameter(chatViewImpl, "chatViewImpl");
      this.context = context;
      this.chatView = chatViewImpl;
   }
}
