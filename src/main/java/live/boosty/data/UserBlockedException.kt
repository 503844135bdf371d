/*
 * Thrown when a token refresh reports the user as blocked.
 */
package live.boosty.data

class UserBlockedException : RuntimeException()
