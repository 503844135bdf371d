/*
 * Two-string callback that opens the user actions dialog for an id and a display name by
 * dispatching OpenUserActionsDialog through the controller's chat view.
 */
package chat.reply;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import live.vkplay.chat.domain.chat.ChatStore;

public final class ReplyUserInfoHandler extends Lambda<Unit> implements Function2<String, String, Unit> {
    public final ChatController chatController;

    public ReplyUserInfoHandler(ChatController chatController) {
        this.chatController = chatController;
        super(2);
    }

    @Override
    public final Unit invoke(String id, String displayName) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        // This handler always passes null as the third event argument; both strings must be
        // non-null, or the checks above throw.
        this.chatController.chatView.dispatch(new ChatStore.Event.OpenUserActionsDialog(id, displayName, null));
        return Unit.INSTANCE;
    }
}
