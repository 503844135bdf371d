/*
 * Turns each set of paging load states into search store updates. A refresh error sets a
 * full-screen error, and any other refresh state clears it. An append error publishes a one-off
 * error label. The delegate's current item snapshot is then dispatched as the results.
 * SearchQueryDelegate builds one instance for each load-state emission of its differ, and this
 * code reads that delegate's pager.
 */
package live.boosty.domain.search.store

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import network.ApiException
import com.dravotra.core.strings.ResourceString
import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext
import live.boosty.domain.search.SearchBlock
import live.boosty.domain.search.store.SearchStoreDependencies.SearchStoreMessage as Message
import live.boosty.domain.search.store.SearchStore.SearchLabel as Label
import live.vkplay.app.R
import live.vkplay.commonui.error.FullScreenError
import java.io.IOException
import java.net.SocketTimeoutException

class ObserveLoadStateContinuation(
    private val store: SearchQueryDelegate,
    private val context: StoreContext<*, *, SearchStore.State, Message, Label>
) {
    suspend operator fun invoke(loadStates: CombinedLoadStates) {
        val refresh = loadStates.refresh
        // While refresh is loading, no messages are sent, so the previous error and results stay
        // on screen until the refresh ends.
        if (refresh == LoadState.Loading) return

        val append = loadStates.append
        if (refresh is LoadState.Error) {
            // Only an IOException shows the no-internet screen. Any other refresh throwable gives
            // the retry screen.
            context.dispatch(Message.UpdateErrorChannel(if (refresh.error is IOException) FullScreenError.NoInternet else FullScreenError.RetryError))
        } else {
            context.dispatch(Message.UpdateErrorChannel(null))
        }
        when (append) {
            is LoadState.Error -> {
                // The cases are checked top to bottom, so SocketTimeoutException, which is a
                // subclass of IOException, gets the timeout text rather than the broader
                // connection text.
                val resId = when (append.error) {
                    is SocketTimeoutException -> R.string.common_error_timeout
                    is ApiException -> R.string.common_error_unknown
                    is IOException -> R.string.common_error_network_connection
                    else -> R.string.common_error_unknown
                }

                context.publish(Label.ShowError(ResourceString.Res(resId)))
            }
            else -> {}
        }
        val pager = store.pager

        // A loading item is shown at the end while the next page is loading
        val list = if (append == LoadState.Loading) {
            // With 50 loaded items and the next page in flight, the list holds 51 entries, and the
            // last one is the Loading block.
            pager.snapshot().items + SearchBlock.Loading
        } else {
            pager.snapshot().items
        }
        context.dispatch(Message.UpdateChannelSearchResults(list))
    }
}
