package com.syretro.customer.ui.menu

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * The RowScope receiver is unused here, but required to fill RowScope content slots.
 */
internal val AddLabel: @Composable RowScope.() -> Unit = {
    Text(
        "+ ADD",
        fontSize   = 13.sp,
        fontWeight = FontWeight.Bold,
    )
}
