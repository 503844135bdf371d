package server

/**
 * The backend the app talks to. ALFA is the test server, whose links are told apart by the app's own
 * link host alone.
 */
enum class ServerType {
    PROD,
    ALFA,
}
