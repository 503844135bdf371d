/*
 * Suspending contract for loading, updating, storing and clearing the current user and token.
 */
package com.dravotra.core.auth

interface UserManager {
    suspend fun fetchUser(isAnonymousAcceptable: Boolean): User?

    suspend fun updateUserData(update: UserData.() -> UserData?)

    suspend fun saveToken(token: Token)

    suspend fun saveUserData(data: UserData)

    suspend fun logout()
}
