/*
 * Self-rescheduling Runnable for one chat row. ChatMessageInvalidateScheduler posts it to start
 * the loop, and ChatMessageTextUpdateTask ends it with removeCallbacks on the same Handler.
 */
package chatmessages;

import android.os.Handler;

import binding.ChatMessageBinding;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import live.sollevel.models.data.ChatStream;

public final class ChatMessageInvalidator implements Runnable {
    public final AdapterDelegateViewBindingViewHolder<ChatStream.ChatMessage, ChatMessageBinding> holder;
    public final Handler handler;

    public ChatMessageInvalidator(AdapterDelegateViewBindingViewHolder<ChatStream.ChatMessage, ChatMessageBinding> holder, Handler handler) {
        this.holder = holder;
        this.handler = handler;
    }

    // Redraws the message every 50 ms until the callbacks are removed
    @Override
    public void run() {
        this.holder.getBinding().rootView.invalidate();
        // Reposting after each invalidate means one start gives about 20 redraws per second (1000
        // / 50).
        this.handler.postDelayed(this, 50L);
    }
}
