/*
 * Singleton function object that calls onRestoreDeactivatedUserError on the AuthErrorHandler it
 * receives.
 */
package com.vk.auth

import com.vk.auth.main.AuthErrorHandler

object RestoreDeactivatedUserErrorFunction : (AuthErrorHandler) -> Unit {
    override fun invoke(handler: AuthErrorHandler) {
        handler.onRestoreDeactivatedUserError()
    }
}
