/*
 * Sits between the view model and CustomerApi, turning each suspend call's outcome into a Kotlin
 * Result so callers branch on success or failure instead of catching.
 */
package com.syretro.core.data.repository

import com.syretro.core.data.api.CustomerApi
import com.syretro.core.data.api.ExternalOrderRequest
import javax.inject.Inject

/**
 * Wraps each server call in a Result, so a failed call (unreachable server, error status) arrives
 * as a failure carrying its exception message.
 */
class CustomerRepository @Inject constructor(private val api: CustomerApi) {
    suspend fun getMenu() = runCatching { api.getMenu() }

    suspend fun createOrder(request: ExternalOrderRequest) = runCatching { api.createOrder(request) }

    suspend fun getOrderStatus(orderId: String) = runCatching { api.getOrderStatus(orderId) }

    /**
     * A phone number the server does not know comes back as a failure whose message starts with
     * the HTTP status.
     */
    suspend fun checkLoyalty(phone: String) = runCatching { api.checkLoyalty(phone) }
}
