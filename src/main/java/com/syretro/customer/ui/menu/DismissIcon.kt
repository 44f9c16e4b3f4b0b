/*
 * Draws a gray 14 dp close icon described as "Dismiss", smaller and lighter than CloseIcon.
 */
package com.syretro.customer.ui.menu

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Uses the same glyph as CloseIcon; only the tint, size and description differ.
 */
internal val DismissIcon: @Composable () -> Unit = {
    Icon(
        Icons.Default.Close,
        "Dismiss",
        tint     = Color.Gray,
        modifier = Modifier.size(14.dp),
    )
}
