/*
 * Starts a repeating redraw of the fixed message. Each call posts a fresh MessageInvalidator on
 * the shared handler, and that invalidator keeps reposting itself.
 */
package chat.banners.reactions;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import live.vkplay.chat.presentation.chat.banners.fixedMessage.FixedMessageView;

/**
 * MessageInvalidateStarter Lambda
 */
public final class MessageInvalidateStarter extends Lambda<Unit> implements Function0<Unit> {

    /**
     * FixedMessageParams store
     */
    public final FixedMessageParams store;

    /**
     * FixedMessageView view
     */
    public final FixedMessageView view;

    /**
     * Constructor of MessageInvalidateStarter class
     */
    public MessageInvalidateStarter(FixedMessageParams store, FixedMessageView view) {
        super(0);
        this.store = store;
        this.view = view;
    }

    @Override
    public final Unit invoke() {
        // A new invalidator is made on every call and not kept, so two calls run two loops side by
        // side.
        MessageInvalidator invalidator = new MessageInvalidator(this.store, this.view);
        this.store.handler.post(invalidator);

        return Unit.INSTANCE;
    }
}
