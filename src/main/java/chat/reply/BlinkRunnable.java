/*
 * Self-rescheduling runnable that keeps redrawing one text view on the controller's handler.
 */
package chat.reply;

import android.widget.TextView;

// Redraws the text view every 50 ms.
public final class BlinkRunnable implements Runnable {

    public final TextView textView;

    public final ChatController chatController;

    public BlinkRunnable(TextView textView, ChatController chatController) {
        this.textView = textView;
        this.chatController = chatController;
    }

    @Override
    public final void run() {
        this.textView.invalidate();
        // Reposting itself means nothing in this class ends the loop; each run schedules the next
        // one 50 ms later.
        this.chatController.handler.postDelayed(this, 50L);
    }
}
