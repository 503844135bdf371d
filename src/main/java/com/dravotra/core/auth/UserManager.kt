package com.dravotra.core.auth

interface UserManager {
    suspend fun getUser(isAnonymousAcceptable: Boolean): AuthResult?

    suspend fun updateUserData(update: (UserData) -> UserData?)

    suspend fun updateUserToken(token: Token)

    suspend fun login(data: UserData)

    suspend fun logout()
}
