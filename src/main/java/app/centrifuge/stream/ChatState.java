package app.centrifuge.stream;

import flow.operators.b1_2;
import flow.operators.d1_2;
import flow.operators.x0_2;

/**
 * Holds the event flow that can be written to and the read view built from it.
 */
public final class ChatState {

    public final b1_2 mutableEvents = d1_2.b(0, 0, 7);

    /**
     * events is built from mutableEvents, so it shows whatever is sent there.
     */
    public final x0_2 events = c9.e_2.e(this.mutableEvents);
}
