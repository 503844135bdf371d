package builder

import listener.StateListener

/** The listeners a composite listener hands each state on to, in the order they were added. */
open class StateListenerBuilder<Model> {
    val listeners = ArrayList<StateListener<Model>>()
}
