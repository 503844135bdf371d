/*
 * Click callback for an ImageButton. It null-checks the button and then runs the hidePinnedMessage
 * function held by the shared FixedMessageParams. The button itself is not used.
 */
package chat.banners.reactions;

import android.widget.ImageButton;

import kotlincore.Unit;

import kotlinfunctions.Function1;

import rh.Intrinsics;
import rh.Lambda;

/**
 * Hides the pinned message
 */
public final class FixedMessageCloseClick extends Lambda implements Function1<ImageButton, Unit> {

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
        Intrinsics.f(it, "it");
        this.store.hidePinnedMessage.invoke();
        return Unit.INSTANCE;
    }
}
