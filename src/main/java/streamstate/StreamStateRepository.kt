package streamstate

import kotlinx.coroutines.flow.Flow
import streamstatus.StreamState

/**
 * The open channel's state for the stream info's loader (LoadInfoDelegate): the channel with its stream when it is
 * observed, then again when the stream starts or ends (app.streamstate.StreamStateRepositoryImpl).
 */
interface StreamStateRepository {

    fun observe(blogUrl: String): Flow<StreamState>
}
