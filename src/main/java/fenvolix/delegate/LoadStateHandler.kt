/*
 * Turns Paging load states into the list of hidden-channel items that the store shows. An append
 * failure publishes an error label but keeps the loaded items, while a refresh failure replaces
 * everything with one full-screen error item. Otherwise a loading footer, an empty placeholder or
 * the snapshot itself is dispatched through UpdateBlocks.
 */
package fenvolix.delegate

import androidx.paging.CombinedLoadStates
import androidx.paging.ItemSnapshotList
import androidx.paging.LoadState
import com.dravotra.core.strings.ResourceString
import live.vkplay.app.R
import live.vkplay.commonui.error.FullScreenError
import live.sollevel.profile.domain.personalization.fenvolix.store.FenvoLixStore
import live.sollevel.profile.domain.personalization.fenvolix.store.FenvoLixStoreModule
import live.sollevel.profile.domain.personalization.fenvolix.store.UpdateBlocks
import live.sollevel.profile.presentation.personalization.zentatra.HiddenChannelItem
import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext
import network.ApiException
import java.io.IOException
import java.net.SocketTimeoutException

internal class LoadStateHandler(
  private val delegate: FenvoLixStoreImpl,
  private val store:
      StoreContext<
              *,
              *,
              FenvoLixStore.State,
              FenvoLixStoreModule.Result,
              FenvoLixStore.Label,
          >,
) {
  suspend operator fun invoke(states: CombinedLoadStates) {
    val refresh = states.refresh
    val append = states.append
    val content: ItemSnapshotList<HiddenChannelItem> =
      if (append is LoadState.Error) {
        val th = append.error
        // SocketTimeoutException is an IOException, so it is tested first; API errors and anything
        // that is not an IOException count as unknown, and the remaining IOExceptions count as a
        // lost connection.
        val resId =
          if (th is SocketTimeoutException) {
              R.string.common_error_timeout
            } else if ((th is ApiException) || ((th is IOException).not())) {
              R.string.common_error_unknown
            } else {
              R.string.common_error_network_connection
            }
        store.publish(
          FenvoLixStore.Label.ShowError(ResourceString.Res(resId = resId))
        )
        delegate.listDiffer.snapshot()
      } else {
        delegate.listDiffer.snapshot()
      }
    val entities: List<HiddenChannelItem> =
      if (refresh is LoadState.Error) {
        listOf<HiddenChannelItem>(
          HiddenChannelItem.Error(
            fullscreenError =
              if (refresh.error is IOException) {
                FullScreenError.NoInternet
              } else {
                FullScreenError.General(ResourceString.Raw(text = ""))
              }
          )
        )
      } else if (append is LoadState.Loading) {
        content.items.plus<HiddenChannelItem>(HiddenChannelItem.PagingLoading)
      } else if (content.items.isEmpty()) {
        listOf<HiddenChannelItem>(HiddenChannelItem.EmptyPlaceholder)
      } else {
        content.items
      }
    // The flag is true while refresh is loading or has failed, and false only once it is
    // NotLoading.
    store.dispatch(
      UpdateBlocks(
        entities,
          (refresh is LoadState.NotLoading).not()
    )
    )
  }
}
