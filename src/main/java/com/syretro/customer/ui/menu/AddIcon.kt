/*
 * Holds a composable lambda that draws the Material add icon in white at 16 dp, announced to
 * accessibility services as "Increase".
 */
package com.syretro.customer.ui.menu

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Being a value rather than a function, it can be passed straight into any no-argument content
 * slot.
 */
internal val AddIcon: @Composable () -> Unit = {
    Icon(
        Icons.Default.Add,
        contentDescription = "Increase",
        tint     = Color.White,
        modifier = Modifier.size(16.dp),
    )
}
