// Stand-in: a statistics stream of the statistics SDK (not in the tree, not served): whether the stream may send,
// and send(payload) for one event; the members the app's logger and SendStatService call.
package stats

interface Feature {
    val isEnabled: Boolean

    fun send(payload: ByteArray)
}
