/*
 * Keeps the current user's data as JSON in SharedPreferences under "user_data", pairs it with the
 * token from TokenStorage, and publishes the combined user state to userChannel. Every data write
 * goes through setUserData, which commits and then emits. saveUserData and logout also notify each
 * listener in delegates after that write.
 */
package com.dravotra.core.auth

import android.content.SharedPreferences
import app.auth.SessionManager
import app.auth.UserStateSink
import app.session.TokenStorage
import com.dravotra.coroutines.DispatchersProvider
import com.google.common.collect.ImmutableSet
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import v2.UserListener

class CoroutineUserManagerImpl(
    val delegates: ImmutableSet<UserListener>,
    val tokenStorage: TokenStorage,
    val dispatchersProvider: DispatchersProvider,
    val preferences: SharedPreferences,
    val userChannel: UserStateSink,
    moshi: Moshi
) : UserManager, SessionManager {

    val adapter: JsonAdapter<UserData> = moshi.adapter(UserData::class.java)

    init {
        // Publish the stored user once on startup
        CoroutineScope(dispatchersProvider.io()).launch {
            // Passing false means that a stored token without stored user data emits null here,
            // not an anonymous state.
            userChannel.emitUser(fetchUser(false))
        }
    }

    override suspend fun fetchUser(isAnonymousAcceptable: Boolean): User? {
        val userData = getUserData()
        return makeUser(userData, isAnonymousAcceptable)
    }

    override suspend fun updateUserData(update: UserData.() -> UserData?) {
        // When nothing is stored, update is never called and null is passed on; a lambda returning
        // null has the same effect.
        val userData = getUserData()?.let {
            update(it)
        }
        setUserData(userData)
    }

    override suspend fun saveToken(token: Token) {
        withContext(dispatchersProvider.io()) {
            tokenStorage.saveToken(token)
            // The token is saved before the state is built, and nothing is emitted when no user
            // data is stored.
            getUserData()?.let { userData -> userChannel.emitUser(AuthenticatedUserState.create(userData, token)) }
        }
    }

    override suspend fun saveUserData(data: UserData) {
        withContext(dispatchersProvider.io()) {
            setUserData(userData = data)
            delegates.forEach { listener ->
                listener.onLoggedIn()
            }
        }
    }

    override suspend fun logout() {
        withContext(dispatchersProvider.io()) {
            tokenStorage.clear()
            setUserData(null)
            delegates.forEach { listener ->
                listener.onLoggedOut()
            }
        }
    }

    /**
     * Reads synchronously on the caller's thread and returns null when the key is absent.
     */
    override fun getUserData(): UserData? {
        return preferences.getString("user_data", null)?.let { userDataJson ->
                adapter.fromJson(userDataJson)
        }
    }

    suspend fun setUserData(userData: UserData?) {
        withContext(dispatchersProvider.io()) {
            val sharedPreferences = preferences.edit()
            val userDataJson = adapter.toJson(userData)

            sharedPreferences.putString("user_data", userDataJson)
            // commit writes synchronously, so the state emitted next and any later getUserData
            // call see the new value.
            sharedPreferences.commit()
            userChannel.emitUser(makeUser(userData, false))
        }

    }

    private suspend fun makeUser(userData: UserData?, isAnonymousAcceptable: Boolean): User? {
        return withContext(dispatchersProvider.io()) {
            val token = tokenStorage.getToken()
            // Data plus token gives an authenticated state; a token alone gives an anonymous state
            // only if the caller allows it; no token always gives null.
            if (userData != null && token != null) {
                AuthenticatedUserState.create(userData, token)
            } else if (isAnonymousAcceptable && token != null) {
                AnonymousUserState.create(true, token)
            } else {
                null
            }
        }
    }

}
