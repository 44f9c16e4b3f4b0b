/*
 * Draws the Material close icon at default size and tint, described as "Close" to accessibility
 * services.
 */
package com.syretro.customer.ui.menu

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

internal val CloseIcon: @Composable () -> Unit = { Icon(Icons.Default.Close, "Close") }
