/*
 * Dispatches TouchReleased to the chat store when a touch ends; other motion actions and null
 * events are ignored.
 */
package chat.ui;

import android.view.MotionEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import live.vkplay.chat.domain.chat.ChatStore;

public final class TouchActionListener extends Lambda implements Function1 {
    public final ChatViewDelegate screen;
    public TouchActionListener(ChatViewDelegate chatViewDelegate) {
        super(1);
        this.screen = chatViewDelegate;
    }
    @Override
    public final Object invoke(Object obj) {
        MotionEvent motionEvent = (MotionEvent) obj;
        // 1 is MotionEvent.ACTION_UP, the finger lifting; ACTION_CANCEL, which is 3, does not
        // count.
        if (motionEvent != null && motionEvent.getAction() == 1) {
            this.screen.dispatchEvent(ChatStore.Event.TouchReleased.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
