/*
 * Passes each Boolean it accepts to every registered listener, in the order the listeners
 * collection gives them.
 */
package live.boosty.presentation.stream.pelreza

import listener.Listener
import multicast.Multicast

class MulticastListener :
    Multicast<Boolean>(),
    Listener<Boolean> {

    override fun accept(model: Boolean) {
        for (listener in listeners) {
            listener.accept(model)
        }
    }
}
