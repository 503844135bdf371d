/*
 * Singleton function forwarding to the given handler's onEmailSignUpError callback.
 */
package com.vk.auth

import com.vk.auth.main.AuthErrorHandler

object EmailSignUpErrorFunction : (AuthErrorHandler) -> Unit {
    override fun invoke(handler: AuthErrorHandler) {
        handler.onEmailSignUpError()
    }
}
