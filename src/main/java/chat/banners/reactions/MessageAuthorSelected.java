/*
 * Two-argument callback that null-checks an author's id and display name. It then forwards both to
 * the shared FixedMessageParams' onAuthorClick.
 */
package chat.banners.reactions;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * MessageAuthorSelected Function2
 */
public final class MessageAuthorSelected extends Lambda<Unit> implements Function2<String, String, Unit> {

    /**
     * FixedMessageParams store
     */
    public final FixedMessageParams store;

    /**
     * Constructor of MessageAuthorSelected class
     */
    public MessageAuthorSelected(FixedMessageParams store) {
        // An arity of 2 matches the id and display name parameters.
        super(2);
        this.store = store;
    }

    @Override
    public final Unit invoke(String id, String displayName) {
        String id2 = id;
        String displayName2 = displayName;
        Intrinsics.checkNotNullParameter(id2, "id");
        Intrinsics.checkNotNullParameter(displayName2, "displayName");
        // The third argument is always null on this path.
        this.store.onAuthorClick.invoke(id2, displayName2, null);
        return Unit.INSTANCE;
    }
}
