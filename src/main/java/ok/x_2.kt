package ok

/** Thrown when a token refresh is asked for with no stored user or token. */
class x_2 : IllegalStateException()
