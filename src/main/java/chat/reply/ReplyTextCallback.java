/*
 * No-argument callback given to the reply text formatter; each call posts a new BlinkRunnable for
 * the reply message view onto the controller's handler.
 */
package chat.reply;

import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReplyTextCallback extends Lambda<Unit> implements Function0<Unit> {

    public final ChatController chatController;

    public final TextView textView;

    public ReplyTextCallback(TextView textView, ChatController chatController) {
        super(0);
        this.chatController = chatController;
        this.textView = textView;
    }

    @Override
    public final Unit invoke() {
        ChatController chatController = this.chatController;
        BlinkRunnable blinkRunnable = new BlinkRunnable(this.textView, chatController);
        // Posting runs the redraw on the handler's thread; each invocation posts a separate
        // runnable, and each runnable then reposts itself.
        chatController.handler.post(blinkRunnable);
        return Unit.INSTANCE;
    }
}
