package mediaroute

/**
 * The states of the route to a cast device, as the stream service follows them.
 */
interface MediaRouteListener {
    fun onConnecting()

    fun onNoDevicesAvailable()

    fun onConnected()

    fun onNotConnected()
}
