/*
 * Requests a random public stream when the screen is opened or the Expand action arrives, and
 * publishes a GoToTheChannel effect with that stream's URL on success. Failed requests,
 * IOException and JsonDataException are each turned into a FullScreenError and dispatched as a
 * Reset mutation, and only the JSON case is logged.
 */
package live.boosty.domain.stream.store.delegate

import com.dravotra.commonui.error.FullScreenError
import com.dravotra.core.strings.ResourceString
import com.dravotra.mvi.common.SuspendDelegationExecutor
import com.squareup.moshi.JsonDataException
import extensions.failure
import extensions.failureOf
import founder.service.api.catalog.PublicVideoStream
import java.io.IOException
import live.boosty.domain.stream.store.IntentDelegate
import live.boosty.domain.stream.store.StoreActionDelegate
import live.boosty.domain.stream.store.StreamEffects
import live.boosty.domain.stream.store.StreamStore
import logging.ErrorLogger
import result.Result

class LoadPortalBlogUrlDelegate(val publicVideoStream: PublicVideoStream) :
    StoreActionDelegate, IntentDelegate {
    override suspend fun SuspendDelegationExecutor<*, *, StreamStore.State, StreamEffects.Mutation, StreamStore.Effect>.executeAction(action: StreamStore.Action) {
        if (action == StreamStore.Action.Expand) {
            loadPortal()
        }
    }

    override suspend fun SuspendDelegationExecutor<*, *, StreamStore.State, StreamEffects.Mutation, StreamStore.Effect>.executeEvent(event: StreamStore.Event) {
        if (event is StreamStore.Event.ScreenOpened) {
            loadPortal()
        }
    }

    suspend fun SuspendDelegationExecutor<*, *, StreamStore.State, StreamEffects.Mutation, StreamStore.Effect>.loadPortal() {
        val result = try {
            val response = publicVideoStream.getRandomStream()
            if (response is Result.Success) {
                // Navigation is published here, before the response is mapped, so a successful
                // response never reaches the Reset dispatch below.
                publish(StreamStore.Effect.GoToTheChannel(response.value.data.url))
            }
            // Any failure of the request is shown as a general error
            when (response) {
                is Result.Success -> response
                is Result.Failure -> Result.Failure(FullScreenError.General(ResourceString.Raw("")))
            }
        } catch (e: IOException) {
            // Network I/O errors get the dedicated no-internet screen instead of the general
            // error, and they are not logged.
            Result.failureOf(FullScreenError.NoInternet)
        } catch (e: JsonDataException) {
            ErrorLogger.log(e)
            Result.failure(FullScreenError.General(ResourceString.Raw("")))
        }
        if (result is Result.Failure) {
            // The cast relies on every failure built above carrying a FullScreenError, and a
            // success dispatches nothing here.
            dispatch(StreamEffects.Mutation.Reset(result.error as FullScreenError))
        }
    }
}
