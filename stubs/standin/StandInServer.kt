// Stand-in for the app's remote backends (WordPress posts, ads apps list, pictures, add-on files), served from local data on 127.0.0.1.
package standin

import com.google.gson.JsonArray
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

// Data files write their own addresses as {base}/img/NAME, which becomes baseUrl when served.
class StandInServer private constructor(private val dataDir: File) {
    private val http: HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val pool: ExecutorService = Executors.newFixedThreadPool(4) { task ->
        Thread(task, "standin-server").apply { isDaemon = true }
    }

    val port: Int get() = http.address.port
    val baseUrl: String get() = "http://127.0.0.1:$port"

    init {
        http.createContext("/") { exchange ->
            try {
                answer(exchange)
            } finally {
                exchange.close()
            }
        }
        http.executor = pool
        http.start()
    }

    fun stop() {
        http.stop(0)
        pool.shutdownNow()
    }

    private fun answer(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        val query = parseQuery(exchange.requestURI.rawQuery)
        when {
            path.endsWith("/posts") -> send(exchange, 200, JSON, posts(query).toString().toByteArray())
            path.endsWith("/ads_apps.json") -> send(exchange, 200, JSON, dataText("ads_apps.json").toByteArray())
            path.startsWith("/files/") || path.startsWith("/img/") -> sendFile(exchange, path.substring(1))
            else -> send(exchange, 404, "text/plain", "Not found: $path".toByteArray())
        }
    }

    // As WordPress: posts listed in `include`, in that order, at most `per_page` (default 10).
    private fun posts(query: Map<String, String>): JsonArray {
        val all = JsonParser.parseString(dataText("posts.json")).asJsonArray.map { it.asJsonObject }
        // Any per_page value is used as given and the page parameter is ignored, so only the first
        // page is ever served, unlike WordPress, which rejects per_page above 100 and serves later
        // pages.
        val perPage = query["per_page"]?.toIntOrNull() ?: 10
        val include = query["include"]?.split(',')?.mapNotNull { it.trim().toIntOrNull() }
        val chosen = include?.mapNotNull { id -> all.find { it["id"].asInt == id } } ?: all
        // No X-WP-Total or X-WP-TotalPages headers are sent, unlike WordPress, which adds both to
        // each list of posts.
        return JsonArray().apply { chosen.take(perPage).forEach(::add) }
    }

    private fun sendFile(exchange: HttpExchange, relativePath: String) {
        val (folder, name) = relativePath.split('/', limit = 2)
        val file = File(File(dataDir, folder), name)
        if (name.isEmpty() || name.contains('/') || name.startsWith(".") || !file.isFile) {
            send(exchange, 404, "text/plain", "Not found: /$relativePath".toByteArray())
        } else {
            val type = if (name.endsWith(".png")) "image/png" else "application/octet-stream"
            send(exchange, 200, type, file.readBytes())
        }
    }

    private fun dataText(name: String) = File(dataDir, name).readText().replace("{base}", baseUrl)

    private fun send(exchange: HttpExchange, status: Int, type: String, body: ByteArray) {
        exchange.responseHeaders.set("Content-Type", type)
        val head = exchange.requestMethod == "HEAD"
        exchange.sendResponseHeaders(status, if (head) -1 else body.size.toLong())
        if (!head) exchange.responseBody.write(body)
    }

    private fun parseQuery(raw: String?): Map<String, String> =
        raw.orEmpty().split('&').filter { it.isNotEmpty() }.associate { pair ->
            val (key, value) = (pair.split('=', limit = 2) + "").take(2)
            URLDecoder.decode(key, "UTF-8") to URLDecoder.decode(value, "UTF-8")
        }

    companion object {
        private const val JSON = "application/json; charset=UTF-8"

        fun start(dataDir: File): StandInServer = StandInServer(dataDir)
    }
}
