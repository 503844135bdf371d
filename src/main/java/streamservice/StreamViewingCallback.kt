package streamservice

/**
 * The steps of a cast session, as the stream service follows them.
 */
abstract class StreamViewingCallback {
    abstract fun onSessionStarting()

    abstract fun onSessionStarted()

    abstract fun onSessionEnding()

    abstract fun onSessionResumed()

    abstract fun onSessionEnded()
}
