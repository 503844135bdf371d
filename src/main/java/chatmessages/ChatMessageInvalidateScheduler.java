/*
 * Function given to ChatMessageCopyTask as onCopied. Each invoke posts the row's
 * ChatMessageInvalidator to the Handler, which starts the invalidator's redraw loop on that
 * handler's thread.
 */
package chatmessages;

import android.os.Handler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ChatMessageInvalidateScheduler extends Lambda<Unit> implements Function0<Unit> {
    public final Handler handler;
    public final ChatMessageInvalidator invalidator;

    public ChatMessageInvalidateScheduler(Handler handler, ChatMessageInvalidator invalidator) {
        super(0);
        this.handler = handler;
        this.invalidator = invalidator;
    }

    @Override
    public Unit invoke() {
        this.handler.post((Runnable) this.invalidator);
        return Unit.INSTANCE;
    }
}
