/*
 * Singleton function forwarding to the given handler's onValidatePhoneError callback.
 */
package com.vk.auth

import com.vk.auth.main.AuthErrorHandler

object ValidatePhoneErrorFunction : (AuthErrorHandler) -> Unit {
    override fun invoke(handler: AuthErrorHandler) {
        handler.onValidatePhoneError()
    }
}
