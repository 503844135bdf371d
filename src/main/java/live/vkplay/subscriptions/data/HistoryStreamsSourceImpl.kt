/*
 * Loads the signed-in user's stream view history and exposes it as one flow of Result values. User
 * changes and content invalidations are wired through createFlowFromProducer to the fetch, and
 * refresh calls that fetch directly. Records go out on streamsChannel, and user-driven errors go
 * out on historyChannel. getHistoryStreams merges both channels, wrapping records as Success and
 * errors as Failure.
 */
package live.vkplay.subscriptions.data

import app.auth.SessionManager
import app.auth.UserStateSink
import app.config.AppConfig
import app.content.ContentSource
import app.flow.FlowDefaults
import logging.ErrorLogger
import app.model.StreamApi
import network.ApiException
import records4.RecordMappers
import result.Result
import com.dravotra.core.strings.ResourceString
import domain.HistoryStreamsSource
import flows.createFlowFromProducer
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import live.vkplay.commonui.error.FullScreenError
import live.sollevel.models.domain.record.Record

/**
 * Источник истории просмотров стримов
 */
internal class HistoryStreamsSourceImpl(
    private val service: StreamApi,
    private val userManager: SessionManager,
    private val userChannel: UserStateSink,
    private val invalidationChannel: ContentSource
) : HistoryStreamsSource {

    /**
     * These are MutableSharedFlows with no replay, so a value emitted while nothing collects is
     * dropped.
     */
    private val historyChannel = MutableSharedFlow<FullScreenError>()
    private val streamsChannel = MutableSharedFlow<List<Record>>()

    override fun getHistoryStreams(): Flow<Result<List<Record>, FullScreenError>> {
        // Fetch results reach callers through the two channels, not through this call's return
        // value.
        merge(
            userChannel.getUserFlow(),
            invalidationChannel.source()
        ).createFlowFromProducer(streamsChannel, ::fetchHistoryViewsIfAuthorized, FlowDefaults::noop)
        return merge(
            streamsChannel.map { Result.Success(it) },
            historyChannel.map { Result.Failure(it) }
        )
    }

    override suspend fun refresh(isUserInvalidation: Boolean) {
        fetchHistoryViewsIfAuthorized(isUserInvalidation)
    }

    private suspend fun fetchHistoryViewsIfAuthorized(isUserInvalidation: Boolean): Result<Unit, Unit> {
        // A null user from fetchUser(false) counts as signed out: an empty list is emitted and
        // Success returned without calling the API.
        userManager.fetchUser(false) ?: run {
            streamsChannel.emit(emptyList())
            return Result.Success(Unit)
        }
        return fetchHistoryViews(isUserInvalidation)
    }

    private suspend fun fetchHistoryViews(isUserInvalidation: Boolean): Result<Unit, Unit> {
        val result = try {
            // Requests 20 views from offset 0. HasNoAccess passes through unchanged, and every
            // other API error becomes General.
            when (val response = service.getViews(20, 0)) {
                is Result.Success -> response
                is Result.Failure -> Result.Failure(
                    when (val error = response.error) {
                        is FullScreenError.HasNoAccess -> error
                        else -> FullScreenError.General(ResourceString.Raw(""))
                    }
                )
            }
        } catch (error: IOException) {
            // Both exceptions are logged first. IOException maps to NoInternet and ApiException to
            // General, while any other exception propagates.
            ErrorLogger.instance.log(error)
            Result.Failure(FullScreenError.NoInternet)
        } catch (error: ApiException) {
            ErrorLogger.instance.log(error)
            Result.Failure(FullScreenError.General(ResourceString.Raw("")))
        }
        return when (result) {
            is Result.Success -> {
                val records = result.value.data.views.map {
                    RecordMappers.toRecord(it.record, null)
                }
                streamsChannel.emit(records)
                Result.Success(Unit)
            }
            is Result.Failure -> {
                // Errors are published only for user invalidations. On the TV build they appear as
                // an empty list instead, and the caller always gets Failure(Unit).
                if (isUserInvalidation) {
                    if (AppConfig.INSTANCE.isTvVersion) {
                        streamsChannel.emit(emptyList())
                    } else {
                        historyChannel.emit(result.error)
                    }
                }
                Result.Failure(Unit)
            }
        }
    }
}
