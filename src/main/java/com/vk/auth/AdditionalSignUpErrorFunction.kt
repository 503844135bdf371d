/*
 * Singleton function object that calls onAdditionalSignUpError on the AuthErrorHandler it
 * receives.
 */
package com.vk.auth

import com.vk.auth.main.AuthErrorHandler

object AdditionalSignUpErrorFunction : (AuthErrorHandler) -> Unit {
    override fun invoke(handler: AuthErrorHandler) {
        handler.onAdditionalSignUpError()
    }
}
