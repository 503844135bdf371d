/*
 * Click callback for an image view that clears the chat's reply dialog by sending ClearReplyDialog
 * to the chat view held by the controller; ReplyClickHandler attaches it to the footer icon.
 */
package chat.reply;

import android.widget.ImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import live.vkplay.chat.domain.chat.ChatStore;

public final class AvatarClickHandler extends Lambda<Unit> implements Function1<ImageView, Unit> {
    public final ChatController chatController;

    public AvatarClickHandler(ChatController chatController) {
        this.chatController = chatController;
        super(1);
    }

    @Override
    public final Unit invoke(ImageView imageView) {
        Intrinsics.checkNotNullParameter(imageView, "it");
        // The clicked view is only null-checked and otherwise unused; every click dispatches the
        // same singleton event.
        this.chatController.chatView.dispatch(ChatStore.Event.ClearReplyDialog.INSTANCE);
        return Unit.INSTANCE;
    }
}
