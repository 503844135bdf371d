/*
 * Runnable that invalidates the fixed message's message view and then reposts itself on the shared
 * handler. Once posted, it runs every 50 ms until it is removed from that handler.
 */
package chat.banners.reactions;

import live.vkplay.chat.presentation.chat.banners.fixedMessage.FixedMessageView;

/**
 * MessageInvalidator class
 */
public final class MessageInvalidator implements Runnable {

    /**
     * FixedMessageParams store
     */
    public final FixedMessageParams store;

    /**
     * FixedMessageView fixedMessageView
     */
    public final FixedMessageView view;

    /**
     * Constructor of MessageInvalidator class
     */
    public MessageInvalidator(FixedMessageParams store, FixedMessageView view) {
        this.view = view;
        this.store = store;
    }

    @Override
    public final void run() {
        this.view.getMessage().invalidate();
        // Reposting after each redraw gives about 20 invalidations per second (1000 / 50).
        this.store.handler.postDelayed(this, 50L);
    }
}
