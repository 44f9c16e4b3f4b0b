/*
 * Menu screen state: still loading, a loaded menu response, or an error message.
 */
package com.syretro.customer.ui

import com.syretro.core.data.api.ExternalMenuResponse

sealed interface MenuUiState {
    object Loading : MenuUiState
    data class Success(val menuResponse: ExternalMenuResponse) : MenuUiState
    data class Error(val message: String) : MenuUiState
}
