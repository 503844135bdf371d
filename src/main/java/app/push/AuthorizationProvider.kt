/*
 * Reports, as a property read, whether the user is currently authorized.
 */
package app.push

interface AuthorizationProvider {
    val isAuthorized: Boolean
}
