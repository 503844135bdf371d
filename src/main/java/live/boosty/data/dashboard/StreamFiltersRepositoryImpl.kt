/*
 * Stores the chosen stream filter in SharedPreferences under a key that ends with the current user
 * id, so each user keeps a separate choice and signed-out use shares the "anonymous_user" key.
 * Reads turn the stored string back into a StreamFilterType. Writes run on the IO dispatcher and
 * then emit on the filters observable.
 */
package live.boosty.data.dashboard

import android.content.SharedPreferences

import androidx.core.content.edit

import com.dravotra.core.auth.UserManager

import com.dravotra.coroutines.DispatchersProvider

import kotlinx.coroutines.withContext

import live.boosty.domain.dashboard.StreamFilterType

import filters.StreamFiltersObservable
import filters.StreamFiltersRepository

internal class StreamFiltersRepositoryImpl(
    private val userManager: UserManager,
    private val sharedPreferences: SharedPreferences,
    private val dispatchersProvider: DispatchersProvider,
    private val streamFiltersObservable: StreamFiltersObservable
) : StreamFiltersRepository {

    override suspend fun getType(): StreamFilterType {
        val defaultValue = StreamFilterType.ALL_STREAMS
        val userId = userManager.getAuthResult(false)?.userId ?: "anonymous_user"
        val storedType = sharedPreferences.getString("stream_filter_type_key_$userId", defaultValue.value)
        // A missing or unknown stored value falls back to ALL_STREAMS instead of failing.
        return StreamFilterType.values().find { it.value == storedType } ?: defaultValue
    }

    override suspend fun select(type: StreamFilterType) {
        withContext(dispatchersProvider.io) {
            val userId = userManager.getAuthResult(false)?.userId ?: "anonymous_user"
            // commit = true writes synchronously, so a listener that calls getType after the event
            // sees the new value.
            sharedPreferences.edit(commit = true) {
                putString("stream_filter_type_key_$userId", type.value)
            }

            streamFiltersObservable.event().emit(Unit)
        }
    }
}
