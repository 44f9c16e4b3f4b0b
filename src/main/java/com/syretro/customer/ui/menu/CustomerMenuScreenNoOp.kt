package com.syretro.customer.ui.menu

/**
 * Ignores its String argument, for wherever a handler must do nothing.
 */
private object CustomerMenuScreenNoOp : (String) -> Unit {
    override fun invoke(it: String) = Unit
}
