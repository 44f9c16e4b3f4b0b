package com.syretro.customer.ui.ordering

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/**
 * "Close" icon content used by the customer payment sheet.
 */
internal val CustomerPaymentSheetCloseIcon: @Composable () -> Unit = {
    Icon(Icons.Default.Close, contentDescription = "Close")
}
