/*
 * Drives the customer screens through four read-only state flows, for the menu, the loyalty
 * lookup, order placement and order status, each fed by a CustomerRepository call launched in
 * viewModelScope. The fetch, place and check calls first set a Loading or Submitting state. They
 * then map the result's success to a Success state, and its failure to an Error that carries the
 * exception message or a fixed fallback text. Order status is the one long-running flow: a single
 * polling job is kept in statusPollingJob, replaced on each fetchOrderStatus call and cancelled by
 * resetOrderState.
 */
package com.syretro.customer.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.syretro.core.data.api.ExternalOrderRequest
import com.syretro.core.data.repository.CustomerRepository
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class CustomerViewModel @Inject constructor(
    private val customerRepository: CustomerRepository
) : ViewModel() {

    /**
     * Starts as Loading rather than Idle, so collectors see Loading before fetchMenu has run.
     */
    private val _menuState = MutableStateFlow<MenuUiState>(MenuUiState.Loading)
    val menuState: StateFlow<MenuUiState> = _menuState.asStateFlow()

    private val _loyaltyState = MutableStateFlow<LoyaltyUiState>(LoyaltyUiState.Idle)
    val loyaltyState: StateFlow<LoyaltyUiState> = _loyaltyState.asStateFlow()

    private val _orderState = MutableStateFlow<OrderPlacementUiState>(OrderPlacementUiState.Idle)
    val orderState: StateFlow<OrderPlacementUiState> = _orderState.asStateFlow()

    private val _orderStatusState = MutableStateFlow<OrderStatusUiState>(OrderStatusUiState.Idle)
    val orderStatusState: StateFlow<OrderStatusUiState> = _orderStatusState.asStateFlow()

    /**
     * Holds at most one status poll. The loop in fetchOrderStatus never exits by itself, so only
     * cancelling this job or clearing viewModelScope stops it.
     */
    private var statusPollingJob: Job? = null

    fun fetchMenu() {
        viewModelScope.launch {
            _menuState.value = MenuUiState.Loading
            customerRepository.getMenu()
                .onSuccess { _menuState.value = MenuUiState.Success(it) }
                .onFailure { _menuState.value = MenuUiState.Error(it.message ?: "Failed to fetch menu") }
        }
    }

    fun placeOrder(orderRequest: ExternalOrderRequest) {
        viewModelScope.launch {
            _orderState.value = OrderPlacementUiState.Submitting
            customerRepository.createOrder(orderRequest)
                .onSuccess { _orderState.value = OrderPlacementUiState.Success(it) }
                .onFailure { _orderState.value = OrderPlacementUiState.Error(it.message ?: "Failed to place order") }
        }
    }

    fun resetOrderState() {
        // Stops status tracking as well, but leaves orderStatusState at its last value.
        statusPollingJob?.cancel()
        _orderState.value = OrderPlacementUiState.Idle
    }

    /**
     * Polls the order status every 4 seconds until cancelled. Once this order's status has
     * been loaded, later failures keep the last successful state.
     */
    fun fetchOrderStatus(orderId: String) {
        // Cancelling first keeps a single loop running, so switching from order A to order B never
        // has both orders writing into the same flow.
        statusPollingJob?.cancel()
        statusPollingJob = viewModelScope.launch {
            // Loading appears only before this order's first success, so restarting the poll for
            // the same order keeps the shown status instead of a spinner.
            if ((_orderStatusState.value as? OrderStatusUiState.Success)?.response?.order_id != orderId) {
                _orderStatusState.value = OrderStatusUiState.Loading
            }
            while (true) {
                customerRepository.getOrderStatus(orderId)
                    .onSuccess { _orderStatusState.value = OrderStatusUiState.Success(it) }
                    .onFailure {
                        // An Error shows only while no status for this order has loaded. For
                        // example, a failure after a successful poll of order 42 keeps the Success
                        // for 42 on screen.
                        if ((_orderStatusState.value as? OrderStatusUiState.Success)?.response?.order_id != orderId) {
                            _orderStatusState.value = OrderStatusUiState.Error(it.message ?: "Could not load order tracking")
                        }
                    }
                delay(4000)
            }
        }
    }

    fun checkLoyalty(phone: String) {
        viewModelScope.launch {
            _loyaltyState.value = LoyaltyUiState.Loading
            customerRepository.checkLoyalty(phone)
                .onSuccess { _loyaltyState.value = LoyaltyUiState.Success(it) }
                .onFailure { _loyaltyState.value = LoyaltyUiState.Error(it.message ?: "Failed to check loyalty") }
        }
    }

    fun resetLoyalty() {
        _loyaltyState.value = LoyaltyUiState.Idle
    }
}
