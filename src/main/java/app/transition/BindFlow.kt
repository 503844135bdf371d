package app.transition

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Passes each item of flow to consumer while owner is started; collection stops on stop and
 * starts again on the next start.
 */
fun <T> bindFlow(owner: LifecycleOwner, flow: Flow<T>, consumer: (T) -> Unit) {
    owner.lifecycleScope.launch {
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collect { consumer(it) }
        }
    }
}

/**
 * Passes each item of flow to consumer while this owner is started.
 */
@JvmName("bindFlowTo")
fun <T> LifecycleOwner.bindFlow(flow: Flow<T>, consumer: (T) -> Unit) = bindFlow(this, flow, consumer)
