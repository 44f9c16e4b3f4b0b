/*
 * Four states of a loyalty lookup: idle, loading, a LoyaltyResponse on success, or an error
 * message.
 */
package com.syretro.customer.ui

import com.syretro.core.data.api.LoyaltyResponse

sealed interface LoyaltyUiState {
    object Idle : LoyaltyUiState
    object Loading : LoyaltyUiState
    data class Success(val response: LoyaltyResponse) : LoyaltyUiState
    data class Error(val message: String) : LoyaltyUiState
}
