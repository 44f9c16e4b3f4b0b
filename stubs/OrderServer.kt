// Stand-in for the restaurant's ordering server, which can't be had here: a small working
// replacement on 127.0.0.1 with the four endpoints that the app calls. Menu, members and the
// orders that the history screen lists come from stubs/menu.json.
package stubs

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

class OrderServer(port: Int) {
    class Order(val id: String, val total: Double, val placedAt: Long)

    private val data = JsonParser.parseString(File("stubs/menu.json").readText()).asJsonObject
    private val menu = data["categories"].asJsonArray.flatMap { it.asJsonObject["items"].asJsonArray }
        .map { it.asJsonObject }.associateBy { it["id"].asInt }
    private val members = data["members"].asJsonArray.map { it.asJsonObject }.associateBy { it["phone"].asString }
    private val nextNumber = AtomicInteger(9000)
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
    val orders = ConcurrentHashMap<String, Order>()

    /** Added to the wall clock; a test moves the orders on by raising it. */
    @Volatile var clockOffset = 0L

    private fun now() = System.currentTimeMillis() + clockOffset

    init {
        for (order in data["orders"].asJsonArray.map { it.asJsonObject }) {
            val id = order["order_id"].asString
            orders[id] = Order(id, total(order), now() - order["age_steps"].asLong * STEP_MILLIS)
        }
        server.createContext("/") { exchange ->
            val path = exchange.requestURI.path.trim('/').split('/')
            runCatching {
                when {
                    path == listOf("menu") -> reply(exchange, 200, JsonObject().apply { add("categories", data["categories"]) })
                    path == listOf("orders") && exchange.requestMethod == "POST" ->
                        reply(exchange, 200, place(JsonParser.parseString(exchange.requestBody.reader().readText()).asJsonObject))
                    path.size == 2 && path[0] == "orders" -> orders[path[1]]?.let { reply(exchange, 200, status(it)) }
                        ?: reply(exchange, 404, mapOf("error" to "No order ${path[1]}"))
                    path.size == 2 && path[0] == "loyalty" -> members[path[1]]?.let { reply(exchange, 200, it) }
                        ?: reply(exchange, 404, mapOf("error" to "No member with phone ${path[1]}"))
                    else -> reply(exchange, 404, mapOf("error" to "No such endpoint"))
                }
            }.onFailure { reply(exchange, 400, mapOf("error" to it.message)) }
        }
    }

    /** Checks each item against the menu; the unit price is the picked variant's, else the item's, plus its modifiers. */
    private fun total(order: JsonObject): Double {
        val items = order["items"].asJsonArray.map { it.asJsonObject }
        require(items.isNotEmpty()) { "The order has no items" }
        return items.sumOf { line ->
            val item = requireNotNull(menu[line["menu_id"].asInt]) { "Unknown item ${line["menu_id"]}" }
            val quantity = line["quantity"].asInt
            require(quantity > 0) { "Bad quantity for ${item["name"].asString}" }
            val variants = item["variants"].asJsonArray.map { it.asJsonObject }
            val unit = line["variant_id"]?.takeUnless { it.isJsonNull }?.let { id ->
                requireNotNull(variants.find { it["id"] == id }) { "Unknown variant $id" }["price"].asDouble
            } ?: item["price"].asDouble
            val modifiers = item["modifier_groups"].asJsonArray.flatMap { it.asJsonObject["modifiers"].asJsonArray }
            quantity * (unit + (line["modifier_ids"]?.asJsonArray ?: emptyList()).sumOf { id ->
                requireNotNull(modifiers.find { it.asJsonObject["id"] == id }) { "Unknown modifier $id" }.asJsonObject["price"].asDouble
            })
        }
    }

    private fun place(request: JsonObject): Map<String, Any> {
        val order = Order("GZ-${nextNumber.getAndIncrement()}", total(request), now())
        orders[order.id] = order
        return mapOf("order_id" to order.id, "total" to order.total)
    }

    /** The status moves one step on every STEP_MILLIS after the order was placed, and stays at the last. */
    private fun status(order: Order) = mapOf(
        "order_id" to order.id,
        "status" to STEPS[((now() - order.placedAt) / STEP_MILLIS).toInt().coerceIn(0, STEPS.lastIndex)],
        "total" to order.total,
    )

    private fun reply(exchange: HttpExchange, code: Int, body: Any) {
        val bytes = Gson().toJson(body).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(code, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    fun start() = apply { server.start() }

    fun stop() = server.stop(0)

    companion object {
        const val STEP_MILLIS = 60_000L
        val STEPS = listOf("Placed", "Preparing", "Ready", "Delivered")
    }
}
