// Stand-in: the statistics SDK's sink (not in the tree, not served). It sends nothing: it keeps the payloads it is
// handed, in order, for a reader in the same process. MAX_SIZE is the stand-in's limit for one payload.
package statistics

import stats.Feature
import java.util.concurrent.CopyOnWriteArrayList

class StatisticSink(override val isEnabled: Boolean = true) : Feature {

    val sent: MutableList<ByteArray> = CopyOnWriteArrayList()

    override fun send(payload: ByteArray) {
        if (isEnabled) sent.add(payload)
    }

    companion object {
        const val MAX_SIZE = 64 * 1024
    }
}
