package app.auth

import com.dravotra.core.auth.Token
import com.dravotra.core.auth.User
import com.dravotra.core.auth.UserData

/**
 * Suspend-style API: each Object return is a result or the coroutine suspension marker.
 */
interface SessionManager {
    fun getUserData(): UserData

    suspend fun updateUser(function1: (UserData) -> UserData)

    /**
     * Supplies the default argument for fetchUser: callers that give no flag get refresh=false.
     */
    suspend fun fetchUser(refresh: Boolean = false): User?

    suspend fun saveUserData(userData: UserData)

    suspend fun saveToken(token: Token)

    suspend fun logout()
}
