/*
 * Turns parsed UserData and a token into the app's User, copying the profile fields, the auth
 * source's id and type, the flags and the paid-feature fields, and rewrapping webSocket from its
 * info when it is present.
 */
package com.dravotra.core.auth

object AuthenticatedUserState {
    /**
     * isNew is fixed to false here, null notification toggles become false and a missing garviVo
     * becomes 0.
     */
    fun create(userData: UserData, token: Token): User = User(
        id = userData.id,
        vkId = userData.authSource.id,
        nick = userData.nick,
        displayName = userData.displayName,
        hasAvatar = userData.hasAvatar,
        avatarUrl = userData.avatarUrl,
        isNew = false,
        isStreamer = userData.isStreamer,
        blogUrl = userData.blogUrl,
        token = token,
        canViewAdultContent = userData.flags.canViewAdultContent,
        authType = userData.authSource.type,
        mobilePushNotificationsEnabled = userData.notifications.newStream.mobilePush ?: false,
        mailNotificationsEnabled = userData.notifications.newStream.mail ?: false,
        webSocket = userData.webSocket?.let { User.WebSocket(it.info) },
        garviVo = userData.garviVo ?: 0,
        paidFunctionsAvailable = userData.paidFunctionsAvailable,
        isReadyToMakeReview = userData.isReadyToMakeReview
    )
}
