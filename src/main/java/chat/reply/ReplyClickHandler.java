/*
 * Binding callback that ChatController's constructor hands to runWithBinding; it attaches a
 * debounced click listener to the footer icon, and a click clears the reply dialog through
 * AvatarClickHandler.
 */
package chat.reply;

import app.ui.ViewExtensionsKt;

import binding.ChatBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReplyClickHandler extends Lambda<Unit> implements Function1<ChatBinding, Unit> {
    public final ChatController chatController;

    public ReplyClickHandler(ChatController chatController) {
        this.chatController = chatController;
        super(1);
    }

    @Override
    public final Unit invoke(ChatBinding chatBinding) {
        Intrinsics.checkNotNullParameter(chatBinding, "$this$notNullApply");
        // The click handler keeps the controller, not the binding, and reads chatView only when a
        // click happens.
        AvatarClickHandler avatarClickHandler = new AvatarClickHandler(this.chatController);
        // 500 ms is the debounce interval for the footer icon; the false flag is passed through as
        // given.
        ViewExtensionsKt.setDebouncedClickListener(chatBinding.footerIcon, 500L, false, avatarClickHandler);
        return Unit.INSTANCE;
    }
}
