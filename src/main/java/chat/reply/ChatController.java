/*
 * Holds the chat binding supplier, the chat view delegate and the handler that the reply callbacks
 * in this package share. The constructor passes a ReplyClickHandler to AppUtils.runWithBinding
 * with the binding supplier, which wires the footer icon click.
 */
package chat.reply;

import android.os.Handler;

import app.ui.LifecycleHandler;

import app.util.AppUtils;

import binding.ChatBinding;

import chat.ui.ChatPropertyReference;
import chat.ui.ChatViewDelegate;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ChatController {

    public final Function0<ChatBinding> binding;

    public final ChatViewDelegate chatView;

    public final Handler handler;

    public ChatController(ChatPropertyReference chatPropertyReference, ChatViewDelegate chatViewDelegate, LifecycleHandler lifecycleHandler) {
        Intrinsics.checkNotNullParameter(chatViewDelegate, "chatViewImpl");
        this.binding = chatPropertyReference;
        this.chatView = chatViewDelegate;
        // The lifecycle handler is kept as a plain Handler; ReplyTextCallback and BlinkRunnable
        // post to it.
        this.handler = lifecycleHandler;
        // Runs after all fields are assigned, so handlers created from here can read chatView and
        // handler.
        AppUtils.runWithBinding(chatPropertyReference, new ReplyClickHandler(this));
    }
}
