package app.tasks;

import ui.holder.StreamCardBinding;

/**
 * Posted view task; type picks what it does with payload. Type 8: the channel card's back button
 * takes focus once the card is laid out.
 */
public final class ViewRunnable implements Runnable {
    public final int type;
    public final Object payload;

    public ViewRunnable(int type, Object payload) {
        this.type = type;
        this.payload = payload;
    }

    @Override
    public final void run() {
        if (this.type == 8) {
            ((StreamCardBinding) this.payload).backButton.requestFocus();
        }
    }
}
