/*
 * Reports authorization by blocking the caller on checkAuthorized(false) and testing for a
 * non-null result.
 */
package com.dravotra.push

import app.push.AuthorizationProvider
import com.dravotra.core.auth.UserManager
import kotlinx.coroutines.runBlocking

class UserManagerAuthorizationProvider(
    private val userManager: UserManager
) : AuthorizationProvider {
    override val isAuthorized get() = runBlocking { userManager.checkAuthorized(false) != null }
}
