/*
 * Tracks one order submission: idle before sending, submitting, then a server response or an error
 * message.
 */
package com.syretro.customer.ui

import com.syretro.core.data.api.ExternalOrderResponse

sealed interface OrderPlacementUiState {
    object Idle : OrderPlacementUiState
    object Submitting : OrderPlacementUiState
    data class Success(val response: ExternalOrderResponse) : OrderPlacementUiState
    data class Error(val message: String) : OrderPlacementUiState
}
