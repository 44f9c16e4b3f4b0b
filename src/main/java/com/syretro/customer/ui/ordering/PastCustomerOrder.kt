/*
 * A past order summary where the date and items are preformatted strings, not structured values.
 */
package com.syretro.customer.ui.ordering

data class PastCustomerOrder(
    val orderId: String,
    val datePlaced: String,
    val items: String,
    val totalPrice: Double,
    val status: String,
    val isDelivery: Boolean,
    val tableInfo: String
)
