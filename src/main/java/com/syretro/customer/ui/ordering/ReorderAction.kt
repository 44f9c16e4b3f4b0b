/*
 * Click handler that passes the whole captured order to the reorder callback.
 */
package com.syretro.customer.ui.ordering

internal class ReorderAction(
    private val onReorder: (PastCustomerOrder) -> Unit,
    private val order: PastCustomerOrder
) : () -> Unit {
    override fun invoke() {
        onReorder(order)
    }
}
