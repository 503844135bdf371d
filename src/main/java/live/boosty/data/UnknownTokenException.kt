/*
 * Thrown by refreshToken when there is no stored token to refresh.
 */
package live.boosty.data

class UnknownTokenException : RuntimeException()
