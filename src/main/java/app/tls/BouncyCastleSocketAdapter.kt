/*
 * Lets OkHttp's TLS setup negotiate ALPN on Bouncy Castle JSSE sockets. It writes the protocol
 * names into the socket's SSL parameters and reads the selected protocol back. FACTORY creates an
 * adapter only when the Bouncy Castle platform is supported and the socket is a BCSSLSocket.
 */
package app.tls

import javax.net.ssl.SSLSocket
import okhttp3.Protocol
import okhttp3.internal.platform.BouncyCastlePlatform
import okhttp3.internal.platform.Platform
import org.bouncycastle.jsse.BCSSLSocket

class BouncyCastleSocketAdapter : SocketAdapter {
    override fun matchesSocket(socket: SSLSocket) = socket is BCSSLSocket

    override fun isSupported() = BouncyCastlePlatform.isSupported

    override fun getSelectedProtocol(socket: SSLSocket): String? {
        val protocol = (socket as BCSSLSocket).applicationProtocol
        // An empty protocol string is turned into null, so "nothing negotiated" always comes back
        // as null.
        return if (protocol.isNullOrEmpty()) null else protocol
    }

    override fun configureTlsExtensions(
        socket: SSLSocket,
        hostname: String?,
        protocols: List<Protocol>
    ) {
        // Sockets of any other type are left unchanged.
        if (matchesSocket(socket)) {
            socket as BCSSLSocket
            val sslParameters = socket.parameters
            sslParameters.applicationProtocols =
                Platform.alpnProtocolNames(protocols).toTypedArray()
            // The edited parameters are written back through the setter so the new ALPN list is
            // applied to the socket.
            socket.parameters = sslParameters
        }
    }

    companion object {
        @JvmField
        val FACTORY: DeferredSocketAdapter.Factory = object : DeferredSocketAdapter.Factory {
            override fun matchesSocket(sslSocket: SSLSocket): Boolean {
                return BouncyCastlePlatform.isSupported && sslSocket is BCSSLSocket
            }

            override fun create(sslSocket: SSLSocket): SocketAdapter {
                return BouncyCastleSocketAdapter()
            }
        }
    }
}
