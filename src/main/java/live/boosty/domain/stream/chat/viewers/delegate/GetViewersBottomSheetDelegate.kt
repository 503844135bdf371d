/*
 * Loads the viewer list for the sheet's blog when the store starts and again on each Reload
 * intent. Both entry points call getVelroVo, which dispatches Load and then replaces any earlier
 * collection job with a new one launched in the executor's scope. That job turns each stream
 * result into a reducer message. streamJob is the only state kept between calls.
 */
package live.boosty.domain.stream.chat.viewers.delegate

import com.dravotra.mvi.common.SuspendDelegationExecutor
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import live.boosty.domain.stream.chat.viewers.ActionDelegate
import live.boosty.domain.stream.chat.viewers.IntentDelegate
import live.boosty.domain.stream.chat.viewers.ViewersBottomSheetReducer.Message
import live.boosty.domain.stream.chat.viewers.ViewersBottomSheetStore
import live.boosty.presentation.stream.viewers.ViewersBottomSheetArgs
import result.Result
import viewers.ViewersStreamSource

public class GetViewersBottomSheetDelegate(
    private val args: ViewersBottomSheetArgs,
    private val viewersStreamSource: ViewersStreamSource
) : ActionDelegate, IntentDelegate {

    /**
     * Null until the first load; holds the running collection so the next load can cancel it
     * first.
     */
    private var streamJob: Job? = null

    override suspend fun onIntent(
        executor: SuspendDelegationExecutor<in ViewersBottomSheetStore.Intent, *, ViewersBottomSheetStore.State, Message, ViewersBottomSheetStore.Label>,
        intent: ViewersBottomSheetStore.Intent,
    ) {
        when (intent) {
            ViewersBottomSheetStore.Intent.Reload -> getVelroVo(executor)
            else -> Unit
        }
    }

    override suspend fun onAction(
        executor: SuspendDelegationExecutor<*, in ViewersBottomSheetStore.Action, ViewersBottomSheetStore.State, Message, ViewersBottomSheetStore.Label>,
        action: ViewersBottomSheetStore.Action,
    ) {
        when (action) {
            ViewersBottomSheetStore.Action.Started -> {
                getVelroVo(executor)
            }

            else -> Unit
        }
    }

    suspend fun getVelroVo(
        executor: SuspendDelegationExecutor<*, *, ViewersBottomSheetStore.State, Message, ViewersBottomSheetStore.Label>
    ) {
        // Dispatched before the cancel and launch, so the state shows loading before any result
        // arrives.
        executor.dispatch(Message.Load)
        // Only one viewers subscription is kept alive at a time
        streamJob?.cancel()
        // Without the cancel above, a Reload would leave two collectors dispatching Loaded and
        // Failed messages in mixed order. This call returns right after launching, and the job
        // also stops when the executor's scope ends.
        streamJob = executor.scope.launch {
            // Only Success and Failure produce messages; any other Result variant is dropped.
            viewersStreamSource.getViewers(args.blog.id).collect { result ->
                when (result) {
                    is Result.Success -> {
                        executor.dispatch(Message.Loaded(result.value))
                    }

                    is Result.Failure -> {
                        executor.dispatch(Message.Failed)
                    }

                    else -> Unit
                }
            }
        }
    }
}
