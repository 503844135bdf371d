/*
 * Executes the subscriptions screen's user actions: navigation actions become published effects,
 * orientation actions become reducer messages, and opening a record first stores its id with the
 * video manager. The base SuspendDelegationExecutor receives the config provider and the two
 * delegate sets. This class only adds the direct handling in executeIntent.
 */
package live.sollevel.subscriptions.domain.store

import app.config2.ConfigProvider
import com.dravotra.mvi.common.SuspendDelegationExecutor
import mvi.Bootstrapper
import mvi.Executor2
import live.sollevel.managers.video.VideoId

/**
 * dependencies is public and supplies videoManager; the other constructor parameters only pass
 * through to the base class.
 */
class SubscriptionsStoreImpl2(
    configProvider: ConfigProvider,
    intentDelegates: Set<Bootstrapper<SubscriptionsStore.Action, SubscriptionsStore.State, SubscriptionsStoreFactory.SubscriptionsMessage, SubscriptionsStore.Effect>>,
    intentDelegatesFactory: Set<Executor2<SubscriptionsStore.Event, SubscriptionsStore.State, SubscriptionsStoreFactory.SubscriptionsMessage, SubscriptionsStore.Effect>>,
    val dependencies: SubscriptionsStoreFactory
) : SuspendDelegationExecutor<
    SubscriptionsStore.Action,
    SubscriptionsStore.Event,
    SubscriptionsStore.State,
    SubscriptionsStoreFactory.SubscriptionsMessage,
    SubscriptionsStore.Effect>(
    configProvider,
    intentDelegates,
    intentDelegatesFactory
) {

    /**
     * Runs as a suspend function with steps in sequence, so saveVideoId finishes before the
     * OpenRecord effect goes out.
     */
    override suspend fun executeIntent(
        action: SubscriptionsStore.Action,
        executorContext: ExecutorContext<SubscriptionsStore.State>
    ) {
        when (action) {
            is SubscriptionsStore.Action.Search -> {
                publish(SubscriptionsStore.Effect.Search)
            }

            is SubscriptionsStore.Action.OpenStream -> {
                publish(SubscriptionsStore.Effect.OpenStream(action.blog))
            }

            is SubscriptionsStore.Action.OpenRecord -> {
                dependencies.videoManager.saveVideoId(VideoId.RecordId(action.record.serverId))
                publish(SubscriptionsStore.Effect.OpenRecord(action.record))
            }

            is SubscriptionsStore.Action.OpenSideBar -> {
                publish(SubscriptionsStore.Effect.OpenSideBar)
            }

            is SubscriptionsStore.Action.SetHorizontalOrientation -> {
                // Orientation changes alter State, so they go to the reducer as a message instead
                // of being published; the message singletons are reached via INSTANCE.
                dispatch(SubscriptionsStoreFactory.SubscriptionsMessage.SetHorizontalOrientationMessage.INSTANCE)
            }

            is SubscriptionsStore.Action.SetVerticalOrientation -> {
                dispatch(SubscriptionsStoreFactory.SubscriptionsMessage.SetVerticalOrientationMessage.INSTANCE)
            }

            else -> {
                // Remaining intents need no handling here
            }
        }
    }
}
