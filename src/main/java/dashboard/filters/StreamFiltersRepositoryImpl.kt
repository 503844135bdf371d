/*
 * Stores the chosen stream filter in SharedPreferences, one entry per signed-in user, and reads it
 * back. The key joins STREAM_FILTER_TYPE_KEY with the user id, or with an anonymous marker when
 * there is no user. select writes on the context from getTracker and then emits Unit on the shared
 * supplier so observers know to reload. toKind reads on the caller's context.
 */
package dashboard.filters

import android.content.SharedPreferences
import app.auth.SessionManager
import app.filters.StreamFiltersRepository
import app.bridge.ValueSupplier
import app.config2.ConfigProvider
import live.boosty.domain.dashboard.StreamFilterType
import kotlinx.coroutines.withContext

class StreamFiltersRepositoryImpl(
    private val userManager: SessionManager,
    private val sharedPreferences: SharedPreferences,
    private val dispatchersProvider: ConfigProvider,
    private val streamFiltersObservable: ValueSupplier
) : StreamFiltersRepository {
    companion object {
        const val STREAM_FILTER_TYPE_KEY = "stream_filter_type_key"
        const val PREF_ANONYMOUS_USER = "anonymous_user"
    }

    override suspend fun select(input: StreamFilterType) {
        withContext(dispatchersProvider.getTracker()) {
            val user = userManager.fetchUser(false)
            // For a user id of 42 the key becomes stream_filter_type_key_42, and with no user it
            // becomes stream_filter_type_key_anonymous_user.
            val key = user?.id ?: PREF_ANONYMOUS_USER

            val editor = sharedPreferences.edit()
            editor.putString("${STREAM_FILTER_TYPE_KEY}_$key", input.value)
            // commit writes synchronously, so the stored value is already in place when observers
            // react to the emit below.
            editor.commit()

            streamFiltersObservable.value.emit(Unit)
        }
    }

    override suspend fun toKind(): StreamFilterType {
        val user = userManager.fetchUser(false)

        val key = user?.id ?: PREF_ANONYMOUS_USER

        val savedKey =
            sharedPreferences.getString("${STREAM_FILTER_TYPE_KEY}_$key", StreamFilterType.ALL_STREAMS.value)

        // A stored string that matches no enum value falls through to ALL_STREAMS, which is also
        // the default when nothing is stored.
        for (streamFilterType in StreamFilterType.values()) {
            if (streamFilterType.value == savedKey) {
                return streamFilterType
            }
        }

        return StreamFilterType.ALL_STREAMS
    }
}
