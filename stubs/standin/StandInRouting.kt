// Stand-in for the internet as the app sees it: sends every https address to the running StandInServer on 127.0.0.1.
package standin

import java.io.IOException
import java.net.Proxy
import java.net.URL
import java.net.URLConnection
import java.net.URLStreamHandler
import java.net.URLStreamHandlerFactory

// The JDK takes one URL stream handler factory per JVM and Robolectric may load this class more than once,
// so the installed flag and the target port live in system properties that every copy shares.
object StandInRouting {
    private const val INSTALLED = "standin.routing.installed"
    private const val PORT = "standin.routing.port"

    fun install(server: StandInServer) {
        synchronized(System.getProperties()) {
            System.setProperty(PORT, server.port.toString())
            if (System.getProperty(INSTALLED) == null) {
                URL.setURLStreamHandlerFactory(HttpsFactory())
                System.setProperty(INSTALLED, "true")
            }
        }
    }

    // https://host[:port]/path?query becomes http://127.0.0.1:PORT/path?query; other protocols keep the JDK's.
    fun route(url: URL): URL {
        val port = System.getProperty(PORT)?.toIntOrNull() ?: throw IOException("No stand-in server for $url")
        return URL("http", "127.0.0.1", port, url.file)
    }

    private class HttpsFactory : URLStreamHandlerFactory {
        override fun createURLStreamHandler(protocol: String): URLStreamHandler? =
            if (protocol == "https") HttpsHandler() else null
    }

    private class HttpsHandler : URLStreamHandler() {
        override fun getDefaultPort() = 443

        override fun openConnection(url: URL): URLConnection = route(url).openConnection()

        override fun openConnection(url: URL, proxy: Proxy): URLConnection = route(url).openConnection(proxy)
    }
}
