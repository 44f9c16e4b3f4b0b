/*
 * Holds the state of an order status lookup: idle, loading, a status response, or an error
 * message.
 */
package com.syretro.customer.ui

import com.syretro.core.data.api.ExternalOrderStatusResponse

sealed interface OrderStatusUiState {
    object Idle : OrderStatusUiState

    object Loading : OrderStatusUiState

    data class Success(
        val response: ExternalOrderStatusResponse,
    ) : OrderStatusUiState

    data class Error(
        val message: String,
    ) : OrderStatusUiState
}
