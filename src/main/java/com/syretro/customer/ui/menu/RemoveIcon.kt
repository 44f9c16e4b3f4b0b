/*
 * Holds a composable lambda that draws the Material remove icon in white at 16 dp, announced as
 * "Decrease".
 */
package com.syretro.customer.ui.menu

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Remove
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Matches AddIcon in size and tint, so the two render alike when placed side by side.
 */
internal val RemoveIcon: @Composable () -> Unit = {
    Icon(
        Icons.Default.Remove,
        contentDescription = "Decrease",
        tint     = Color.White,
        modifier = Modifier.size(16.dp),
    )
}
