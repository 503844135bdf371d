/*
 * Keeps the chat's mention input repainted on a fixed cycle. Each run reads the current binding
 * from the shared ChatViewDelegate and then posts itself back onto that delegate's handler.
 */
package chat.ui;

import androidx.viewbinding.ViewBinding;
import binding.ChatBinding;
import live.vkplay.mentionspopup.presentation.MentionAutoCompleteTextView;

public final class CaretRefresher implements Runnable {
    public final ChatViewDelegate screen;
    public CaretRefresher(ChatViewDelegate chatViewDelegate) {
        this.screen = chatViewDelegate;
    }
    // Redraws the input and reschedules itself every 50 ms
    @Override
    public final void run() {
        ChatViewDelegate chatViewDelegate = this.screen;
        // A null binding skips the repaint, but posting continues either way, so the cycle keeps
        // running even while no view exists.
        ViewBinding binding = chatViewDelegate.binding.invoke();
        if (binding != null) {
            MentionAutoCompleteTextView input = ((ChatBinding) binding).mentionInput;
            input.invalidate();
        }
        chatViewDelegate.handler.postDelayed(this, 50L);
    }
}
