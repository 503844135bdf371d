/*
 * Adapts studio and record API calls to the subscription access interface: each override forwards
 * its arguments to one call on the injected studioApi or recordStream and returns that call's
 * result. Only the subscription levels call reshapes the response, and no state is kept between
 * calls.
 */
package studio.lorronia

import app.access.StudioApi
import app.access.SubscriptionAccessApi
import app.model.RecordApi
import result.Result
import live.sollevel.models.data.accessRestriction.SubscriptionLevelForContent

class StudioSourceImpl
(
    private val studioApi: StudioApi,
    private val recordStream: RecordApi
) : SubscriptionAccessApi {

    override suspend fun getSubscriptionsLevels(channelName: String): Result<List<SubscriptionLevelForContent>, Unit> {
        // On success only the subscriptionLevels list inside the response data is returned; a
        // Failure from the API is passed back unchanged.
        return when (val result = studioApi.getSubscriptionLevels(channelName = channelName)) {
            is Result.Success -> Result.Success(result.response.data.subscriptionLevels)
            is Result.Failure -> result
        }
    }

    // The return type is inferred from getStream, so changing that call changes this override's
    // type too.
    override suspend fun fetchAccessRestriction(channelName: String) = studioApi.getStream(channelName = channelName)

    // Uses recordStream rather than studioApi, passing channelName and id positionally in that
    // order.
    override suspend fun updateAccessRestriction(channelName: String, id: String) =
        recordStream.getRecord(channelName, id)

    override suspend fun requestAccess(
        channelName: String,
        entityId: String,
        contentEntityIdType: String,
        subLevelId: String?
    ) = studioApi.updateStream(
        channelName = channelName,
        entityId = entityId,
        contentEntityIdType = contentEntityIdType,
        subLevelId = subLevelId,
    )

    // Keyed by blogUrl and id instead of channelName; a null subLevelId is passed through
    // unchanged.
    override suspend fun submitAccessRequest(
        blogUrl: String,
        id: String,
        entityId: String,
        contentEntityIdType: String,
        subLevelId: String?
    ) = studioApi.updateRecordStream(
        blogUrl = blogUrl,
        id = id,
        entityId = entityId,
        contentEntityIdType = contentEntityIdType,
        subLevelId = subLevelId,
    )

}
