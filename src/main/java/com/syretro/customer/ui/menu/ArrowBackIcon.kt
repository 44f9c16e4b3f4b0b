/*
 * Draws the auto-mirrored back arrow, which flips in right-to-left layouts, with "Back" as its
 * accessibility description.
 */
package com.syretro.customer.ui.menu

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

internal val ArrowBackIcon: @Composable () -> Unit = {
    Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back")
}
