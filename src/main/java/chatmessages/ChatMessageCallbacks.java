/*
 * Value object bundling the five click handlers a chat row can fire: author, link, message, smile
 * and user. Equality, hash and text form go handler by handler, so two bundles are equal only when
 * each pair of handlers is equal. The no-argument and int constructors fill every slot with a
 * handler that does nothing.
 */
package chatmessages;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import live.sollevel.models.data.ChatStream;

public final class ChatMessageCallbacks {
    public final Function2<String, String, Unit> onUserClick;
    public final Function1<String, Unit> onLinkClicked;
    public final Function1<String, Unit> onMessageClicked;
    public final Function1<String, Unit> onSmileClicked;
    public final Function1<ChatStream.ChatMessage, Unit> onAuthorClick;

    public ChatMessageCallbacks() {
        // Delegates to the int constructor, which does not read its argument.
        this(0);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatMessageCallbacks)) {
            return false;
        }
        ChatMessageCallbacks other = (ChatMessageCallbacks) obj;
        if (!Intrinsics.areEqual(this.onAuthorClick, other.onAuthorClick)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.onLinkClicked, other.onLinkClicked)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.onMessageClicked, other.onMessageClicked)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.onSmileClicked, other.onSmileClicked)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.onUserClick, other.onUserClick)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // 31-multiplier hash over the five handlers in the order equals checks them: author, link,
        // message, smile, user.
        return (31 * ((31 * ((31 * ((31 * this.onAuthorClick.hashCode()) + this.onLinkClicked.hashCode())) + this.onMessageClicked.hashCode())) + this.onSmileClicked.hashCode())) + this.onUserClick.hashCode();
    }

    @Override
    public String toString() {
        return "ChatMessageCallbacks(onAuthorClick=" + this.onAuthorClick + ", onLinkClicked=" + this.onLinkClicked + ", onMessageClicked=" + this.onMessageClicked + ", onSmileClicked=" + this.onSmileClicked + ", onUserClick=" + this.onUserClick + ")";
    }

    /**
     * The int argument is ignored. Link, message and smile all share IgnoreMessageClick, while
     * author gets NoOpMessageClick and user gets IgnoreUserClick.
     */
    public ChatMessageCallbacks(int i) {
        this(NoOpMessageClick.INSTANCE, IgnoreMessageClick.INSTANCE, IgnoreMessageClick.INSTANCE, IgnoreMessageClick.INSTANCE, IgnoreUserClick.INSTANCE);
    }

    public ChatMessageCallbacks(Function1<? super ChatStream.ChatMessage, Unit> onAuthorClick, Function1<? super String, Unit> onLinkClicked, Function1<? super String, Unit> onMessageClicked, Function1<? super String, Unit> onSmileClicked, Function2<? super String, ? super String, Unit> onUserClick) {
        // Every handler must be non-null; this lets hashCode call hashCode on each field without a
        // null check.
        Intrinsics.checkNotNullParameter(onAuthorClick, "onAuthorClick");
        Intrinsics.checkNotNullParameter(onLinkClicked, "onLinkClicked");
        Intrinsics.checkNotNullParameter(onMessageClicked, "onMessageClicked");
        Intrinsics.checkNotNullParameter(onSmileClicked, "onSmileClicked");
        Intrinsics.checkNotNullParameter(onUserClick, "onUserClick");
        // The casts narrow the wildcard types to the stored field types; a function accepting a
        // supertype still accepts these arguments.
        this.onAuthorClick = (Function1<ChatStream.ChatMessage, Unit>) onAuthorClick;
        this.onLinkClicked = (Function1<String, Unit>) onLinkClicked;
        this.onMessageClicked = (Function1<String, Unit>) onMessageClicked;
        this.onSmileClicked = (Function1<String, Unit>) onSmileClicked;
        this.onUserClick = (Function2<String, String, Unit>) onUserClick;
    }
}
