/*
 * Renders the "LIVE SYNC" tag text in 9 sp extra-bold, built on the theme's labelSmall style.
 */
package com.syretro.customer.ui.menu

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The colour is a fixed literal, not a theme value, so it stays the same under any theme; the 6 by
 * 2 dp padding is built into the label.
 */
internal val LiveSyncLabel: @Composable () -> Unit = {
    Text(
        text     = "LIVE SYNC",
        style    = MaterialTheme.typography.labelSmall.copy(fontSize = 9.sp, fontWeight = FontWeight.ExtraBold),
        color    = Color(0xFF0F172A),
        modifier = Modifier.padding(horizontal = 6.dp, vertical = 2.dp),
    )
}
