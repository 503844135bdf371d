/*
 * Collects stream actions for one streamId and updates the stream info store in response. Reset,
 * Open, Retry, Pause and FollowBlog make the host dispatch a fresh stream state. Resume asks the
 * store to load the description. Hidden banners toggle the fixed button's visibility. Box campaign
 * progress updates the box list and may publish HideLabel.
 */
package app.streaminfo.delegate

import app.mapping.toBoxList
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import live.sollevel.models.presentation.args.blog.isRecordOrMomentArgs
import live.sollevel.streaminfo.domain.store.StreamInfoStore
import live.sollevel.streaminfo.domain.store.StreamInfoStoreContext
import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext
import app.stream.state.StreamAction

/**
 * Делегат для подписки и обработки событий стрима.
 *
 * Обрабатывает:
 * - События, после которых обновляется состояние стрима
 * - Загрузку описания стрима
 * - Видимость кнопки при скрытии баннеров
 * - Прогресс кампаний боксов
 */
internal class SubscribeEventsDelegate(
    private val host: StreamInfoEffects,
    private val store: StoreContext<*, in StreamInfoStore.StreamInfoAction, StreamInfoStore.State, StreamInfoStoreContext.StreamInfoAction, StreamInfoStore.StreamInfoLabel>,
    private val streamId: String
) : FlowCollector<StreamAction> {

    override suspend fun emit(value: StreamAction) {
        when (value) {
            is StreamAction.Reset, is StreamAction.Open, is StreamAction.Retry, is StreamAction.Pause -> {
                host.dispatchStreamState(store, streamId)
            }

            is StreamAction.FollowBlog -> {
                // The two-second delay suspends this collector, so later actions wait until the
                // refresh has been dispatched.
                delay(2_000)
                host.dispatchStreamState(store, streamId)
            }

            is StreamAction.Resume -> {
                // The load runs in the store's scope, so the collector does not wait for it.
                // forward sends LoadDescription as a store action, which is the action
                // LoadDescriptionDelegate handles.
                store.scope.launch {
                    store.forward(StreamInfoStore.StreamInfoAction.LoadDescription(streamId))
                }
            }

            is StreamAction.BannersHide -> {
                store.dispatch(
                    StreamInfoStoreContext.StreamInfoAction.ChangeButtonFixVisible(value.bannersHide)
                )
            }

            is StreamAction.BoxProgressEvent -> {
                val state = store.store.state
                // For record or moment args, box progress is ignored completely: no label is
                // published and no dispatch is made.
                if (state.blogArgs.isRecordOrMomentArgs()) return

                // Проверяем, относится ли ивент к нашим боксам и обновляем точечно
                if (value.responseEventBoxCampaignProgress.data.boxProgresses.any { box -> state.boxesInfoList.any { it.id == box.campaign.id } }) {
                    // The != true check treats a null visibility the same as false, so HideLabel
                    // is published unless the overlay is known to be visible.
                    if (host.streamPlayerManagerRepository.isOverlayVisible() != true)
                        store.publish(StreamInfoStore.StreamInfoLabel.HideLabel)
                }
                // Progress for every box in the event is dispatched, whether or not any of them
                // matched this stream's boxes.
                store.dispatch(
                    StreamInfoStoreContext.StreamInfoAction.UpdateBoxCampaignProgress(
                        value.responseEventBoxCampaignProgress.data.boxProgresses.toBoxList()
                    )
                )
            }

            else -> Unit
        }
    }
}
