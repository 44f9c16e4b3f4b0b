package com.syretro.customer.ui.menu

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

internal object AddLabel : @Composable RowScope.() -> Unit {
    /**
     * The RowScope receiver arrives as this parameter; it is unused here, but required to fill
     * RowScope content slots.
     */
    @Composable
    override fun invoke(scope: RowScope) {
        Text(
            "+ ADD",
            fontSize   = 13.sp,
            fontWeight = FontWeight.Bold,
        )
    }
}
