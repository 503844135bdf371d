/*
 * Builds a User keeping only isNew and token; everything else blank or zero.
 */
package com.dravotra.core.auth

object AnonymousUserState {
    fun create(isNew: Boolean, token: Token): User =
        User("", "", "", "", false, "", isNew, false, null, token, false, null, false, false, null, 0, false, false)
}
