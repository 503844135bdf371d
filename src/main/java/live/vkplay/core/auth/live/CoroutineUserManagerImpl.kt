/*
 * Keeps the signed-in user's data as JSON in SharedPreferences and the token in a separate store,
 * and pushes a rebuilt User to the state sink after each change. Every data write goes through
 * setUserData, which saves and then emits. Login and logout add token handling and notify the
 * intent delegates. At construction, a coroutine on the tracker context emits the user built from
 * whatever is already stored.
 */
package live.vkplay.core.auth.live

import android.content.SharedPreferences
import app.auth.SessionManager
import app.auth.TokenStore
import app.auth.UserStateSink
import app.config2.ConfigProvider
import app.delegates.IntentDelegates
import com.dravotra.core.auth.Token
import com.dravotra.core.auth.User
import com.dravotra.core.auth.UserData
import com.dravotra.core.auth.UserMapper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CoroutineUserManagerImpl(
    private val delegates: IntentDelegates,
    private val tokenStorage: TokenStore,
    private val dispatchersProvider: ConfigProvider,
    private val preferences: SharedPreferences,
    private val userChannel: UserStateSink,
    moshi: Moshi,
) : SessionManager {

    /**
     * Converts UserData to and from the string stored under KEY_USER_DATA.
     */
    private val userAdapter: JsonAdapter<UserData> = moshi.adapter(UserData::class.java)

    init {
        CoroutineScope(dispatchersProvider.tracker).launch {
            val user = fetchUser(false)
            userChannel.emitUser(user)
        }
    }

    override suspend fun fetchUser(refresh: Boolean): User {
        return withContext(dispatchersProvider.tracker, MakeUserCoroutine(this, getUserData(), refresh))
    }

    /**
     * Reads, transforms and rewrites the stored data; when nothing is stored, the transform is
     * skipped and null is written.
     */
    override suspend fun updateUserData(transform: UserData.() -> UserData) {
        setUserData(getUserData()?.run(transform))
    }

    override suspend fun login(data: UserData) {
        withContext(dispatchersProvider.tracker) {
            setUserData(data)
            delegates.forEach { it.onLogin() }
        }
    }

    /**
     * Saves the token, then emits a User built from the stored data and that token; nothing is
     * emitted when no data is stored.
     */
    override suspend fun updateUserToken(token: Token) {
        withContext(dispatchersProvider.tracker) {
            tokenStorage.setToken(token)

            val user = getUserData()?.let { data ->
                UserMapper.toUser(data, token)
            }
            if (user != null) {
                userChannel.emitUser(user)
            }
        }
    }

    override suspend fun logout() {
        withContext(dispatchersProvider.tracker) {
            tokenStorage.clear()
            setUserData(null)
            delegates.forEach { it.onLogout() }
        }
    }

    override fun getUserData(): UserData? {
        val data = preferences.getString(KEY_USER_DATA, null) ?: return null
        return userAdapter.fromJson(data)
    }

    suspend fun setUserData(data: UserData?) {
        withContext(dispatchersProvider.tracker) {
            val editor = preferences.edit()
            editor.putString(KEY_USER_DATA, userAdapter.toJson(data))
            // commit blocks until the write is persisted, unlike apply, and it runs on the tracker
            // context rather than on the caller's.
            editor.commit()

            val user = withContext(
                dispatchersProvider.tracker,
                MakeUserCoroutine(this@CoroutineUserManagerImpl, data, false),
            )
            userChannel.emitUser(user)
        }
    }

    private companion object {
        private const val KEY_USER_DATA: String = "user_data"
    }
}
