/*
 * A callback taking an author id, display name and message, which asks the chat view to open the
 * user actions dialog for that author.
 */
package alvino;

import live.vkplay.chat.domain.chat.ChatStore;
import live.sollevel.models.data.ChatStream.ChatMessage;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OnAuthorTagged extends Lambda implements Function3 {
    public final BannerController owner;

    public OnAuthorTagged(BannerController bannerController) {
        super(3);
        this.owner = bannerController;
    }

    @Override
    public final Object invoke(Object idValue, Object nameValue, Object messageValue) {
        // The arguments arrive untyped and are cast in order, so a wrong type throws
        // ClassCastException. The id and name must be non-null; the message is not checked here.
        String authorId = (String) idValue;
        String authorDisplayName = (String) nameValue;
        ChatMessage message = (ChatMessage) messageValue;
        Intrinsics.checkNotNullParameter(authorId, "authorId");
        Intrinsics.checkNotNullParameter(authorDisplayName, "authorDisplayName");
        this.owner.chatView.dispatchEvent(new ChatStore.Event.OpenUserActionsDialog(authorId, authorDisplayName, message));
        return Unit.INSTANCE;
    }
}
