package com.syretro.customer.ui.ordering

/**
 * Date and status are plain strings, so this class enforces no parsing, format or ordering.
 */
data class PastCustomerOrder(
    val orderId: String,
    val date: String,
    val itemsSummary: String,
    val totalAmount: Double,
    val status: String,
    val isDineIn: Boolean,
    val tableOrRoom: String
)
