/*
 * Supplies row content made of a cart icon, an 8 dp gap and bold "Proceed to Pay" text.
 */
package com.syretro.customer.ui.menu

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * The RowScope receiver lets it fill a Button or other row content slot directly; the icon's null
 * description means accessibility services read only the text.
 */
internal val ProceedToPayButton: @Composable RowScope.() -> Unit = {
    Icon(Icons.Default.ShoppingCart, contentDescription = null, modifier = Modifier.size(18.dp))
    Spacer(Modifier.width(8.dp))
    Text("Proceed to Pay", fontWeight = FontWeight.Bold)
}
