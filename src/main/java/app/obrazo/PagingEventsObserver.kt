/*
 * Maps each combined paging load state of the hidden-categories list to an UpdateBlocks result for
 * the store. An append error also publishes a ShowError effect. The rows start from the differ's
 * current snapshot, and then one case is chosen: a refresh error replaces them with a single error
 * row, an append in progress adds a loading row, and an otherwise empty list becomes the
 * placeholder row.
 */
package app.obrazo

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import com.dravotra.core.strings.ResourceString
import com.squareup.moshi.JsonDataException
import java.io.IOException
import java.net.SocketTimeoutException
import live.sollevel.profile.domain.personalization.zentatra.store.UpdateBlocks
import live.sollevel.profile.domain.personalization.zentatra.store.ZentaTraStoreModule
import live.vkplay.app.R
import live.vkplay.commonui.error.FullScreenError
import live.vkplay.profile.domain.personalization.zentatra.store.ZentaTraStore
import live.vkplay.profile.presentation.personalization.zentatra.HiddenCategoryItem
import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext

/**
 * Turns each paging load state of the hidden categories into the list the store shows: an append
 * error also raises an error message, a refresh error replaces the list.
 */
internal class PagingEventsObserver(
    private val delegate: LoadZentaTraPagingDelegate,
    private val store: StoreContext<*, in ZentaTraStore.ZentaTraAction, ZentaTraStore.State, ZentaTraStoreModule.Result, ZentaTraStore.ZentaTraEffect>,
) : suspend (CombinedLoadStates) -> Unit {

    override suspend fun invoke(value: CombinedLoadStates) {
        val refreshState = value.refresh
        val appendState = value.append
        // An append error raises its message whatever the refresh state is, and the list below is
        // still built and dispatched in the same call.
        if (appendState is LoadState.Error) {
            // SocketTimeoutException is an IOException, so its branch comes first.
            val message = when (appendState.error) {
                is SocketTimeoutException -> R.string.common_error_timeout
                is JsonDataException -> R.string.common_error_unknown
                is IOException -> R.string.common_error_network_connection
                else -> R.string.common_error_unknown
            }
            store.publish(ZentaTraStore.ZentaTraEffect.ShowError(ResourceString.Res(resId = message)))
        }
        // The snapshot's items are only the loaded ones, with no entries for unloaded positions.
        var items: List<HiddenCategoryItem> = delegate.differ.snapshot().items
        // The branches are tried in order, so a refresh error wins over a loading append. For
        // example, a refresh Error with an append Loading gives only the error row and no loading
        // row.
        if (refreshState is LoadState.Error) {
            // Any IOException, a SocketTimeoutException included, gives the no-internet screen;
            // every other error gives the general one.
            val error = if (refreshState.error is IOException) {
                FullScreenError.NoInternet
            } else {
                FullScreenError.General(ResourceString.Raw(text = ""))
            }
            items = listOf(HiddenCategoryItem.Error(error))
        } else if (appendState is LoadState.Loading) {
            items = items + listOf(HiddenCategoryItem.PagingLoading)
        } else if (items.isEmpty()) {
            items = listOf(HiddenCategoryItem.EmptyPlaceholder)
        }
        // A refresh error counts as loading too, not only Loading.
        store.dispatch(UpdateBlocks(items, refreshState !is LoadState.NotLoading))
    }
}
