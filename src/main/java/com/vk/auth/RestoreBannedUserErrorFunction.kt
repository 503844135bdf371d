/*
 * Singleton function object that calls onRestoreBannedUserError on the AuthErrorHandler it
 * receives.
 */
package com.vk.auth

import com.vk.auth.main.AuthErrorHandler

object RestoreBannedUserErrorFunction : (AuthErrorHandler) -> Unit {
    override fun invoke(handler: AuthErrorHandler) {
        handler.onRestoreBannedUserError()
    }
}
