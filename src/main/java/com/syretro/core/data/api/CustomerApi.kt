/*
 * Describes the ordering server's four JSON endpoints as a Retrofit interface and builds a client
 * for it. The data classes are the wire shapes: Gson reads and writes them by field name, so the
 * snake_case names must match the server's keys exactly. Every call is a suspend function, and a
 * non-2xx status or a network failure reaches the caller as a thrown exception.
 */
package com.syretro.core.data.api

import com.syretro.core.data.models.Menu
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The menu arrives already grouped: each category holds its own list of items, in the order the
 * server sends them.
 */
data class ExternalMenuResponse(val categories: List<MenuCategory>)

data class MenuCategory(val category: String, val items: List<Menu>)

data class ExternalOrderRequest(val table: String, val payment_method: String, val items: List<ExternalOrderItem>)

/**
 * variant_id is null and modifier_ids is empty for an item added without customising; the menu
 * screen fills both from the last picks made in its sheet.
 */
data class ExternalOrderItem(val menu_id: Int, val quantity: Int, val variant_id: Int?, val modifier_ids: List<Int>)

data class ExternalOrderResponse(val order_id: String, val total: Double)

data class ExternalOrderStatusResponse(val order_id: String, val status: String, val total: Double)

data class LoyaltyResponse(val name: String, val points: Int)

/**
 * The restaurant's ordering server.
 */
interface CustomerApi {
    @GET("menu")
    suspend fun getMenu(): ExternalMenuResponse

    @POST("orders")
    suspend fun createOrder(@Body request: ExternalOrderRequest): ExternalOrderResponse

    @GET("orders/{orderId}")
    suspend fun getOrderStatus(@Path("orderId") orderId: String): ExternalOrderStatusResponse

    @GET("loyalty/{phone}")
    suspend fun checkLoyalty(@Path("phone") phone: String): LoyaltyResponse
}

/**
 * The endpoint paths are relative, so they resolve against baseUrl; Retrofit rejects a baseUrl
 * whose path does not end in a slash.
 */
fun customerApi(baseUrl: String): CustomerApi = Retrofit.Builder()
    .baseUrl(baseUrl)
    .addConverterFactory(GsonConverterFactory.create())
    .build()
    .create(CustomerApi::class.java)
