package connection

/**
 * State of the connection to a cast receiver.
 */
enum class ConnectionState {
    UNCONNECTED,
    CONNECTING,
    CONNECTED,
}
