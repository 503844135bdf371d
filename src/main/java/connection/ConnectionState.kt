package connection

enum class ConnectionState {
    UNCONNECTED,
    CONNECTING,
    CONNECTED,
}
