package listener

/** Receives each new state of a store. */
interface StateListener<Model> {
    fun onStateChanged(model: Model)
}
