package chat.banners.reactions;

import android.widget.ImageButton;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Hides the pinned message
 */
public final class FixedMessageCloseClick extends Lambda<Unit> implements Function1<ImageButton, Unit> {

    /**
     * FixedMessageParams store
     */
    public final FixedMessageParams store;

    /**
     * Constructor of FixedMessageCloseClick class
     */
    public FixedMessageCloseClick(FixedMessageParams store) {
        super(1);
        this.store = store;
    }

    @Override
    public final Unit invoke(ImageButton it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The clicked button is not used. Any click hides the pinned message through the store's
        // callback.
        this.store.hidePinnedMessage.invoke();
        return Unit.INSTANCE;
    }
}
