package app.auth

/** The access token for requests: getToken always refreshes it, getValidToken refreshes only an expired one. */
interface AccessTokenProvider {
    fun getToken(): String?

    fun getValidToken(): String?
}
