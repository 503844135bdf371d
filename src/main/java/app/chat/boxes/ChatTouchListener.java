/*
 * Touch callback for the chat area: a non-null motion event with action 1, ACTION_UP, sends
 * OnUserClickOnChatArea through the holder, so a tap reports once on release; null events and
 * other actions are ignored.
 */
package app.chat.boxes;

import android.view.MotionEvent;

import live.vkplay.chat.domain.chat.ChatStore;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ChatTouchListener extends Lambda implements Function1 {
    public final ChatBoxesViewHolder fragment;

    public ChatTouchListener(ChatBoxesViewHolder chatBoxesViewHolder) {
        super(1);
        this.fragment = chatBoxesViewHolder;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object event) {
        MotionEvent motionEvent = (MotionEvent) event;
        if (motionEvent != null && motionEvent.getAction() == 1) {
            this.fragment.dispatchEvent(ChatStore.Event.OnUserClickOnChatArea.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
