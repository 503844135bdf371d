package app.auth

/** Called when the refresh token is refused while signed in. */
fun interface ExplicitAuthTokenRefresher {
    fun refresh()
}
