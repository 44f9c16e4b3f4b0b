/*
 * Click handler that passes only the captured order's id to the tracking callback.
 */
package com.syretro.customer.ui.ordering

internal class TrackOrderAction(
    private val onTrackOrder: (String) -> Unit,
    private val order: PastCustomerOrder
) : () -> Unit {
    override fun invoke() {
        onTrackOrder(order.orderId)
    }
}
