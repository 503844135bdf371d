// Stand-in: the statistics SDK's trace buffer (not in the tree, not served); flush() sends what is pending.
// This stand-in buffers nothing, so flush has nothing to send.
package stats

object DebugTrace {
    fun flush() {
    }
}
