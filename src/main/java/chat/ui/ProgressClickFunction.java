/*
 * Turns a click on the progress bar into a ProgressClicked event for the chat store; the bar
 * itself is only null-checked.
 */
package chat.ui;

import android.widget.ProgressBar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.vkplay.chat.domain.chat.ChatStore;

public final class ProgressClickFunction extends Lambda implements Function1 {
    public final ChatViewDelegate screen;
    public ProgressClickFunction(ChatViewDelegate chatViewDelegate) {
        super(1);
        this.screen = chatViewDelegate;
    }
    @Override
    public final Object invoke(Object obj) {
        // The cast throws ClassCastException for anything but a ProgressBar.
        Intrinsics.checkNotNullParameter((ProgressBar) obj, "it");
        this.screen.dispatchEvent(ChatStore.Event.ProgressClicked.INSTANCE);
        return Unit.INSTANCE;
    }
}
