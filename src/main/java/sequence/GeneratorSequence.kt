package sequence

/**
 * Each iterator() call invokes source again, so every pass starts over; the first null from source
 * or step ends the sequence.
 */
internal class GeneratorSequence<T : Any>(
    private val source: () -> T?,
    private val step: (T) -> T?,
) : Sequence<T> {
    override fun iterator(): Iterator<T> = object : Iterator<T> {
        var nextItem: T? = null

        // -2: nothing computed yet, -1: next item unknown, 0: no more items, 1: next item ready
        var nextState: Int = -2

        private fun calcNext() {
            // Only state -1 reaches step, and it is set only after a non-null item was yielded, so
            // the non-null assertion holds.
            nextItem = when (nextState) {
                -2 -> source()
                else -> step(nextItem!!)
            }
            nextState = if (nextItem == null) 0 else 1
        }

        override fun next(): T {
            if (nextState < 0)
                calcNext()

            if (nextState == 0)
                throw NoSuchElementException()
            val result = nextItem as T
            // Do not clean nextItem (to avoid keeping reference on yielded instance) -- need to keep state for getting next value
            // just mark that we don't know next yet
            nextState = -1
            return result
        }

        override fun hasNext(): Boolean {
            if (nextState < 0)
                calcNext()
            return nextState == 1
        }
    }
}
