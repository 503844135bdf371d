/*
 * Handles the ReadMainNews event by marking the given novelty as viewed through the API and
 * logging the outcome. It sends no messages or effects, so store state stays unchanged, and it
 * ignores every other event.
 */
package live.boosty.domain.main.store

import mvi.Bootstrapper
import live.boosty.domain.main.store.MainStoreFactory.MainStoreMessage
import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext
import logging.Logger2
import live.boosty.logger.logEvent
import result.Result
import app.model.NoveltyApi

class ReadMainNewsDelegate(
    private val mainNewsApi: NoveltyApi,
    private val logger: Logger2
) : Bootstrapper<MainStore.Event, MainStore.State, MainStoreMessage, MainStore.Effect> {

    override suspend fun executeIntent(
        context: StoreContext<in MainStore.Event, *, MainStore.State, MainStoreMessage, MainStore.Effect>,
        intent: MainStore.Event
    ) {
        when (intent) {
            is MainStore.Event.ReadMainNews -> {
                // The suspending API call decides, through its Success or Failure, which log lines
                // are written.
                when (
                    val result = mainNewsApi.markNoveltyViewed(intent.readMainNewsArgs.noveltyId)
                ) {
                    is Result.Success -> {
                        logger.logEvent("requestReadMainNews.onSuccess", "")
                        // Written only after a successful mark. With showTime 12 the value reads
                        // "12 seconds"; %d needs an integer showTime or format throws.
                        logger.logEvent(
                            "newsDialogShowTime",
                            "%d seconds".format(intent.readMainNewsArgs.showTime)
                        )
                    }

                    is Result.Failure -> {
                        logger.logEvent("requestReadMainNews.onError", "")
                    }
                }

            }

            else -> Unit
        }
    }
}
