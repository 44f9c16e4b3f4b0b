/*
 * Fills any (String) -> Unit slot with a function that ignores the order id.
 */
package com.syretro.customer.ui.menu

internal object CustomerMenuScreenNoOp : (String) -> Unit {
    override fun invoke(orderId: String) = Unit
}
